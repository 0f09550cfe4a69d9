/*
 * Dialog click handler shared by several screens, where kind, fixed by the constructor overload
 * used, picks the screen and the action. Kinds 0, 2 and 4 refilter the list of the selected tab.
 * Kinds 1, 3 and 6 refilter the whole screen. After refiltering, each of those filter kinds saves
 * the clicked index under its own preference key, so the next dialog opens on the same choice.
 * Kind 5 unsubscribes from topics, signs out and restarts the app. Kind 7 asks the view model to
 * delete.
 */
package advert2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.ralsafen.android.R;
import com.ralsafen.android.app.App;
import com.ralsafen.android.ui.adverts.AdvertFragment;
import com.ralsafen.android.ui.detailsubcategory.DetailSubCategoryEstablishFragment;
import com.ralsafen.android.ui.favoris.FavoritesFragment;
import com.ralsafen.android.ui.home.HomeFragment;
import com.ralsafen.android.ui.fenleza.FenleZaFragment;
import com.ralsafen.android.ui.profile.ProfileFragment;
import com.ralsafen.android.ui.profile.LogoutKt;
import com.ralsafen.android.ui.profile.UnsubscribeFromAdvertisersKt;
import com.ralsafen.android.ui.profile.UnsubscribeFromFavoritesKt;
import com.ralsafen.android.ui.promotions.PromotionsFragment;
import com.ralsafen.android.ui.userinfo.UserInfoFragment;
import com.ralsafen.android.ui.userinfo.UserInfoViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import java.util.Arrays;

import app.profile.support.ProfileViewModel;

