/*
 * Binds the dashboard screen's views to ActivityDashboardBinding's fields. Eleven view ids map to
 * slots 1 to 11, and mapBindings fills a 12-slot array. Slot 0 is the root DrawerLayout, which the
 * base class keeps as drawer. The constructor clears that root's layout tag, ties the binding to
 * the root and marks it dirty. With no variables or observable fields, each scheduled pass only
 * resets the dirty flag.
 */
package com.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.store.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.bottom_navigation_view is slot 10, so bindings[10] is cast to
        // BottomNavigationView and passed first to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMenu, 1);
        sViewsWithIds.put(R.id.toolbarLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.frameCart, 6);
        sViewsWithIds.put(R.id.tvCartCounts, 7);
        sViewsWithIds.put(R.id.ivProfile, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.bottom_navigation_view, 10);
        sViewsWithIds.put(R.id.navigation, 11);
    }
    /**
     * Starts nonzero. invalidateAll sets the value to 1 during construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. The view in slot 0 must be a
        // DrawerLayout, or the cast fails while the binding is being built.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[10]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (NavigationView) bindings[11]
            , (SearchView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (ViewPager) bindings[9]
            );
        // Clears the root's layout tag through the drawer field, which holds the root after super
        // returns.
        this.drawer.setTag(null);
        // Links the root view to this binding for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty while holding the lock used by the other flag methods.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id and keeps nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
