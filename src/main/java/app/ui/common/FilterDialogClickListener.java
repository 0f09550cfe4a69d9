/*
 * One dialog click handler shared by nine screens, dispatching on kind, which the chosen
 * constructor fixes. Kinds 0 to 2 apply the clicked filter choice to the category, establishment
 * or event list, honoring the selected category tab, and store that choice in shared preferences.
 * Kinds 3 to 7 delete the item bound at construction through the screen's view model. Kind 8
 * switches the app language to the tapped locale and recreates the main activity. The clicked
 * index i is therefore a filter choice, unused, or a locale position, depending on kind.
 */
package app.ui.common;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Advert;
import com.ralsafen.android.domain.entity.CategoryEstablishment;
import com.ralsafen.android.domain.entity.CategoryEvent;
import com.ralsafen.android.domain.entity.Establishment;
import com.ralsafen.android.domain.entity.Event;
import com.ralsafen.android.domain.entity.Group;
import com.ralsafen.android.domain.entity.Promotion;
import com.ralsafen.android.ui.category.CategoryFragment;
import com.ralsafen.android.ui.establishment.EstablishmentFragment;
import com.ralsafen.android.ui.event.EventFragment;
import com.ralsafen.android.ui.main.MainActivity;
import com.ralsafen.android.ui.myadvert.MyAdvertFragment;
import com.ralsafen.android.ui.myadvert.MyAdvertViewModel;
import com.ralsafen.android.ui.myetablissemennt.MyEstablishmentFragment;
import com.ralsafen.android.ui.myetablissemennt.MyEstablishmentViewModel;
import com.ralsafen.android.ui.myevent.MyEventFragment;
import com.ralsafen.android.ui.myevent.MyEventViewModel;
import com.ralsafen.android.ui.mygroupe.MyGroupeFragment;
import group.MyGroupeViewModel;
import com.ralsafen.android.ui.mypromo.MyPromoFragment;
import com.ralsafen.android.ui.mypromo.MyPromoViewModel;
import com.ralsafen.android.ui.profile.ProfileFragment;

