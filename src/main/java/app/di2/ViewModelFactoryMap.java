/*
 * Maps Mavericks view model classes to the factories that build them, and takes every dependency
 * from a shared AppComponent. The constructor asks ProviderFactory for 34 providers with indexes 0
 * to 33 and keeps each one in a field. getViewModelFactories later calls get on every field and
 * keys each result by view model class in an immutable map. SwitchingProvider turns an index into
 * a factory: case n returns an anonymous ViewModelFactory whose createViewModel casts the incoming
 * state to one concrete state type and passes it, with use cases fetched from the component, to
 * one view model constructor. For each field, the index it is created with, the case of that
 * number and the class it is registered under all name the same view model, so the three must
 * change together.
 */
package app.di2;

import app.edituser.listeners.EditUserInfoViewState;
import app.group.AddGroupViewModel;
import app.group.AddGroupViewState;
import app.home.HomeViewState;
import app.location.MainViewState;
import com.ralsafen.android.ui.main.MainViewModel;
import app.profile.support.ProfileViewModel;
import app.profile.support.ProfileViewState;
import app.promo.MyPromoViewState;
import app.promotions.PromotionsState;
import app.ui.addpromo.AddPromoViewState;
import app.ui.adduserinfo.AddUserInfoViewState;
import app.ui.common.CategoryState;
import app.ui.detailevent.DetailEventViewModel;
import app.ui.detailevent.DetailEventViewState;
import app.ui.editcity.EditCityState;
import app.ui.event.MyEventViewState;
import app.ui.event2.AddEventViewState;
import mygroups.MyGroupeViewState;
import group.MyGroupeViewModel;
import addpayment.AddPaymentViewModel;
import app.ui.payment.AddPaymentViewState;
import app.ui.shared.FavoritesViewState;
import app.ui.subcategory.DetailSubCategoryState;
import com.ralsafen.android.ui.auth.AuthState;
import com.ralsafen.android.ui.auth.AuthViewModel;
import app.establishment.EstablishmentState;
import app.fenleza.FenleZaViewState;
import app.myestablishment.MyEstablishmentState;
import app.velmedex.VelmeDexViewModel;
import app.velmedex.VelmeDexViewState;
import advert2.AdvertViewState;
import app.advert2.DetailAdvertViewModel;
import app.advert2.DetailAdvertViewState;
import app.payment.PaymentDashboardViewModel;
import app.payment.PaymentDashboardViewState;
import advert.MyAdvertViewState;
import addadvert.AddAdvertViewState;
import cyrazo.handlers.CyraZoViewState;
import follower.SelectFollowerState;
import follower.SelectFollowerViewModel;
import membership.MemberShipViewState;
import ui.detailestablishment.DetailEstablishmentViewState;
import ui.event.EventState;
import ui.viewmodel.ViewModelFactory;
import userinfo.UserInfoViewState;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.google.common.collect.ImmutableMap;
import com.ralsafen.android.ui.addadvert.AddAdvertViewModel;
import com.ralsafen.android.ui.cyrazo.CyraZoViewModel;
import com.ralsafen.android.ui.addevent.AddEventViewModel;
import com.ralsafen.android.ui.addpromo.AddPromoViewModel;
import com.ralsafen.android.ui.adduserinfo.AddUserInfoViewModel;
import com.ralsafen.android.ui.adverts.AdvertViewModel;
import com.ralsafen.android.ui.category.CategoryViewModel;
import com.ralsafen.android.ui.detailetablissement.DetailEstablishmentViewModel;
import com.ralsafen.android.ui.detailsubcategory.DetailSubCategoryEstablishViewModel;
import com.ralsafen.android.ui.editcity.EditCityViewModel;
import com.ralsafen.android.ui.edituserinfo.EditUserInfoViewModel;
import com.ralsafen.android.ui.establishment.EstablishmentViewModel;
import com.ralsafen.android.ui.event.EventViewModel;
import com.ralsafen.android.ui.favoris.FavoritesViewModel;
import com.ralsafen.android.ui.home.HomeViewModel;
import com.ralsafen.android.ui.membership.MemberShipViewModel;
import com.ralsafen.android.ui.myadvert.MyAdvertViewModel;
import com.ralsafen.android.ui.myetablissemennt.MyEstablishmentViewModel;
import com.ralsafen.android.ui.myevent.MyEventViewModel;
import com.ralsafen.android.ui.mypromo.MyPromoViewModel;
import com.ralsafen.android.ui.fenleza.FenleZaViewModel;
import com.ralsafen.android.ui.promotions.PromotionsViewModel;
import com.ralsafen.android.ui.userinfo.UserInfoViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider field per registered view model. The fields are public and not final, so any
 * code holding this instance can read or replace them after construction. getViewModelFactories
 * uses whatever they hold at the moment it is called.
 */
public final class ViewModelFactoryMap extends ServiceComponentBase {

