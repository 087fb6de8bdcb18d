/*
 * Holds typed references to a CardView root and the ZoomageView inside it. inflate inflates the
 * layout detached, optionally adds it to the parent, and then hands the view to bind. bind looks
 * up the zoom view by ID and throws if it is absent, so a returned binding always has both
 * references set.
 */
package com.store.shopifydemostore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.store.shopifydemostore.R;

@SuppressWarnings("all")
public final class ItemFullscreenZoomPagerBinding implements ViewBinding {

    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final com.jsibbold.zoomage.ZoomageView myZoomageView;

    private ItemFullscreenZoomPagerBinding(
        @NonNull final androidx.cardview.widget.CardView rootView,
        @NonNull final com.jsibbold.zoomage.ZoomageView myZoomageView
    ) {
        this.rootView = rootView;

        this.myZoomageView = myZoomageView;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFullscreenZoomPagerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFullscreenZoomPagerBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflating with attach false and adding afterwards lets bind receive the layout's own
        // root; passing attachToParent true with a null parent fails at addView with a
        // NullPointerException.
        final View root = inflater.inflate(R.layout.item_fullscreen_zoom_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFullscreenZoomPagerBinding bind(@NonNull final View view) {

        // Resource identifiers.
        final int id;

        id = R.id.myZoomageView;
        final ZoomageView myZoomageView =
            ViewBindings.findChildViewById(view, id);
        // Fails fast with the missing view's resource name instead of returning a binding with a
        // null field.
        if (myZoomageView == null) {
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }



        // The root must be a CardView or this cast throws ClassCastException.
        return new ItemFullscreenZoomPagerBinding((CardView) view, myZoomageView);
    }
}