import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FilterDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Set only by the constructors: 0 is advert, 1 subcategory establishments, 2 favorites, 3
     * home, 4 publications, 5 profile, 6 promotions and 7 user info.
     */
    public final int kind;
    /**
     * Holds the owning fragment as Object; each branch of onClick casts it back to the type that
     * matches kind.
     */
    public final Object fragment;

    public FilterDialogClickListener(AdvertFragment advertFragment) {
        this.kind = 0;
        this.fragment = advertFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any kind not matched by cases 0 to 6 falls to default, which is where kind 7 lands.
        switch (this.kind) {
            case 0:
                AdvertFragment advertFragment = (AdvertFragment) this.fragment;
                KProperty[] kPropertyArr = AdvertFragment.properties;
                Intrinsics.checkNotNullParameter(advertFragment, "this$0");
                // Tabs 0, 1 and 2 map to all, public and private adverts. Any other position
                // reloads nothing, but the index is still saved below.
                int selectedTabPosition = advertFragment.getBinding().tabLayout.getSelectedTabPosition();
                if (selectedTabPosition != 0) {
                    if (selectedTabPosition != 1) {
                        if (selectedTabPosition == 2) {
                            advertFragment.filterPrivateAdverts(i);
                        }
                    } else {
                        advertFragment.filterPublicAdverts(i);
                    }
                } else {
                    advertFragment.filterAllAdverts(i);
                }
                // For example, clicking item 2 while on tab 1 runs filterPublicAdverts(2) and
                // stores 2, so the toolbar dialog next opens with item 2 checked. apply() updates
                // the in-memory preferences at once and writes to disk in the background.
                SharedPreferences.Editor editorEdit = advertFragment.getSharedPreferences().edit();
                Intrinsics.checkExpressionValueIsNotNull(editorEdit, "editor");
                editorEdit.putInt(advertFragment.getString(R.string.key_filter_advert), i);
                editorEdit.apply();
                break;
            case 1:
                DetailSubCategoryEstablishFragment detailSubCategoryEstablishFragment = (DetailSubCategoryEstablishFragment) this.fragment;
                Intrinsics.checkNotNullParameter(detailSubCategoryEstablishFragment, "this$0");
                // The screen has no tabs, so the filter always targets the subcategory uid taken
                // from the navigation arguments.
                detailSubCategoryEstablishFragment.filterEstablishments(detailSubCategoryEstablishFragment.getNavArgs().uidSubCategory, i);
                SharedPreferences.Editor editorEdit2 = detailSubCategoryEstablishFragment.getSharePreference().edit();
                Intrinsics.checkExpressionValueIsNotNull(editorEdit2, "editor");
                editorEdit2.putInt(detailSubCategoryEstablishFragment.getString(R.string.key_filter_category_establishment), i);
                editorEdit2.apply();
                break;
            case 2:
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.fragment;
                KProperty[] kPropertyArr3 = FavoritesFragment.properties;
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                // Favorites tabs 0 to 3 map to establishments, events, promotions and adverts.
                // Other positions only save the index.
                int selectedTabPosition2 = favoritesFragment.getBinding().categoryTabs.getSelectedTabPosition();
                if (selectedTabPosition2 != 0) {
                    if (selectedTabPosition2 != 1) {
                        if (selectedTabPosition2 != 2) {
                            if (selectedTabPosition2 == 3) {
                                favoritesFragment.filterAdverts(i);
                            }
                        } else {
                            favoritesFragment.filterPromotions(i);
                        }
                    } else {
                        favoritesFragment.filterEvents(i);
                    }
                } else {
                    favoritesFragment.filterEstablishments(i);
                }
                SharedPreferences.Editor editorEdit3 = favoritesFragment.getSharePreference().edit();
                Intrinsics.checkExpressionValueIsNotNull(editorEdit3, "editor");
                editorEdit3.putInt(favoritesFragment.getString(R.string.key_filter_favorite), i);
                editorEdit3.apply();
                break;
            case 3:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                KProperty[] kPropertyArr4 = HomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Home has a single list, so the index goes straight to applyFilter before it is
                // saved under the home key.
                homeFragment.applyFilter(i);
                SharedPreferences.Editor editorEdit4 = homeFragment.getSharePreference().edit();
                Intrinsics.checkExpressionValueIsNotNull(editorEdit4, "editor");
                editorEdit4.putInt(homeFragment.getString(R.string.key_filter_home), i);
                editorEdit4.apply();
                break;
            case 4:
                FenleZaFragment fenleZaFragment = (FenleZaFragment) this.fragment;
                KProperty[] kPropertyArr5 = FenleZaFragment.properties;
                Intrinsics.checkNotNullParameter(fenleZaFragment, "this$0");
                // Five tabs, 0 to 4: establishments, events, promotions, public adverts and
                // private adverts, each sorted by its most-liked filter. Any other position only
                // saves the index.
                int selectedTabPosition3 = fenleZaFragment.getBinding().tabLayoutCategory.getSelectedTabPosition();
                if (selectedTabPosition3 != 0) {
                    if (selectedTabPosition3 != 1) {
                        if (selectedTabPosition3 != 2) {
                            if (selectedTabPosition3 != 3) {
                                if (selectedTabPosition3 == 4) {
                                    fenleZaFragment.filterMostLikedMyPrivateAdvert(i);
                                }
                            } else {
                                fenleZaFragment.filterMostLikedMyPublicAdvert(i);
                            }
                        } else {
                            fenleZaFragment.filterMostLikedMyPromotion(i);
                        }
                    } else {
                        fenleZaFragment.filterMostLikedMyEvent(i);
                    }
                } else {
                    fenleZaFragment.filterMostLikedMyEstablishment(i);
                }
                SharedPreferences.Editor editorEdit5 = fenleZaFragment.getSharePreference().edit();
                Intrinsics.checkExpressionValueIsNotNull(editorEdit5, "editor");
                editorEdit5.putInt(fenleZaFragment.getString(R.string.key_filter_publication), i);
                editorEdit5.apply();
                break;
            case 5:
                ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                ProfileViewModel profileViewModel = profileFragment.getViewModel();
                // Both unsubscribe calls return jobs that run on their own; this method registers
                // callbacks on them but never waits.
                Job advertisersJob = UnsubscribeFromAdvertisersKt.unsubscribeFromAdvertisers(profileViewModel);
                ProfileViewModel profileViewModel2 = profileFragment.getViewModel();
                List jobs = Arrays.asList(new Job[]{advertisersJob, UnsubscribeFromFavoritesKt.unsubscribeFromFavorites(profileViewModel2)});
                // Counts down as each unsubscribe job completes
                AtomicInteger atomicInteger = new AtomicInteger(jobs.size());
                Iterator it = jobs.iterator();
                while (it.hasNext()) {
                    ((Job) it.next()).invokeOnCompletion(new ProfileFragment.UnsubscribeFromTopicsCallback(atomicInteger, profileFragment));
                }
                // The client must be built with the same client id and email scope as at sign-in
                // for signOut to target that Google account.
                GoogleSignInOptions googleSignInOptionsBuild = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(profileFragment.getString(R.string.txt_client_id)).requestEmail().build();
                Intrinsics.checkNotNullExpressionValue(googleSignInOptionsBuild, "Builder(GoogleSignInOpti\u2026)).requestEmail().build()");
                // Sign-out, logout and restart follow immediately after the jobs are launched. The
                // completion callbacks run independently of this sequence.
                GoogleSignIn.getClient(profileFragment.requireActivity(), googleSignInOptionsBuild).signOut();
                LogoutKt.logout(profileFragment.getViewModel());
                Context contextRequireContext = profileFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
                App.restart(contextRequireContext);
                break;
            case 6:
                PromotionsFragment promotionsFragment = (PromotionsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(promotionsFragment, "this$0");
                // Promotions have one list, so the index is applied directly and then saved under
                // the promotion key.
                promotionsFragment.filter(i);
                SharedPreferences.Editor editorEdit6 = promotionsFragment.getSharePreference().edit();
                Intrinsics.checkExpressionValueIsNotNull(editorEdit6, "editor");
                editorEdit6.putInt(promotionsFragment.getString(R.string.key_filter_promotion), i);
                editorEdit6.apply();
                break;
            default:
                // Kind 7 only triggers the delete in the view model; no filter is applied and
                // nothing is stored in preferences.
                UserInfoFragment userInfoFragment = (UserInfoFragment) this.fragment;
                Intrinsics.checkNotNullParameter(userInfoFragment, "this$0");
                UserInfoViewModel userInfoViewModel = userInfoFragment.getViewModel();
                userInfoViewModel.delete();
                break;
        }
    }

    /**
     * Each overload fixes kind for one fragment type, so the onClick cast always matches the
     * stored fragment.
     */
    public FilterDialogClickListener(DetailSubCategoryEstablishFragment detailSubCategoryEstablishFragment) {
        this.kind = 1;
        this.fragment = detailSubCategoryEstablishFragment;
    }

    public FilterDialogClickListener(FavoritesFragment favoritesFragment) {
        this.kind = 2;
        this.fragment = favoritesFragment;
    }

    public FilterDialogClickListener(HomeFragment homeFragment) {
        this.kind = 3;
        this.fragment = homeFragment;
    }

    public FilterDialogClickListener(FenleZaFragment fenleZaFragment) {
        this.kind = 4;
        this.fragment = fenleZaFragment;
    }

    public FilterDialogClickListener(ProfileFragment profileFragment) {
        this.kind = 5;
        this.fragment = profileFragment;
    }

    public FilterDialogClickListener(PromotionsFragment promotionsFragment) {
        this.kind = 6;
        this.fragment = promotionsFragment;
    }

    public FilterDialogClickListener(UserInfoFragment userInfoFragment) {
        this.kind = 7;
        this.fragment = userInfoFragment;
    }
}