    /**
     * Each createProvider call gets the component, this instance and a distinct index from 0 to
     * 33. In the shown code, the stored providers are only called from getViewModelFactories.
     */
    public ViewModelFactoryMap(AppComponent c, ComponentHolder b) {
        // Assigned before any createProvider call, so this.component is already set when this
        // instance is handed to createProvider.
        this.component = c;
        // Index 0 matches case 0 of SwitchingProvider.get, which builds AddAdvertViewModel;
        // getViewModelFactories registers this field under that class.
        addAdvertFactory = ProviderFactory.createProvider(c,this, 0);
        // Index 1 builds SelectFollowerViewModel, and this field is registered under that class.
        // ProfileViewModel is built by index 29 through bookingFactory instead.
        profileFactory = ProviderFactory.createProvider(c,this, 1);
        // Indexes 2 through 5 build EditUserInfoViewModel, EditCityViewModel, MemberShipViewModel
        // and UserInfoViewModel, in that order, and each field is registered under the class it
        // builds.
        editUserInfoFactory = ProviderFactory.createProvider(c,this, 2);
        editCityFactory = ProviderFactory.createProvider(c,this, 3);
        memberShipFactory = ProviderFactory.createProvider(c,this, 4);
        userInfoFactory = ProviderFactory.createProvider(c,this, 5);
        // Index 6 builds AddPaymentViewModel, and this field is registered under that class.
        contactFactory = ProviderFactory.createProvider(c,this, 6);
        // Index 7 builds PaymentDashboardViewModel, and this field is the entry for that class.
        reviewFactory = ProviderFactory.createProvider(c,this, 7);
        // submissionFactory (8) is registered for DetailAdvertViewModel, and searchFactory (9) for
        // VelmeDexViewModel.
        submissionFactory = ProviderFactory.createProvider(c,this, 8);
        searchFactory = ProviderFactory.createProvider(c,this, 9);
        // Indexes 10 to 13 build PromotionsViewModel, AdvertViewModel, MyAdvertViewModel and
        // MyPromoViewModel, matching these four field names.
        promotionsFactory = ProviderFactory.createProvider(c,this, 10);
        advertFactory = ProviderFactory.createProvider(c,this, 11);
        myAdvertFactory = ProviderFactory.createProvider(c,this, 12);
        myPromoFactory = ProviderFactory.createProvider(c,this, 13);
        // Index 14 builds MyGroupeViewModel, and photoFactory is registered under that class.
        photoFactory = ProviderFactory.createProvider(c,this, 14);
        // Indexes 15 to 20 build MyEstablishmentViewModel, MyEventViewModel, FenleZaViewModel,
        // FavoritesViewModel, AddEventViewModel and AddPromoViewModel, in that order.
        myEstablishmentFactory = ProviderFactory.createProvider(c,this, 15);
        myEventFactory = ProviderFactory.createProvider(c,this, 16);
        fenleZaFactory = ProviderFactory.createProvider(c,this, 17);
        favoritesFactory = ProviderFactory.createProvider(c,this, 18);
        addEventFactory = ProviderFactory.createProvider(c,this, 19);
        addPromoFactory = ProviderFactory.createProvider(c,this, 20);
        // Index 21 builds AddGroupViewModel, and imageFactory is the entry for that class.
        imageFactory = ProviderFactory.createProvider(c,this, 21);
        // Indexes 22 to 26 build DetailSubCategoryEstablishViewModel, EventViewModel,
        // EstablishmentViewModel, CategoryViewModel and AddUserInfoViewModel.
        detailSubCategoryFactory = ProviderFactory.createProvider(c,this, 22);
        eventFactory = ProviderFactory.createProvider(c,this, 23);
        establishmentFactory = ProviderFactory.createProvider(c,this, 24);
        categoryFactory = ProviderFactory.createProvider(c,this, 25);
        addUserInfoFactory = ProviderFactory.createProvider(c,this, 26);
        // Index 27 builds AuthViewModel, and notificationFactory is registered under that class.
        notificationFactory = ProviderFactory.createProvider(c,this, 27);
        // Index 28 builds HomeViewModel.
        homeFactory = ProviderFactory.createProvider(c,this, 28);
        // Index 29 builds ProfileViewModel, so bookingFactory, not profileFactory, is the entry
        // for ProfileViewModel.
        bookingFactory = ProviderFactory.createProvider(c,this, 29);
        // Index 30 builds DetailEventViewModel, and ticketFactory is registered under that class.
        ticketFactory = ProviderFactory.createProvider(c,this, 30);
        // Indexes 31 and 32 build DetailEstablishmentViewModel and CyraZoViewModel.
        detailEstablishmentFactory = ProviderFactory.createProvider(c,this, 31);
        cyraZoFactory = ProviderFactory.createProvider(c,this, 32);
        // Index 33 builds MainViewModel and is the highest index with a case. Any larger index
        // reaches the default branch of SwitchingProvider.get, which throws AssertionError.
        splashFactory = ProviderFactory.createProvider(c,this, 33);
    }

