/*
 * Routes clicks from many screens through one View.OnClickListener class. Each of the 27
 * constructors stores a fixed int code from 2 to 28 plus two captured objects, and onClick
 * switches on that code, casts the objects back to their types and performs one action. Codes 2 to
 * 6 ask a form fragment's view model to remove an image URL or a date. Every other code reads an
 * entity's uid and navigates from the given fragment with a navigation action built from that uid.
 * The three final fields are set once in the constructor, so each listener instance always does
 * the same thing.
 */
package listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.domain.entity.Advert;
import com.ralsafen.android.domain.entity.Establishment;
import com.ralsafen.android.domain.entity.Event;
import com.ralsafen.android.domain.entity.Promotion;
import com.ralsafen.android.domain.entity.SubCategoryEstablishment;
import com.ralsafen.android.domain.entity.User;
import com.ralsafen.android.ui.addadvert.AddAdvertFragment;
import com.ralsafen.android.ui.addadvert.AddAdvertViewModel;
import com.ralsafen.android.ui.cyrazo.CyraZoFragment;
import com.ralsafen.android.ui.cyrazo.CyraZoViewModel;
import com.ralsafen.android.ui.addevent.AddEventFragment;
import com.ralsafen.android.ui.addevent.AddEventViewModel;
import com.ralsafen.android.ui.addpromo.AddPromoFragment;
import com.ralsafen.android.ui.addpromo.AddPromoViewModel;
import com.ralsafen.android.ui.adverts.AdvertFragment;
import com.ralsafen.android.ui.category.CategoryFragment;
import com.ralsafen.android.ui.detailsubcategory.DetailSubCategoryEstablishFragment;
import com.ralsafen.android.ui.establishment.EstablishmentFragment;
import com.ralsafen.android.ui.event.EventFragment;
import com.ralsafen.android.ui.favoris.FavoritesFragment;
import com.ralsafen.android.ui.home.HomeFragment;
import com.ralsafen.android.ui.membership.MemberShipFragment;
import com.ralsafen.android.ui.myadvert.MyAdvertFragment;
import com.ralsafen.android.ui.myetablissemennt.MyEstablishmentFragment;
import com.ralsafen.android.ui.myevent.MyEventFragment;
import com.ralsafen.android.ui.mypromo.MyPromoFragment;
import com.ralsafen.android.ui.fenleza.FenleZaFragment;

import advert.NavDetailAdvertArgs;
import app.ui.common.ActionDetailCategory;
import app.ui.subcategory.ActionDetailEstablishment;
import app.ui.shared.NavDetailAdvert;
import app.ui.shared.NavDetailEstablishment;
import app.ui.shared.NavDetailEvent;
import app.ui.shared.NavDetailPromotion;
import app.home.ActionDetailEtablissement;
import app.home.ActionDetailEvent;
import app.home.ActionDetailPromotion;
import app.home.ActionDetailAdvert;
import membership.ActionMemberShipFragmentToUserInfoFragment;
import myadvert.ActionMyAdvertToDetail;
import myestablishment.MyEstablishmentAction;
import app.ui.event.MyEventAction;
import app.promo.NavVelmeDex;
import fenleza.ActionPublicationToAdvert;
import fenleza.ActionPublicationToEstablishment;
import fenleza.ActionPublicationToEvent;
import fenleza.ActionPublicationToPromotion;

