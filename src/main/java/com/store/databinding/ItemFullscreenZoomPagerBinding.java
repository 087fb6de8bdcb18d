/*
 * Gives typed access to the item_fullscreen_zoom_pager layout, whose root is a CardView holding
 * one ZoomageView. Both inflate overloads end in bind, which finds that child by id and builds the
 * holder. If the child is missing, bind throws instead of returning a partly filled object.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.store.R;

/**
 * A view binding class for the layout 'item_fullscreen_zoom_pager.xml'.
 */
public final class ItemFullscreenZoomPagerBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ZoomageView myZoomageView;

    private ItemFullscreenZoomPagerBinding(@NonNull CardView rootView,
            @NonNull ZoomageView myZoomageView) {
        this.rootView = rootView;
        this.myZoomageView = myZoomageView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFullscreenZoomPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFullscreenZoomPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so the returned binding
        // wraps the layout root, not the parent. If attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_fullscreen_zoom_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFullscreenZoomPagerBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and reaches the error path with id
        // still holding the view that was not found.
        missingId: {
            id = R.id.myZoomageView;
            ZoomageView myZoomageView = ViewBindings.findChildViewById(rootView, id);
            if (myZoomageView == null) {
                break missingId;
            }

            // The cast holds only while the layout root is a CardView. Any other root type throws
            // ClassCastException here.
            return new ItemFullscreenZoomPagerBinding((CardView) rootView, myZoomageView);
        }
        // The numeric id is turned into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