    /**
     * The dependency graph handed to every createProvider call. It is final and set once, in the
     * constructor.
     */
    public final AppComponent component;
    /**
     * Always this same instance. It is set by a field initializer, which runs before the
     * constructor body.
     */
    public final ViewModelFactoryMap selfRef = this;
    /**
     * Each of the 34 provider fields below is null until the constructor assigns it.
     * getViewModelFactories calls get on all of them, so a field left unassigned would throw
     * NullPointerException there.
     */
    public Provider<Object> addAdvertFactory  ;
    public Provider<Object> profileFactory  ;
    public Provider<Object> editUserInfoFactory  ;
    public Provider<Object> editCityFactory  ;
    public Provider<Object> memberShipFactory  ;
    public Provider<Object> userInfoFactory  ;
    public Provider<Object> contactFactory  ;
    public Provider<Object> reviewFactory  ;
    public Provider<Object> submissionFactory  ;
    public Provider<Object> searchFactory  ;
    public Provider<Object> promotionsFactory  ;
    public Provider<Object> advertFactory  ;
    public Provider<Object> myAdvertFactory  ;
    public Provider<Object> myPromoFactory  ;
    public Provider<Object> photoFactory  ;
    public Provider<Object> myEstablishmentFactory  ;
    public Provider<Object> myEventFactory  ;
    public Provider<Object> fenleZaFactory  ;
    public Provider<Object> favoritesFactory  ;
    public Provider<Object> addEventFactory  ;
    public Provider<Object> addPromoFactory  ;
    public Provider<Object> imageFactory  ;
    public Provider<Object> detailSubCategoryFactory  ;
    public Provider<Object> eventFactory  ;
    public Provider<Object> establishmentFactory  ;
    public Provider<Object> categoryFactory  ;
    public Provider<Object> addUserInfoFactory  ;
    public Provider<Object> notificationFactory  ;
    public Provider<Object> homeFactory  ;
    public Provider<Object> bookingFactory  ;
    public Provider<Object> ticketFactory  ;
    public Provider<Object> detailEstablishmentFactory  ;
    public Provider<Object> cyraZoFactory  ;
    public Provider<Object> splashFactory  ;

    /**
     * Builds a new immutable map on every call and calls get on each of the 34 providers at that
     * time; the map is not kept in this class. Each result is cast to ViewModelFactory, so a
     * provider that returns any other type fails here with ClassCastException.
     */
    @Override
    public Map<Class<? extends MavericksViewModel<?>>, ViewModelFactory<?, ?>> getViewModelFactories() {
        // The expected size of 34 only presizes the builder. buildOrThrow throws
        // IllegalArgumentException if one view model class is put twice, so a duplicate key fails
        // when this method runs rather than silently replacing an entry. The map iterates in put
        // order.
        return ImmutableMap.<Class<? extends MavericksViewModel<?>>, ViewModelFactory<?, ?>>builderWithExpectedSize(34)
                .put(AddAdvertViewModel.class, (ViewModelFactory<?,?>) addAdvertFactory.get())
                .put(SelectFollowerViewModel.class, (ViewModelFactory<?,?>) profileFactory.get())
                .put(EditUserInfoViewModel.class, (ViewModelFactory<?,?>) editUserInfoFactory.get())
                .put(EditCityViewModel.class, (ViewModelFactory<?,?>) editCityFactory.get())
                .put(MemberShipViewModel.class, (ViewModelFactory<?,?>) memberShipFactory.get())
                .put(UserInfoViewModel.class, (ViewModelFactory<?,?>) userInfoFactory.get())
                .put(AddPaymentViewModel.class, (ViewModelFactory<?,?>) contactFactory.get())
                .put(PaymentDashboardViewModel.class, (ViewModelFactory<?,?>) reviewFactory.get())
                .put(DetailAdvertViewModel.class, (ViewModelFactory<?,?>) submissionFactory.get())
                .put(VelmeDexViewModel.class, (ViewModelFactory<?,?>) searchFactory.get())
                .put(PromotionsViewModel.class, (ViewModelFactory<?,?>) promotionsFactory.get())
                .put(AdvertViewModel.class, (ViewModelFactory<?,?>) advertFactory.get())
                .put(MyAdvertViewModel.class, (ViewModelFactory<?,?>) myAdvertFactory.get())
                .put(MyPromoViewModel.class, (ViewModelFactory<?,?>) myPromoFactory.get())
                .put(MyGroupeViewModel.class, (ViewModelFactory<?,?>) photoFactory.get())
                .put(MyEstablishmentViewModel.class, (ViewModelFactory<?,?>) myEstablishmentFactory.get())
                .put(MyEventViewModel.class, (ViewModelFactory<?,?>) myEventFactory.get())
                .put(FenleZaViewModel.class, (ViewModelFactory<?,?>) fenleZaFactory.get())
                .put(FavoritesViewModel.class, (ViewModelFactory<?,?>) favoritesFactory.get())
                .put(AddEventViewModel.class, (ViewModelFactory<?,?>) addEventFactory.get())
                .put(AddPromoViewModel.class, (ViewModelFactory<?,?>) addPromoFactory.get())
                .put(AddGroupViewModel.class, (ViewModelFactory<?,?>) imageFactory.get())
                .put(DetailSubCategoryEstablishViewModel.class, (ViewModelFactory<?,?>) detailSubCategoryFactory.get())
                .put(EventViewModel.class, (ViewModelFactory<?,?>) eventFactory.get())
                .put(EstablishmentViewModel.class, (ViewModelFactory<?,?>) establishmentFactory.get())
                .put(CategoryViewModel.class, (ViewModelFactory<?,?>) categoryFactory.get())
                .put(AddUserInfoViewModel.class, (ViewModelFactory<?,?>) addUserInfoFactory.get())
                .put(AuthViewModel.class, (ViewModelFactory<?,?>) notificationFactory.get())
                .put(HomeViewModel.class, (ViewModelFactory<?,?>) homeFactory.get())
                .put(ProfileViewModel.class, (ViewModelFactory<?,?>) bookingFactory.get())
                .put(DetailEventViewModel.class, (ViewModelFactory<?,?>) ticketFactory.get())
                .put(DetailEstablishmentViewModel.class, (ViewModelFactory<?,?>) detailEstablishmentFactory.get())
                .put(CyraZoViewModel.class, (ViewModelFactory<?,?>) cyraZoFactory.get())
                .put(MainViewModel.class, (ViewModelFactory<?,?>) splashFactory.get())
                .buildOrThrow();
    }

