/*
 * Declares the typed holder for the item_google_review layout, a review row with an image, a
 * rating bar and text views for the comment and user name. The class is abstract, and its static
 * inflate and bind methods hand the layout id to ViewDataBinding, which builds the concrete
 * binding. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(),
 * and every path ends in inflateInternal or bind with R.layout.item_google_review.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public abstract class ItemGoogleReviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatRatingBar rating;

    @NonNull
    public final AppCompatTextView tvReviewComment;

    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * Subclasses pass the views in this parameter order. _localFieldCount goes to ViewDataBinding
     * as the number of observed local fields it must track.
     */
    protected ItemGoogleReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivImage, AppCompatRatingBar rating, AppCompatTextView tvReviewComment,
        AppCompatTextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.rating = rating;
        this.tvReviewComment = tvReviewComment;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemGoogleReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload only supplies the default binding component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoogleReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root, if given,
        // only supplies the parent for inflation.
        return ViewDataBinding.<ItemGoogleReviewBinding>inflateInternal(inflater, R.layout.item_google_review, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoogleReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoogleReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the row is inflated detached and without a parent ViewGroup.
        return ViewDataBinding.<ItemGoogleReviewBinding>inflateInternal(inflater, R.layout.item_google_review, null, false, component);
    }

    public static ItemGoogleReviewBinding bind(@NonNull View view) {
        // This path is for a view that is already inflated; it only adds the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoogleReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches only when view is the root of an item_google_review layout.
        return (ItemGoogleReviewBinding)bind(component, view, R.layout.item_google_review);
    }
}
