/*
 * Declares the typed holder for the item_rating_pdp layout: a user image, a rating bar named
 * rvReview, and text views for review date, title, feedback and reviewer name. The abstract class
 * stores each view as a final field set by a concrete subclass. The static inflate and bind
 * overloads all lead to ViewDataBinding with R.layout.item_rating_pdp, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is supplied.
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

public abstract class ItemRatingPdpBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivUser;

    @NonNull
    public final AppCompatTextView reviewDate;

    @NonNull
    public final AppCompatTextView reviewTittle;

    @NonNull
    public final AppCompatTextView reviewerFeedback;

    @NonNull
    public final AppCompatTextView reviewerName;

    /**
     * Despite its prefix, rvReview is an AppCompatRatingBar, not a RecyclerView.
     */
    @NonNull
    public final AppCompatRatingBar rvReview;

    /**
     * Four of the six parameters are AppCompatTextView, so callers must keep this order or the
     * texts land in the wrong views without any compile error.
     */
    protected ItemRatingPdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivUser, AppCompatTextView reviewDate, AppCompatTextView reviewTittle,
        AppCompatTextView reviewerFeedback, AppCompatTextView reviewerName,
        AppCompatRatingBar rvReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.reviewDate = reviewDate;
        this.reviewTittle = reviewTittle;
        this.reviewerFeedback = reviewerFeedback;
        this.reviewerName = reviewerName;
        this.rvReview = rvReview;
    }

    @NonNull
    public static ItemRatingPdpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRatingPdpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding is created. With attachToRoot true the row is added
        // to root as well.
        return ViewDataBinding.<ItemRatingPdpBinding>inflateInternal(inflater, R.layout.item_rating_pdp, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRatingPdpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRatingPdpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing no parent and no attach returns a detached row for a caller to place.
        return ViewDataBinding.<ItemRatingPdpBinding>inflateInternal(inflater, R.layout.item_rating_pdp, null, false, component);
    }

    public static ItemRatingPdpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRatingPdpBinding bind(@NonNull View view, @Nullable Object component) {
        // Correct only when view is the root of an item_rating_pdp layout; the cast assumes that
        // layout.
        return (ItemRatingPdpBinding)bind(component, view, R.layout.item_rating_pdp);
    }
}
