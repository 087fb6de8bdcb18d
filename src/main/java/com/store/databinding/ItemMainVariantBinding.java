/*
 * Declares the typed holder for the item_main_variant layout, which pairs a title text with a
 * nested RecyclerView. The abstract class holds both views as final fields. Its static inflate and
 * bind methods all end in ViewDataBinding calls keyed by R.layout.item_main_variant, with the
 * default DataBindingUtil component filled in where none is passed.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.store.R;

public abstract class ItemMainVariantBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMain;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * rvMain and tvTitle arrive from the concrete subclass already resolved. _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ItemMainVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvMain, MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMain = rvMain;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMainVariantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainVariantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only serves as the parent during inflation and the view
        // stays detached.
        return ViewDataBinding.<ItemMainVariantBinding>inflateInternal(inflater, R.layout.item_main_variant, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainVariantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainVariantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Here the layout is inflated with no parent at all, so the result stays detached until a
        // caller adds it.
        return ViewDataBinding.<ItemMainVariantBinding>inflateInternal(inflater, R.layout.item_main_variant, null, false, component);
    }

    public static ItemMainVariantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainVariantBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is keyed by the layout id, so the cast holds only for views inflated from
        // item_main_variant.
        return (ItemMainVariantBinding)bind(component, view, R.layout.item_main_variant);
    }
}