    // Builds the view model factory selected by its index.
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Source of every use case provider read inside the factories. The anonymous factories
         * read it each time createViewModel runs, not when get runs.
         */
        public final AppComponent component;
        /**
         * Selects the branch of get. Only 0 to 33 have a case.
         */
        public final int id;

        /**
         * Only stores the component and the index. No factory is built until get is called.
         */
        public SwitchingProvider(AppComponent c, ViewModelFactoryMap b, int id) {
            // Copied into this field so that the anonymous factories returned by get can reach the
            // component through this provider.
            this.component = c;
            this.id = id;
        }

        /**
         * Every call returns a new anonymous factory for the stored id. The cast to T is unchecked
         * because of erasure, so a caller expecting something other than a ViewModelFactory fails
         * only where it uses the result, for example at the casts in getViewModelFactories.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each case number must stay equal to the index that the constructor of
            // ViewModelFactoryMap gives to the field for the same view model.
            switch (id) {

                // Backs addAdvertFactory. The state must be an AddAdvertViewState, or the cast
                // throws ClassCastException. The ten use cases are passed by position, so their
                // order must follow the AddAdvertViewModel constructor. The last four, country,
                // province, city and uploadImage, are the same tail that cases 19, 20 and 32 pass.
                case 0 : return (T) new ViewModelFactory() {
                    @Override
                    public AddAdvertViewModel createViewModel(MavericksState state) {
                        // Every dependency is requested from its component provider on each
                        // createViewModel call, so each view model built by this factory receives
                        // whatever those providers hand out at that moment.
                        return new AddAdvertViewModel(
                                (AddAdvertViewState) state,
                                component.userUseCaseProvider.get(),
                                component.addAdvertUseCaseProvider.get(),
                                component.advertUseCaseProvider.get(),
                                component.updateAdvertUseCaseProvider.get(),
                                component.advertQueryUseCaseProvider.get(),
                                component.groupUseCaseProvider.get(),
                                component.countryUseCaseProvider.get(),
                                component.provinceUseCaseProvider.get(),
                                component.cityUseCaseProvider.get(),
                                component.uploadImageUseCaseProvider.get());
                    }
                };

                // Backs profileFactory and builds SelectFollowerViewModel from a
                // SelectFollowerState plus six use cases, among them findFollower and
                // addUserToGroup. It shares addAdvert and updateAdvert with case 0.
                case 1 : return (T) new ViewModelFactory() {
                    @Override
                    public SelectFollowerViewModel createViewModel(MavericksState state) {
                        return new SelectFollowerViewModel(
                                (SelectFollowerState) state,
                                component.findFollowerUseCaseProvider.get(),
                                component.uploadImageAdvertUseCaseProvider.get(),
                                component.addAdvertUseCaseProvider.get(),
                                component.updateAdvertUseCaseProvider.get(),
                                component.categoryQueryUseCaseProvider.get(),
                                component.addUserToGroupUseCaseProvider.get());
                    }
                };

                // Backs editUserInfoFactory. Location data comes from findAllCountry,
                // getProvinceByUidCountry and getCityByUids, while case 3 uses the country,
                // province and city providers for the same slots.
                case 2 : return (T) new ViewModelFactory() {
                    @Override
                    public EditUserInfoViewModel createViewModel(MavericksState state) {
                        return new EditUserInfoViewModel(
                                (EditUserInfoViewState) state,
                                component.userUseCaseProvider.get(),
                                component.addUserUseCaseProvider.get(),
                                component.findAllCountryUseCaseProvider.get(),
                                component.getProvinceByUidCountryUseCaseProvider.get(),
                                component.getCityByUidsUseCaseProvider.get());
                    }
                };

                // Backs editCityFactory. Besides the state it passes user and addUser, as case 2
                // does, followed by the country, province and city providers.
                case 3 : return (T) new ViewModelFactory() {
                    @Override
                    public EditCityViewModel createViewModel(MavericksState state) {
                        return new EditCityViewModel(
                                (EditCityState) state,
                                component.userUseCaseProvider.get(),
                                component.addUserUseCaseProvider.get(),
                                component.countryUseCaseProvider.get(),
                                component.provinceUseCaseProvider.get(),
                                component.cityUseCaseProvider.get());
                    }
                };

                // Backs memberShipFactory and is the only case that passes findFollowing. It also
                // passes findFollower, findGroupByUidOwner and categoryQuery.
                case 4 : return (T) new ViewModelFactory() {
                    @Override
                    public MemberShipViewModel createViewModel(MavericksState state) {
                        return new MemberShipViewModel(
                                (MemberShipViewState) state,
                                component.findFollowingUseCaseProvider.get(),
                                component.findFollowerUseCaseProvider.get(),
                                component.findGroupByUidOwnerUseCaseProvider.get(),
                                component.categoryQueryUseCaseProvider.get());
                    }
                };

                // Backs userInfoFactory. Along with cases 8 and 28, it passes thirteen use cases,
                // the most of any case here, covering user search and listing, followers and group
                // membership.
                case 5 : return (T) new ViewModelFactory() {
                    @Override
                    public UserInfoViewModel createViewModel(MavericksState state) {
                        return new UserInfoViewModel(
                                (UserInfoViewState) state,
                                component.userUseCaseProvider.get(),
                                component.userSearchUseCaseProvider.get(),
                                component.userListUseCaseProvider.get(),
                                component.addUserUseCaseProvider.get(),
                                component.categoryUseCaseProvider.get(),
                                component.userQueryUseCaseProvider.get(),
                                component.addFollowerUseCaseProvider.get(),
                                component.removeFollowerUseCaseProvider.get(),
                                component.groupUseCaseProvider.get(),
                                component.addUserToGroupUseCaseProvider.get(),
                                component.removeUserFromGroupUseCaseProvider.get(),
                                component.groupMemberUseCaseProvider.get(),
                                component.removeUserUseCaseProvider.get());
                    }
                };

                // Backs contactFactory and builds AddPaymentViewModel from an AddPaymentViewState
                // and three payment use cases. paymentList is also passed by case 7.
                case 6 : return (T) new ViewModelFactory() {
                    @Override
                    public AddPaymentViewModel createViewModel(MavericksState state) {
                        return new AddPaymentViewModel(
                                (AddPaymentViewState) state,
                                component.addPaymentUseCaseProvider.get(),
                                component.paymentQueryUseCaseProvider.get(),
                                component.paymentListUseCaseProvider.get());
                    }
                };

                // Backs reviewFactory and builds PaymentDashboardViewModel. Its user dependency
                // comes from getUserUseCaseProvider, not userUseCaseProvider, followed by
                // paymentStatus and paymentList.
                case 7 : return (T) new ViewModelFactory() {
                    @Override
                    public PaymentDashboardViewModel createViewModel(MavericksState state) {
                        return new PaymentDashboardViewModel(
                                (PaymentDashboardViewState) state,
                                component.getUserUseCaseProvider.get(),
                                component.paymentStatusUseCaseProvider.get(),
                                component.paymentListUseCaseProvider.get());
                    }
                };

                // Backs submissionFactory. After the advert and favourite use cases it passes
                // like, disLike, likeQuery, likeList, vueContent and vueList, the same six that
                // cases 9 and 31 pass in the same order.
                case 8 : return (T) new ViewModelFactory() {
                    @Override
                    public DetailAdvertViewModel createViewModel(MavericksState state) {
                        return new DetailAdvertViewModel(
                                (DetailAdvertViewState) state,
                                component.getAdvertUseCaseProvider.get(),
                                component.addFavoriteAdvertUseCaseProvider.get(),
                                component.removeFavoriteAdvertUseCaseProvider.get(),
                                component.advertFavoriteUseCaseProvider.get(),
                                component.likeContentUseCaseProvider.get(),
                                component.disLikeContentUseCaseProvider.get(),
                                component.likeQueryUseCaseProvider.get(),
                                component.likeListUseCaseProvider.get(),
                                component.vueContentUseCaseProvider.get(),
                                component.vueListUseCaseProvider.get(),
                                component.userUseCaseProvider.get(),
                                component.userQueryUseCaseProvider.get(),
                                component.groupMemberUseCaseProvider.get());
                    }
                };

                // Backs searchFactory with eleven use cases. The first five serve the user,
                // promotion query, favourite add and remove, and promotion list; the last six
                // repeat the like and vue sequence of cases 8 and 31.
                case 9 : return (T) new ViewModelFactory() {
                    @Override
                    public VelmeDexViewModel createViewModel(MavericksState state) {
                        return new VelmeDexViewModel(
                                (VelmeDexViewState) state,
                                component.getUserUseCaseProvider.get(),
                                component.promotionQueryUseCaseProvider.get(),
                                component.addFavoritePromotionUseCaseProvider.get(),
                                component.removeFavoritePromotionUseCaseProvider.get(),
                                component.promotionListUseCaseProvider.get(),
                                component.likeContentUseCaseProvider.get(),
                                component.disLikeContentUseCaseProvider.get(),
                                component.likeQueryUseCaseProvider.get(),
                                component.likeListUseCaseProvider.get(),
                                component.vueContentUseCaseProvider.get(),
                                component.vueListUseCaseProvider.get());
                    }
                };

                // Backs promotionsFactory with two use cases, user and promotionStatus. That is
                // the fewest of any case except case 33, which passes none.
                case 10 : return (T) new ViewModelFactory() {
                    @Override
                    public PromotionsViewModel createViewModel(MavericksState state) {
                        return new PromotionsViewModel(
                                (PromotionsState) state,
                                component.userUseCaseProvider.get(),
                                component.promotionStatusUseCaseProvider.get());
                    }
                };

                // Backs advertFactory. advertList is shared with case 28, and userQuery and
                // groupMember also appear in cases 5 and 8.
                case 11 : return (T) new ViewModelFactory() {
                    @Override
                    public AdvertViewModel createViewModel(MavericksState state) {
                        return new AdvertViewModel(
                                (AdvertViewState) state,
                                component.userUseCaseProvider.get(),
                                component.advertListUseCaseProvider.get(),
                                component.userQueryUseCaseProvider.get(),
                                component.groupMemberUseCaseProvider.get());
                    }
                };

                // Backs myAdvertFactory with user, advertStatus and removeAdvert. advertStatus and
                // removeAdvert are also passed by case 17.
                case 12 : return (T) new ViewModelFactory() {
                    @Override
                    public MyAdvertViewModel createViewModel(MavericksState state) {
                        return new MyAdvertViewModel(
                                (MyAdvertViewState) state,
                                component.userUseCaseProvider.get(),
                                component.advertStatusUseCaseProvider.get(),
                                component.removeAdvertUseCaseProvider.get());
                    }
                };

                // Backs myPromoFactory. removePromotion comes before user here, unlike most cases,
                // because the arguments follow the MyPromoViewModel constructor's own parameter
                // order.
                case 13 : return (T) new ViewModelFactory() {
                    @Override
                    public MyPromoViewModel createViewModel(MavericksState state) {
                        return new MyPromoViewModel(
                                (MyPromoViewState) state,
                                component.removePromotionUseCaseProvider.get(),
                                component.userUseCaseProvider.get(),
                                component.promotionSearchUseCaseProvider.get(),
                                component.promotionFilterUseCaseProvider.get());
                    }
                };

                // Backs photoFactory and builds MyGroupeViewModel from a MyGroupeViewState with
                // removeGroup, getUser and findGroupByUidOwner. The last of these is shared with
                // case 4.
                case 14 : return (T) new ViewModelFactory() {
                    @Override
                    public MyGroupeViewModel createViewModel(MavericksState state) {
                        return new MyGroupeViewModel(
                                (MyGroupeViewState) state,
                                component.removeGroupUseCaseProvider.get(),
                                component.getUserUseCaseProvider.get(),
                                component.findGroupByUidOwnerUseCaseProvider.get());
                    }
                };

                // Backs myEstablishmentFactory with removeEstablishment, getUser and
                // establishmentList. The state cast is to MyEstablishmentState.
                case 15 : return (T) new ViewModelFactory() {
                    @Override
                    public MyEstablishmentViewModel createViewModel(MavericksState state) {
                        return new MyEstablishmentViewModel(
                                (MyEstablishmentState) state,
                                component.removeEstablishmentUseCaseProvider.get(),
                                component.getUserUseCaseProvider.get(),
                                component.establishmentListUseCaseProvider.get());
                    }
                };

                // Backs myEventFactory. Besides the state it passes removeEvent, user, eventList
                // and eventQuery.
                case 16 : return (T) new ViewModelFactory() {
                    @Override
                    public MyEventViewModel createViewModel(MavericksState state) {
                        return new MyEventViewModel(
                                (MyEventViewState) state,
                                component.removeEventUseCaseProvider.get(),
                                component.userUseCaseProvider.get(),
                                component.eventListUseCaseProvider.get(),
                                component.eventQueryUseCaseProvider.get());
                    }
                };

                // Backs fenleZaFactory with nine use cases. Four fetch establishments, events,
                // promotions and adverts, one supplies the user, and the last four remove the same
                // four kinds of content.
                case 17 : return (T) new ViewModelFactory() {
                    @Override
                    public FenleZaViewModel createViewModel(MavericksState state) {
                        return new FenleZaViewModel(
                                (FenleZaViewState) state,
                                component.userUseCaseProvider.get(),
                                component.establishmentListUseCaseProvider.get(),
                                component.eventListUseCaseProvider.get(),
                                component.promotionSearchUseCaseProvider.get(),
                                component.advertStatusUseCaseProvider.get(),
                                component.removeEstablishmentUseCaseProvider.get(),
                                component.removeEventUseCaseProvider.get(),
                                component.removeAdvertUseCaseProvider.get(),
                                component.removePromotionUseCaseProvider.get());
                    }
                };

                // Backs favoritesFactory with nine use cases. Four read favourite or listed
                // events, establishments, promotions and adverts, and four remove a favourite of
                // each kind.
                case 18 : return (T) new ViewModelFactory() {
                    @Override
                    public FavoritesViewModel createViewModel(MavericksState state) {
                        return new FavoritesViewModel(
                                (FavoritesViewState) state,
                                component.getUserUseCaseProvider.get(),
                                component.eventSearchUseCaseProvider.get(),
                                component.establishmentFavoriteUseCaseProvider.get(),
                                component.promotionListUseCaseProvider.get(),
                                component.advertFavoriteUseCaseProvider.get(),
                                component.removeFavoriteEstablishmentUseCaseProvider.get(),
                                component.removeFavoriteEventUseCaseProvider.get(),
                                component.removeFavoriteAdvertUseCaseProvider.get(),
                                component.removeFavoritePromotionUseCaseProvider.get());
                    }
                };

                // Backs addEventFactory with eleven use cases. It mixes event creation, update and
                // favourite with establishmentList and categoryEvent, and ends with the country,
                // province, city and uploadImage tail.
                case 19 : return (T) new ViewModelFactory() {
                    @Override
                    public AddEventViewModel createViewModel(MavericksState state) {
                        return new AddEventViewModel(
                                (AddEventViewState) state,
                                component.userUseCaseProvider.get(),
                                component.eventStatusUseCaseProvider.get(),
                                component.addEventUseCaseProvider.get(),
                                component.eventFavoriteUseCaseProvider.get(),
                                component.updateEventUseCaseProvider.get(),
                                component.establishmentListUseCaseProvider.get(),
                                component.categoryEventUseCaseProvider.get(),
                                component.countryUseCaseProvider.get(),
                                component.provinceUseCaseProvider.get(),
                                component.cityUseCaseProvider.get(),
                                component.uploadImageUseCaseProvider.get());
                    }
                };

                // Backs addPromoFactory with ten use cases and follows the pattern of cases 0 and
                // 19: create, update and query, then establishments and favourites, then the
                // location and upload tail.
                case 20 : return (T) new ViewModelFactory() {
                    @Override
                    public AddPromoViewModel createViewModel(MavericksState state) {
                        return new AddPromoViewModel(
                                (AddPromoViewState) state,
                                component.userUseCaseProvider.get(),
                                component.addPromotionUseCaseProvider.get(),
                                component.updatePromotionUseCaseProvider.get(),
                                component.promotionQueryUseCaseProvider.get(),
                                component.establishmentListUseCaseProvider.get(),
                                component.promotionFavoriteUseCaseProvider.get(),
                                component.countryUseCaseProvider.get(),
                                component.provinceUseCaseProvider.get(),
                                component.cityUseCaseProvider.get(),
                                component.uploadImageUseCaseProvider.get());
                    }
                };

                // Backs imageFactory and builds AddGroupViewModel from an AddGroupViewState with
                // addGroup, updateGroup and groupFavorite.
                case 21 : return (T) new ViewModelFactory() {
                    @Override
                    public AddGroupViewModel createViewModel(MavericksState state) {
                        return new AddGroupViewModel(
                                (AddGroupViewState) state,
                                component.addGroupUseCaseProvider.get(),
                                component.updateGroupUseCaseProvider.get(),
                                component.groupFavoriteUseCaseProvider.get());
                    }
                };

                // Backs detailSubCategoryFactory. The state cast is to DetailSubCategoryState
                // while the view model is DetailSubCategoryEstablishViewModel, so the two names
                // differ.
                case 22 : return (T) new ViewModelFactory() {
                    @Override
                    public DetailSubCategoryEstablishViewModel createViewModel(MavericksState state) {
                        return new DetailSubCategoryEstablishViewModel(
                                (DetailSubCategoryState) state,
                                component.groupListUseCaseProvider.get(),
                                component.subCategoryEstablishmentUseCaseProvider.get(),
                                component.userUseCaseProvider.get());
                    }
                };

                // Backs eventFactory. The state must be an EventState, and the three category
                // providers passed are eventCategory, eventCategoryList and categoryEvent.
                case 23 : return (T) new ViewModelFactory() {
                    @Override
                    public EventViewModel createViewModel(MavericksState state) {
                        return new EventViewModel(
                                (EventState) state,
                                component.userUseCaseProvider.get(),
                                component.eventCategoryUseCaseProvider.get(),
                                component.eventCategoryListUseCaseProvider.get(),
                                component.categoryEventUseCaseProvider.get());
                    }
                };

                // Backs establishmentFactory and has the same shape as case 23, with establishment
                // counterparts for each category provider.
                case 24 : return (T) new ViewModelFactory() {
                    @Override
                    public EstablishmentViewModel createViewModel(MavericksState state) {
                        return new EstablishmentViewModel(
                                (EstablishmentState) state,
                                component.userUseCaseProvider.get(),
                                component.establishmentCategoryUseCaseProvider.get(),
                                component.establishmentCategoryListUseCaseProvider.get(),
                                component.categoryEstablishmentUseCaseProvider.get());
                    }
                };

                // Backs categoryFactory. getAllPaymentFlow appears only in this case, next to
                // subCategory and subCategoryList.
                case 25 : return (T) new ViewModelFactory() {
                    @Override
                    public CategoryViewModel createViewModel(MavericksState state) {
                        return new CategoryViewModel(
                                (CategoryState) state,
                                component.userUseCaseProvider.get(),
                                component.getAllPaymentFlowUseCaseProvider.get(),
                                component.subCategoryUseCaseProvider.get(),
                                component.subCategoryListUseCaseProvider.get());
                    }
                };

                // Backs addUserInfoFactory. Its last argument comes from
                // subCategoryLocalDataSourceProvider, which case 27 also passes last.
                case 26 : return (T) new ViewModelFactory() {
                    @Override
                    public AddUserInfoViewModel createViewModel(MavericksState state) {
                        return new AddUserInfoViewModel(
                                (AddUserInfoViewState) state,
                                component.subCategoryQueryUseCaseProvider.get(),
                                component.userListUseCaseProvider.get(),
                                component.addUserUseCaseProvider.get(),
                                component.userSearchUseCaseProvider.get(),
                                component.countryUseCaseProvider.get(),
                                component.provinceUseCaseProvider.get(),
                                component.cityUseCaseProvider.get(),
                                component.subCategoryLocalDataSourceProvider.get());
                    }
                };

                // Backs notificationFactory and builds AuthViewModel from an AuthState with
                // subCategoryQuery, addUser, userList and subCategoryLocalDataSource. Case 26 uses
                // these four too, in a different order.
                case 27 : return (T) new ViewModelFactory() {
                    @Override
                    public AuthViewModel createViewModel(MavericksState state) {
                        return new AuthViewModel(
                                (AuthState) state,
                                component.subCategoryQueryUseCaseProvider.get(),
                                component.addUserUseCaseProvider.get(),
                                component.userListUseCaseProvider.get(),
                                component.subCategoryLocalDataSourceProvider.get());
                    }
                };

                // Backs homeFactory with thirteen use cases. Every provider passed by case 29 also
                // appears here, together with categories, adverts, promotions, addUser, userQuery
                // and groupMember.
                case 28 : return (T) new ViewModelFactory() {
                    @Override
                    public HomeViewModel createViewModel(MavericksState state) {
                        return new HomeViewModel(
                                (HomeViewState) state,
                                component.getUserUseCaseProvider.get(),
                                component.eventCategoryUseCaseProvider.get(),
                                component.establishmentCategoryUseCaseProvider.get(),
                                component.advertListUseCaseProvider.get(),
                                component.promotionStatusUseCaseProvider.get(),
                                component.addUserUseCaseProvider.get(),
                                component.userQueryUseCaseProvider.get(),
                                component.subCategorySearchUseCaseProvider.get(),
                                component.groupMemberUseCaseProvider.get(),
                                component.establishmentSearchUseCaseProvider.get(),
                                component.establishmentFilterUseCaseProvider.get(),
                                component.eventFilterUseCaseProvider.get(),
                                component.eventSortUseCaseProvider.get());
                    }
                };

                // Backs bookingFactory and builds ProfileViewModel from a ProfileViewState. Its
                // six use cases are getUser plus the subCategory search, establishment search and
                // filter, and event filter and sort providers.
                case 29 : return (T) new ViewModelFactory() {
                    @Override
                    public ProfileViewModel createViewModel(MavericksState state) {
                        return new ProfileViewModel(
                                (ProfileViewState) state,
                                component.getUserUseCaseProvider.get(),
                                component.subCategorySearchUseCaseProvider.get(),
                                component.establishmentSearchUseCaseProvider.get(),
                                component.establishmentFilterUseCaseProvider.get(),
                                component.eventFilterUseCaseProvider.get(),
                                component.eventSortUseCaseProvider.get());
                    }
                };

                // Backs ticketFactory with eleven use cases. After like and disLike it passes
                // stringQuery and alternateQuery, then vueContent and likeContentUseCase2, instead
                // of the like and vue sequence of cases 8, 9 and 31.
                case 30 : return (T) new ViewModelFactory() {
                    @Override
                    public DetailEventViewModel createViewModel(MavericksState state) {
                        return new DetailEventViewModel(
                                (DetailEventViewState) state,
                                component.userUseCaseProvider.get(),
                                component.eventStatusUseCaseProvider.get(),
                                component.addFavoriteEventUseCaseProvider.get(),
                                component.removeFavoriteEventUseCaseProvider.get(),
                                component.searchEventsUseCaseProvider.get(),
                                component.likeContentUseCaseProvider.get(),
                                component.disLikeContentUseCaseProvider.get(),
                                component.stringQueryUseCaseProvider.get(),
                                component.alternateQueryUseCaseProvider.get(),
                                component.vueContentUseCaseProvider.get(),
                                component.likeContentUseCase2Provider.get());
                    }
                };

                // Backs detailEstablishmentFactory. eventSave is passed second and the
                // establishment favourite use cases follow, ending in the like and vue sequence
                // shared with cases 8 and 9.
                case 31 : return (T) new ViewModelFactory() {
                    @Override
                    public DetailEstablishmentViewModel createViewModel(MavericksState state) {
                        return new DetailEstablishmentViewModel(
                                (DetailEstablishmentViewState) state,
                                component.getUserUseCaseProvider.get(),
                                component.eventSaveUseCaseProvider.get(),
                                component.addFavoriteEstablishmentUseCaseProvider.get(),
                                component.removeFavoriteEstablishmentUseCaseProvider.get(),
                                component.establishmentFavoriteUseCaseProvider.get(),
                                component.likeContentUseCaseProvider.get(),
                                component.disLikeContentUseCaseProvider.get(),
                                component.likeQueryUseCaseProvider.get(),
                                component.likeListUseCaseProvider.get(),
                                component.vueContentUseCaseProvider.get(),
                                component.vueListUseCaseProvider.get());
                    }
                };

                // Backs cyraZoFactory with eleven use cases for establishment save, detail and
                // update, plus eventSave and the location and upload tail shared with cases 0, 19
                // and 20.
                case 32 : return (T) new ViewModelFactory() {
                    @Override
                    public CyraZoViewModel createViewModel(MavericksState state) {
                        return new CyraZoViewModel(
                                (CyraZoViewState) state,
                                component.userUseCaseProvider.get(),
                                component.categoryEstablishmentUseCaseProvider.get(),
                                component.subCategoryListUseCaseProvider.get(),
                                component.establishmentSaveUseCaseProvider.get(),
                                component.establishmentDetailUseCaseProvider.get(),
                                component.eventSaveUseCaseProvider.get(),
                                component.updateEstablishmentUseCaseProvider.get(),
                                component.countryUseCaseProvider.get(),
                                component.provinceUseCaseProvider.get(),
                                component.cityUseCaseProvider.get(),
                                component.uploadImageUseCaseProvider.get());
                    }
                };

                // Backs splashFactory. MainViewModel takes only the state, cast to MainViewState,
                // so this factory reads nothing from the component.
                case 33 : return (T) new ViewModelFactory() {
                    @Override
                    public MainViewModel createViewModel(MavericksState state) {
                        return new MainViewModel((MainViewState) state);
                    }
                };

                // Reached for any id outside 0 to 33, with the id as the error message.
                // AssertionError is an Error, so handlers that catch only Exception do not catch
                // it.
                default: throw new AssertionError(id);
            }
        }
    }
}