import java.util.Date;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

  // selects which click action onClick runs
  public final int type;
  /**
   * Holds either the fragment or the captured value, depending on the code: codes 2 to 6, 16, 18
   * and 20 put the fragment here, and every other code puts the entity here. onClick casts this
   * field by the same code, so a new constructor must store its arguments in the order its case
   * reads them, or the cast throws ClassCastException.
   */
  public final Object first;
  /**
   * The other captured object: an image URL String for codes 2, 3, 5 and 6, a Date for code 4, a
   * User for code 20, and otherwise whichever of entity or fragment is not in first. Both fields
   * keep their fragment reachable for as long as a view keeps this listener.
   */
  public final Object second;

  /**
   * Code 2: clicking removes the given image URL through AddAdvertFragment's view model.
   */
  public ActionClickListener(AddAdvertFragment addAdvertFragment, String str) {
    this.type = 2;
    this.first = addAdvertFragment;
    this.second = str;
  }

  public ActionClickListener(CyraZoFragment cyraZoFragment, String str) {
    this.type = 3;
    this.first = cyraZoFragment;
    this.second = str;
  }

  /**
   * Codes 4 and 5 share AddEventFragment and are told apart only by overload: a Date argument
   * selects date removal, and a String selects image URL removal.
   */
  public ActionClickListener(AddEventFragment addEventFragment, Date date) {
    this.type = 4;
    this.first = addEventFragment;
    this.second = date;
  }

  public ActionClickListener(AddEventFragment addEventFragment, String str) {
    this.type = 5;
    this.first = addEventFragment;
    this.second = str;
  }

  public ActionClickListener(AddPromoFragment addPromoFragment, String str) {
    this.type = 6;
    this.first = addPromoFragment;
    this.second = str;
  }

  /**
   * Codes 7 onward take an entity and the fragment that shows it, and the click opens that
   * entity's detail destination from the fragment.
   */
  public ActionClickListener(Advert advert, AdvertFragment advertFragment) {
    this.type = 7;
    this.first = advert;
    this.second = advertFragment;
  }

  public ActionClickListener(SubCategoryEstablishment subCategoryEstablishment, CategoryFragment categoryFragment) {
    this.type = 8;
    this.first = subCategoryEstablishment;
    this.second = categoryFragment;
  }

  /**
   * Codes 9 and 10 both take an Establishment and are selected by the fragment type of the second
   * argument.
   */
  public ActionClickListener(Establishment establishment, DetailSubCategoryEstablishFragment detailSubCategoryEstablishFragment) {
    this.type = 9;
    this.first = establishment;
    this.second = detailSubCategoryEstablishFragment;
  }

  public ActionClickListener(Establishment establishment, EstablishmentFragment establishmentFragment) {
    this.type = 10;
    this.first = establishment;
    this.second = establishmentFragment;
  }

  public ActionClickListener(Event event, EventFragment eventFragment) {
    this.type = 11;
    this.first = event;
    this.second = eventFragment;
  }

  /**
   * Codes 12 to 15 all come from FavoritesFragment and are chosen by the entity's static type, so
   * passing an Advert, Establishment, Event or Promotion picks the matching detail action.
   */
  public ActionClickListener(Advert advert, FavoritesFragment favoritesFragment) {
    this.type = 12;
    this.first = advert;
    this.second = favoritesFragment;
  }

  public ActionClickListener(Establishment establishment, FavoritesFragment favoritesFragment) {
    this.type = 13;
    this.first = establishment;
    this.second = favoritesFragment;
  }

  public ActionClickListener(Event event, FavoritesFragment favoritesFragment) {
    this.type = 14;
    this.first = event;
    this.second = favoritesFragment;
  }

  public ActionClickListener(Promotion promotion, FavoritesFragment favoritesFragment) {
    this.type = 15;
    this.first = promotion;
    this.second = favoritesFragment;
  }

  /**
   * Home screen codes 16 to 19 do not share an argument order: the promotion and advert
   * constructors take the fragment first, while the event and establishment constructors take it
   * second.
   */
  public ActionClickListener(HomeFragment homeFragment, Promotion promotion) {
    this.type = 16;
    this.first = homeFragment;
    this.second = promotion;
  }

  public ActionClickListener(Event event, HomeFragment homeFragment) {
    this.type = 17;
    this.first = event;
    this.second = homeFragment;
  }

  public ActionClickListener(HomeFragment homeFragment, Advert advert) {
    this.type = 18;
    this.first = homeFragment;
    this.second = advert;
  }

  public ActionClickListener(Establishment establishment, HomeFragment homeFragment) {
    this.type = 19;
    this.first = establishment;
    this.second = homeFragment;
  }

  /**
   * Code 20 keeps the clicked User, and the destination's arguments also depend on the fragment's
   * own navigation arguments, read at click time.
   */
  public ActionClickListener(MemberShipFragment memberShipFragment, User user) {
    this.type = 20;
    this.first = memberShipFragment;
    this.second = user;
  }

  public ActionClickListener(Advert advert, MyAdvertFragment myAdvertFragment) {
    this.type = 21;
    this.first = advert;
    this.second = myAdvertFragment;
  }

  public ActionClickListener(Establishment establishment, MyEstablishmentFragment myEstablishmentFragment) {
    this.type = 22;
    this.first = establishment;
    this.second = myEstablishmentFragment;
  }

  /**
   * Codes 21 to 24 pair each entity kind with its own fragment class and navigate through an
   * action class used only by that case.
   */
  public ActionClickListener(Event event, MyEventFragment myEventFragment) {
    this.type = 23;
    this.first = event;
    this.second = myEventFragment;
  }

  public ActionClickListener(Promotion promotion, MyPromoFragment myPromoFragment) {
    this.type = 24;
    this.first = promotion;
    this.second = myPromoFragment;
  }

  /**
   * Codes 25 to 28 keep the FenleZaFragment second, like most entity codes.
   */
  public ActionClickListener(Advert advert, FenleZaFragment fenleZaFragment) {
    this.type = 25;
    this.first = advert;
    this.second = fenleZaFragment;
  }

  public ActionClickListener(Establishment establishment, FenleZaFragment fenleZaFragment) {
    this.type = 26;
    this.first = establishment;
    this.second = fenleZaFragment;
  }

  public ActionClickListener(Event event, FenleZaFragment fenleZaFragment) {
    this.type = 27;
    this.first = event;
    this.second = fenleZaFragment;
  }

  public ActionClickListener(Promotion promotion, FenleZaFragment fenleZaFragment) {
    this.type = 28;
    this.first = promotion;
    this.second = fenleZaFragment;
  }

  /**
   * The clicked view is ignored; the action depends only on the code and the two captured objects,
   * and each case returns right after its single call.
   */
  @Override
  public final void onClick(View view) {
    // Constructors set only codes 2 to 28, and codes 2 to 27 have their own cases, so the default
    // branch serves code 28 alone.
    switch (this.type) {
      case 2: {
        final AddAdvertFragment addAdvertFragment =
          (AddAdvertFragment) this.first;
        String str = (String) this.second;
        // Each checkNotNullParameter throws NullPointerException naming the given label if its
        // value is null, so a null captured argument fails here, before any view model or
        // navigation call.
        Intrinsics.checkNotNullParameter(addAdvertFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$imageUrl");

        // Only view model state changes here. The listener does not touch the view, so any update
        // on screen depends on how the fragment observes that state.
        AddAdvertViewModel viewModel = addAdvertFragment.getViewModel();
        viewModel
          .removeImageUrl(
            str);
        return;
      }
      case 3: {
        final CyraZoFragment cyraZoFragment =
          (CyraZoFragment) this.first;
        String str = (String) this.second;

        // Code 3 follows the same removal pattern as code 2 but on CyraZoFragment's view model,
        // which is the only view model among these cases that is null-checked before use.
        Intrinsics.checkNotNullParameter(cyraZoFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$imageUrl");

        final CyraZoViewModel cyraZoViewModel = cyraZoFragment.getViewModel();
        // throw null raises NullPointerException, so a missing view model stops the click before
        // removeImageUrl is reached.
        if (cyraZoViewModel == null) {
          throw null;
        }
        cyraZoViewModel
          .removeImageUrl(
            str);
        return;
      }
      case 4: {
        AddEventFragment addEventFragment = (AddEventFragment) this.first;
        Date date = (Date) this.second;
        Intrinsics.checkNotNullParameter(addEventFragment, "this$0");
        Intrinsics.checkNotNullParameter(date, "$date");

        AddEventViewModel addEventViewModel = addEventFragment.getViewModel();
        // The Date given to the code 4 constructor is passed on unchanged.
        addEventViewModel.removeDate(date);
        return;
      }
      case 5: {
        AddEventFragment addEventFragment = (AddEventFragment) this.first;
        String str = (String) this.second;
        Intrinsics.checkNotNullParameter(addEventFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$imageUrl");

        AddEventViewModel addEventViewModel = addEventFragment.getViewModel();
        // Same fragment as code 4, but this removes an image URL instead of a date.
        addEventViewModel
          .removeImageUrl(
            str);
        return;
      }
      case 6: {
        final AddPromoFragment addPromoFragment =
          (AddPromoFragment) this.first;
        String str = (String) this.second;

        Intrinsics.checkNotNullParameter(addPromoFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$imageUrl");

        // Code 6 removes the URL through AddPromoFragment's view model; the form cases differ only
        // in which view model receives the call.
        AddPromoViewModel addPromoViewModel = addPromoFragment.getViewModel();
        addPromoViewModel.removeImageUrl(str);
        return;
      }
      case 7: {
        Advert advert = (Advert) this.first;
        AdvertFragment advertFragment = (AdvertFragment) this.second;

        // Entity codes check both captured objects before reading the uid, so getUid is never
        // called on a null entity.
        Intrinsics.checkNotNullParameter(advert, "$advert");
        Intrinsics.checkNotNullParameter(advertFragment, "this$0");
        // The uid is read from the entity when the click happens, not when the listener is built,
        // and it is checked for null before any navigation action is constructed.
        String uid = advert.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidAdvert");
        // findNavController resolves the controller from the fragment's hierarchy, so the fragment
        // must still be hosted in a navigation host when the click arrives; navigate then moves to
        // the destination described by the argument object.
        NavHostFragment.findNavController(
          advertFragment)
          .navigate(
            new NavDetailAdvertArgs(uid));
        return;
      }
      case 8: {
        final SubCategoryEstablishment subCategoryEstablishment = (SubCategoryEstablishment) this.first;
        final CategoryFragment categoryFragment =
          (CategoryFragment) this.second;


        Intrinsics.checkNotNullParameter(subCategoryEstablishment, "$subCategory");
        Intrinsics.checkNotNullParameter(categoryFragment, "this$0");

        // For code 8 the uid is that of the subcategory, and it feeds ActionDetailCategory.
        final String uid = subCategoryEstablishment.getUid();

        Intrinsics.checkNotNullParameter(uid, "uidSubCategory");
        NavHostFragment
          .findNavController(
            categoryFragment)
          .navigate(new ActionDetailCategory(uid));
        return;
      }
      case 9: {
        Establishment establishment = (Establishment) this.first;
        DetailSubCategoryEstablishFragment detailSubCategoryEstablishFragment =
          (DetailSubCategoryEstablishFragment) this.second;
        Intrinsics.checkNotNullParameter(establishment, "$establishment");
        Intrinsics.checkNotNullParameter(detailSubCategoryEstablishFragment, "this$0");
        String uid = establishment.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidEstablishment");
        // This ActionDetailEstablishment is the imported app.ui.subcategory class. Code 10 uses a
        // different class with the same simple name from app.establishment, so changing an import
        // can silently swap destinations.
        NavHostFragment.findNavController(
          detailSubCategoryEstablishFragment)
          .navigate(new ActionDetailEstablishment(uid));
        return;
      }
      // Code 10 differs from code 9 only in the source fragment and the destination action class.
      case 10: {
        Establishment establishment = (Establishment) this.first;
        EstablishmentFragment establishmentFragment =
          (EstablishmentFragment) this.second;
        Intrinsics.checkNotNullParameter(establishment, "$establishment");
        Intrinsics.checkNotNullParameter(establishmentFragment, "this$0");
        String uid = establishment.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidEstablishment");
        // Written fully qualified because the simple name ActionDetailEstablishment is already
        // taken by the import used in code 9.
        NavHostFragment.findNavController(
          establishmentFragment)
          .navigate(
            new app.establishment.ActionDetailEstablishment(uid));
        return;
      }
      case 11: {
        Event event = (Event) this.first;
        EventFragment eventFragment = (EventFragment) this.second;
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(eventFragment, "this$0");
        String uid = event.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidEvent");
        // ui.event.ActionDetailEvent is fully qualified to keep it apart from the imported
        // app.home.ActionDetailEvent that code 17 uses from the home screen.
        NavHostFragment.findNavController(eventFragment)
          .navigate(new ui.event.ActionDetailEvent(uid));
        return;
      }
      case 12: {
        Advert advert = (Advert) this.first;
        FavoritesFragment favoritesFragment =
          (FavoritesFragment) this.second;
        Intrinsics.checkNotNullParameter(advert, "$advert");
        Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
        String uid = advert.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidAdvert");
        // Favorites detail actions come from app.ui.shared, unlike the home screen actions of
        // codes 16 to 19, even for the same entity kind.
        NavHostFragment.findNavController(
          favoritesFragment)
          .navigate(
            new NavDetailAdvert(uid));
        return;
      }
      case 13: {
        Establishment establishment = (Establishment) this.first;
        FavoritesFragment favoritesFragment =
          (FavoritesFragment) this.second;
        Intrinsics.checkNotNullParameter(establishment, "$establishment");
        Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
        String uid = establishment.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidEstablishment");
        NavHostFragment.findNavController(
          favoritesFragment)
          .navigate(
            new NavDetailEstablishment(uid));
        return;
      }
      case 14: {
        Event event = (Event) this.first;
        FavoritesFragment favoritesFragment =
          (FavoritesFragment) this.second;
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
        final String uid = event.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidEvent");
        NavHostFragment.findNavController(favoritesFragment)
          .navigate(new NavDetailEvent(uid));
        return;
      }
      case 15: {
        Promotion promotion = (Promotion) this.first;
        FavoritesFragment favoritesFragment =
          (FavoritesFragment) this.second;
        Intrinsics.checkNotNullParameter(promotion, "$promotion");
        Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
        String uid = promotion.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidPromotion");
        NavHostFragment.findNavController(
          favoritesFragment)
          .navigate(
            new NavDetailPromotion(uid));
        return;
      }
      case 16: {
        // In code 16 the fragment is first and the promotion second, the reverse of codes 17 and
        // 19.
        HomeFragment homeFragment = (HomeFragment) this.first;
        Promotion promotion = (Promotion) this.second;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(promotion, "$promotion");
        String uid = promotion.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidPromotion");
        NavHostFragment.findNavController(
          homeFragment)
          .navigate(
            new ActionDetailPromotion(uid));
        return;
      }
      case 17: {
        Event event = (Event) this.first;
        HomeFragment homeFragment = (HomeFragment) this.second;
        Intrinsics.checkNotNullParameter(event, "$it");
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        String uid = event.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidEvent");
        NavHostFragment.findNavController(
          homeFragment)
          .navigate(
            new ActionDetailEvent(uid));
        return;
      }
      case 18: {
        HomeFragment homeFragment = (HomeFragment) this.first;
        Advert advert = (Advert) this.second;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(advert, "$advert");

        String uid = advert.getUid();

        Intrinsics.checkNotNullParameter(uid, "uidAdvert");
        NavHostFragment.findNavController(
          homeFragment)
          .navigate(
            new ActionDetailAdvert(uid));
        return;
      }
      case 19: {
        Establishment establishment = (Establishment) this.first;
        HomeFragment homeFragment = (HomeFragment) this.second;
        Intrinsics.checkNotNullParameter(establishment, "$it");
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        String uid = establishment.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidEstablishment");
        NavHostFragment.findNavController(
          homeFragment)
          .navigate(
            new ActionDetailEtablissement(uid));
        return;
      }
      case 20: {
        ActionMemberShipFragmentToUserInfoFragment actionMemberShipFragmentToUserInfoFragment;

        MemberShipFragment memberShipFragment = (MemberShipFragment) this.first;
        // Code 20 is the only navigation case whose action takes more than a uid.
        User user = (User) this.second;

        Intrinsics.checkNotNullParameter(memberShipFragment, "this$0");
        Intrinsics.checkNotNullParameter(user, "$user");

        // areEqual is a null-safe equality check, so only an exact membershipType of "group" takes
        // the first branch, and a null type falls through to the else branch.
        if (Intrinsics.areEqual(memberShipFragment.getArgs().membershipType, "group")) {
          String uid = user.getUid();
          Intrinsics.checkNotNullParameter(
            uid, "uidUser");
          // Group members always open with true and "follower" as fixed arguments, ignoring
          // fromCurrentUserProfile: membershipType "group" with fromCurrentUserProfile false still
          // yields (uid, true, "follower").
          actionMemberShipFragmentToUserInfoFragment = new ActionMemberShipFragmentToUserInfoFragment(uid, true, "follower");
        } else {
          String uid2 = user.getUid();
          // Other membership types forward the fragment's own arguments: membershipType "x" with
          // fromCurrentUserProfile false yields (uid, false, "x").
          boolean z = memberShipFragment.getArgs().fromCurrentUserProfile;
          String str = memberShipFragment.getArgs().membershipType;
          Intrinsics.checkNotNullParameter(uid2, "uidUser");
          // membershipType is checked only in this branch, so a null value skips the group branch
          // and then throws NullPointerException here.
          Intrinsics.checkNotNullParameter(str, "membershipType");
          actionMemberShipFragmentToUserInfoFragment = new ActionMemberShipFragmentToUserInfoFragment(uid2, z, str);
        }
        // Both branches end in one navigate call with whichever action was built.
        NavHostFragment.findNavController(
          memberShipFragment).navigate(actionMemberShipFragmentToUserInfoFragment
        );
        return;
      }
      case 21: {
        final Advert advert = (Advert) this.first;
        final MyAdvertFragment myAdvertFragment =
          (MyAdvertFragment) this.second;

        Intrinsics.checkNotNullParameter(advert, "$advert");
        Intrinsics.checkNotNullParameter(myAdvertFragment, "this$0");

        String uid = advert.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidAdvert");

        // Code 21 builds its action in a local before navigating; the effect matches the other
        // detail cases, and only the action class differs.
        ActionMyAdvertToDetail actionMyAdvertToDetail = new ActionMyAdvertToDetail(uid);

        NavHostFragment.findNavController(myAdvertFragment).navigate(
          actionMyAdvertToDetail
        );
        return;
      }
      case 22: {
        Establishment establishment = (Establishment) this.first;
        MyEstablishmentFragment myEstablishmentFragment =
          (MyEstablishmentFragment) this.second;
        Intrinsics.checkNotNullParameter(establishment, "$establishment");
        Intrinsics.checkNotNullParameter(myEstablishmentFragment, "this$0");
        String uid = establishment.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidEstablishment");
        // Codes 22 to 24 follow the same uid-to-action pattern with MyEstablishmentAction,
        // MyEventAction and NavVelmeDex respectively.
        NavHostFragment.findNavController(
          myEstablishmentFragment)
          .navigate(
            new MyEstablishmentAction(uid));
        return;
      }
      case 23: {
        Event event = (Event) this.first;
        MyEventFragment myEventFragment = (MyEventFragment) this.second;
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(myEventFragment, "this$0");
        String uid = event.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidEvent");
        NavHostFragment.findNavController(
          myEventFragment)
          .navigate(
            new MyEventAction(uid));
        return;
      }
      case 24: {
        Promotion promotion = (Promotion) this.first;
        MyPromoFragment myPromoFragment = (MyPromoFragment) this.second;
        Intrinsics.checkNotNullParameter(promotion, "$promotion");
        Intrinsics.checkNotNullParameter(myPromoFragment, "this$0");
        String uid = promotion.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidPromotion");
        NavHostFragment.findNavController(
          myPromoFragment)
          .navigate(
            new NavVelmeDex(uid));
        return;
      }
      // Cases 25 to 28 all come from FenleZaFragment and differ only in entity kind and
      // action class.
      case 25: {
        Advert advert = (Advert) this.first;
        FenleZaFragment fenleZaFragment =
          (FenleZaFragment) this.second;
        Intrinsics.checkNotNullParameter(advert, "$advert");
        Intrinsics.checkNotNullParameter(fenleZaFragment, "this$0");
        String uid = advert.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidAdvert");
        NavHostFragment.findNavController(
          fenleZaFragment)
          .navigate(
            new ActionPublicationToAdvert(uid));
        return;
      }
      case 26: {
        Establishment establishment = (Establishment) this.first;
        FenleZaFragment fenleZaFragment =
          (FenleZaFragment) this.second;
        Intrinsics.checkNotNullParameter(establishment, "$establishment");
        Intrinsics.checkNotNullParameter(fenleZaFragment, "this$0");
        String uid = establishment.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidEstablishment");
        NavHostFragment.findNavController(
          fenleZaFragment)
          .navigate(
            new ActionPublicationToEstablishment(uid));
        return;
      }
      case 27: {
        Event event = (Event) this.first;
        FenleZaFragment fenleZaFragment =
          (FenleZaFragment) this.second;
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(fenleZaFragment, "this$0");
        String uid = event.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidEvent");
        NavHostFragment.findNavController(
          fenleZaFragment)
          .navigate(
            new ActionPublicationToEvent(uid));
        return;
      }
      // Reached by code 28, the last FenleZaFragment constructor. It is also the branch any code
      // without its own case would take, where the Promotion cast would fail for other objects.
      default: {
        Promotion promotion = (Promotion) this.first;
        FenleZaFragment fenleZaFragment =
          (FenleZaFragment) this.second;
        Intrinsics.checkNotNullParameter(promotion, "$promotion");
        Intrinsics.checkNotNullParameter(fenleZaFragment, "this$0");
        String uid = promotion.getUid();
        Intrinsics.checkNotNullParameter(uid, "uidPromotion");
        NavHostFragment.findNavController(
          fenleZaFragment)
          .navigate(
            new ActionPublicationToPromotion(uid));
        return;
      }
    }
  }
}
