/*
 * Declares the abstract data binding for the search screen, with typed fields for its search box,
 * progress bar, label texts and four lists. The static factories come in pairs: the overloads
 * without a component add DataBindingUtil's default component, and the deprecated ones pass a
 * caller's component to ViewDataBinding along with the search layout id. The concrete subclass
 * fills every field through the protected constructor.
 */
package com.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.R;

/**
 * The fields are views only; any list adapters or text the screen shows are set by whoever holds
 * this binding.
 */
public abstract class ActivityNewSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearText;

  @NonNull
  public final AppCompatTextView labelCollection;

  @NonNull
  public final AppCompatTextView labelProducts;

  @NonNull
  public final LinearLayout llBestSelling;

  @NonNull
  public final ConstraintLayout llLastSearch;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvBestSelling;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvLastSearch;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDeleteLastSearch;

  @NonNull
  public final AppCompatTextView tvLastSearchTitle;

  /**
   * The root view is not one of these fields; _root goes to the superclass, and the subclass keeps
   * its own reference to it.
   */
  protected ActivityNewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtSearch, AppCompatImageView ivBack, AppCompatImageView ivClearText,
      AppCompatTextView labelCollection, AppCompatTextView labelProducts,
      LinearLayout llBestSelling, ConstraintLayout llLastSearch, NestedScrollView mainView,
      ProgressBar progress, RecyclerView rvBestSelling, RecyclerView rvCollection,
      RecyclerView rvLastSearch, RecyclerView rvProduct, Toolbar toolbar,
      AppCompatTextView tvDeleteLastSearch, AppCompatTextView tvLastSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.labelCollection = labelCollection;
    this.labelProducts = labelProducts;
    this.llBestSelling = llBestSelling;
    this.llLastSearch = llLastSearch;
    this.mainView = mainView;
    this.progress = progress;
    this.rvBestSelling = rvBestSelling;
    this.rvCollection = rvCollection;
    this.rvLastSearch = rvLastSearch;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
    this.tvDeleteLastSearch = tvDeleteLastSearch;
    this.tvLastSearchTitle = tvLastSearchTitle;
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so the parent and attachToRoot arguments keep their
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the search layout, attaches it when attachToRoot is true, and binds
    // it in one step.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers with no container, such as an activity setting its content
    // view afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false, so the result is always a detached tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_search, null, false, component);
  }

  @NonNull
  public static ActivityNewSearchBinding bind(@NonNull View view) {
    // Binds a view that already exists; only the default component is added.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the search layout, since the layout id
    // chooses which binding class is made.
    return (ActivityNewSearchBinding)bind(component, view, R.layout.activity_new_search);
  }
}
