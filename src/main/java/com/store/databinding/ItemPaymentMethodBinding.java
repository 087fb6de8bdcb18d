/*
 * Declares the typed holder for the item_payment_method layout, which carries a single image view,
 * ivSocialLogo. The abstract class leaves construction to a concrete subclass. Its inflate and
 * bind overloads reach it through ViewDataBinding with R.layout.item_payment_method, using the
 * default DataBindingUtil component unless one is given.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.R;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivSocialLogo;

    /**
     * The only view is stored as a final field. _localFieldCount is passed on unchanged to
     * ViewDataBinding.
     */
    protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivSocialLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSocialLogo = ivSocialLogo;
    }

    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class is built. attachToRoot decides whether the row
        // is also added to root.
        return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false yields a detached row.
        return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
    }

    public static ItemPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of item_payment_method.
        return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
    }
}
