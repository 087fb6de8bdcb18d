/*
 * Declares the typed holder for the item_product_bundle_main layout: a title and description, a
 * RecyclerView of details, and price texts. These are labelled by tv1, tv2 and tv3, paired with
 * original, saving and total prices. The layout also has an add-to-cart button inside mainLayout.
 * The abstract class keeps each view as a final field and is built by
 * ItemProductBundleMainBindingImpl, which resolves the views from the inflated layout. Static
 * inflate and bind overloads route through ViewDataBinding with R.layout.item_product_bundle_main,
 * supplying DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.store.R;

public abstract class ItemProductBundleMainBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnFBTAddToCart;

    /**
     * mainLayout is the layout root, so it is the same view the binding is built on.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final RecyclerView rvFBTDetails;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final AppCompatTextView tv3;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvOriginalPrice;

    @NonNull
    public final AppCompatTextView tvSavingPrice;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTotalPrice;

    /**
     * ItemProductBundleMainBindingImpl passes the eleven views in this order. Seven parameters
     * share the type AppCompatTextView, so a reordering would still compile but show each text in
     * the wrong view.
     */
    protected ItemProductBundleMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnFBTAddToCart, ConstraintLayout mainLayout,
        RecyclerView rvFBTDetails, AppCompatTextView tv1, AppCompatTextView tv2,
        AppCompatTextView tv3, AppCompatTextView tvDescription, AppCompatTextView tvOriginalPrice,
        AppCompatTextView tvSavingPrice, AppCompatTextView tvTitle,
        AppCompatTextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFBTAddToCart = btnFBTAddToCart;
        this.mainLayout = mainLayout;
        this.rvFBTDetails = rvFBTDetails;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvDescription = tvDescription;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSavingPrice = tvSavingPrice;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
    }

    @NonNull
    public static ItemProductBundleMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductBundleMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the bundle layout and wraps it in the binding ViewDataBinding builds for this
        // layout id. If attachToRoot is true the view is added to root.
        return ViewDataBinding.<ItemProductBundleMainBinding>inflateInternal(inflater, R.layout.item_product_bundle_main, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductBundleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductBundleMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the bundle view is returned detached.
        return ViewDataBinding.<ItemProductBundleMainBinding>inflateInternal(inflater, R.layout.item_product_bundle_main, null, false, component);
    }

    public static ItemProductBundleMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductBundleMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when view is the root of item_product_bundle_main; another layout would not
        // match this cast.
        return (ItemProductBundleMainBinding)bind(component, view, R.layout.item_product_bundle_main);
    }
}
