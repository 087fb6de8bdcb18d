/*
 * Declares the typed holder for the item_last_search layout: a history text plus two image views,
 * one named for deleting the entry. The abstract class exposes the views as final fields set once
 * in the constructor. Its inflate and bind overloads route through ViewDataBinding with
 * R.layout.item_last_search, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public abstract class ItemLastSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivDeleteHistory;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvHistory;

    /**
     * The concrete subclass must pass the views in this exact order. Swapping two
     * AppCompatImageView arguments would compile but bind the wrong view to each field.
     */
    protected ItemLastSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivDeleteHistory, AppCompatImageView ivImage,
        AppCompatTextView tvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeleteHistory = ivDeleteHistory;
        this.ivImage = ivImage;
        this.tvHistory = tvHistory;
    }

    @NonNull
    public static ItemLastSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the default component is added here before delegating to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLastSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and wraps it. With attachToRoot true the row is also
        // added to root.
        return ViewDataBinding.<ItemLastSearchBinding>inflateInternal(inflater, R.layout.item_last_search, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLastSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLastSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is null and attach is false, so the returned view has no parent until a caller
        // adds it.
        return ViewDataBinding.<ItemLastSearchBinding>inflateInternal(inflater, R.layout.item_last_search, null, false, component);
    }

    public static ItemLastSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLastSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is correct only for a view whose root came from item_last_search.
        return (ItemLastSearchBinding)bind(component, view, R.layout.item_last_search);
    }
}
