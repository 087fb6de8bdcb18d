/*
 * Maps Android layout resource ids to data-binding classes for 68 layouts, and answers the reverse
 * lookups that a DataBinderMapper must provide. A view's layout id is first turned into a dense
 * internal number from 1 to 68 through INTERNAL_LAYOUT_ID_LOOKUP. That number is then routed in
 * blocks of 50 to one of two switch methods. There the view's tag must equal the layout's expected
 * tag string before the matching BindingImpl is constructed. getLayoutId goes the other way, from
 * a tag string to a resource id, and convertBrIdToString turns a small binding-variable id into
 * its name; both tables sit in nested holder classes that fill on first use. collectDependencies
 * adds one further mapper from the androidx base adapters library.
 */
package com.store.shopifydemostore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.shopifydemostore.databinding.ActivityAddNoteBindingImpl;
import com.store.shopifydemostore.databinding.ActivityAddressBindingImpl;
import com.store.shopifydemostore.databinding.ActivityAddressListBindingImpl;
import com.store.shopifydemostore.databinding.ActivityArticleListBindingImpl;
import com.store.shopifydemostore.databinding.ActivityBlogListBindingImpl;
import com.store.shopifydemostore.databinding.ActivityCartBindingImpl;
import com.store.shopifydemostore.databinding.ActivityCheckoutBindingImpl;
import com.store.shopifydemostore.databinding.ActivityCollectionBindingImpl;
import com.store.shopifydemostore.databinding.ActivityDashboardBindingImpl;
import com.store.shopifydemostore.databinding.ActivityForgotPasswordBindingImpl;
import com.store.shopifydemostore.databinding.ActivityLoginRegisterBindingImpl;
import com.store.shopifydemostore.databinding.ActivityMainBindingImpl;
import com.store.shopifydemostore.databinding.ActivityMyProfileBindingImpl;
import com.store.shopifydemostore.databinding.ActivityNewSearchBindingImpl;
import com.store.shopifydemostore.databinding.ActivityOrderDetailBindingImpl;
import com.store.shopifydemostore.databinding.ActivityOrderListBindingImpl;
import com.store.shopifydemostore.databinding.ActivityProductDetailBindingImpl;
import com.store.shopifydemostore.databinding.ActivityProductDetailNewBindingImpl;
import com.store.shopifydemostore.databinding.ActivityProductListBindingImpl;
import com.store.shopifydemostore.databinding.ActivityReviewWebViewBindingImpl;
import com.store.shopifydemostore.databinding.ActivitySearchResultBindingImpl;
import com.store.shopifydemostore.databinding.ActivityShowProductReviewBindingImpl;
import com.store.shopifydemostore.databinding.ActivitySplashBindingImpl;
import com.store.shopifydemostore.databinding.ActivityVideoListBindingImpl;
import com.store.shopifydemostore.databinding.ActivityVideoViewBindingImpl;
import com.store.shopifydemostore.databinding.ActivityViewArticleBindingImpl;
import com.store.shopifydemostore.databinding.ActivityWebCheckoutBindingImpl;
import com.store.shopifydemostore.databinding.ActivityWishListBindingImpl;
import com.store.shopifydemostore.databinding.AddressItemLayoutBindingImpl;
import com.store.shopifydemostore.databinding.AppBarMainBindingImpl;
import com.store.shopifydemostore.databinding.CartListItemLayoutBindingImpl;
import com.store.shopifydemostore.databinding.CollectionItemLayoutBindingImpl;
import com.store.shopifydemostore.databinding.DialogFilterBindingImpl;
import com.store.shopifydemostore.databinding.DialogFilterNewBindingImpl;
import com.store.shopifydemostore.databinding.DialogFullImageBindingImpl;
import com.store.shopifydemostore.databinding.DialogSelectionBindingImpl;
import com.store.shopifydemostore.databinding.FragmentAccountBindingImpl;
import com.store.shopifydemostore.databinding.FragmentCollectionBindingImpl;
import com.store.shopifydemostore.databinding.FragmentHomeBindingImpl;
import com.store.shopifydemostore.databinding.FragmentWishlistBindingImpl;
import com.store.shopifydemostore.databinding.HomeImageSliderItemLayoutBindingImpl;
import com.store.shopifydemostore.databinding.ImageSliderItemLayoutBindingImpl;
import com.store.shopifydemostore.databinding.ItemArticleBindingImpl;
import com.store.shopifydemostore.databinding.ItemBlogBindingImpl;
import com.store.shopifydemostore.databinding.ItemEditProfileLayoutBindingImpl;
import com.store.shopifydemostore.databinding.ItemFilterKeyBindingImpl;
import com.store.shopifydemostore.databinding.ItemFilterValueBindingImpl;
import com.store.shopifydemostore.databinding.ItemGoogleReviewBindingImpl;
import com.store.shopifydemostore.databinding.ItemMainVariantBindingImpl;
import com.store.shopifydemostore.databinding.ItemPaymentMethodBindingImpl;
import com.store.shopifydemostore.databinding.ItemRatingPdpBindingImpl;
import com.store.shopifydemostore.databinding.ItemRecentProductBindingImpl;
import com.store.shopifydemostore.databinding.ItemSearchCollectionBindingImpl;
import com.store.shopifydemostore.databinding.ItemSearchProductBindingImpl;
import com.store.shopifydemostore.databinding.ItemSelectionBindingImpl;
import com.store.shopifydemostore.databinding.ItemSocialMediaBindingImpl;
import com.store.shopifydemostore.databinding.ItemSubVariantBindingImpl;
import com.store.shopifydemostore.databinding.ItemVariantBindingImpl;
import com.store.shopifydemostore.databinding.ItemVideoBindingImpl;
import com.store.shopifydemostore.databinding.ItemYtVideoBindingImpl;
import com.store.shopifydemostore.databinding.LineItemLayoutBindingImpl;
import com.store.shopifydemostore.databinding.OrderItemLayoutBindingImpl;
import com.store.shopifydemostore.databinding.ProductGridHomeItemLayoutBindingImpl;
import com.store.shopifydemostore.databinding.ProductRecyclerviewItemLayoutBindingImpl;
import com.store.shopifydemostore.databinding.ProductReviewItemLayoutBindingImpl;
import com.store.shopifydemostore.databinding.ProductSliderItemLayoutBindingImpl;
import com.store.shopifydemostore.databinding.SearchItemLayoutBindingImpl;
import com.store.shopifydemostore.databinding.ViewAllLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, written only inside static initializers, and
 * only read afterwards. So any instance behaves the same as any other, and the tables never change
 * once their class has been initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that was
     * never put. getDataBinder treats 0 as "not one of these layouts", so a layout given the
     * number 0 could never be reached. The numbers follow the alphabetical order of the layout
     * names, and all of them are private, so only this class reads them.
     */
    private static final int LAYOUT_ACTIVITYADDNOTE = 1;

    private static final int LAYOUT_ACTIVITYADDRESS = 2;

    private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

    private static final int LAYOUT_ACTIVITYARTICLELIST = 4;

    private static final int LAYOUT_ACTIVITYBLOGLIST = 5;

    /**
     * Worked routing example used below: activity_cart is number 6, and (6 - 1) / 50 = 0 in
     * integer division, so its binding is built by internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYCART = 6;

    private static final int LAYOUT_ACTIVITYCHECKOUT = 7;

    private static final int LAYOUT_ACTIVITYCOLLECTION = 8;

    private static final int LAYOUT_ACTIVITYDASHBOARD = 9;

    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

    private static final int LAYOUT_ACTIVITYLOGINREGISTER = 11;

    private static final int LAYOUT_ACTIVITYMAIN = 12;

    private static final int LAYOUT_ACTIVITYMYPROFILE = 13;

    private static final int LAYOUT_ACTIVITYNEWSEARCH = 14;

    private static final int LAYOUT_ACTIVITYORDERDETAIL = 15;

    private static final int LAYOUT_ACTIVITYORDERLIST = 16;

    private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 17;

    private static final int LAYOUT_ACTIVITYPRODUCTDETAILNEW = 18;

    private static final int LAYOUT_ACTIVITYPRODUCTLIST = 19;

    private static final int LAYOUT_ACTIVITYREVIEWWEBVIEW = 20;

    private static final int LAYOUT_ACTIVITYSEARCHRESULT = 21;

    private static final int LAYOUT_ACTIVITYSHOWPRODUCTREVIEW = 22;

    private static final int LAYOUT_ACTIVITYSPLASH = 23;

    private static final int LAYOUT_ACTIVITYVIDEOLIST = 24;

    private static final int LAYOUT_ACTIVITYVIDEOVIEW = 25;

    private static final int LAYOUT_ACTIVITYVIEWARTICLE = 26;

    private static final int LAYOUT_ACTIVITYWEBCHECKOUT = 27;

    private static final int LAYOUT_ACTIVITYWISHLIST = 28;

    private static final int LAYOUT_ADDRESSITEMLAYOUT = 29;

    private static final int LAYOUT_APPBARMAIN = 30;

    private static final int LAYOUT_CARTLISTITEMLAYOUT = 31;

    private static final int LAYOUT_COLLECTIONITEMLAYOUT = 32;

    private static final int LAYOUT_DIALOGFILTER = 33;

    private static final int LAYOUT_DIALOGFILTERNEW = 34;

    private static final int LAYOUT_DIALOGFULLIMAGE = 35;

    private static final int LAYOUT_DIALOGSELECTION = 36;

    private static final int LAYOUT_FRAGMENTACCOUNT = 37;

    private static final int LAYOUT_FRAGMENTCOLLECTION = 38;

    private static final int LAYOUT_FRAGMENTHOME = 39;

    private static final int LAYOUT_FRAGMENTWISHLIST = 40;

    private static final int LAYOUT_HOMEIMAGESLIDERITEMLAYOUT = 41;

    private static final int LAYOUT_IMAGESLIDERITEMLAYOUT = 42;

    private static final int LAYOUT_ITEMARTICLE = 43;

    private static final int LAYOUT_ITEMBLOG = 44;

    private static final int LAYOUT_ITEMEDITPROFILELAYOUT = 45;

    private static final int LAYOUT_ITEMFILTERKEY = 46;

    private static final int LAYOUT_ITEMFILTERVALUE = 47;

    private static final int LAYOUT_ITEMGOOGLEREVIEW = 48;

    private static final int LAYOUT_ITEMMAINVARIANT = 49;

    /**
     * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in
     * integer division.
     */
    private static final int LAYOUT_ITEMPAYMENTMETHOD = 50;

    /**
     * 51 is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_ITEMRATINGPDP = 51;

    private static final int LAYOUT_ITEMRECENTPRODUCT = 52;

    private static final int LAYOUT_ITEMSEARCHCOLLECTION = 53;

    private static final int LAYOUT_ITEMSEARCHPRODUCT = 54;

    private static final int LAYOUT_ITEMSELECTION = 55;

    private static final int LAYOUT_ITEMSOCIALMEDIA = 56;

    private static final int LAYOUT_ITEMSUBVARIANT = 57;

    private static final int LAYOUT_ITEMVARIANT = 58;

    private static final int LAYOUT_ITEMVIDEO = 59;

    private static final int LAYOUT_ITEMYTVIDEO = 60;

    private static final int LAYOUT_LINEITEMLAYOUT = 61;

    private static final int LAYOUT_ORDERITEMLAYOUT = 62;

    private static final int LAYOUT_PRODUCTGRIDHOMEITEMLAYOUT = 63;

    private static final int LAYOUT_PRODUCTRECYCLERVIEWITEMLAYOUT = 64;

    private static final int LAYOUT_PRODUCTREVIEWITEMLAYOUT = 65;

    private static final int LAYOUT_PRODUCTSLIDERITEMLAYOUT = 66;

    private static final int LAYOUT_SEARCHITEMLAYOUT = 67;

    /**
     * 68 is the highest number and equals the count of entries put into both
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Since (68 - 1) / 50 = 1, it stays
     * in the second block. Each constant's case label must sit in the method that its block index
     * selects; otherwise the switch there finds no case and null comes back.
     */
    private static final int LAYOUT_VIEWALLLAYOUT = 68;

    /**
     * Maps an R.layout resource id to the internal number above. The initial capacity of 68 equals
     * the number of puts in the static block below, so the array need not grow while it is filled.
     * Lookups binary-search the sorted keys and give 0 for any layout id that was not put here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

    static {
        // Each put pairs one resource id with its internal number. The order of the puts does not
        // matter, because SparseIntArray keeps its keys sorted on insert. Each R.layout id must
        // appear only once, since a second put for the same key replaces the first number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_note, LAYOUT_ACTIVITYADDNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_list, LAYOUT_ACTIVITYARTICLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blog_list, LAYOUT_ACTIVITYBLOGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_search, LAYOUT_ACTIVITYNEWSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
        // activity_product_detail_new has its own resource id and number, separate from
        // activity_product_detail above it. Each of the two is looked up on its own key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_new, LAYOUT_ACTIVITYPRODUCTDETAILNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_web_view, LAYOUT_ACTIVITYREVIEWWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_product_review, LAYOUT_ACTIVITYSHOWPRODUCTREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_article, LAYOUT_ACTIVITYVIEWARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_checkout, LAYOUT_ACTIVITYWEBCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_item_layout, LAYOUT_ADDRESSITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_list_item_layout, LAYOUT_CARTLISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_item_layout, LAYOUT_COLLECTIONITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_new, LAYOUT_DIALOGFILTERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_image, LAYOUT_DIALOGFULLIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selection, LAYOUT_DIALOGSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_image_slider_item_layout, LAYOUT_HOMEIMAGESLIDERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_slider_item_layout, LAYOUT_IMAGESLIDERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog, LAYOUT_ITEMBLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_profile_layout, LAYOUT_ITEMEDITPROFILELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_key, LAYOUT_ITEMFILTERKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_value, LAYOUT_ITEMFILTERVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_google_review, LAYOUT_ITEMGOOGLEREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_variant, LAYOUT_ITEMMAINVARIANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_pdp, LAYOUT_ITEMRATINGPDP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_product, LAYOUT_ITEMRECENTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_collection, LAYOUT_ITEMSEARCHCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_product, LAYOUT_ITEMSEARCHPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection, LAYOUT_ITEMSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_media, LAYOUT_ITEMSOCIALMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_variant, LAYOUT_ITEMSUBVARIANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variant, LAYOUT_ITEMVARIANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yt_video, LAYOUT_ITEMYTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_item_layout, LAYOUT_LINEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_layout, LAYOUT_ORDERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_grid_home_item_layout, LAYOUT_PRODUCTGRIDHOMEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_recyclerview_item_layout, LAYOUT_PRODUCTRECYCLERVIEWITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_review_item_layout, LAYOUT_PRODUCTREVIEWITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_slider_item_layout, LAYOUT_PRODUCTSLIDERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_layout, LAYOUT_SEARCHITEMLAYOUT);
        // Last of the 68 entries. A layout that has a constant and a case but no put here gets 0
        // from the lookup, and getDataBinder returns null for it instead of a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_layout, LAYOUT_VIEWALLLAYOUT);
    }

    /**
     * Builds the binding for a view with a single root. The resource id becomes an internal number
     * n, and n of 0 (an unknown id) goes straight to returning null. Otherwise the view must carry
     * a tag, and (n - 1) / 50 picks the block. For view_all_layout, n = 68 gives 67 / 50 = 1, so
     * internalGetViewDataBinding1 builds the binding. An IllegalArgumentException thrown by a
     * block method for a wrong tag is not caught here and reaches the caller.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // localizedLayoutId is 0 when layoutId was never put into INTERNAL_LAYOUT_ID_LOOKUP, since
        // SparseIntArray.get returns 0 for an absent key.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every stored number is between 1 and 68, so a value above 0 means the id was found.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong to this mapper, so a view from
            // an unrelated layout never needs a tag to get its null result.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag raises a plain RuntimeException. The block methods raise
                // IllegalArgumentException instead, for a tag that is present but holds a
                // different value.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division by 50 splits the numbers into 1 to 50 (block 0) and 51 to 68 (block
            // 1). Subtracting 1 first keeps 50 in block 0 and moves 51 to block 1. A number from
            // 101 upward would give block 2, which has no case, and would fall through to the null
            // return.
            switch((localizedLayoutId-1)/50) {
                case 0:
                {
                    // Each block method either returns a binding or throws for a number that has a
                    // case, so this return passes on whichever result it produces.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1:
                {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the id is not in the lookup, or when the block index matches no case. In
        // both situations the caller receives null, not an exception.
        return null;
    }

    /**
     * Variant for a root given as several views. A null or empty array returns null before any
     * lookup. For a known id only the first view's tag is checked, and a null tag throws. Every
     * path past that check returns null, because none of the 68 layouts has a multi-view case in
     * this method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // views == null is tested before views.length, and the length is tested before views[0] is
        // read. Because || short-circuits, neither a NullPointerException nor an
        // ArrayIndexOutOfBoundsException can come from this check.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same SparseIntArray lookup as the single-view overload, with the same meaning
        // for a result of 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags on the remaining views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both an unknown id and a known id whose first view has a tag end here with null.
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup. A null tag
     * returns 0 without touching the map, so the holder class is not initialized for it, and an
     * unknown tag also gives 0. Example: "layout/item_blog_0" yields R.layout.item_blog, while
     * "layout/item_blog" without the suffix yields 0, because HashMap keys must match exactly.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first reference to InnerLayoutIdLookup.sKeys is what loads and fills that table. The
        // result is held as an Integer because HashMap.get returns null for a missing key.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
        // before the implicit unboxing to int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the binding-variable name for an id from InnerBrLookup; for example, 3 gives
     * "isLoggedIn" and 0 gives "_all". Ids outside 0 to 5, including negative ones, return null,
     * since SparseArray.get yields null for a missing key. The first call is also what initializes
     * InnerBrLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers this one depends on. The list holds exactly one element, which fits its
     * capacity of 1. A new list and a new mapper instance are created on every call, so callers do
     * not share the returned list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is required because that mapper has the same simple name,
        // DataBinderMapperImpl, as this class; a plain reference would resolve to this class
        // itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds bindings for internal numbers 1 through 50. Every case follows one pattern: a tag
     * exactly equal to the layout's expected string gives a new BindingImpl for the view. Any
     * other tag, including an object that is not a String, throws IllegalArgumentException naming
     * the layout and the tag received. No case falls through, as each one either returns or
     * throws.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            android.view.View view, int internalId, Object tag) {
        // internalId comes from getDataBinder, which sends only numbers whose block index is 0,
        // that is 1 to 50. Each of those has a case below, and the constants can serve as case
        // labels because they are compile-time constants.
        switch(internalId) {
            case  LAYOUT_ACTIVITYADDNOTE: {
                // equals is called on the string literal, so a tag of any type is compared without
                // a cast. A tag that is not a String, such as an Integer, is simply unequal and
                // leads to the throw. The tag cannot be null here, because getDataBinder has
                // already thrown for that.
                if ("layout/activity_add_note_0".equals(tag)) {
                    // A new binding object is created on every call and nothing is cached, so two
                    // getDataBinder calls for the same view return two separate instances.
                    return new ActivityAddNoteBindingImpl(component, view);
                }
                // The message concatenates tag, so the tag's toString output appears in the text.
                // A tag of "layout/activity_add_note_1" gives "The tag for activity_add_note is
                // invalid. Received: layout/activity_add_note_1".
                throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDRESS: {
                // The match is exact, so the string for activity_address does not accept the tag
                // of activity_address_list, which only begins with the same characters; each
                // layout gets its own case.
                if ("layout/activity_address_0".equals(tag)) {
                    return new ActivityAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDRESSLIST: {
                if ("layout/activity_address_list_0".equals(tag)) {
                    return new ActivityAddressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYARTICLELIST: {
                if ("layout/activity_article_list_0".equals(tag)) {
                    return new ActivityArticleListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBLOGLIST: {
                if ("layout/activity_blog_list_0".equals(tag)) {
                    return new ActivityBlogListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_blog_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCART: {
                if ("layout/activity_cart_0".equals(tag)) {
                    return new ActivityCartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHECKOUT: {
                if ("layout/activity_checkout_0".equals(tag)) {
                    return new ActivityCheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOLLECTION: {
                if ("layout/activity_collection_0".equals(tag)) {
                    return new ActivityCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDASHBOARD: {
                if ("layout/activity_dashboard_0".equals(tag)) {
                    return new ActivityDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ActivityForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINREGISTER: {
                if ("layout/activity_login_register_0".equals(tag)) {
                    return new ActivityLoginRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYPROFILE: {
                if ("layout/activity_my_profile_0".equals(tag)) {
                    return new ActivityMyProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWSEARCH: {
                if ("layout/activity_new_search_0".equals(tag)) {
                    return new ActivityNewSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERDETAIL: {
                if ("layout/activity_order_detail_0".equals(tag)) {
                    return new ActivityOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERLIST: {
                if ("layout/activity_order_list_0".equals(tag)) {
                    return new ActivityOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
                // activity_product_detail and activity_product_detail_new are separate layouts
                // with separate binding classes. A view from one of them, passed with the other's
                // resource id, lands here with a tag that does not match, and the call throws.
                if ("layout/activity_product_detail_0".equals(tag)) {
                    return new ActivityProductDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRODUCTDETAILNEW: {
                if ("layout/activity_product_detail_new_0".equals(tag)) {
                    return new ActivityProductDetailNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_detail_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRODUCTLIST: {
                if ("layout/activity_product_list_0".equals(tag)) {
                    return new ActivityProductListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREVIEWWEBVIEW: {
                if ("layout/activity_review_web_view_0".equals(tag)) {
                    return new ActivityReviewWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_review_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCHRESULT: {
                if ("layout/activity_search_result_0".equals(tag)) {
                    return new ActivitySearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOWPRODUCTREVIEW: {
                if ("layout/activity_show_product_review_0".equals(tag)) {
                    return new ActivityShowProductReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_show_product_review is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOLIST: {
                if ("layout/activity_video_list_0".equals(tag)) {
                    return new ActivityVideoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOVIEW: {
                if ("layout/activity_video_view_0".equals(tag)) {
                    return new ActivityVideoViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIEWARTICLE: {
                if ("layout/activity_view_article_0".equals(tag)) {
                    return new ActivityViewArticleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_article is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBCHECKOUT: {
                if ("layout/activity_web_checkout_0".equals(tag)) {
                    return new ActivityWebCheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_checkout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWISHLIST: {
                if ("layout/activity_wish_list_0".equals(tag)) {
                    return new ActivityWishListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
            }
            // Item layouts follow the same rule as screen layouts: the resource id alone picks the
            // case, and the tag only confirms it.
            case  LAYOUT_ADDRESSITEMLAYOUT: {
                if ("layout/address_item_layout_0".equals(tag)) {
                    return new AddressItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for address_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_APPBARMAIN: {
                if ("layout/app_bar_main_0".equals(tag)) {
                    return new AppBarMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
            }
            case  LAYOUT_CARTLISTITEMLAYOUT: {
                if ("layout/cart_list_item_layout_0".equals(tag)) {
                    return new CartListItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_list_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_COLLECTIONITEMLAYOUT: {
                if ("layout/collection_item_layout_0".equals(tag)) {
                    return new CollectionItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for collection_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFILTER: {
                // dialog_filter (33) and dialog_filter_new (34) differ only in the text before
                // "_0". The equality check keeps a view inflated from one from being bound with
                // the other's class.
                if ("layout/dialog_filter_0".equals(tag)) {
                    return new DialogFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFILTERNEW: {
                if ("layout/dialog_filter_new_0".equals(tag)) {
                    return new DialogFilterNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_filter_new is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFULLIMAGE: {
                if ("layout/dialog_full_image_0".equals(tag)) {
                    return new DialogFullImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_full_image is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSELECTION: {
                if ("layout/dialog_selection_0".equals(tag)) {
                    return new DialogSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACCOUNT: {
                if ("layout/fragment_account_0".equals(tag)) {
                    return new FragmentAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOLLECTION: {
                if ("layout/fragment_collection_0".equals(tag)) {
                    return new FragmentCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWISHLIST: {
                if ("layout/fragment_wishlist_0".equals(tag)) {
                    return new FragmentWishlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
            }
            case  LAYOUT_HOMEIMAGESLIDERITEMLAYOUT: {
                // home_image_slider_item_layout (41) and image_slider_item_layout (42) are
                // separate cases. The longer name is not a prefix match of the shorter one, and
                // equals would not treat it as one anyway.
                if ("layout/home_image_slider_item_layout_0".equals(tag)) {
                    return new HomeImageSliderItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_image_slider_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_IMAGESLIDERITEMLAYOUT: {
                if ("layout/image_slider_item_layout_0".equals(tag)) {
                    return new ImageSliderItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for image_slider_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMARTICLE: {
                if ("layout/item_article_0".equals(tag)) {
                    return new ItemArticleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBLOG: {
                if ("layout/item_blog_0".equals(tag)) {
                    return new ItemBlogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_blog is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEDITPROFILELAYOUT: {
                if ("layout/item_edit_profile_layout_0".equals(tag)) {
                    return new ItemEditProfileLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_edit_profile_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTERKEY: {
                if ("layout/item_filter_key_0".equals(tag)) {
                    return new ItemFilterKeyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_key is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTERVALUE: {
                if ("layout/item_filter_value_0".equals(tag)) {
                    return new ItemFilterValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_value is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGOOGLEREVIEW: {
                if ("layout/item_google_review_0".equals(tag)) {
                    return new ItemGoogleReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_google_review is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMAINVARIANT: {
                if ("layout/item_main_variant_0".equals(tag)) {
                    return new ItemMainVariantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_variant is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPAYMENTMETHOD: {
                if ("layout/item_payment_method_0".equals(tag)) {
                    return new ItemPaymentMethodBindingImpl(component, view);
                }
                // item_payment_method, number 50, is the last case in this block; item_rating_pdp,
                // number 51, is handled in internalGetViewDataBinding1 instead.
                throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
            }
        }
        // Only reached for a number that has no case above. getDataBinder sends 1 to 50 here and
        // each has a case, so this line returns null only when a constant's value and the position
        // of its case disagree.
        return null;
    }

    /**
     * Applies the same check-the-tag-then-construct pattern to internal numbers 51 through 68, the
     * block where (n - 1) / 50 = 1. Splitting the work across two methods keeps each switch to at
     * most 50 cases. A number from 69 to 100 would also be routed here and would need its case in
     * this method.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            android.view.View view, int internalId, Object tag) {
        // Numbers 51 to 68 each have a case below; any other value reaching this switch ends at
        // the null return.
        switch(internalId) {
            case  LAYOUT_ITEMRATINGPDP: {
                // Same exact-match rule as the first block: only the literal for item_rating_pdp
                // is accepted, and anything else, even the tag of another layout handled here,
                // throws.
                if ("layout/item_rating_pdp_0".equals(tag)) {
                    return new ItemRatingPdpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rating_pdp is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECENTPRODUCT: {
                if ("layout/item_recent_product_0".equals(tag)) {
                    return new ItemRecentProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recent_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHCOLLECTION: {
                if ("layout/item_search_collection_0".equals(tag)) {
                    return new ItemSearchCollectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_collection is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEARCHPRODUCT: {
                if ("layout/item_search_product_0".equals(tag)) {
                    return new ItemSearchProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSELECTION: {
                if ("layout/item_selection_0".equals(tag)) {
                    return new ItemSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSOCIALMEDIA: {
                if ("layout/item_social_media_0".equals(tag)) {
                    return new ItemSocialMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_social_media is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSUBVARIANT: {
                // item_sub_variant (57) and item_variant (58) are handled in this method, while
                // item_main_variant (49) is in the first block. Which method builds a binding
                // depends only on the internal number, not on how alike the names are.
                if ("layout/item_sub_variant_0".equals(tag)) {
                    return new ItemSubVariantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sub_variant is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVARIANT: {
                if ("layout/item_variant_0".equals(tag)) {
                    return new ItemVariantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_variant is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEO: {
                // item_video (59) and item_yt_video (60) have distinct tags and binding classes,
                // and a view carrying the tag of one fails the check for the other.
                if ("layout/item_video_0".equals(tag)) {
                    return new ItemVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMYTVIDEO: {
                if ("layout/item_yt_video_0".equals(tag)) {
                    return new ItemYtVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_yt_video is invalid. Received: " + tag);
            }
            case  LAYOUT_LINEITEMLAYOUT: {
                if ("layout/line_item_layout_0".equals(tag)) {
                    return new LineItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for line_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ORDERITEMLAYOUT: {
                if ("layout/order_item_layout_0".equals(tag)) {
                    return new OrderItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for order_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_PRODUCTGRIDHOMEITEMLAYOUT: {
                if ("layout/product_grid_home_item_layout_0".equals(tag)) {
                    return new ProductGridHomeItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for product_grid_home_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_PRODUCTRECYCLERVIEWITEMLAYOUT: {
                if ("layout/product_recyclerview_item_layout_0".equals(tag)) {
                    return new ProductRecyclerviewItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for product_recyclerview_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_PRODUCTREVIEWITEMLAYOUT: {
                if ("layout/product_review_item_layout_0".equals(tag)) {
                    return new ProductReviewItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for product_review_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_PRODUCTSLIDERITEMLAYOUT: {
                if ("layout/product_slider_item_layout_0".equals(tag)) {
                    return new ProductSliderItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for product_slider_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_SEARCHITEMLAYOUT: {
                if ("layout/search_item_layout_0".equals(tag)) {
                    return new SearchItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_item_layout is invalid. Received: " + tag);
            }
            // view_all_layout, number 68, is the last case and the highest value that
            // INTERNAL_LAYOUT_ID_LOOKUP can return.
            case  LAYOUT_VIEWALLLAYOUT: {
                if ("layout/view_all_layout_0".equals(tag)) {
                    return new ViewAllLayoutBindingImpl(component, view);
                }
                // As in every case, a mismatched tag ends the call with an exception rather than a
                // null return. The caller can therefore tell "wrong tag" (exception) apart from
                // "unknown layout" (null from getDataBinder).
                throw new IllegalArgumentException("The tag for view_all_layout is invalid. Received: " + tag);
            }
        }
        // Only reached for a number without a case in this block; getDataBinder sends only 51 to
        // 68 here, and each of them has a case.
        return null;
    }

    /**
     * Holds the binding-variable names, keyed by ids 0 to 5. As a static nested class, it is
     * initialized on its first active use, the first convertBrIdToString call, not when
     * DataBinderMapperImpl itself loads. Its capacity of 6 equals the number of puts.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Id 0 holds "_all". Ids 1 to 5 follow in alphabetical order of their names: email,
            // filterItem, isLoggedIn, item, name.
            sKeys.put(0, "_all");
            sKeys.put(1, "email");
            sKeys.put(2, "filterItem");
            sKeys.put(3, "isLoggedIn");
            sKeys.put(4, "item");
            sKeys.put(5, "name");
        }
    }

    /**
     * Holder for the tag-to-resource-id table read by getLayoutId, filled on the first use of
     * sKeys. Each key is the same string that the block methods compare a view's tag against, so a
     * tag accepted by getDataBinder maps back to the layout id that selected its case. With an
     * initial capacity of 68, HashMap sizes its table to 128 buckets with a resize threshold of
     * 96, so the 68 puts never cause a resize.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

        static {
            // Keys must be unique. A repeated key would keep only the value of its last put, so
            // that tag would silently point at a different layout.
            sKeys.put("layout/activity_add_note_0", com.store.shopifydemostore.R.layout.activity_add_note);
            sKeys.put("layout/activity_address_0", com.store.shopifydemostore.R.layout.activity_address);
            sKeys.put("layout/activity_address_list_0", com.store.shopifydemostore.R.layout.activity_address_list);
            sKeys.put("layout/activity_article_list_0", com.store.shopifydemostore.R.layout.activity_article_list);
            sKeys.put("layout/activity_blog_list_0", com.store.shopifydemostore.R.layout.activity_blog_list);
            sKeys.put("layout/activity_cart_0", com.store.shopifydemostore.R.layout.activity_cart);
            sKeys.put("layout/activity_checkout_0", com.store.shopifydemostore.R.layout.activity_checkout);
            sKeys.put("layout/activity_collection_0", com.store.shopifydemostore.R.layout.activity_collection);
            sKeys.put("layout/activity_dashboard_0", com.store.shopifydemostore.R.layout.activity_dashboard);
            sKeys.put("layout/activity_forgot_password_0", com.store.shopifydemostore.R.layout.activity_forgot_password);
            sKeys.put("layout/activity_login_register_0", com.store.shopifydemostore.R.layout.activity_login_register);
            sKeys.put("layout/activity_main_0", com.store.shopifydemostore.R.layout.activity_main);
            sKeys.put("layout/activity_my_profile_0", com.store.shopifydemostore.R.layout.activity_my_profile);
            sKeys.put("layout/activity_new_search_0", com.store.shopifydemostore.R.layout.activity_new_search);
            sKeys.put("layout/activity_order_detail_0", com.store.shopifydemostore.R.layout.activity_order_detail);
            sKeys.put("layout/activity_order_list_0", com.store.shopifydemostore.R.layout.activity_order_list);
            sKeys.put("layout/activity_product_detail_0", com.store.shopifydemostore.R.layout.activity_product_detail);
            sKeys.put("layout/activity_product_detail_new_0", com.store.shopifydemostore.R.layout.activity_product_detail_new);
            sKeys.put("layout/activity_product_list_0", com.store.shopifydemostore.R.layout.activity_product_list);
            sKeys.put("layout/activity_review_web_view_0", com.store.shopifydemostore.R.layout.activity_review_web_view);
            sKeys.put("layout/activity_search_result_0", com.store.shopifydemostore.R.layout.activity_search_result);
            sKeys.put("layout/activity_show_product_review_0", com.store.shopifydemostore.R.layout.activity_show_product_review);
            sKeys.put("layout/activity_splash_0", com.store.shopifydemostore.R.layout.activity_splash);
            sKeys.put("layout/activity_video_list_0", com.store.shopifydemostore.R.layout.activity_video_list);
            sKeys.put("layout/activity_video_view_0", com.store.shopifydemostore.R.layout.activity_video_view);
            sKeys.put("layout/activity_view_article_0", com.store.shopifydemostore.R.layout.activity_view_article);
            sKeys.put("layout/activity_web_checkout_0", com.store.shopifydemostore.R.layout.activity_web_checkout);
            sKeys.put("layout/activity_wish_list_0", com.store.shopifydemostore.R.layout.activity_wish_list);
            sKeys.put("layout/address_item_layout_0", com.store.shopifydemostore.R.layout.address_item_layout);
            sKeys.put("layout/app_bar_main_0", com.store.shopifydemostore.R.layout.app_bar_main);
            sKeys.put("layout/cart_list_item_layout_0", com.store.shopifydemostore.R.layout.cart_list_item_layout);
            sKeys.put("layout/collection_item_layout_0", com.store.shopifydemostore.R.layout.collection_item_layout);
            sKeys.put("layout/dialog_filter_0", com.store.shopifydemostore.R.layout.dialog_filter);
            sKeys.put("layout/dialog_filter_new_0", com.store.shopifydemostore.R.layout.dialog_filter_new);
            sKeys.put("layout/dialog_full_image_0", com.store.shopifydemostore.R.layout.dialog_full_image);
            sKeys.put("layout/dialog_selection_0", com.store.shopifydemostore.R.layout.dialog_selection);
            sKeys.put("layout/fragment_account_0", com.store.shopifydemostore.R.layout.fragment_account);
            sKeys.put("layout/fragment_collection_0", com.store.shopifydemostore.R.layout.fragment_collection);
            sKeys.put("layout/fragment_home_0", com.store.shopifydemostore.R.layout.fragment_home);
            sKeys.put("layout/fragment_wishlist_0", com.store.shopifydemostore.R.layout.fragment_wishlist);
            sKeys.put("layout/home_image_slider_item_layout_0", com.store.shopifydemostore.R.layout.home_image_slider_item_layout);
            sKeys.put("layout/image_slider_item_layout_0", com.store.shopifydemostore.R.layout.image_slider_item_layout);
            sKeys.put("layout/item_article_0", com.store.shopifydemostore.R.layout.item_article);
            sKeys.put("layout/item_blog_0", com.store.shopifydemostore.R.layout.item_blog);
            sKeys.put("layout/item_edit_profile_layout_0", com.store.shopifydemostore.R.layout.item_edit_profile_layout);
            sKeys.put("layout/item_filter_key_0", com.store.shopifydemostore.R.layout.item_filter_key);
            sKeys.put("layout/item_filter_value_0", com.store.shopifydemostore.R.layout.item_filter_value);
            sKeys.put("layout/item_google_review_0", com.store.shopifydemostore.R.layout.item_google_review);
            sKeys.put("layout/item_main_variant_0", com.store.shopifydemostore.R.layout.item_main_variant);
            sKeys.put("layout/item_payment_method_0", com.store.shopifydemostore.R.layout.item_payment_method);
            sKeys.put("layout/item_rating_pdp_0", com.store.shopifydemostore.R.layout.item_rating_pdp);
            sKeys.put("layout/item_recent_product_0", com.store.shopifydemostore.R.layout.item_recent_product);
            sKeys.put("layout/item_search_collection_0", com.store.shopifydemostore.R.layout.item_search_collection);
            sKeys.put("layout/item_search_product_0", com.store.shopifydemostore.R.layout.item_search_product);
            sKeys.put("layout/item_selection_0", com.store.shopifydemostore.R.layout.item_selection);
            sKeys.put("layout/item_social_media_0", com.store.shopifydemostore.R.layout.item_social_media);
            sKeys.put("layout/item_sub_variant_0", com.store.shopifydemostore.R.layout.item_sub_variant);
            sKeys.put("layout/item_variant_0", com.store.shopifydemostore.R.layout.item_variant);
            sKeys.put("layout/item_video_0", com.store.shopifydemostore.R.layout.item_video);
            sKeys.put("layout/item_yt_video_0", com.store.shopifydemostore.R.layout.item_yt_video);
            sKeys.put("layout/line_item_layout_0", com.store.shopifydemostore.R.layout.line_item_layout);
            sKeys.put("layout/order_item_layout_0", com.store.shopifydemostore.R.layout.order_item_layout);
            sKeys.put("layout/product_grid_home_item_layout_0", com.store.shopifydemostore.R.layout.product_grid_home_item_layout);
            sKeys.put("layout/product_recyclerview_item_layout_0", com.store.shopifydemostore.R.layout.product_recyclerview_item_layout);
            sKeys.put("layout/product_review_item_layout_0", com.store.shopifydemostore.R.layout.product_review_item_layout);
            sKeys.put("layout/product_slider_item_layout_0", com.store.shopifydemostore.R.layout.product_slider_item_layout);
            sKeys.put("layout/search_item_layout_0", com.store.shopifydemostore.R.layout.search_item_layout);
            // Last of the 68 entries, matching the highest internal number, view_all_layout. A tag
            // missing from this table makes getLayoutId return 0 even when getDataBinder accepts
            // that tag.
            sKeys.put("layout/view_all_layout_0", com.store.shopifydemostore.R.layout.view_all_layout);
        }
    }
}
