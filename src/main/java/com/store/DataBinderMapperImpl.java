/*
 * Turns layout resource ids into typed view binding objects, and turns binding tag strings and
 * property ids back into layout ids and property names. A call to getDataBinder looks the resource
 * id up in INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1 to 81. It checks that the view
 * carries a tag and uses the local number to pick one of two batch methods. That method compares
 * the tag with the exact expected string and builds the matching BindingImpl, or throws. Two
 * nested holder classes keep the reverse tables used by getLayoutId and convertBrIdToString.
 * collectDependencies hands the runtime one more mapper from the base adapters library.
 */
package com.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.store.databinding.ActivityAddNoteBindingImpl;
import com.store.databinding.ActivityAddressBindingImpl;
import com.store.databinding.ActivityAddressListBindingImpl;
import com.store.databinding.ActivityArticleListBindingImpl;
import com.store.databinding.ActivityBlogListBindingImpl;
import com.store.databinding.ActivityCartBindingImpl;
import com.store.databinding.ActivityCheckoutBindingImpl;
import com.store.databinding.ActivityCollectionBindingImpl;
import com.store.databinding.ActivityDashboardBindingImpl;
import com.store.databinding.ActivityForgotPasswordBindingImpl;
import com.store.databinding.ActivityLoginRegisterBindingImpl;
import com.store.databinding.ActivityMainBindingImpl;
import com.store.databinding.ActivityMyProfileBindingImpl;
import com.store.databinding.ActivityNewSearchBindingImpl;
import com.store.databinding.ActivityOrderDetailBindingImpl;
import com.store.databinding.ActivityOrderListBindingImpl;
import com.store.databinding.ActivityProductDetailBindingImpl;
import com.store.databinding.ActivityProductDetailNewBindingImpl;
import com.store.databinding.ActivityProductDetailNewDesignBindingImpl;
import com.store.databinding.ActivityProductListBindingImpl;
import com.store.databinding.ActivityReviewWebViewBindingImpl;
import com.store.databinding.ActivitySearchResultBindingImpl;
import com.store.databinding.ActivityShowProductReviewBindingImpl;
import com.store.databinding.ActivitySplashBindingImpl;
import com.store.databinding.ActivityVideoListBindingImpl;
import com.store.databinding.ActivityVideoViewBindingImpl;
import com.store.databinding.ActivityViewArticleBindingImpl;
import com.store.databinding.ActivityWebCheckoutBindingImpl;
import com.store.databinding.ActivityWishListBindingImpl;
import com.store.databinding.AddressItemLayoutBindingImpl;
import com.store.databinding.AppBarMainBindingImpl;
import com.store.databinding.CartListItemLayoutBindingImpl;
import com.store.databinding.CollectionItemLayoutBindingImpl;
import com.store.databinding.DialogDonationBindingImpl;
import com.store.databinding.DialogFilterBindingImpl;
import com.store.databinding.DialogFilterNewBindingImpl;
import com.store.databinding.DialogFilterNewDesignBindingImpl;
import com.store.databinding.DialogFullImageBindingImpl;
import com.store.databinding.DialogSelectionBindingImpl;
import com.store.databinding.FragmentAccountBindingImpl;
import com.store.databinding.FragmentCollectionBindingImpl;
import com.store.databinding.FragmentHomeBindingImpl;
import com.store.databinding.FragmentWishlistBindingImpl;
import com.store.databinding.HomeImageSliderItemLayoutBindingImpl;
import com.store.databinding.ImageSliderItemLayoutBindingImpl;
import com.store.databinding.ItemArticleBindingImpl;
import com.store.databinding.ItemBlogBindingImpl;
import com.store.databinding.ItemEditProfileLayoutBindingImpl;
import com.store.databinding.ItemFbtMainBindingImpl;
import com.store.databinding.ItemFbtProductBindingImpl;
import com.store.databinding.ItemFbtProductDetailsBindingImpl;
import com.store.databinding.ItemFilterKeyBindingImpl;
import com.store.databinding.ItemFilterValueBindingImpl;
import com.store.databinding.ItemGoogleReviewBindingImpl;
import com.store.databinding.ItemLastSearchBindingImpl;
import com.store.databinding.ItemMainVariantBindingImpl;
import com.store.databinding.ItemPaymentMethodBindingImpl;
import com.store.databinding.ItemProductBundleMainBindingImpl;
import com.store.databinding.ItemRatingPdpBindingImpl;
import com.store.databinding.ItemRecentProductBindingImpl;
import com.store.databinding.ItemSearchCollectionBindingImpl;
import com.store.databinding.ItemSearchProductBindingImpl;
import com.store.databinding.ItemSelectionBindingImpl;
import com.store.databinding.ItemSocialMediaBindingImpl;
import com.store.databinding.ItemSubVariantBindingImpl;
import com.store.databinding.ItemVariantBindingImpl;
import com.store.databinding.ItemVideoBindingImpl;
import com.store.databinding.ItemVolumeDiscountDetailsBindingImpl;
import com.store.databinding.ItemVolumeDiscountMainBindingImpl;
import com.store.databinding.ItemVolumeVariantBindingImpl;
import com.store.databinding.ItemYtVideoBindingImpl;
import com.store.databinding.LineItemLayoutBindingImpl;
import com.store.databinding.OrderItemLayoutBindingImpl;
import com.store.databinding.ProductGridHomeItemLayoutBindingImpl;
import com.store.databinding.ProductRecyclerviewItemLayoutBindingImpl;
import com.store.databinding.ProductRecyclerviewItemLayoutOptionABindingImpl;
import com.store.databinding.ProductRecyclerviewItemLayoutOptionBBindingImpl;
import com.store.databinding.ProductReviewItemLayoutBindingImpl;
import com.store.databinding.ProductSliderItemLayoutBindingImpl;
import com.store.databinding.SearchItemLayoutBindingImpl;
import com.store.databinding.ViewAllLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four places must agree for every layout here: a local id constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the batch method that covers its number, and its tag
 * string in InnerLayoutIdLookup. The tag literal in the switch case and the key in
 * InnerLayoutIdLookup must be the same text. If only some of the four are changed, the lookup
 * misses and returns null, or the tag check throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder uses "greater than zero" to mean "this layout belongs to this mapper", so a
   * constant of 0 would make that layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYADDNOTE = 1;

  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYARTICLELIST = 4;

  private static final int LAYOUT_ACTIVITYBLOGLIST = 5;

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

  /**
   * This id and the design variant that follows are separate layouts with separate tags and
   * binding classes. A view inflated from one of them fails the tag check of the other.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTDETAILNEW = 18;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILNEWDESIGN = 19;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 20;

  private static final int LAYOUT_ACTIVITYREVIEWWEBVIEW = 21;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 22;

  private static final int LAYOUT_ACTIVITYSHOWPRODUCTREVIEW = 23;

  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 25;

  private static final int LAYOUT_ACTIVITYVIDEOVIEW = 26;

  private static final int LAYOUT_ACTIVITYVIEWARTICLE = 27;

  private static final int LAYOUT_ACTIVITYWEBCHECKOUT = 28;

  private static final int LAYOUT_ACTIVITYWISHLIST = 29;

  private static final int LAYOUT_ADDRESSITEMLAYOUT = 30;

  private static final int LAYOUT_APPBARMAIN = 31;

  private static final int LAYOUT_CARTLISTITEMLAYOUT = 32;

  private static final int LAYOUT_COLLECTIONITEMLAYOUT = 33;

  private static final int LAYOUT_DIALOGDONATION = 34;

  private static final int LAYOUT_DIALOGFILTER = 35;

  /**
   * The three filter dialog layouts (plain, new, new design) each have their own id, tag and
   * binding class. They are not aliases of one another.
   */
  private static final int LAYOUT_DIALOGFILTERNEW = 36;

  private static final int LAYOUT_DIALOGFILTERNEWDESIGN = 37;

  private static final int LAYOUT_DIALOGFULLIMAGE = 38;

  private static final int LAYOUT_DIALOGSELECTION = 39;

  private static final int LAYOUT_FRAGMENTACCOUNT = 40;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTWISHLIST = 43;

  private static final int LAYOUT_HOMEIMAGESLIDERITEMLAYOUT = 44;

  private static final int LAYOUT_IMAGESLIDERITEMLAYOUT = 45;

  private static final int LAYOUT_ITEMARTICLE = 46;

  private static final int LAYOUT_ITEMBLOG = 47;

  private static final int LAYOUT_ITEMEDITPROFILELAYOUT = 48;

  private static final int LAYOUT_ITEMFBTMAIN = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0. Moving
   * this constant, or putting a new one before it, moves layouts across the batch boundary, and
   * the switch cases must move with them.
   */
  private static final int LAYOUT_ITEMFBTPRODUCT = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 is 1. It sits
   * next to item_fbt_product (50), yet the two are handled by different methods.
   */
  private static final int LAYOUT_ITEMFBTPRODUCTDETAILS = 51;

  private static final int LAYOUT_ITEMFILTERKEY = 52;

  private static final int LAYOUT_ITEMFILTERVALUE = 53;

  private static final int LAYOUT_ITEMGOOGLEREVIEW = 54;

  private static final int LAYOUT_ITEMLASTSEARCH = 55;

  private static final int LAYOUT_ITEMMAINVARIANT = 56;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 57;

  private static final int LAYOUT_ITEMPRODUCTBUNDLEMAIN = 58;

  private static final int LAYOUT_ITEMRATINGPDP = 59;

  private static final int LAYOUT_ITEMRECENTPRODUCT = 60;

  private static final int LAYOUT_ITEMSEARCHCOLLECTION = 61;

  private static final int LAYOUT_ITEMSEARCHPRODUCT = 62;

  private static final int LAYOUT_ITEMSELECTION = 63;

  private static final int LAYOUT_ITEMSOCIALMEDIA = 64;

  private static final int LAYOUT_ITEMSUBVARIANT = 65;

  private static final int LAYOUT_ITEMVARIANT = 66;

  private static final int LAYOUT_ITEMVIDEO = 67;

  private static final int LAYOUT_ITEMVOLUMEDISCOUNTDETAILS = 68;

  private static final int LAYOUT_ITEMVOLUMEDISCOUNTMAIN = 69;

  private static final int LAYOUT_ITEMVOLUMEVARIANT = 70;

  private static final int LAYOUT_ITEMYTVIDEO = 71;

  private static final int LAYOUT_LINEITEMLAYOUT = 72;

  private static final int LAYOUT_ORDERITEMLAYOUT = 73;

  private static final int LAYOUT_PRODUCTGRIDHOMEITEMLAYOUT = 74;

  private static final int LAYOUT_PRODUCTRECYCLERVIEWITEMLAYOUT = 75;

  /**
   * Option A and option B (76 and 77) are distinct layouts next to the plain
   * product_recyclerview_item_layout (75). All three are in the second batch.
   */
  private static final int LAYOUT_PRODUCTRECYCLERVIEWITEMLAYOUTOPTIONA = 76;

  private static final int LAYOUT_PRODUCTRECYCLERVIEWITEMLAYOUTOPTIONB = 77;

  private static final int LAYOUT_PRODUCTREVIEWITEMLAYOUT = 78;

  private static final int LAYOUT_PRODUCTSLIDERITEMLAYOUT = 79;

  private static final int LAYOUT_SEARCHITEMLAYOUT = 80;

  /**
   * 81 is the highest local id, and it matches the count of 81 given to both lookup tables. (81 -
   * 1) / 50 is 1, so it is still in the second batch. Ids up to 100 stay in that batch, and 101
   * would need a third one.
   */
  private static final int LAYOUT_VIEWALLLAYOUT = 81;

  /**
   * Maps an R.layout resource id to the local id 1–81 that the switch statements use. The capacity
   * of 81 equals the number of puts below, so filling the table never has to grow it. This table
   * is the only way getDataBinder tells layouts it handles from layouts it does not.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // The static initialiser runs once, when the class is first initialised, before any
    // getDataBinder call can read the table. SparseIntArray keeps its keys sorted whatever order
    // they are put in, so the order of these puts does not change lookups.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_new, LAYOUT_ACTIVITYPRODUCTDETAILNEW);
    // The three product detail layouts (plain, new, new design) get local ids 17, 18 and 19, all
    // in the first batch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_new_design, LAYOUT_ACTIVITYPRODUCTDETAILNEWDESIGN);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_donation, LAYOUT_DIALOGDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_new, LAYOUT_DIALOGFILTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_new_design, LAYOUT_DIALOGFILTERNEWDESIGN);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fbt_main, LAYOUT_ITEMFBTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fbt_product, LAYOUT_ITEMFBTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fbt_product_details, LAYOUT_ITEMFBTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_key, LAYOUT_ITEMFILTERKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_value, LAYOUT_ITEMFILTERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_google_review, LAYOUT_ITEMGOOGLEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_search, LAYOUT_ITEMLASTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_variant, LAYOUT_ITEMMAINVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_bundle_main, LAYOUT_ITEMPRODUCTBUNDLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_pdp, LAYOUT_ITEMRATINGPDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_product, LAYOUT_ITEMRECENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_collection, LAYOUT_ITEMSEARCHCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_product, LAYOUT_ITEMSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection, LAYOUT_ITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_media, LAYOUT_ITEMSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_variant, LAYOUT_ITEMSUBVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variant, LAYOUT_ITEMVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_volume_discount_details, LAYOUT_ITEMVOLUMEDISCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_volume_discount_main, LAYOUT_ITEMVOLUMEDISCOUNTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_volume_variant, LAYOUT_ITEMVOLUMEVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yt_video, LAYOUT_ITEMYTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_item_layout, LAYOUT_LINEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_layout, LAYOUT_ORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_grid_home_item_layout, LAYOUT_PRODUCTGRIDHOMEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_recyclerview_item_layout, LAYOUT_PRODUCTRECYCLERVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_recyclerview_item_layout_option_a, LAYOUT_PRODUCTRECYCLERVIEWITEMLAYOUTOPTIONA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_recyclerview_item_layout_option_b, LAYOUT_PRODUCTRECYCLERVIEWITEMLAYOUTOPTIONB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_review_item_layout, LAYOUT_PRODUCTREVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_slider_item_layout, LAYOUT_PRODUCTSLIDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_layout, LAYOUT_SEARCHITEMLAYOUT);
    // Last entry, giving view_all_layout the local id 81. Any layout added after it must also get
    // a case in internalGetViewDataBinding1 and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_layout, LAYOUT_VIEWALLLAYOUT);
  }

  /**
   * Handles local ids 1 to 50. getDataBinder calls it only after it has confirmed the tag is
   * non-null and the id belongs to this batch. Each case returns a new binding built on the given
   * view and component, or throws when the tag does not match. An id outside the cases falls
   * through and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels can be the LAYOUT_ constants because they are static final ints set from
    // literals, which Java treats as compile-time constants.
    switch(localizedLayoutId) {
      // Every case follows the same steps. Compare the tag with the layout's "layout/<name>_0"
      // string, build the binding class for that layout on success, and otherwise throw with the
      // tag that was received. Since each case ends in return or throw, no case falls through to
      // the next.
      case  LAYOUT_ACTIVITYADDNOTE: {
        // The literal is on the left of equals, so a tag that is not a String (such as an Integer)
        // just fails the comparison and reaches the throw, with no ClassCastException. A null tag
        // never gets here, because getDataBinder rejects it first.
        if ("layout/activity_add_note_0".equals(tag)) {
          return new ActivityAddNoteBindingImpl(component, view);
        }
        // Reached when the resource id names this layout but the view's tag is something else. For
        // example, a view tagged "layout/activity_address_0" handed in with
        // R.layout.activity_add_note gets here. The message includes the received tag so the
        // mismatch can be seen.
        throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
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
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      // The match is exact. A view tagged "layout/activity_product_detail_new_design_0" does not
      // pass this case, even though its text starts with the same words. It throws here if it
      // arrives with the activity_product_detail_new resource id.
      case  LAYOUT_ACTIVITYPRODUCTDETAILNEW: {
        if ("layout/activity_product_detail_new_0".equals(tag)) {
          return new ActivityProductDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILNEWDESIGN: {
        if ("layout/activity_product_detail_new_design_0".equals(tag)) {
          return new ActivityProductDetailNewDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail_new_design is invalid. Received: " + tag);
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
      case  LAYOUT_DIALOGDONATION: {
        if ("layout/dialog_donation_0".equals(tag)) {
          return new DialogDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTER: {
        if ("layout/dialog_filter_0".equals(tag)) {
          return new DialogFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
      }
      // A view tagged for dialog_filter or dialog_filter_new_design fails this exact comparison.
      // The resource id and the tag must name the same one of the three filter layouts.
      case  LAYOUT_DIALOGFILTERNEW: {
        if ("layout/dialog_filter_new_0".equals(tag)) {
          return new DialogFilterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERNEWDESIGN: {
        if ("layout/dialog_filter_new_design_0".equals(tag)) {
          return new DialogFilterNewDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_new_design is invalid. Received: " + tag);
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
      case  LAYOUT_ITEMFBTMAIN: {
        if ("layout/item_fbt_main_0".equals(tag)) {
          return new ItemFbtMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fbt_main is invalid. Received: " + tag);
      }
      // Last case of the first batch (id 50). equals needs the whole string, so
      // "layout/item_fbt_product_details_0" does not match here. That layout is id 51 and is
      // handled by the next method.
      case  LAYOUT_ITEMFBTPRODUCT: {
        if ("layout/item_fbt_product_0".equals(tag)) {
          return new ItemFbtProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fbt_product is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches no case in this batch. getDataBinder sends only ids from 1
    // to 50 here, so a null result means a constant from 1 to 50 has no case written for it.
    return null;
  }

  /**
   * Handles local ids 51 to 81 with the same compare, build or throw pattern as the first batch.
   * Like that method, it returns null for an id with no case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the second batch. Its tag shares the "item_fbt_product" prefix with id 50,
      // which is why every case compares whole strings and not prefixes.
      case  LAYOUT_ITEMFBTPRODUCTDETAILS: {
        if ("layout/item_fbt_product_details_0".equals(tag)) {
          return new ItemFbtProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fbt_product_details is invalid. Received: " + tag);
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
      case  LAYOUT_ITEMLASTSEARCH: {
        if ("layout/item_last_search_0".equals(tag)) {
          return new ItemLastSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_last_search is invalid. Received: " + tag);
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
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTBUNDLEMAIN: {
        if ("layout/item_product_bundle_main_0".equals(tag)) {
          return new ItemProductBundleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_bundle_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATINGPDP: {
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
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOLUMEDISCOUNTDETAILS: {
        if ("layout/item_volume_discount_details_0".equals(tag)) {
          return new ItemVolumeDiscountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_volume_discount_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOLUMEDISCOUNTMAIN: {
        if ("layout/item_volume_discount_main_0".equals(tag)) {
          return new ItemVolumeDiscountMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_volume_discount_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOLUMEVARIANT: {
        if ("layout/item_volume_variant_0".equals(tag)) {
          return new ItemVolumeVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_volume_variant is invalid. Received: " + tag);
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
      // Option A and option B differ only in their final letter, and each is checked against its
      // own full tag. A view from option B that arrives with the option A resource id throws here.
      case  LAYOUT_PRODUCTRECYCLERVIEWITEMLAYOUTOPTIONA: {
        if ("layout/product_recyclerview_item_layout_option_a_0".equals(tag)) {
          return new ProductRecyclerviewItemLayoutOptionABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_recyclerview_item_layout_option_a is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTRECYCLERVIEWITEMLAYOUTOPTIONB: {
        if ("layout/product_recyclerview_item_layout_option_b_0".equals(tag)) {
          return new ProductRecyclerviewItemLayoutOptionBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_recyclerview_item_layout_option_b is invalid. Received: " + tag);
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
      // Highest local id, 81. Any layout with a larger local id needs its own case added after
      // this one.
      case  LAYOUT_VIEWALLLAYOUT: {
        if ("layout/view_all_layout_0".equals(tag)) {
          return new ViewAllLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_layout is invalid. Received: " + tag);
      }
    }
    // Falls through only when the local id has no case in this method. Given the routing in
    // getDataBinder, that means a constant from 51 up was added without a case here.
    return null;
  }

  /**
   * Single-root entry point. It resolves the resource id to a local id, demands a non-null tag,
   * and routes to the batch method that holds the id. It returns null for resource ids this mapper
   * does not know. It throws RuntimeException for a view with no tag, and IllegalArgumentException
   * (from the batch methods) for a tag that does not fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any resource id not put in the table, which covers layouts without data binding
    // and layouts that some other mapper handles.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts read the tag. For an unknown id, the method returns null at once, even
    // when the view has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both the null check and the string comparison in
      // the batch method work on the same value.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched against any "layout/…_0" string, so it is rejected
      // here with a general RuntimeException. A tag that is present but wrong throws
      // IllegalArgumentException further down.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in batches of 50 per method
      int index = (localizedLayoutId - 1) / 50;
      // Worked values for the batch index: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51
      // gives 50 / 50 = 1, and id 81 gives 80 / 50 = 1. Integer division drops the remainder, so
      // each block of 50 consecutive ids shares one method. An index of 2 or more matches no case
      // and falls out of the switch to return null.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for a batch index with
    // no case. In both cases the caller gets no binding, and nothing is thrown.
    return null;
  }

  /**
   * Multi-root variant, which takes an array of root views. A null or empty array gives null. A
   * known layout whose first view has no tag throws. Every other path ends in null, so no binding
   * is built through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException and a null array cannot raise NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method, so the 0-means-unknown rule applies here as well.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of any other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts, and also for known layouts whose first view has a tag. Callers
    // must handle null from this overload.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/item_blog_0" to its R.layout id. Like the
   * forward table, it uses 0 for "not found", so a wrong suffix such as "layout/item_blog_1" or a
   * tag from another mapper gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before the map is touched, so a null tag alone does not force InnerLayoutIdLookup
    // to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initialiser. Until
    // then, its 81 entries are not built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. That case is turned into 0 here so that unboxing
    // a null Integer cannot throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a property id back to its name, using the six entries of InnerBrLookup. For example, 4
   * gives "item" and 0 gives "_all". SparseArray.get returns null for an id that is not listed,
   * and that null is returned to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup. Later calls only read the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the runtime should consult next to this one. Here that is a single
   * mapper from the data binding base adapters library, created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property id table. Java initialises a nested class only when it is first
   * used, so this table is built on the first convertBrIdToString call and not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // The puts are not in key order: 1 comes before 0. That is harmless, because SparseArray
      // keeps keys sorted by itself. Each key appears once, so no entry overwrites another.
      sKeys.put(1, "email");
      // Key 0, "_all", is the id the data binding library uses for a change to all of an object's
      // properties at once, as opposed to one named property.
      sKeys.put(0, "_all");
      sKeys.put(2, "filterItem");
      sKeys.put(3, "isLoggedIn");
      sKeys.put(4, "item");
      sKeys.put(5, "name");
    }
  }

  /**
   * Holder for the tag-to-resource map, loaded lazily on the first getLayoutId call with a
   * non-null tag, in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 81 makes HashMap allocate a 128-slot table, which is the next power
     * of two. At the default load factor of 0.75, that table resizes only past 96 entries, so the
     * 81 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key must be the exact string that the matching switch case compares against.
      // Otherwise getLayoutId and getDataBinder disagree on which tag belongs to the layout.
      sKeys.put("layout/activity_add_note_0", com.store.R.layout.activity_add_note);
      sKeys.put("layout/activity_address_0", com.store.R.layout.activity_address);
      sKeys.put("layout/activity_address_list_0", com.store.R.layout.activity_address_list);
      sKeys.put("layout/activity_article_list_0", com.store.R.layout.activity_article_list);
      sKeys.put("layout/activity_blog_list_0", com.store.R.layout.activity_blog_list);
      sKeys.put("layout/activity_cart_0", com.store.R.layout.activity_cart);
      sKeys.put("layout/activity_checkout_0", com.store.R.layout.activity_checkout);
      sKeys.put("layout/activity_collection_0", com.store.R.layout.activity_collection);
      sKeys.put("layout/activity_dashboard_0", com.store.R.layout.activity_dashboard);
      sKeys.put("layout/activity_forgot_password_0", com.store.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_register_0", com.store.R.layout.activity_login_register);
      sKeys.put("layout/activity_main_0", com.store.R.layout.activity_main);
      sKeys.put("layout/activity_my_profile_0", com.store.R.layout.activity_my_profile);
      sKeys.put("layout/activity_new_search_0", com.store.R.layout.activity_new_search);
      sKeys.put("layout/activity_order_detail_0", com.store.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", com.store.R.layout.activity_order_list);
      sKeys.put("layout/activity_product_detail_0", com.store.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_detail_new_0", com.store.R.layout.activity_product_detail_new);
      sKeys.put("layout/activity_product_detail_new_design_0", com.store.R.layout.activity_product_detail_new_design);
      sKeys.put("layout/activity_product_list_0", com.store.R.layout.activity_product_list);
      sKeys.put("layout/activity_review_web_view_0", com.store.R.layout.activity_review_web_view);
      sKeys.put("layout/activity_search_result_0", com.store.R.layout.activity_search_result);
      sKeys.put("layout/activity_show_product_review_0", com.store.R.layout.activity_show_product_review);
      sKeys.put("layout/activity_splash_0", com.store.R.layout.activity_splash);
      sKeys.put("layout/activity_video_list_0", com.store.R.layout.activity_video_list);
      sKeys.put("layout/activity_video_view_0", com.store.R.layout.activity_video_view);
      sKeys.put("layout/activity_view_article_0", com.store.R.layout.activity_view_article);
      sKeys.put("layout/activity_web_checkout_0", com.store.R.layout.activity_web_checkout);
      sKeys.put("layout/activity_wish_list_0", com.store.R.layout.activity_wish_list);
      sKeys.put("layout/address_item_layout_0", com.store.R.layout.address_item_layout);
      sKeys.put("layout/app_bar_main_0", com.store.R.layout.app_bar_main);
      sKeys.put("layout/cart_list_item_layout_0", com.store.R.layout.cart_list_item_layout);
      sKeys.put("layout/collection_item_layout_0", com.store.R.layout.collection_item_layout);
      sKeys.put("layout/dialog_donation_0", com.store.R.layout.dialog_donation);
      sKeys.put("layout/dialog_filter_0", com.store.R.layout.dialog_filter);
      sKeys.put("layout/dialog_filter_new_0", com.store.R.layout.dialog_filter_new);
      sKeys.put("layout/dialog_filter_new_design_0", com.store.R.layout.dialog_filter_new_design);
      sKeys.put("layout/dialog_full_image_0", com.store.R.layout.dialog_full_image);
      sKeys.put("layout/dialog_selection_0", com.store.R.layout.dialog_selection);
      sKeys.put("layout/fragment_account_0", com.store.R.layout.fragment_account);
      sKeys.put("layout/fragment_collection_0", com.store.R.layout.fragment_collection);
      sKeys.put("layout/fragment_home_0", com.store.R.layout.fragment_home);
      sKeys.put("layout/fragment_wishlist_0", com.store.R.layout.fragment_wishlist);
      sKeys.put("layout/home_image_slider_item_layout_0", com.store.R.layout.home_image_slider_item_layout);
      sKeys.put("layout/image_slider_item_layout_0", com.store.R.layout.image_slider_item_layout);
      sKeys.put("layout/item_article_0", com.store.R.layout.item_article);
      sKeys.put("layout/item_blog_0", com.store.R.layout.item_blog);
      sKeys.put("layout/item_edit_profile_layout_0", com.store.R.layout.item_edit_profile_layout);
      sKeys.put("layout/item_fbt_main_0", com.store.R.layout.item_fbt_main);
      sKeys.put("layout/item_fbt_product_0", com.store.R.layout.item_fbt_product);
      // The "_details" key is a separate entry from "layout/item_fbt_product_0" above it, because
      // HashMap compares whole keys. Each maps to its own resource id.
      sKeys.put("layout/item_fbt_product_details_0", com.store.R.layout.item_fbt_product_details);
      sKeys.put("layout/item_filter_key_0", com.store.R.layout.item_filter_key);
      sKeys.put("layout/item_filter_value_0", com.store.R.layout.item_filter_value);
      sKeys.put("layout/item_google_review_0", com.store.R.layout.item_google_review);
      sKeys.put("layout/item_last_search_0", com.store.R.layout.item_last_search);
      sKeys.put("layout/item_main_variant_0", com.store.R.layout.item_main_variant);
      sKeys.put("layout/item_payment_method_0", com.store.R.layout.item_payment_method);
      sKeys.put("layout/item_product_bundle_main_0", com.store.R.layout.item_product_bundle_main);
      sKeys.put("layout/item_rating_pdp_0", com.store.R.layout.item_rating_pdp);
      sKeys.put("layout/item_recent_product_0", com.store.R.layout.item_recent_product);
      sKeys.put("layout/item_search_collection_0", com.store.R.layout.item_search_collection);
      sKeys.put("layout/item_search_product_0", com.store.R.layout.item_search_product);
      sKeys.put("layout/item_selection_0", com.store.R.layout.item_selection);
      sKeys.put("layout/item_social_media_0", com.store.R.layout.item_social_media);
      sKeys.put("layout/item_sub_variant_0", com.store.R.layout.item_sub_variant);
      sKeys.put("layout/item_variant_0", com.store.R.layout.item_variant);
      sKeys.put("layout/item_video_0", com.store.R.layout.item_video);
      sKeys.put("layout/item_volume_discount_details_0", com.store.R.layout.item_volume_discount_details);
      sKeys.put("layout/item_volume_discount_main_0", com.store.R.layout.item_volume_discount_main);
      sKeys.put("layout/item_volume_variant_0", com.store.R.layout.item_volume_variant);
      sKeys.put("layout/item_yt_video_0", com.store.R.layout.item_yt_video);
      sKeys.put("layout/line_item_layout_0", com.store.R.layout.line_item_layout);
      sKeys.put("layout/order_item_layout_0", com.store.R.layout.order_item_layout);
      sKeys.put("layout/product_grid_home_item_layout_0", com.store.R.layout.product_grid_home_item_layout);
      sKeys.put("layout/product_recyclerview_item_layout_0", com.store.R.layout.product_recyclerview_item_layout);
      sKeys.put("layout/product_recyclerview_item_layout_option_a_0", com.store.R.layout.product_recyclerview_item_layout_option_a);
      sKeys.put("layout/product_recyclerview_item_layout_option_b_0", com.store.R.layout.product_recyclerview_item_layout_option_b);
      sKeys.put("layout/product_review_item_layout_0", com.store.R.layout.product_review_item_layout);
      sKeys.put("layout/product_slider_item_layout_0", com.store.R.layout.product_slider_item_layout);
      sKeys.put("layout/search_item_layout_0", com.store.R.layout.search_item_layout);
      // Last of the 81 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP needs a matching entry
      // here too, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_all_layout_0", com.store.R.layout.view_all_layout);
    }
  }
}