import java.util.List;
import java.util.Locale;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import app.establishment.EstablishmentState;
import com.zeugmasolutions.localehelper.LocaleHelper;
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegate;
import ui.event.EventState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FilterDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the onClick branch. Each constructor sets a distinct value from 0 to 8, and any
     * value outside 0 to 7 falls to the locale branch.
     */
    public final int kind;
    /**
     * Data the branch needs: a screen state, the item to delete, or, for kind 8, the
     * ProfileFragment.
     */
    public final Object state;
    /**
     * The screen the branch acts on, except for kind 8, where it holds the list of Locale choices;
     * the casts in onClick rely on this pairing.
     */
    public final Object target;

    public FilterDialogClickListener(CategoryFragment categoryFragment, CategoryState state) {
        this.kind = 0;
        this.target = categoryFragment;
        this.state = state;
    }

    public FilterDialogClickListener(EstablishmentFragment establishmentFragment, EstablishmentState establishmentState) {
        this.kind = 1;
        this.target = establishmentFragment;
        this.state = establishmentState;
    }

    public FilterDialogClickListener(EventFragment eventFragment, EventState eventState) {
        this.kind = 2;
        this.target = eventFragment;
        this.state = eventState;
    }

    public FilterDialogClickListener(MyAdvertFragment myAdvertFragment, Advert advert) {
        this.kind = 3;
        this.target = myAdvertFragment;
        this.state = advert;
    }

    public FilterDialogClickListener(MyEstablishmentFragment myEstablishmentFragment, Establishment establishment) {
        this.kind = 4;
        this.target = myEstablishmentFragment;
        this.state = establishment;
    }

    public FilterDialogClickListener(MyEventFragment myEventFragment, Event event) {
        this.kind = 5;
        this.target = myEventFragment;
        this.state = event;
    }

    public FilterDialogClickListener(MyGroupeFragment myGroupeFragment, Group group) {
        this.kind = 6;
        this.target = myGroupeFragment;
        this.state = group;
    }

    public FilterDialogClickListener(MyPromoFragment myPromoFragment, Promotion promotion) {
        this.kind = 7;
        this.target = myPromoFragment;
        this.state = promotion;
    }

    /**
     * Argument order is reversed compared with the other constructors, and target and state swap
     * roles to match.
     */
    public FilterDialogClickListener(List list, ProfileFragment profileFragment) {
        this.kind = 8;
        this.target = list;
        this.state = profileFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                final CategoryState state = (CategoryState) this.state;
                // These checks throw at once if the captured fragment or state is null, before any
                // filtering or saving.
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                Intrinsics.checkNotNullParameter(state, "$state");
                // Reads the tab layout at click time, so the filter follows whichever tab is
                // selected when the dialog item is tapped.
                int selectedTabPosition = categoryFragment.getBinding().tabLayoutType.getSelectedTabPosition();
                if (selectedTabPosition == 0) {
                    categoryFragment.applyFilter(i);
                } else {
                    // A null category list ends the click early, so neither the filter nor the
                    // saved preference changes.
                    List<CategoryEstablishment> values = state.getCategoryEstablishments().invoke();
                    if (values == null) {
                        return;
                    }
                    // Tab 0 is the unfiltered tab, so positions shift by one: selected tab 3 uses
                    // the category at index 2. A list shorter than the tab count throws
                    // IndexOutOfBoundsException.
                    categoryFragment.applyUidFilter(values.get(selectedTabPosition - 1).getUid(), i);
                }
                // Stores the clicked index under the category filter key; apply() writes
                // asynchronously and reports no failure.
                SharedPreferences.Editor edit = categoryFragment.getSharePreference().edit();
                Intrinsics.checkNotNullExpressionValue(edit, "editor");
                edit.putInt(categoryFragment.getString(R.string.key_filter_category), i);
                edit.apply();
                return;
            case 1:
                // Same flow as kind 0 for the establishment screen, using its categoryTabs, its
                // filter methods and its own preference key.
                EstablishmentFragment establishmentFragment = (EstablishmentFragment) this.target;
                final EstablishmentState establishmentState = (EstablishmentState) this.state;
                Intrinsics.checkNotNullParameter(establishmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(establishmentState, "$state");
                int establishmentTabPosition = establishmentFragment.getBinding().categoryTabs.getSelectedTabPosition();
                if (establishmentTabPosition == 0) {
                    establishmentFragment.filter(i);
                } else {
                    // Null categories return before either filtering or saving, exactly as in kind
                    // 0.
                    List<CategoryEstablishment> establishmentCategories = establishmentState.getEstablishmentCategories().invoke();
                    if (establishmentCategories == null) {
                        return;
                    }
                    establishmentFragment.filterByUidCategory(establishmentCategories.get(establishmentTabPosition - 1).getUid(), i);
                }
                SharedPreferences.Editor establishmentEditor = establishmentFragment.getSharePreference().edit();
                Intrinsics.checkNotNullExpressionValue(establishmentEditor, "editor");
                establishmentEditor.putInt(establishmentFragment.getString(R.string.key_filter_establishment), i);
                establishmentEditor.apply();
                return;
            case 2:
                // Same flow again for the event screen, with event categories and the event filter
                // key.
                EventFragment eventFragment = (EventFragment) this.target;
                final EventState eventState = (EventState) this.state;
                Intrinsics.checkNotNullParameter(eventFragment, "this$0");
                Intrinsics.checkNotNullParameter(eventState, "$state");
                int eventTabPosition = eventFragment.getBinding().categoryTabs.getSelectedTabPosition();
                if (eventTabPosition == 0) {
                    eventFragment.applyFilter(i);
                } else {
                    List<CategoryEvent> eventCategories = eventState.getEventCategories().invoke();
                    if (eventCategories == null) {
                        return;
                    }
                    eventFragment.applyFilterByUidCategory(eventCategories.get(eventTabPosition - 1).getUid(), i);
                }
                SharedPreferences.Editor eventEditor = eventFragment.getSharePreference().edit();
                Intrinsics.checkNotNullExpressionValue(eventEditor, "editor");
                eventEditor.putInt(eventFragment.getString(R.string.key_filter_event), i);
                eventEditor.apply();
                return;
            case 3:
                // Kinds 3 to 7 do not use i; the item captured at construction is deleted through
                // the screen's view model.
                MyAdvertFragment myAdvertFragment = (MyAdvertFragment) this.target;
                Advert advert = (Advert) this.state;
                Intrinsics.checkNotNullParameter(myAdvertFragment, "this$0");
                Intrinsics.checkNotNullParameter(advert, "$item");
                MyAdvertViewModel advertViewModel = myAdvertFragment.getViewModel();
                advertViewModel.delete(advert);
                return;
            case 4:
                MyEstablishmentFragment myEstablishmentFragment = (MyEstablishmentFragment) this.target;
                Establishment establishment = (Establishment) this.state;
                Intrinsics.checkNotNullParameter(myEstablishmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(establishment, "$item");
                MyEstablishmentViewModel establishmentViewModel = myEstablishmentFragment.getViewModel();
                establishmentViewModel.delete(establishment);
                return;
            case 5:
                MyEventFragment myEventFragment = (MyEventFragment) this.target;
                Event event = (Event) this.state;
                Intrinsics.checkNotNullParameter(myEventFragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$item");
                MyEventViewModel eventViewModel = myEventFragment.getViewModel();
                eventViewModel.delete(event);
                return;
            case 6:
                MyGroupeFragment myGroupeFragment = (MyGroupeFragment) this.target;
                Group group = (Group) this.state;
                Intrinsics.checkNotNullParameter(myGroupeFragment, "this$0");
                Intrinsics.checkNotNullParameter(group, "$item");
                MyGroupeViewModel groupViewModel = myGroupeFragment.getViewModel();
                // Groups go through deleteGroup, whereas the other item kinds call delete.
                groupViewModel.deleteGroup(group);
                return;
            case 7:
                MyPromoFragment myPromoFragment = (MyPromoFragment) this.target;
                Promotion promotion = (Promotion) this.state;
                Intrinsics.checkNotNullParameter(myPromoFragment, "this$0");
                Intrinsics.checkNotNullParameter(promotion, "$item");
                MyPromoViewModel promoViewModel = myPromoFragment.getViewModel();
                promoViewModel.delete(promotion);
                return;
            default:
                // Reached by kind 8 and by any kind value that no case above matches.
                List list = (List) this.target;
                ProfileFragment profileFragment = (ProfileFragment) this.state;
                Intrinsics.checkNotNullParameter(list, "$language");
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // i indexes the locale list directly, so the dialog items must follow the list
                // order; an out-of-range i throws IndexOutOfBoundsException.
                Locale locale = (Locale) list.get(i);
                // The activity comes from a lazy holder on the profile fragment and must be a
                // MainActivity, or the cast throws.
                MainActivity mainActivity = (MainActivity) profileFragment.mainActivityLazy.getValue();
                Intrinsics.checkExpressionValueIsNotNull(locale, "currentLanguage");
                LocaleHelperActivityDelegate localeDelegate = mainActivity.localeDelegate;
                LocaleHelper localeHelper = LocaleHelper.INSTANCE;
                // Persist the chosen language, apply it and restart the activity so the UI picks it up.
                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences(LocaleHelper.class.getName(), 0);
                // Language and country are stored as separate strings under the helper's keys.
                sharedPreferences.edit().putString("Locale.Helper.Selected.Language", locale.getLanguage())
                        .putString("Locale.Helper.Selected.Country", locale.getCountry()).apply();
                // Updates three places in turn: the JVM default locale, the LocaleHelper for the
                // activity, and the activity's own locale delegate.
                Locale.setDefault(locale);
                LocaleHelper.INSTANCE.setLocale(mainActivity, locale);
                localeDelegate.setLocale(mainActivity, locale);
                mainActivity.recreate();
                return;
        }
    }
}
