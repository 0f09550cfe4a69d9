/*
 * Maps layout resource ids and root-view tags to the binding classes for 70 local layout numbers.
 * A resource id from R.layout is first turned into a local number from 1 to 70 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number and compares the root
 * view's tag string to choose which binding class to construct. InnerLayoutIdLookup runs the other
 * way, turning a tag string back into an R.layout id for getLayoutId. Both tables are filled in
 * static initializers, so they are complete before any method reads them, and collectDependencies
 * returns three further mappers to the caller.
 */
package com.ralsafen.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.databinding.ActivityAuthBindingImpl;
import com.ralsafen.android.databinding.ActivityMainBindingImpl;
import com.ralsafen.android.databinding.ActivitySelectFollowerBindingImpl;
import com.ralsafen.android.databinding.ActivitySplashBindingImpl;
import com.ralsafen.android.databinding.FragmentAddAdvertBindingImpl;
import com.ralsafen.android.databinding.FragmentCyraZoBindingImpl;
import com.ralsafen.android.databinding.FragmentAddEventBindingImpl;
import com.ralsafen.android.databinding.FragmentAddGroupeBindingImpl;
import com.ralsafen.android.databinding.FragmentAddPaymentBindingImpl;
import com.ralsafen.android.databinding.FragmentAddPromoBindingImpl;
import com.ralsafen.android.databinding.FragmentAddUserInfoBindingImpl;
import com.ralsafen.android.databinding.FragmentAdvertBindingImpl;
import com.ralsafen.android.databinding.FragmentAuthBindingImpl;
import com.ralsafen.android.databinding.FragmentAuthBindingLandImpl;
import com.ralsafen.android.databinding.FragmentCategoryBindingImpl;
import com.ralsafen.android.databinding.FragmentCodeVerificationBindingImpl;
import com.ralsafen.android.databinding.FragmentDeleteGroupBindingImpl;
import com.ralsafen.android.databinding.FragmentDetailAdvertBindingImpl;
import com.ralsafen.android.databinding.FragmentDetailEstablishmentBindingImpl;
import com.ralsafen.android.databinding.FragmentDetailEventBindingImpl;
import com.ralsafen.android.databinding.FragmentVelmeDexBindingImpl;
import com.ralsafen.android.databinding.FragmentDetailSubcategoryEstablishBindingImpl;
import com.ralsafen.android.databinding.FragmentEditCityBindingImpl;
import com.ralsafen.android.databinding.FragmentEditUserInfoBindingImpl;
import com.ralsafen.android.databinding.FragmentEstablishmentBindingImpl;
import com.ralsafen.android.databinding.FragmentEventBindingImpl;
import com.ralsafen.android.databinding.FragmentFavoritesBindingImpl;
import com.ralsafen.android.databinding.FragmentHomeBindingImpl;
import com.ralsafen.android.databinding.FragmentMapBindingImpl;
import com.ralsafen.android.databinding.FragmentMemberShipBindingImpl;
import com.ralsafen.android.databinding.FragmentMyAdvertBindingImpl;
import com.ralsafen.android.databinding.FragmentMyEstablishmentBindingImpl;
import com.ralsafen.android.databinding.FragmentMyEventBindingImpl;
import com.ralsafen.android.databinding.FragmentMyGroupBindingImpl;
import com.ralsafen.android.databinding.FragmentMyPromoBindingImpl;
import com.ralsafen.android.databinding.FragmentFenleZaBindingImpl;
import com.ralsafen.android.databinding.FragmentPaymentDashboardBindingImpl;
import com.ralsafen.android.databinding.FragmentPhoneVerificationBindingImpl;
import com.ralsafen.android.databinding.FragmentProfileBindingImpl;
import com.ralsafen.android.databinding.FragmentPromotionsBindingImpl;
import com.ralsafen.android.databinding.FragmentUserInfoBindingImpl;
import com.ralsafen.android.databinding.ItemAddEstablishAddressBindingImpl;
import com.ralsafen.android.databinding.ItemAddEstablishIdentityBindingImpl;
import com.ralsafen.android.databinding.ItemAddEstablishTimetableImageBindingImpl;
import com.ralsafen.android.databinding.ItemAddEventAddressBindingImpl;
import com.ralsafen.android.databinding.ItemAddEventIdentityBindingImpl;
import com.ralsafen.android.databinding.ItemAddPictureBindingImpl;
import com.ralsafen.android.databinding.ItemAdvertBindingImpl;
import com.ralsafen.android.databinding.ItemAdvertFullBindingImpl;
import com.ralsafen.android.databinding.ItemCategorieEtablisBindingImpl;
import com.ralsafen.android.databinding.ItemCategoryEventBindingImpl;
import com.ralsafen.android.databinding.ItemCheckableUserBindingImpl;
import com.ralsafen.android.databinding.ItemCreditBindingImpl;
import com.ralsafen.android.databinding.ItemEmptyViewBindingImpl;
import com.ralsafen.android.databinding.ItemEstablishmentBindingImpl;
import com.ralsafen.android.databinding.ItemEstablishmentFullBindingImpl;
import com.ralsafen.android.databinding.ItemEventBindingImpl;
import com.ralsafen.android.databinding.ItemEventFullBindingImpl;
import com.ralsafen.android.databinding.ItemGroupBindingImpl;
import com.ralsafen.android.databinding.ItemHeaderAndSeeMoreBindingImpl;
import com.ralsafen.android.databinding.ItemPaymentHistoryBindingImpl;
import com.ralsafen.android.databinding.ItemPictureBindingImpl;
import com.ralsafen.android.databinding.ItemPromotionBindingImpl;
import com.ralsafen.android.databinding.ItemPromotionFullBindingImpl;
import com.ralsafen.android.databinding.ItemRemovableDateBindingImpl;
import com.ralsafen.android.databinding.ItemRemovablePictureBindingImpl;
import com.ralsafen.android.databinding.ItemSimpleBelongedGroupBindingImpl;
import com.ralsafen.android.databinding.ItemSimpleDateBindingImpl;
import com.ralsafen.android.databinding.ItemSimpleGroupBindingImpl;
import com.ralsafen.android.databinding.ItemSubCategoryEstablishBindingImpl;
import com.ralsafen.android.databinding.ItemUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Subclass of the data-binding library's DataBinderMapper. Each getDataBinder overload returns
 * null when it produces no binding for the given layout, and throws when a layout it knows arrives
 * with a missing or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 70 with no gaps and no repeats. 0 is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not mapped here".
   * Each number is also a case label below, so renumbering one means changing the static block and
   * the switch together.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSELECTFOLLOWER = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_FRAGMENTADDADVERT = 5;

  /**
   * Local number 6 builds FragmentCyraZoBindingImpl in getDataBinder, so the binding class name
   * differs from this constant's name. Find the pairing by the number or by the tag
   * "layout/fragment_add_establishment_0", not by the class name.
   */
  private static final int LAYOUT_FRAGMENTADDESTABLISHMENT = 6;

  private static final int LAYOUT_FRAGMENTADDEVENT = 7;

  private static final int LAYOUT_FRAGMENTADDGROUPE = 8;

  private static final int LAYOUT_FRAGMENTADDPAYMENT = 9;

  private static final int LAYOUT_FRAGMENTADDPROMO = 10;

  private static final int LAYOUT_FRAGMENTADDUSERINFO = 11;

  private static final int LAYOUT_FRAGMENTADVERT = 12;

  /**
   * Local number 13 is the only one that accepts two tags in getDataBinder, one for the default
   * folder and one for the layout-land folder.
   */
  private static final int LAYOUT_FRAGMENTAUTH = 13;

  private static final int LAYOUT_FRAGMENTCATEGORY = 14;

  private static final int LAYOUT_FRAGMENTCODEVERIFICATION = 15;

  private static final int LAYOUT_FRAGMENTDELETEGROUP = 16;

  private static final int LAYOUT_FRAGMENTDETAILADVERT = 17;

  private static final int LAYOUT_FRAGMENTDETAILESTABLISHMENT = 18;

  private static final int LAYOUT_FRAGMENTDETAILEVENT = 19;

  /**
   * Local number 20 builds FragmentVelmeDexBindingImpl when the tag is
   * "layout/fragment_detail_promo_0".
   */
  private static final int LAYOUT_FRAGMENTDETAILPROMO = 20;

  private static final int LAYOUT_FRAGMENTDETAILSUBCATEGORYESTABLISH = 21;

  private static final int LAYOUT_FRAGMENTEDITCITY = 22;

  private static final int LAYOUT_FRAGMENTEDITUSERINFO = 23;

  private static final int LAYOUT_FRAGMENTESTABLISHMENT = 24;

  private static final int LAYOUT_FRAGMENTEVENT = 25;

  private static final int LAYOUT_FRAGMENTFAVORITES = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTMAP = 28;

  private static final int LAYOUT_FRAGMENTMEMBERSHIP = 29;

  private static final int LAYOUT_FRAGMENTMYADVERT = 30;

  private static final int LAYOUT_FRAGMENTMYESTABLISHMENT = 31;

  private static final int LAYOUT_FRAGMENTMYEVENT = 32;

  private static final int LAYOUT_FRAGMENTMYGROUP = 33;

  private static final int LAYOUT_FRAGMENTMYPROMO = 34;

  /**
   * Local number 35 builds FragmentFenleZaBindingImpl when the tag is
   * "layout/fragment_my_publication_0".
   */
  private static final int LAYOUT_FRAGMENTMYPUBLICATION = 35;

  private static final int LAYOUT_FRAGMENTPAYMENTDASHBOARD = 36;

  private static final int LAYOUT_FRAGMENTPHONEVERIFICATION = 37;

  private static final int LAYOUT_FRAGMENTPROFILE = 38;

  private static final int LAYOUT_FRAGMENTPROMOTIONS = 39;

  private static final int LAYOUT_FRAGMENTUSERINFO = 40;

  /**
   * Numbers 41 to 70 cover the item_ layouts. Numbers 1 to 40 cover activities and fragments. The
   * split has no effect on lookup; only the boundary at 50 matters to getDataBinder.
   */
  private static final int LAYOUT_ITEMADDESTABLISHADDRESS = 41;

  private static final int LAYOUT_ITEMADDESTABLISHIDENTITY = 42;

  private static final int LAYOUT_ITEMADDESTABLISHTIMETABLEIMAGE = 43;

  private static final int LAYOUT_ITEMADDEVENTADDRESS = 44;

  private static final int LAYOUT_ITEMADDEVENTIDENTITY = 45;

  private static final int LAYOUT_ITEMADDPICTURE = 46;

  private static final int LAYOUT_ITEMADVERT = 47;

  private static final int LAYOUT_ITEMADVERTFULL = 48;

  private static final int LAYOUT_ITEMCATEGORIEETABLIS = 49;

  /**
   * 50 is the highest number handled by the first switch in getDataBinder. Moving a layout across
   * this boundary means moving its case into the other switch.
   */
  private static final int LAYOUT_ITEMCATEGORYEVENT = 50;

  /**
   * 51 is the lowest number handled by the second switch, which is entered only when the local
   * number is greater than 50.
   */
  private static final int LAYOUT_ITEMCHECKABLEUSER = 51;

  private static final int LAYOUT_ITEMCREDIT = 52;

  private static final int LAYOUT_ITEMEMPTYVIEW = 53;

  private static final int LAYOUT_ITEMESTABLISHMENT = 54;

  private static final int LAYOUT_ITEMESTABLISHMENTFULL = 55;

  private static final int LAYOUT_ITEMEVENT = 56;

  private static final int LAYOUT_ITEMEVENTFULL = 57;

  private static final int LAYOUT_ITEMGROUP = 58;

  private static final int LAYOUT_ITEMHEADERANDSEEMORE = 59;

  private static final int LAYOUT_ITEMPAYMENTHISTORY = 60;

  private static final int LAYOUT_ITEMPICTURE = 61;

  private static final int LAYOUT_ITEMPROMOTION = 62;

  private static final int LAYOUT_ITEMPROMOTIONFULL = 63;

  private static final int LAYOUT_ITEMREMOVABLEDATE = 64;

  private static final int LAYOUT_ITEMREMOVABLEPICTURE = 65;

  private static final int LAYOUT_ITEMSIMPLEBELONGEDGROUP = 66;

  private static final int LAYOUT_ITEMSIMPLEDATE = 67;

  private static final int LAYOUT_ITEMSIMPLEGROUP = 68;

  private static final int LAYOUT_ITEMSUBCATEGORYESTABLISH = 69;

  /**
   * 70 is the highest local number and matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ITEMUSER = 70;

  /**
   * Turns resource ids into the local numbers above. The initial capacity of 70 equals the number
   * of put calls in the static block. Any resource id missing here gets 0 back from get, and
   * getDataBinder returns null for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // One put per layout resource. A layout left out here is never built, even though its case
    // exists below. If two resources shared one number, both would reach the same case, and the
    // resource whose tag does not match would throw there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_follower, LAYOUT_ACTIVITYSELECTFOLLOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_advert, LAYOUT_FRAGMENTADDADVERT);
        // Local number 6. Its case builds FragmentCyraZoBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_establishment, LAYOUT_FRAGMENTADDESTABLISHMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_event, LAYOUT_FRAGMENTADDEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_groupe, LAYOUT_FRAGMENTADDGROUPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment, LAYOUT_FRAGMENTADDPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_promo, LAYOUT_FRAGMENTADDPROMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_user_info, LAYOUT_FRAGMENTADDUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advert, LAYOUT_FRAGMENTADVERT);
        // One entry covers both the default and the landscape fragment_auth views, because they
        // share R.layout.fragment_auth. The two are told apart later by tag, not here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_verification, LAYOUT_FRAGMENTCODEVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_group, LAYOUT_FRAGMENTDELETEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_advert, LAYOUT_FRAGMENTDETAILADVERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_establishment, LAYOUT_FRAGMENTDETAILESTABLISHMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_event, LAYOUT_FRAGMENTDETAILEVENT);
        // Local number 20. Its case builds FragmentVelmeDexBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_promo, LAYOUT_FRAGMENTDETAILPROMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_subcategory_establish, LAYOUT_FRAGMENTDETAILSUBCATEGORYESTABLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_city, LAYOUT_FRAGMENTEDITCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_info, LAYOUT_FRAGMENTEDITUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_establishment, LAYOUT_FRAGMENTESTABLISHMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_ship, LAYOUT_FRAGMENTMEMBERSHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_advert, LAYOUT_FRAGMENTMYADVERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_establishment, LAYOUT_FRAGMENTMYESTABLISHMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_event, LAYOUT_FRAGMENTMYEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_group, LAYOUT_FRAGMENTMYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_promo, LAYOUT_FRAGMENTMYPROMO);
        // Local number 35. Its case builds FragmentFenleZaBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_publication, LAYOUT_FRAGMENTMYPUBLICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_dashboard, LAYOUT_FRAGMENTPAYMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_verification, LAYOUT_FRAGMENTPHONEVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions, LAYOUT_FRAGMENTPROMOTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
        // First item layout, local number 41. From here to the end of the block each layout goes
        // in one by one, ending at item_user with 70.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_establish_address, LAYOUT_ITEMADDESTABLISHADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_establish_identity, LAYOUT_ITEMADDESTABLISHIDENTITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_establish_timetable_image, LAYOUT_ITEMADDESTABLISHTIMETABLEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_event_address, LAYOUT_ITEMADDEVENTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_event_identity, LAYOUT_ITEMADDEVENTIDENTITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_picture, LAYOUT_ITEMADDPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advert, LAYOUT_ITEMADVERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advert_full, LAYOUT_ITEMADVERTFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categorie_etablis, LAYOUT_ITEMCATEGORIEETABLIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_event, LAYOUT_ITEMCATEGORYEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkable_user, LAYOUT_ITEMCHECKABLEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit, LAYOUT_ITEMCREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_view, LAYOUT_ITEMEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_establishment, LAYOUT_ITEMESTABLISHMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_establishment_full, LAYOUT_ITEMESTABLISHMENTFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_full, LAYOUT_ITEMEVENTFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_and_see_more, LAYOUT_ITEMHEADERANDSEEMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_history, LAYOUT_ITEMPAYMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_full, LAYOUT_ITEMPROMOTIONFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_removable_date, LAYOUT_ITEMREMOVABLEDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_removable_picture, LAYOUT_ITEMREMOVABLEPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_belonged_group, LAYOUT_ITEMSIMPLEBELONGEDGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_date, LAYOUT_ITEMSIMPLEDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_group, LAYOUT_ITEMSIMPLEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category_establish, LAYOUT_ITEMSUBCATEGORYESTABLISH);
        // Last of the 70 entries. A new layout needs a new constant, a put here, a case in the
        // right switch and a tag entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
  }

  /**
   * Builds the binding for one root view. layoutId becomes a local number, and only a nonzero
   * number leads on to the tag check; an unmapped id, including 0, skips everything and returns
   * null. For a mapped layout the tag must be non-null and exactly equal to that layout's tag
   * string, otherwise this throws instead of returning null. Example: R.layout.item_user maps to
   * 70. The first switch has no case 70 and falls through, 70 > 50 enters the second switch, and
   * the tag "layout/item_user_0" yields an ItemUserBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a key it does not hold. The test on the next line relies on
    // that 0 to tell unmapped layouts from mapped ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be mapped. A tagless view of an unmapped
      // layout therefore still returns null rather than throwing. Every accepted tag has the form
      // folder/layout_name_0.
      final Object tag = view.getTag();
      // A null tag fails the same way for every mapped layout, before any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds local numbers 1 to 50 and has no default. Each of its cases either
      // returns or throws, so control passes beyond it only for numbers 51 to 70, which have no
      // case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // The string literal is the receiver of equals. A tag that is not a String therefore
          // never matches and goes on to the throw, and the "_0" suffix is part of the required
          // value.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // A wrong tag for a mapped layout throws rather than returning null, so the caller sees
          // a mismatch between the layout id and the view it passed. The message includes the tag
          // that was received.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFOLLOWER: {
          if ("layout/activity_select_follower_0".equals(tag)) {
            return new ActivitySelectFollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_follower is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADVERT: {
          if ("layout/fragment_add_advert_0".equals(tag)) {
            return new FragmentAddAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_advert is invalid. Received: " + tag);
        }
        // For this case, the tag for fragment_add_establishment builds FragmentCyraZoBindingImpl.
        // sKeys maps the same tag back to R.layout.fragment_add_establishment, so the two tables
        // must stay in step.
        case  LAYOUT_FRAGMENTADDESTABLISHMENT: {
          if ("layout/fragment_add_establishment_0".equals(tag)) {
            return new FragmentCyraZoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_establishment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDEVENT: {
          if ("layout/fragment_add_event_0".equals(tag)) {
            return new FragmentAddEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDGROUPE: {
          if ("layout/fragment_add_groupe_0".equals(tag)) {
            return new FragmentAddGroupeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_groupe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPAYMENT: {
          if ("layout/fragment_add_payment_0".equals(tag)) {
            return new FragmentAddPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPROMO: {
          if ("layout/fragment_add_promo_0".equals(tag)) {
            return new FragmentAddPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDUSERINFO: {
          if ("layout/fragment_add_user_info_0".equals(tag)) {
            return new FragmentAddUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVERT: {
          if ("layout/fragment_advert_0".equals(tag)) {
            return new FragmentAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advert is invalid. Received: " + tag);
        }
        // fragment_auth accepts two tags under one local number. The default folder gives
        // FragmentAuthBindingImpl and the layout-land folder gives FragmentAuthBindingLandImpl.
        // The order of the two tests does not change the result because the strings differ, but
        // any further variant needs its own test before the throw.
        case  LAYOUT_FRAGMENTAUTH: {
          if ("layout/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingImpl(component, view);
          }
          // Landscape variant. A tag such as "layout-land/fragment_auth_0" picks the Land binding
          // class, which is the only place where the folder part of the tag changes which class is
          // built.
          if ("layout-land/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingLandImpl(component, view);
          }
          // Reached only when the tag matches neither the default nor the landscape string.
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCODEVERIFICATION: {
          if ("layout/fragment_code_verification_0".equals(tag)) {
            return new FragmentCodeVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEGROUP: {
          if ("layout/fragment_delete_group_0".equals(tag)) {
            return new FragmentDeleteGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILADVERT: {
          if ("layout/fragment_detail_advert_0".equals(tag)) {
            return new FragmentDetailAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILESTABLISHMENT: {
          if ("layout/fragment_detail_establishment_0".equals(tag)) {
            return new FragmentDetailEstablishmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_establishment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILEVENT: {
          if ("layout/fragment_detail_event_0".equals(tag)) {
            return new FragmentDetailEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_event is invalid. Received: " + tag);
        }
        // For this case, the detail promo layout builds FragmentVelmeDexBindingImpl. The tag
        // tested is "layout/fragment_detail_promo_0", the same key sKeys maps back to
        // R.layout.fragment_detail_promo.
        case  LAYOUT_FRAGMENTDETAILPROMO: {
          if ("layout/fragment_detail_promo_0".equals(tag)) {
            return new FragmentVelmeDexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSUBCATEGORYESTABLISH: {
          if ("layout/fragment_detail_subcategory_establish_0".equals(tag)) {
            return new FragmentDetailSubcategoryEstablishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_subcategory_establish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCITY: {
          if ("layout/fragment_edit_city_0".equals(tag)) {
            return new FragmentEditCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITUSERINFO: {
          if ("layout/fragment_edit_user_info_0".equals(tag)) {
            return new FragmentEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESTABLISHMENT: {
          if ("layout/fragment_establishment_0".equals(tag)) {
            return new FragmentEstablishmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_establishment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENT: {
          if ("layout/fragment_event_0".equals(tag)) {
            return new FragmentEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIP: {
          if ("layout/fragment_member_ship_0".equals(tag)) {
            return new FragmentMemberShipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_ship is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYADVERT: {
          if ("layout/fragment_my_advert_0".equals(tag)) {
            return new FragmentMyAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYESTABLISHMENT: {
          if ("layout/fragment_my_establishment_0".equals(tag)) {
            return new FragmentMyEstablishmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_establishment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYEVENT: {
          if ("layout/fragment_my_event_0".equals(tag)) {
            return new FragmentMyEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGROUP: {
          if ("layout/fragment_my_group_0".equals(tag)) {
            return new FragmentMyGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROMO: {
          if ("layout/fragment_my_promo_0".equals(tag)) {
            return new FragmentMyPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_promo is invalid. Received: " + tag);
        }
        // For this case, the my_publication layout builds FragmentFenleZaBindingImpl, keyed by the
        // tag "layout/fragment_my_publication_0".
        case  LAYOUT_FRAGMENTMYPUBLICATION: {
          if ("layout/fragment_my_publication_0".equals(tag)) {
            return new FragmentFenleZaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_publication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTDASHBOARD: {
          if ("layout/fragment_payment_dashboard_0".equals(tag)) {
            return new FragmentPaymentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEVERIFICATION: {
          if ("layout/fragment_phone_verification_0".equals(tag)) {
            return new FragmentPhoneVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONS: {
          if ("layout/fragment_promotions_0".equals(tag)) {
            return new FragmentPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDESTABLISHADDRESS: {
          if ("layout/item_add_establish_address_0".equals(tag)) {
            return new ItemAddEstablishAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_establish_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDESTABLISHIDENTITY: {
          if ("layout/item_add_establish_identity_0".equals(tag)) {
            return new ItemAddEstablishIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_establish_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDESTABLISHTIMETABLEIMAGE: {
          if ("layout/item_add_establish_timetable_image_0".equals(tag)) {
            return new ItemAddEstablishTimetableImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_establish_timetable_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEVENTADDRESS: {
          if ("layout/item_add_event_address_0".equals(tag)) {
            return new ItemAddEventAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_event_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEVENTIDENTITY: {
          if ("layout/item_add_event_identity_0".equals(tag)) {
            return new ItemAddEventIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_event_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDPICTURE: {
          if ("layout/item_add_picture_0".equals(tag)) {
            return new ItemAddPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVERT: {
          if ("layout/item_advert_0".equals(tag)) {
            return new ItemAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVERTFULL: {
          if ("layout/item_advert_full_0".equals(tag)) {
            return new ItemAdvertFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advert_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORIEETABLIS: {
          if ("layout/item_categorie_etablis_0".equals(tag)) {
            return new ItemCategorieEtablisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categorie_etablis is invalid. Received: " + tag);
        }
        // Last case of the first switch, local number 50. Numbers above this fall out of the
        // switch unmatched.
        case  LAYOUT_ITEMCATEGORYEVENT: {
          if ("layout/item_category_event_0".equals(tag)) {
            return new ItemCategoryEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_event is invalid. Received: " + tag);
        }
      }
      // Guards the second switch. Numbers 1 to 50 have already returned or thrown above, so only
      // 51 to 70 reach this point. A mapped number with a case in neither switch would end at the
      // final return null even with a valid tag.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          // Cases 51 to 70 follow the same rule as the first switch: an exact tag match builds the
          // binding, and any other tag throws with the received value.
          case  LAYOUT_ITEMCHECKABLEUSER: {
            if ("layout/item_checkable_user_0".equals(tag)) {
              return new ItemCheckableUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_checkable_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCREDIT: {
            if ("layout/item_credit_0".equals(tag)) {
              return new ItemCreditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_credit is invalid. Received: " + tag);
          }
          // Example trace: the resource id R.layout.item_empty_view gives 53. It has no case in
          // the first switch, passes the > 50 guard, and builds ItemEmptyViewBindingImpl when the
          // tag is "layout/item_empty_view_0".
          case  LAYOUT_ITEMEMPTYVIEW: {
            if ("layout/item_empty_view_0".equals(tag)) {
              return new ItemEmptyViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_empty_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMESTABLISHMENT: {
            if ("layout/item_establishment_0".equals(tag)) {
              return new ItemEstablishmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_establishment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMESTABLISHMENTFULL: {
            if ("layout/item_establishment_full_0".equals(tag)) {
              return new ItemEstablishmentFullBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_establishment_full is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEVENT: {
            if ("layout/item_event_0".equals(tag)) {
              return new ItemEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEVENTFULL: {
            if ("layout/item_event_full_0".equals(tag)) {
              return new ItemEventFullBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_event_full is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGROUP: {
            if ("layout/item_group_0".equals(tag)) {
              return new ItemGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHEADERANDSEEMORE: {
            if ("layout/item_header_and_see_more_0".equals(tag)) {
              return new ItemHeaderAndSeeMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header_and_see_more is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPAYMENTHISTORY: {
            if ("layout/item_payment_history_0".equals(tag)) {
              return new ItemPaymentHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPICTURE: {
            if ("layout/item_picture_0".equals(tag)) {
              return new ItemPictureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPROMOTION: {
            if ("layout/item_promotion_0".equals(tag)) {
              return new ItemPromotionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPROMOTIONFULL: {
            if ("layout/item_promotion_full_0".equals(tag)) {
              return new ItemPromotionFullBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promotion_full is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMREMOVABLEDATE: {
            if ("layout/item_removable_date_0".equals(tag)) {
              return new ItemRemovableDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_removable_date is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMREMOVABLEPICTURE: {
            if ("layout/item_removable_picture_0".equals(tag)) {
              return new ItemRemovablePictureBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_removable_picture is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSIMPLEBELONGEDGROUP: {
            if ("layout/item_simple_belonged_group_0".equals(tag)) {
              return new ItemSimpleBelongedGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_simple_belonged_group is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSIMPLEDATE: {
            if ("layout/item_simple_date_0".equals(tag)) {
              return new ItemSimpleDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_simple_date is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSIMPLEGROUP: {
            if ("layout/item_simple_group_0".equals(tag)) {
              return new ItemSimpleGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_simple_group is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSUBCATEGORYESTABLISH: {
            if ("layout/item_sub_category_establish_0".equals(tag)) {
              return new ItemSubCategoryEstablishBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sub_category_establish is invalid. Received: " + tag);
          }
          // Highest local number, 70. It has no case after it, so a new item layout numbered 71
          // needs its own case here.
          case  LAYOUT_ITEMUSER: {
            if ("layout/item_user_0".equals(tag)) {
              return new ItemUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
          }
        }
      }
    }
    // Returned for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and for a mapped number with
    // no case in either switch. A mapped number with a case never gets here, because each case
    // returns or throws.
    return null;
  }

  /**
   * Overload for a layout with several root views. It returns null for a null or empty array.
   * Otherwise it reads only the tag of views[0], and throws only when the layout is mapped and
   * that first view has no tag. Every other input, mapped or not, ends at return null, since no
   * switch follows the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is indexed, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means unmapped, and an unmapped layout skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, whether or not the layout is mapped.
    return null;
  }

  /**
   * Turns a tag string back into an R.layout id through InnerLayoutIdLookup.sKeys, returning 0 for
   * a null or unknown tag. Example: "layout-land/fragment_auth_0" and "layout/fragment_auth_0"
   * both give R.layout.fragment_auth, and that id maps to local number 13 in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is stored in sKeys, so a null tag would also come out as 0 through the lookup.
    // The early return just skips the map access.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys loads InnerLayoutIdLookup and runs its static block. The tag map
    // is therefore built on the first call to getLayoutId, not when this class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. Unboxing a missing entry directly would
    // throw NullPointerException, so an unknown tag yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every local id. This class holds no table from binding-variable ids to names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns three other mappers: the data-binding base adapters mapper, the epoxy data-binding
   * mapper and the one in com.android.ralsafen.util. Each call creates new instances and a new
   * list. The initial capacity of 4 leaves room above the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.android.ralsafen.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout map and is initialized on first use of sKeys. The map has one entry
   * per accepted tag rather than per layout, 71 in all, because fragment_auth has both a default
   * and a layout-land tag. The capacity of 70 is only an initial size.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are R.layout
     * resource ids. Nothing else in this class writes to the map after its static block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each key must equal the string tested in the matching getDataBinder case. Otherwise
      // getLayoutId and getDataBinder disagree on which layout a tagged view belongs to.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_select_follower_0", R.layout.activity_select_follower);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_add_advert_0", R.layout.fragment_add_advert);
      sKeys.put("layout/fragment_add_establishment_0", R.layout.fragment_add_establishment);
      sKeys.put("layout/fragment_add_event_0", R.layout.fragment_add_event);
      sKeys.put("layout/fragment_add_groupe_0", R.layout.fragment_add_groupe);
      sKeys.put("layout/fragment_add_payment_0", R.layout.fragment_add_payment);
      sKeys.put("layout/fragment_add_promo_0", R.layout.fragment_add_promo);
      sKeys.put("layout/fragment_add_user_info_0", R.layout.fragment_add_user_info);
      sKeys.put("layout/fragment_advert_0", R.layout.fragment_advert);
      sKeys.put("layout/fragment_auth_0", R.layout.fragment_auth);
      // Second key for fragment_auth. The landscape tag maps to the same resource id as the
      // default tag, so getLayoutId cannot tell the two variants apart; only getDataBinder
      // separates them, by choosing the Land binding class.
      sKeys.put("layout-land/fragment_auth_0", R.layout.fragment_auth);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_code_verification_0", R.layout.fragment_code_verification);
      sKeys.put("layout/fragment_delete_group_0", R.layout.fragment_delete_group);
      sKeys.put("layout/fragment_detail_advert_0", R.layout.fragment_detail_advert);
      sKeys.put("layout/fragment_detail_establishment_0", R.layout.fragment_detail_establishment);
      sKeys.put("layout/fragment_detail_event_0", R.layout.fragment_detail_event);
      // Tag for the detail promo layout. Through INTERNAL_LAYOUT_ID_LOOKUP, the resource id it
      // returns leads to local number 20 and FragmentVelmeDexBindingImpl.
      sKeys.put("layout/fragment_detail_promo_0", R.layout.fragment_detail_promo);
      sKeys.put("layout/fragment_detail_subcategory_establish_0", R.layout.fragment_detail_subcategory_establish);
      sKeys.put("layout/fragment_edit_city_0", R.layout.fragment_edit_city);
      sKeys.put("layout/fragment_edit_user_info_0", R.layout.fragment_edit_user_info);
      sKeys.put("layout/fragment_establishment_0", R.layout.fragment_establishment);
      sKeys.put("layout/fragment_event_0", R.layout.fragment_event);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_member_ship_0", R.layout.fragment_member_ship);
      sKeys.put("layout/fragment_my_advert_0", R.layout.fragment_my_advert);
      sKeys.put("layout/fragment_my_establishment_0", R.layout.fragment_my_establishment);
      sKeys.put("layout/fragment_my_event_0", R.layout.fragment_my_event);
      sKeys.put("layout/fragment_my_group_0", R.layout.fragment_my_group);
      sKeys.put("layout/fragment_my_promo_0", R.layout.fragment_my_promo);
      // Tag for my_publication. The resource id it returns leads to local number 35 and
      // FragmentFenleZaBindingImpl.
      sKeys.put("layout/fragment_my_publication_0", R.layout.fragment_my_publication);
      sKeys.put("layout/fragment_payment_dashboard_0", R.layout.fragment_payment_dashboard);
      sKeys.put("layout/fragment_phone_verification_0", R.layout.fragment_phone_verification);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_promotions_0", R.layout.fragment_promotions);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/item_add_establish_address_0", R.layout.item_add_establish_address);
      sKeys.put("layout/item_add_establish_identity_0", R.layout.item_add_establish_identity);
      sKeys.put("layout/item_add_establish_timetable_image_0", R.layout.item_add_establish_timetable_image);
      sKeys.put("layout/item_add_event_address_0", R.layout.item_add_event_address);
      sKeys.put("layout/item_add_event_identity_0", R.layout.item_add_event_identity);
      sKeys.put("layout/item_add_picture_0", R.layout.item_add_picture);
      sKeys.put("layout/item_advert_0", R.layout.item_advert);
      sKeys.put("layout/item_advert_full_0", R.layout.item_advert_full);
      sKeys.put("layout/item_categorie_etablis_0", R.layout.item_categorie_etablis);
      sKeys.put("layout/item_category_event_0", R.layout.item_category_event);
      sKeys.put("layout/item_checkable_user_0", R.layout.item_checkable_user);
      sKeys.put("layout/item_credit_0", R.layout.item_credit);
      sKeys.put("layout/item_empty_view_0", R.layout.item_empty_view);
      sKeys.put("layout/item_establishment_0", R.layout.item_establishment);
      sKeys.put("layout/item_establishment_full_0", R.layout.item_establishment_full);
      sKeys.put("layout/item_event_0", R.layout.item_event);
      sKeys.put("layout/item_event_full_0", R.layout.item_event_full);
      sKeys.put("layout/item_group_0", R.layout.item_group);
      sKeys.put("layout/item_header_and_see_more_0", R.layout.item_header_and_see_more);
      sKeys.put("layout/item_payment_history_0", R.layout.item_payment_history);
      sKeys.put("layout/item_picture_0", R.layout.item_picture);
      sKeys.put("layout/item_promotion_0", R.layout.item_promotion);
      sKeys.put("layout/item_promotion_full_0", R.layout.item_promotion_full);
      sKeys.put("layout/item_removable_date_0", R.layout.item_removable_date);
      sKeys.put("layout/item_removable_picture_0", R.layout.item_removable_picture);
      sKeys.put("layout/item_simple_belonged_group_0", R.layout.item_simple_belonged_group);
      sKeys.put("layout/item_simple_date_0", R.layout.item_simple_date);
      sKeys.put("layout/item_simple_group_0", R.layout.item_simple_group);
      sKeys.put("layout/item_sub_category_establish_0", R.layout.item_sub_category_establish);
      // Last entry, for local number 70. Together with the extra landscape key, this brings the
      // map to 71 entries, one more than the layout count.
      sKeys.put("layout/item_user_0", R.layout.item_user);
    }
  }
}
