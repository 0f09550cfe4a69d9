package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import advertdatasource.AdvertDataSource;
import advertusecase.GetAdvertUseCase;
import advertusecase.GetAdvertsByCategoryUseCase;
import advertusecase.GetAdvertsUseCase;
import advertusecase.GetFavoriteAdvertsUseCase;
import advertusecase.GetUserAdvertsUseCase;
import app.advert.usecase.SearchAdvertsUseCase;
import authdatasource.AuthDataSource;
import authusecase.AuthUseCase;
import categoryestablishmentdatasource.CategoryEstablishmentDataSource;
import categoryestablishmentusecase.GetCategoryEstablishmentsUseCase;
import categoryeventdatasource.CategoryEventDataSource;
import categoryeventusecase.GetCategoryEventsUseCase;
import citydatasource.CityDataSource;
import cityusecase.GetCitiesUseCase;
import countrydatasource.CountryDataSource;
import app.usecase.lookup.GetCountriesUseCase;
import creditdatasource.CreditCostDataSource;
import creditusecase.GetCreditCostsUseCase;
import app.di.dispatchers.DispatchersModule;
import establishmentdatasource.EstablishmentDataSource;
import app.usecase5.GetEstablishmentUseCase;
import establishmentusecase.GetEstablishmentsByCategoryUseCase;
import establishmentusecase.GetEstablishmentsBySubCategoryUseCase;
import establishmentusecase.GetEstablishmentsUseCase;
import establishmentusecase.GetFavoriteEstablishmentsUseCase;
import establishmentusecase.GetUserEstablishmentsUseCase;
import establishmentusecase.IsFavoriteEstablishmentUseCase;
import app.usecase5.SearchEstablishmentsUseCase;
import eventdatasource.EventDataSource;
import app.domain.usecase2.GetEventUseCase;
import app.domain.usecase2.GetEventsByCategoryUseCase;
import eventusecase.GetEventsByEstablishmentUseCase;
import eventusecase.GetEventsUseCase;
import eventusecase.GetFavoriteEventsUseCase;
import eventusecase.GetUserEventsUseCase;
import eventusecase.IsFavoriteEventUseCase;
import eventusecase.SearchEventsUseCase;
import groupdatasource.GroupDataSource;
import groupusecase.GetGroupUseCase;
import groupusecase.GetGroupsUseCase;
import groupusecase.GetUserGroupsUseCase;
import likecontentdatasource.LikeContentDataSource;
import likecontentusecase.GetLikesUseCase;
import likecontentusecase.IsContentLikedUseCase;
import paymentdatasource.PaymentDataSource;
import paymentusecase.GetPaymentUseCase;
import paymentusecase.GetPaymentsUseCase;
import paymentusecase.GetUserPaymentsUseCase;
import promotiondatasource.PromotionDataSource;
import promotionusecase.GetFavoritePromotionsUseCase;
import app.promotion.usecase.GetPromotionUseCase;
import promotionusecase.GetPromotionsByEstablishmentUseCase;
import app.promotion.usecase.GetPromotionsUseCase;
import promotionusecase.GetUserPromotionsUseCase;
import promotionusecase.IsFavoritePromotionUseCase;
import promotionusecase.SearchPromotionsUseCase;
import provincedatasource.ProvinceDataSource;
import provinceusecase.GetProvincesUseCase;
import repository.AdvertRepository;
import repository.AuthRepository;
import repository.CategoryEstablishmentRepository;
import repository.CategoryEventRepository;
import repository.CityRepository;
import repository.CountryRepository;
import repository.CreditCostRepository;
import repository.EstablishmentRepository;
import repository.EventRepository;
import repository.GroupRepository;
import repository.LikeContentRepository;
import repository.PaymentRepository;
import repository.PromotionRepository;
import repository.ProvinceRepository;
import repository.SubCategoryEstablishmentRepository;
import repository.UserRepository;
import repository.VueContentRepository;
import repositoryimpl.AdvertRepositoryImpl;
import repositoryimpl.AuthRepositoryImpl;
import repositoryimpl.CategoryEstablishmentRepositoryImpl;
import repositoryimpl.CategoryEventRepositoryImpl;
import repositoryimpl.CityRepositoryImpl;
import repositoryimpl.CountryRepositoryImpl;
import repositoryimpl.CreditCostRepositoryImpl;
import repositoryimpl.EstablishmentRepositoryImpl;
import repositoryimpl.EventRepositoryImpl;
import repositoryimpl.GroupRepositoryImpl;
import repositoryimpl.LikeContentRepositoryImpl;
import repositoryimpl.PaymentRepositoryImpl;
import repositoryimpl.PromotionRepositoryImpl;
import repositoryimpl.ProvinceRepositoryImpl;
import repositoryimpl.SubCategoryEstablishmentRepositoryImpl;
import repositoryimpl.UserRepositoryImpl;
import repositoryimpl.VueContentRepositoryImpl;
import session.Session;
import subcategorydatasource.SubCategoryEstablishmentDataSource;
import subcategoryusecase.GetSubCategoriesByCategoryUseCase;
import subcategoryusecase.GetSubCategoriesUseCase;
import subcategoryusecase.GetSubCategoryUseCase;
import userdatasource.UserDataSource;
import userusecase.GetCurrentUserUseCase;
import userusecase.GetFollowersUseCase;
import userusecase.GetFollowingUseCase;
import userusecase.GetUserByIdUseCase;
import userusecase.GetUserFlowUseCase;
import app.usecase.lookup.GetUserUseCase;
import userusecase.GetUsersUseCase;
import userusecase.SearchUsersUseCase;
import vuecontentdatasource.VueContentDataSource;
import vuecontentusecase.GetVueContentUseCase;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ktx.StorageKt;
import com.ralsafen.android.app.App;
import com.ralsafen.android.data.datasource.advert.RemoteAdvertDataSource;
import com.ralsafen.android.data.datasource.auth.RemoteAuthDataSource;
import com.ralsafen.android.data.datasource.categoryestablishment.RemoteCategoryEstablishmentDataSource;
import com.ralsafen.android.data.datasource.categoryevent.RemoteCategoryEventDataSource;
import com.ralsafen.android.data.datasource.city.RemoteCityDataSource;
import com.ralsafen.android.data.datasource.country.RemoteCountryDataSource;
import com.ralsafen.android.data.datasource.credit.RemoteCreditCostDataSource;
import com.ralsafen.android.data.datasource.establshment.RemoteEstablishmentDataSource;
import com.ralsafen.android.data.datasource.event.RemoteEventDataSource;
import com.ralsafen.android.data.datasource.group.RemoteGroupDataSource;
import com.ralsafen.android.data.datasource.likecontent.RemoteLikeContentDataSource;
import com.ralsafen.android.data.datasource.payment.RemotePaymentDataSource;
import com.ralsafen.android.data.datasource.promotion.RemotePromotionDataSource;
import com.ralsafen.android.data.datasource.province.RemoteProvinceDataSource;
import com.ralsafen.android.data.datasource.subcategoryestablishment.RemoteSubCategoryEstablishmentDataSource;
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource;
import com.ralsafen.android.data.datasource.vuecontent.RemoteVueContentDataSource;
import com.ralsafen.android.domain.usecase.advert.AddAdvertUseCase;
import com.ralsafen.android.domain.usecase.advert.AddFavoriteAdvertUseCase;
import com.ralsafen.android.domain.usecase.advert.RemoveAdvertUseCase;
import com.ralsafen.android.domain.usecase.advert.RemoveFavoriteAdvertUseCase;
import com.ralsafen.android.domain.usecase.advert.UpdateAdvertUseCase;
import com.ralsafen.android.domain.usecase.establishment.CyraZoUseCase;
import com.ralsafen.android.domain.usecase.establishment.AddFavoriteEstablishmentUseCase;
import com.ralsafen.android.domain.usecase.establishment.RemoveEstablishmentUseCase;
import com.ralsafen.android.domain.usecase.establishment.RemoveFavoriteEstablishmentUseCase;
import com.ralsafen.android.domain.usecase.establishment.UpdateEstablishmentUseCase;
import com.ralsafen.android.domain.usecase.event.AddEventUseCase;
import com.ralsafen.android.domain.usecase.event.AddFavoriteEventUseCase;
import com.ralsafen.android.domain.usecase.event.RemoveEventUseCase;
import com.ralsafen.android.domain.usecase.event.RemoveFavoriteEventUseCase;
import com.ralsafen.android.domain.usecase.event.UpdateEventUseCase;
import com.ralsafen.android.domain.usecase.group.AddGroupUseCase;
import com.ralsafen.android.domain.usecase.group.AddUserToGroupUseCase;
import com.ralsafen.android.domain.usecase.group.RemoveGroupUseCase;
import com.ralsafen.android.domain.usecase.group.RemoveUserFromGroupUseCase;
import com.ralsafen.android.domain.usecase.group.UpdateGroupUseCase;
import com.ralsafen.android.domain.usecase.likecontent.DisLikeContentUseCase;
import com.ralsafen.android.domain.usecase.likecontent.LikeContentUseCase;
import com.ralsafen.android.domain.usecase.payment.AddPaymentUseCase;
import com.ralsafen.android.domain.usecase.promotion.AddFavoritePromotionUseCase;
import com.ralsafen.android.domain.usecase.promotion.AddPromotionUseCase;
import com.ralsafen.android.domain.usecase.promotion.RemoveFavoritePromotionUseCase;
import com.ralsafen.android.domain.usecase.promotion.RemovePromotionUseCase;
import com.ralsafen.android.domain.usecase.promotion.UpdatePromotionUseCase;
import com.ralsafen.android.domain.usecase.user.AddFollowerUseCase;
import com.ralsafen.android.domain.usecase.user.AddUserUseCase;
import com.ralsafen.android.domain.usecase.user.RemoveFollowerUseCase;
import com.ralsafen.android.domain.usecase.user.RemoveUserUseCase;
import com.ralsafen.android.domain.usecase.vuecontent.VueContentUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Objects;
import java.util.Set;

/** Singleton component: every binding is created by a SwitchingProvider and cached behind a double check. */
public final class AppComponent extends ApplicationComponentBase {
    /**
     * Same object as this. The constructor passes either one to SwitchingProvider, and they are
     * interchangeable there.
     */
    public final AppComponent self = this;
    /**
     * Assigned first in the constructor. sharedPreferences() reads its Context and fails if it is
     * null.
     */
    public final hf.a_2 appModule;
    /**
     * Every provider field below is assigned exactly once in the constructor, and each is public
     * and non-final. SwitchingProvider.get() reads these fields when it runs, not when it is
     * constructed. Replacing one after construction therefore changes what every later lookup
     * through it resolves to, including lookups made from inside other bindings' cases.
     */
    public uh.a_2<FirebaseFirestore> firestoreProvider;
    public uh.a_2<FirebaseAuth> authProvider;
    public uh.a_2<FirebaseStorage> storageProvider;
    public uh.a_2<UserDataSource> userDataSourceProvider;
    public uh.a_2<UserRepository> userRepositoryProvider;
    public uh.a_2<GetUserFlowUseCase> getUserFlowUseCaseProvider;
    public uh.a_2<AdvertDataSource> advertDataSourceProvider;
    public uh.a_2<AdvertRepository> advertRepositoryProvider;
    public uh.a_2<AddAdvertUseCase> addAdvertUseCaseProvider;
    public uh.a_2<GetAdvertsUseCase> getAdvertsUseCaseProvider;
    public uh.a_2<UpdateAdvertUseCase> updateAdvertUseCaseProvider;
    public uh.a_2<SearchAdvertsUseCase> searchAdvertsUseCaseProvider;
    public uh.a_2<GroupDataSource> groupDataSourceProvider;
    public uh.a_2<GroupRepository> groupRepositoryProvider;
    public uh.a_2<GetGroupsUseCase> getGroupsUseCaseProvider;
    public uh.a_2<CountryDataSource> countryDataSourceProvider;
    public uh.a_2<CountryRepository> countryRepositoryProvider;
    public uh.a_2<GetCountriesUseCase> getCountriesUseCaseProvider;
    public uh.a_2<ProvinceDataSource> provinceDataSourceProvider;
    public uh.a_2<ProvinceRepository> provinceRepositoryProvider;
    public uh.a_2<GetProvincesUseCase> getProvincesUseCaseProvider;
    public uh.a_2<CityDataSource> cityDataSourceProvider;
    public uh.a_2<CityRepository> cityRepositoryProvider;
    public uh.a_2<GetCitiesUseCase> getCitiesUseCaseProvider;
    public uh.a_2<CreditCostDataSource> creditCostDataSourceProvider;
    public uh.a_2<CreditCostRepository> creditCostRepositoryProvider;
    public uh.a_2<GetCreditCostsUseCase> getCreditCostsUseCaseProvider;
    public uh.a_2<GetUserUseCase> getUserUseCaseProvider;
    public uh.a_2<GetUserByIdUseCase> getUserByIdUseCaseProvider;
    public uh.a_2<AddUserToGroupUseCase> addUserToGroupUseCaseProvider;
    public uh.a_2<AddUserUseCase> addUserUseCaseProvider;
    public uh.a_2<GetUsersUseCase> getUsersUseCaseProvider;
    public uh.a_2<GetFollowingUseCase> getFollowingUseCaseProvider;
    public uh.a_2<GetFollowersUseCase> getFollowersUseCaseProvider;
    public uh.a_2<AddFollowerUseCase> addFollowerUseCaseProvider;
    public uh.a_2<RemoveFollowerUseCase> removeFollowerUseCaseProvider;
    public uh.a_2<RemoveUserFromGroupUseCase> removeUserFromGroupUseCaseProvider;
    public uh.a_2<GetGroupUseCase> getGroupUseCaseProvider;
    public uh.a_2<RemoveUserUseCase> removeUserUseCaseProvider;
    public uh.a_2<PaymentDataSource> paymentDataSourceProvider;
    public uh.a_2<PaymentRepository> paymentRepositoryProvider;
    public uh.a_2<AddPaymentUseCase> addPaymentUseCaseProvider;
    public uh.a_2<GetPaymentsUseCase> getPaymentsUseCaseProvider;
    public uh.a_2<GetPaymentUseCase> getPaymentUseCaseProvider;
    public uh.a_2<GetUserPaymentsUseCase> getUserPaymentsUseCaseProvider;
    public uh.a_2<AddFavoriteAdvertUseCase> addFavoriteAdvertUseCaseProvider;
    public uh.a_2<RemoveFavoriteAdvertUseCase> removeFavoriteAdvertUseCaseProvider;
    public uh.a_2<GetAdvertsByCategoryUseCase> getAdvertsByCategoryUseCaseProvider;
    public uh.a_2<LikeContentDataSource> likeContentDataSourceProvider;
    public uh.a_2<LikeContentRepository> likeContentRepositoryProvider;
    public uh.a_2<LikeContentUseCase> likeContentUseCaseProvider;
    public uh.a_2<DisLikeContentUseCase> disLikeContentUseCaseProvider;
    public uh.a_2<GetLikesUseCase> getLikesUseCaseProvider;
    public uh.a_2<IsContentLikedUseCase> isContentLikedUseCaseProvider;
    public uh.a_2<VueContentDataSource> vueContentDataSourceProvider;
    public uh.a_2<VueContentRepository> vueContentRepositoryProvider;
    public uh.a_2<VueContentUseCase> vueContentUseCaseProvider;
    public uh.a_2<GetVueContentUseCase> getVueContentUseCaseProvider;
    public uh.a_2<PromotionDataSource> promotionDataSourceProvider;
    public uh.a_2<PromotionRepository> promotionRepositoryProvider;
    public uh.a_2<SearchPromotionsUseCase> searchPromotionsUseCaseProvider;
    public uh.a_2<AddFavoritePromotionUseCase> addFavoritePromotionUseCaseProvider;
    public uh.a_2<RemoveFavoritePromotionUseCase> removeFavoritePromotionUseCaseProvider;
    public uh.a_2<GetPromotionsUseCase> getPromotionsUseCaseProvider;
    public uh.a_2<GetPromotionUseCase> getPromotionUseCaseProvider;
    public uh.a_2<GetFavoriteAdvertsUseCase> getFavoriteAdvertsUseCaseProvider;
    public uh.a_2<GetAdvertUseCase> getAdvertUseCaseProvider;
    public uh.a_2<RemoveAdvertUseCase> removeAdvertUseCaseProvider;
    public uh.a_2<RemovePromotionUseCase> removePromotionUseCaseProvider;
    public uh.a_2<GetPromotionsByEstablishmentUseCase> getPromotionsByEstablishmentUseCaseProvider;
    public uh.a_2<GetUserPromotionsUseCase> getUserPromotionsUseCaseProvider;
    public uh.a_2<RemoveGroupUseCase> removeGroupUseCaseProvider;
    public uh.a_2<EstablishmentDataSource> establishmentDataSourceProvider;
    public uh.a_2<EstablishmentRepository> establishmentRepositoryProvider;
    public uh.a_2<RemoveEstablishmentUseCase> removeEstablishmentUseCaseProvider;
    public uh.a_2<GetEstablishmentsUseCase> getEstablishmentsUseCaseProvider;
    public uh.a_2<EventDataSource> eventDataSourceProvider;
    public uh.a_2<EventRepository> eventRepositoryProvider;
    public uh.a_2<RemoveEventUseCase> removeEventUseCaseProvider;
    public uh.a_2<GetUserEventsUseCase> getUserEventsUseCaseProvider;
    public uh.a_2<GetEventsByCategoryUseCase> getEventsByCategoryUseCaseProvider;
    public uh.a_2<IsFavoriteEventUseCase> isFavoriteEventUseCaseProvider;
    public uh.a_2<SearchEstablishmentsUseCase> searchEstablishmentsUseCaseProvider;
    public uh.a_2<RemoveFavoriteEstablishmentUseCase> removeFavoriteEstablishmentUseCaseProvider;
    public uh.a_2<RemoveFavoriteEventUseCase> removeFavoriteEventUseCaseProvider;
    public uh.a_2<GetFavoriteEventsUseCase> getFavoriteEventsUseCaseProvider;
    public uh.a_2<AddEventUseCase> addEventUseCaseProvider;
    public uh.a_2<GetEventsByEstablishmentUseCase> getEventsByEstablishmentUseCaseProvider;
    public uh.a_2<UpdateEventUseCase> updateEventUseCaseProvider;
    public uh.a_2<CategoryEventDataSource> categoryEventDataSourceProvider;
    public uh.a_2<CategoryEventRepository> categoryEventRepositoryProvider;
    public uh.a_2<GetCategoryEventsUseCase> getCategoryEventsUseCaseProvider;
    public uh.a_2<AddPromotionUseCase> addPromotionUseCaseProvider;
    public uh.a_2<UpdatePromotionUseCase> updatePromotionUseCaseProvider;
    public uh.a_2<IsFavoritePromotionUseCase> isFavoritePromotionUseCaseProvider;
    public uh.a_2<AddGroupUseCase> addGroupUseCaseProvider;
    public uh.a_2<UpdateGroupUseCase> updateGroupUseCaseProvider;
    public uh.a_2<GetUserGroupsUseCase> getUserGroupsUseCaseProvider;
    public uh.a_2<GetUserEstablishmentsUseCase> getUserEstablishmentsUseCaseProvider;
    public uh.a_2<SubCategoryEstablishmentDataSource> subCategoryEstablishmentDataSourceProvider;
    public uh.a_2<SubCategoryEstablishmentRepository> subCategoryEstablishmentRepositoryProvider;
    public uh.a_2<GetSubCategoriesByCategoryUseCase> getSubCategoriesByCategoryUseCaseProvider;
    public uh.a_2<GetEventUseCase> getEventUseCaseProvider;
    public uh.a_2<GetEventsUseCase> getEventsUseCaseProvider;
    public uh.a_2<GetEstablishmentUseCase> getEstablishmentUseCaseProvider;
    public uh.a_2<GetEstablishmentsByCategoryUseCase> getEstablishmentsByCategoryUseCaseProvider;
    public uh.a_2<CategoryEstablishmentDataSource> categoryEstablishmentDataSourceProvider;
    public uh.a_2<CategoryEstablishmentRepository> categoryEstablishmentRepositoryProvider;
    public uh.a_2<GetCategoryEstablishmentsUseCase> getCategoryEstablishmentsUseCaseProvider;
    public uh.a_2<GetSubCategoriesUseCase> getSubCategoriesUseCaseProvider;
    public uh.a_2<GetSubCategoryUseCase> getSubCategoryUseCaseProvider;
    public uh.a_2<AuthDataSource> authDataSourceProvider;
    public uh.a_2<AuthRepository> authRepositoryProvider;
    public uh.a_2<AuthUseCase> authUseCaseProvider;
    public uh.a_2<Session> sessionProvider;
    public uh.a_2<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;
    public uh.a_2<GetUserAdvertsUseCase> getUserAdvertsUseCaseProvider;
    public uh.a_2<GetFavoriteEstablishmentsUseCase> getFavoriteEstablishmentsUseCaseProvider;
    public uh.a_2<SearchEventsUseCase> searchEventsUseCaseProvider;
    public uh.a_2<GetFavoritePromotionsUseCase> getFavoritePromotionsUseCaseProvider;
    public uh.a_2<AddFavoriteEventUseCase> addFavoriteEventUseCaseProvider;
    public uh.a_2<IsFavoriteEstablishmentUseCase> isFavoriteEstablishmentUseCaseProvider;
    public uh.a_2<AddFavoriteEstablishmentUseCase> addFavoriteEstablishmentUseCaseProvider;
    public uh.a_2<CyraZoUseCase> cyraZoUseCaseProvider;
    public uh.a_2<GetEstablishmentsBySubCategoryUseCase> getEstablishmentsBySubCategoryUseCaseProvider;
    public uh.a_2<UpdateEstablishmentUseCase> updateEstablishmentUseCaseProvider;
    public uh.a_2<SearchUsersUseCase> searchUsersUseCaseProvider;

    /**
     * Builds one SwitchingProvider per binding, tagged with the id that SwitchingProvider.get()
     * switches on, and stores it in the matching field. Nothing is resolved here: no get() is
     * called, so no Firebase instance, data source, repository or use case exists when the
     * constructor returns. The fields may be assigned in any order for that reason. No get() may
     * run before the constructor finishes, though, because a case whose dependency field is still
     * null would throw a NullPointerException.
     */
    public AppComponent(hf.a_2 appModule, AccessMarker marker) {
        this.appModule = appModule;
        // Ids 3, 4 and 5 are the Firestore, Auth and Storage entries, and the data sources reach
        // Firebase only through these three fields. The id given here must be the case that builds
        // a FirebaseFirestore, since get() casts its result unchecked.
        uh.a_2 firestore = new SwitchingProvider<>(this, 3);
        // reads the double-check sentinel; the value is not used
        Object uninitialized = jf.a_2.c;
        // SwitchingProvider is a final class that extends no other class, and jf.a_2 is a class
        // (it is built with new), so a freshly made SwitchingProvider is never a jf.a_2. This test
        // therefore always takes the wrapping branch, and every provider field ends up holding a
        // jf.a_2 around its SwitchingProvider. The same pattern repeats for every binding below.
        firestoreProvider = !(firestore instanceof jf.a_2) ? new jf.a_2<>(firestore) : firestore;
        uh.a_2 auth = new SwitchingProvider<>(this, 4);
        authProvider = !(auth instanceof jf.a_2) ? new jf.a_2<>(auth) : auth;
        uh.a_2 storage = new SwitchingProvider<>(this, 5);
        storageProvider = !(storage instanceof jf.a_2) ? new jf.a_2<>(storage) : storage;
        // Ids are handed out in dependency chains. The use case at id 0 reads the repository at id
        // 1, which reads the data source at id 2, which reads the Firebase providers at ids 3, 4
        // and 5. The constructor assigns them from the bottom of the chain up, but since get() is
        // lazy that order is not needed for correctness.
        uh.a_2 userDataSource = new SwitchingProvider<>(this, 2);
        userDataSourceProvider = !(userDataSource instanceof jf.a_2) ? new jf.a_2<>(userDataSource) : userDataSource;
        uh.a_2 userRepository = new SwitchingProvider<>(this, 1);
        userRepositoryProvider = !(userRepository instanceof jf.a_2) ? new jf.a_2<>(userRepository) : userRepository;
        uh.a_2 getUserFlowUseCase = new SwitchingProvider<>(this, 0);
        getUserFlowUseCaseProvider = !(getUserFlowUseCase instanceof jf.a_2) ? new jf.a_2<>(getUserFlowUseCase) : getUserFlowUseCase;
        // Same shape as the user chain: id 6 reads the advert repository at id 7, which reads the
        // data source at id 8. Other areas follow with triples of their own: groups 12-14,
        // countries 15-17, provinces 18-20, cities 21-23 and credit costs 24-26.
        uh.a_2 advertDataSource = new SwitchingProvider<>(this, 8);
        advertDataSourceProvider = !(advertDataSource instanceof jf.a_2) ? new jf.a_2<>(advertDataSource) : advertDataSource;
        uh.a_2 advertRepository = new SwitchingProvider<>(this, 7);
        advertRepositoryProvider = !(advertRepository instanceof jf.a_2) ? new jf.a_2<>(advertRepository) : advertRepository;
        uh.a_2 addAdvertUseCase = new SwitchingProvider<>(this, 6);
        addAdvertUseCaseProvider = !(addAdvertUseCase instanceof jf.a_2) ? new jf.a_2<>(addAdvertUseCase) : addAdvertUseCase;
        uh.a_2 getAdvertsUseCase = new SwitchingProvider<>(this, 9);
        getAdvertsUseCaseProvider = !(getAdvertsUseCase instanceof jf.a_2) ? new jf.a_2<>(getAdvertsUseCase) : getAdvertsUseCase;
        uh.a_2 updateAdvertUseCase = new SwitchingProvider<>(this, 10);
        updateAdvertUseCaseProvider = !(updateAdvertUseCase instanceof jf.a_2) ? new jf.a_2<>(updateAdvertUseCase) : updateAdvertUseCase;
        uh.a_2 searchAdvertsUseCase = new SwitchingProvider<>(this, 11);
        searchAdvertsUseCaseProvider = !(searchAdvertsUseCase instanceof jf.a_2) ? new jf.a_2<>(searchAdvertsUseCase) : searchAdvertsUseCase;
        uh.a_2 groupDataSource = new SwitchingProvider<>(this, 14);
        groupDataSourceProvider = !(groupDataSource instanceof jf.a_2) ? new jf.a_2<>(groupDataSource) : groupDataSource;
        uh.a_2 groupRepository = new SwitchingProvider<>(this, 13);
        groupRepositoryProvider = !(groupRepository instanceof jf.a_2) ? new jf.a_2<>(groupRepository) : groupRepository;
        uh.a_2 getGroupsUseCase = new SwitchingProvider<>(this, 12);
        getGroupsUseCaseProvider = !(getGroupsUseCase instanceof jf.a_2) ? new jf.a_2<>(getGroupsUseCase) : getGroupsUseCase;
        uh.a_2 countryDataSource = new SwitchingProvider<>(this, 17);
        countryDataSourceProvider = !(countryDataSource instanceof jf.a_2) ? new jf.a_2<>(countryDataSource) : countryDataSource;
        uh.a_2 countryRepository = new SwitchingProvider<>(this, 16);
        countryRepositoryProvider = !(countryRepository instanceof jf.a_2) ? new jf.a_2<>(countryRepository) : countryRepository;
        uh.a_2 getCountriesUseCase = new SwitchingProvider<>(this, 15);
        getCountriesUseCaseProvider = !(getCountriesUseCase instanceof jf.a_2) ? new jf.a_2<>(getCountriesUseCase) : getCountriesUseCase;
        uh.a_2 provinceDataSource = new SwitchingProvider<>(this, 20);
        provinceDataSourceProvider = !(provinceDataSource instanceof jf.a_2) ? new jf.a_2<>(provinceDataSource) : provinceDataSource;
        uh.a_2 provinceRepository = new SwitchingProvider<>(this, 19);
        provinceRepositoryProvider = !(provinceRepository instanceof jf.a_2) ? new jf.a_2<>(provinceRepository) : provinceRepository;
        uh.a_2 getProvincesUseCase = new SwitchingProvider<>(this, 18);
        getProvincesUseCaseProvider = !(getProvincesUseCase instanceof jf.a_2) ? new jf.a_2<>(getProvincesUseCase) : getProvincesUseCase;
        uh.a_2 cityDataSource = new SwitchingProvider<>(this, 23);
        cityDataSourceProvider = !(cityDataSource instanceof jf.a_2) ? new jf.a_2<>(cityDataSource) : cityDataSource;
        uh.a_2 cityRepository = new SwitchingProvider<>(this, 22);
        cityRepositoryProvider = !(cityRepository instanceof jf.a_2) ? new jf.a_2<>(cityRepository) : cityRepository;
        uh.a_2 getCitiesUseCase = new SwitchingProvider<>(this, 21);
        getCitiesUseCaseProvider = !(getCitiesUseCase instanceof jf.a_2) ? new jf.a_2<>(getCitiesUseCase) : getCitiesUseCase;
        // From here on the constructor passes self instead of this. They are the same object, so
        // the providers built below behave exactly like those above.
        uh.a_2 creditCostDataSource = new SwitchingProvider<>(self, 26);
        creditCostDataSourceProvider = !(creditCostDataSource instanceof jf.a_2) ? new jf.a_2<>(creditCostDataSource) : creditCostDataSource;
        uh.a_2 creditCostRepository = new SwitchingProvider<>(self, 25);
        creditCostRepositoryProvider = !(creditCostRepository instanceof jf.a_2) ? new jf.a_2<>(creditCostRepository) : creditCostRepository;
        uh.a_2 getCreditCostsUseCase = new SwitchingProvider<>(self, 24);
        getCreditCostsUseCaseProvider = !(getCreditCostsUseCase instanceof jf.a_2) ? new jf.a_2<>(getCreditCostsUseCase) : getCreditCostsUseCase;
        // Ids 27-38 are further user and group use cases. They reuse the user repository (id 1)
        // and group repository (id 13) instead of getting chains of their own.
        uh.a_2 getUserUseCase = new SwitchingProvider<>(self, 27);
        getUserUseCaseProvider = !(getUserUseCase instanceof jf.a_2) ? new jf.a_2<>(getUserUseCase) : getUserUseCase;
        uh.a_2 getUserByIdUseCase = new SwitchingProvider<>(self, 28);
        getUserByIdUseCaseProvider = !(getUserByIdUseCase instanceof jf.a_2) ? new jf.a_2<>(getUserByIdUseCase) : getUserByIdUseCase;
        uh.a_2 addUserToGroupUseCase = new SwitchingProvider<>(self, 29);
        addUserToGroupUseCaseProvider = !(addUserToGroupUseCase instanceof jf.a_2) ? new jf.a_2<>(addUserToGroupUseCase) : addUserToGroupUseCase;
        uh.a_2 addUserUseCase = new SwitchingProvider<>(self, 30);
        addUserUseCaseProvider = !(addUserUseCase instanceof jf.a_2) ? new jf.a_2<>(addUserUseCase) : addUserUseCase;
        uh.a_2 getUsersUseCase = new SwitchingProvider<>(self, 31);
        getUsersUseCaseProvider = !(getUsersUseCase instanceof jf.a_2) ? new jf.a_2<>(getUsersUseCase) : getUsersUseCase;
        uh.a_2 getFollowingUseCase = new SwitchingProvider<>(self, 32);
        getFollowingUseCaseProvider = !(getFollowingUseCase instanceof jf.a_2) ? new jf.a_2<>(getFollowingUseCase) : getFollowingUseCase;
        uh.a_2 getFollowersUseCase = new SwitchingProvider<>(self, 33);
        getFollowersUseCaseProvider = !(getFollowersUseCase instanceof jf.a_2) ? new jf.a_2<>(getFollowersUseCase) : getFollowersUseCase;
        uh.a_2 addFollowerUseCase = new SwitchingProvider<>(self, 34);
        addFollowerUseCaseProvider = !(addFollowerUseCase instanceof jf.a_2) ? new jf.a_2<>(addFollowerUseCase) : addFollowerUseCase;
        uh.a_2 removeFollowerUseCase = new SwitchingProvider<>(self, 35);
        removeFollowerUseCaseProvider = !(removeFollowerUseCase instanceof jf.a_2) ? new jf.a_2<>(removeFollowerUseCase) : removeFollowerUseCase;
        uh.a_2 removeUserFromGroupUseCase = new SwitchingProvider<>(self, 36);
        removeUserFromGroupUseCaseProvider = !(removeUserFromGroupUseCase instanceof jf.a_2) ? new jf.a_2<>(removeUserFromGroupUseCase) : removeUserFromGroupUseCase;
        uh.a_2 getGroupUseCase = new SwitchingProvider<>(self, 37);
        getGroupUseCaseProvider = !(getGroupUseCase instanceof jf.a_2) ? new jf.a_2<>(getGroupUseCase) : getGroupUseCase;
        uh.a_2 removeUserUseCase = new SwitchingProvider<>(self, 38);
        removeUserUseCaseProvider = !(removeUserUseCase instanceof jf.a_2) ? new jf.a_2<>(removeUserUseCase) : removeUserUseCase;
        // More chains in use case, repository, data source order: payments 39-41, likes 48-50, vue
        // content 54-56, promotions 58-60, establishments 72-74, events 76-78 and event categories
        // 89-91.
        uh.a_2 paymentDataSource = new SwitchingProvider<>(self, 41);
        paymentDataSourceProvider = !(paymentDataSource instanceof jf.a_2) ? new jf.a_2<>(paymentDataSource) : paymentDataSource;
        uh.a_2 paymentRepository = new SwitchingProvider<>(self, 40);
        paymentRepositoryProvider = !(paymentRepository instanceof jf.a_2) ? new jf.a_2<>(paymentRepository) : paymentRepository;
        uh.a_2 addPaymentUseCase = new SwitchingProvider<>(self, 39);
        addPaymentUseCaseProvider = !(addPaymentUseCase instanceof jf.a_2) ? new jf.a_2<>(addPaymentUseCase) : addPaymentUseCase;
        uh.a_2 getPaymentsUseCase = new SwitchingProvider<>(self, 42);
        getPaymentsUseCaseProvider = !(getPaymentsUseCase instanceof jf.a_2) ? new jf.a_2<>(getPaymentsUseCase) : getPaymentsUseCase;
        uh.a_2 getPaymentUseCase = new SwitchingProvider<>(self, 43);
        getPaymentUseCaseProvider = !(getPaymentUseCase instanceof jf.a_2) ? new jf.a_2<>(getPaymentUseCase) : getPaymentUseCase;
        uh.a_2 getUserPaymentsUseCase = new SwitchingProvider<>(self, 44);
        getUserPaymentsUseCaseProvider = !(getUserPaymentsUseCase instanceof jf.a_2) ? new jf.a_2<>(getUserPaymentsUseCase) : getUserPaymentsUseCase;
        uh.a_2 addFavoriteAdvertUseCase = new SwitchingProvider<>(self, 45);
        addFavoriteAdvertUseCaseProvider = !(addFavoriteAdvertUseCase instanceof jf.a_2) ? new jf.a_2<>(addFavoriteAdvertUseCase) : addFavoriteAdvertUseCase;
        uh.a_2 removeFavoriteAdvertUseCase = new SwitchingProvider<>(self, 46);
        removeFavoriteAdvertUseCaseProvider = !(removeFavoriteAdvertUseCase instanceof jf.a_2) ? new jf.a_2<>(removeFavoriteAdvertUseCase) : removeFavoriteAdvertUseCase;
        uh.a_2 getAdvertsByCategoryUseCase = new SwitchingProvider<>(self, 47);
        getAdvertsByCategoryUseCaseProvider = !(getAdvertsByCategoryUseCase instanceof jf.a_2) ? new jf.a_2<>(getAdvertsByCategoryUseCase) : getAdvertsByCategoryUseCase;
        uh.a_2 likeContentDataSource = new SwitchingProvider<>(self, 50);
        likeContentDataSourceProvider = !(likeContentDataSource instanceof jf.a_2) ? new jf.a_2<>(likeContentDataSource) : likeContentDataSource;
        uh.a_2 likeContentRepository = new SwitchingProvider<>(self, 49);
        likeContentRepositoryProvider = !(likeContentRepository instanceof jf.a_2) ? new jf.a_2<>(likeContentRepository) : likeContentRepository;
        uh.a_2 likeContentUseCase = new SwitchingProvider<>(self, 48);
        likeContentUseCaseProvider = !(likeContentUseCase instanceof jf.a_2) ? new jf.a_2<>(likeContentUseCase) : likeContentUseCase;
        uh.a_2 disLikeContentUseCase = new SwitchingProvider<>(self, 51);
        disLikeContentUseCaseProvider = !(disLikeContentUseCase instanceof jf.a_2) ? new jf.a_2<>(disLikeContentUseCase) : disLikeContentUseCase;
        uh.a_2 getLikesUseCase = new SwitchingProvider<>(self, 52);
        getLikesUseCaseProvider = !(getLikesUseCase instanceof jf.a_2) ? new jf.a_2<>(getLikesUseCase) : getLikesUseCase;
        uh.a_2 isContentLikedUseCase = new SwitchingProvider<>(self, 53);
        isContentLikedUseCaseProvider = !(isContentLikedUseCase instanceof jf.a_2) ? new jf.a_2<>(isContentLikedUseCase) : isContentLikedUseCase;
        uh.a_2 vueContentDataSource = new SwitchingProvider<>(self, 56);
        vueContentDataSourceProvider = !(vueContentDataSource instanceof jf.a_2) ? new jf.a_2<>(vueContentDataSource) : vueContentDataSource;
        uh.a_2 vueContentRepository = new SwitchingProvider<>(self, 55);
        vueContentRepositoryProvider = !(vueContentRepository instanceof jf.a_2) ? new jf.a_2<>(vueContentRepository) : vueContentRepository;
        uh.a_2 vueContentUseCase = new SwitchingProvider<>(self, 54);
        vueContentUseCaseProvider = !(vueContentUseCase instanceof jf.a_2) ? new jf.a_2<>(vueContentUseCase) : vueContentUseCase;
        uh.a_2 getVueContentUseCase = new SwitchingProvider<>(self, 57);
        getVueContentUseCaseProvider = !(getVueContentUseCase instanceof jf.a_2) ? new jf.a_2<>(getVueContentUseCase) : getVueContentUseCase;
        uh.a_2 promotionDataSource = new SwitchingProvider<>(self, 60);
        promotionDataSourceProvider = !(promotionDataSource instanceof jf.a_2) ? new jf.a_2<>(promotionDataSource) : promotionDataSource;
        uh.a_2 promotionRepository = new SwitchingProvider<>(self, 59);
        promotionRepositoryProvider = !(promotionRepository instanceof jf.a_2) ? new jf.a_2<>(promotionRepository) : promotionRepository;
        uh.a_2 searchPromotionsUseCase = new SwitchingProvider<>(self, 58);
        searchPromotionsUseCaseProvider = !(searchPromotionsUseCase instanceof jf.a_2) ? new jf.a_2<>(searchPromotionsUseCase) : searchPromotionsUseCase;
        uh.a_2 addFavoritePromotionUseCase = new SwitchingProvider<>(self, 61);
        addFavoritePromotionUseCaseProvider = !(addFavoritePromotionUseCase instanceof jf.a_2) ? new jf.a_2<>(addFavoritePromotionUseCase) : addFavoritePromotionUseCase;
        uh.a_2 removeFavoritePromotionUseCase = new SwitchingProvider<>(self, 62);
        removeFavoritePromotionUseCaseProvider = !(removeFavoritePromotionUseCase instanceof jf.a_2) ? new jf.a_2<>(removeFavoritePromotionUseCase) : removeFavoritePromotionUseCase;
        uh.a_2 getPromotionsUseCase = new SwitchingProvider<>(self, 63);
        getPromotionsUseCaseProvider = !(getPromotionsUseCase instanceof jf.a_2) ? new jf.a_2<>(getPromotionsUseCase) : getPromotionsUseCase;
        uh.a_2 getPromotionUseCase = new SwitchingProvider<>(self, 64);
        getPromotionUseCaseProvider = !(getPromotionUseCase instanceof jf.a_2) ? new jf.a_2<>(getPromotionUseCase) : getPromotionUseCase;
        uh.a_2 getFavoriteAdvertsUseCase = new SwitchingProvider<>(self, 65);
        getFavoriteAdvertsUseCaseProvider = !(getFavoriteAdvertsUseCase instanceof jf.a_2) ? new jf.a_2<>(getFavoriteAdvertsUseCase) : getFavoriteAdvertsUseCase;
        uh.a_2 getAdvertUseCase = new SwitchingProvider<>(self, 66);
        getAdvertUseCaseProvider = !(getAdvertUseCase instanceof jf.a_2) ? new jf.a_2<>(getAdvertUseCase) : getAdvertUseCase;
        uh.a_2 removeAdvertUseCase = new SwitchingProvider<>(self, 67);
        removeAdvertUseCaseProvider = !(removeAdvertUseCase instanceof jf.a_2) ? new jf.a_2<>(removeAdvertUseCase) : removeAdvertUseCase;
        uh.a_2 removePromotionUseCase = new SwitchingProvider<>(self, 68);
        removePromotionUseCaseProvider = !(removePromotionUseCase instanceof jf.a_2) ? new jf.a_2<>(removePromotionUseCase) : removePromotionUseCase;
        uh.a_2 getPromotionsByEstablishmentUseCase = new SwitchingProvider<>(self, 69);
        getPromotionsByEstablishmentUseCaseProvider = !(getPromotionsByEstablishmentUseCase instanceof jf.a_2) ? new jf.a_2<>(getPromotionsByEstablishmentUseCase) : getPromotionsByEstablishmentUseCase;
        uh.a_2 getUserPromotionsUseCase = new SwitchingProvider<>(self, 70);
        getUserPromotionsUseCaseProvider = !(getUserPromotionsUseCase instanceof jf.a_2) ? new jf.a_2<>(getUserPromotionsUseCase) : getUserPromotionsUseCase;
        uh.a_2 removeGroupUseCase = new SwitchingProvider<>(self, 71);
        removeGroupUseCaseProvider = !(removeGroupUseCase instanceof jf.a_2) ? new jf.a_2<>(removeGroupUseCase) : removeGroupUseCase;
        uh.a_2 establishmentDataSource = new SwitchingProvider<>(self, 74);
        establishmentDataSourceProvider = !(establishmentDataSource instanceof jf.a_2) ? new jf.a_2<>(establishmentDataSource) : establishmentDataSource;
        uh.a_2 establishmentRepository = new SwitchingProvider<>(self, 73);
        establishmentRepositoryProvider = !(establishmentRepository instanceof jf.a_2) ? new jf.a_2<>(establishmentRepository) : establishmentRepository;
        uh.a_2 removeEstablishmentUseCase = new SwitchingProvider<>(self, 72);
        removeEstablishmentUseCaseProvider = !(removeEstablishmentUseCase instanceof jf.a_2) ? new jf.a_2<>(removeEstablishmentUseCase) : removeEstablishmentUseCase;
        uh.a_2 getEstablishmentsUseCase = new SwitchingProvider<>(self, 75);
        getEstablishmentsUseCaseProvider = !(getEstablishmentsUseCase instanceof jf.a_2) ? new jf.a_2<>(getEstablishmentsUseCase) : getEstablishmentsUseCase;
        uh.a_2 eventDataSource = new SwitchingProvider<>(self, 78);
        eventDataSourceProvider = !(eventDataSource instanceof jf.a_2) ? new jf.a_2<>(eventDataSource) : eventDataSource;
        uh.a_2 eventRepository = new SwitchingProvider<>(self, 77);
        eventRepositoryProvider = !(eventRepository instanceof jf.a_2) ? new jf.a_2<>(eventRepository) : eventRepository;
        uh.a_2 removeEventUseCase = new SwitchingProvider<>(self, 76);
        removeEventUseCaseProvider = !(removeEventUseCase instanceof jf.a_2) ? new jf.a_2<>(removeEventUseCase) : removeEventUseCase;
        uh.a_2 getUserEventsUseCase = new SwitchingProvider<>(self, 79);
        getUserEventsUseCaseProvider = !(getUserEventsUseCase instanceof jf.a_2) ? new jf.a_2<>(getUserEventsUseCase) : getUserEventsUseCase;
        uh.a_2 getEventsByCategoryUseCase = new SwitchingProvider<>(self, 80);
        getEventsByCategoryUseCaseProvider = !(getEventsByCategoryUseCase instanceof jf.a_2) ? new jf.a_2<>(getEventsByCategoryUseCase) : getEventsByCategoryUseCase;
        uh.a_2 isFavoriteEventUseCase = new SwitchingProvider<>(self, 81);
        isFavoriteEventUseCaseProvider = !(isFavoriteEventUseCase instanceof jf.a_2) ? new jf.a_2<>(isFavoriteEventUseCase) : isFavoriteEventUseCase;
        uh.a_2 searchEstablishmentsUseCase = new SwitchingProvider<>(self, 82);
        searchEstablishmentsUseCaseProvider = !(searchEstablishmentsUseCase instanceof jf.a_2) ? new jf.a_2<>(searchEstablishmentsUseCase) : searchEstablishmentsUseCase;
        uh.a_2 removeFavoriteEstablishmentUseCase = new SwitchingProvider<>(self, 83);
        removeFavoriteEstablishmentUseCaseProvider = !(removeFavoriteEstablishmentUseCase instanceof jf.a_2) ? new jf.a_2<>(removeFavoriteEstablishmentUseCase) : removeFavoriteEstablishmentUseCase;
        uh.a_2 removeFavoriteEventUseCase = new SwitchingProvider<>(self, 84);
        removeFavoriteEventUseCaseProvider = !(removeFavoriteEventUseCase instanceof jf.a_2) ? new jf.a_2<>(removeFavoriteEventUseCase) : removeFavoriteEventUseCase;
        uh.a_2 getFavoriteEventsUseCase = new SwitchingProvider<>(self, 85);
        getFavoriteEventsUseCaseProvider = !(getFavoriteEventsUseCase instanceof jf.a_2) ? new jf.a_2<>(getFavoriteEventsUseCase) : getFavoriteEventsUseCase;
        uh.a_2 addEventUseCase = new SwitchingProvider<>(self, 86);
        addEventUseCaseProvider = !(addEventUseCase instanceof jf.a_2) ? new jf.a_2<>(addEventUseCase) : addEventUseCase;
        uh.a_2 getEventsByEstablishmentUseCase = new SwitchingProvider<>(self, 87);
        getEventsByEstablishmentUseCaseProvider = !(getEventsByEstablishmentUseCase instanceof jf.a_2) ? new jf.a_2<>(getEventsByEstablishmentUseCase) : getEventsByEstablishmentUseCase;
        uh.a_2 updateEventUseCase = new SwitchingProvider<>(self, 88);
        updateEventUseCaseProvider = !(updateEventUseCase instanceof jf.a_2) ? new jf.a_2<>(updateEventUseCase) : updateEventUseCase;
        uh.a_2 categoryEventDataSource = new SwitchingProvider<>(self, 91);
        categoryEventDataSourceProvider = !(categoryEventDataSource instanceof jf.a_2) ? new jf.a_2<>(categoryEventDataSource) : categoryEventDataSource;
        uh.a_2 categoryEventRepository = new SwitchingProvider<>(self, 90);
        categoryEventRepositoryProvider = !(categoryEventRepository instanceof jf.a_2) ? new jf.a_2<>(categoryEventRepository) : categoryEventRepository;
        uh.a_2 getCategoryEventsUseCase = new SwitchingProvider<>(self, 89);
        getCategoryEventsUseCaseProvider = !(getCategoryEventsUseCase instanceof jf.a_2) ? new jf.a_2<>(getCategoryEventsUseCase) : getCategoryEventsUseCase;
        uh.a_2 addPromotionUseCase = new SwitchingProvider<>(self, 92);
        addPromotionUseCaseProvider = !(addPromotionUseCase instanceof jf.a_2) ? new jf.a_2<>(addPromotionUseCase) : addPromotionUseCase;
        uh.a_2 updatePromotionUseCase = new SwitchingProvider<>(self, 93);
        updatePromotionUseCaseProvider = !(updatePromotionUseCase instanceof jf.a_2) ? new jf.a_2<>(updatePromotionUseCase) : updatePromotionUseCase;
        uh.a_2 isFavoritePromotionUseCase = new SwitchingProvider<>(self, 94);
        isFavoritePromotionUseCaseProvider = !(isFavoritePromotionUseCase instanceof jf.a_2) ? new jf.a_2<>(isFavoritePromotionUseCase) : isFavoritePromotionUseCase;
        uh.a_2 addGroupUseCase = new SwitchingProvider<>(self, 95);
        addGroupUseCaseProvider = !(addGroupUseCase instanceof jf.a_2) ? new jf.a_2<>(addGroupUseCase) : addGroupUseCase;
        uh.a_2 updateGroupUseCase = new SwitchingProvider<>(self, 96);
        updateGroupUseCaseProvider = !(updateGroupUseCase instanceof jf.a_2) ? new jf.a_2<>(updateGroupUseCase) : updateGroupUseCase;
        uh.a_2 getUserGroupsUseCase = new SwitchingProvider<>(self, 97);
        getUserGroupsUseCaseProvider = !(getUserGroupsUseCase instanceof jf.a_2) ? new jf.a_2<>(getUserGroupsUseCase) : getUserGroupsUseCase;
        uh.a_2 getUserEstablishmentsUseCase = new SwitchingProvider<>(self, 98);
        getUserEstablishmentsUseCaseProvider = !(getUserEstablishmentsUseCase instanceof jf.a_2) ? new jf.a_2<>(getUserEstablishmentsUseCase) : getUserEstablishmentsUseCase;
        // The sub-category chain straddles the two switch blocks in get(). The use case at id 99
        // is built in the lower block, while its repository (100) and data source (101) are built
        // in the upper one. That split does no harm, because each dependency is fetched through
        // its field, whichever block builds it.
        uh.a_2 subCategoryEstablishmentDataSource = new SwitchingProvider<>(self, 101);
        subCategoryEstablishmentDataSourceProvider = !(subCategoryEstablishmentDataSource instanceof jf.a_2) ? new jf.a_2<>(subCategoryEstablishmentDataSource) : subCategoryEstablishmentDataSource;
        uh.a_2 subCategoryEstablishmentRepository = new SwitchingProvider<>(self, 100);
        // reads the double-check sentinel; the value is not used
        Object uninitializedAgain = jf.a_2.c;
        subCategoryEstablishmentRepositoryProvider = !(subCategoryEstablishmentRepository instanceof jf.a_2) ? new jf.a_2<>(subCategoryEstablishmentRepository) : subCategoryEstablishmentRepository;
        uh.a_2 getSubCategoriesByCategoryUseCase = new SwitchingProvider<>(self, 99);
        getSubCategoriesByCategoryUseCaseProvider = !(getSubCategoriesByCategoryUseCase instanceof jf.a_2) ? new jf.a_2<>(getSubCategoriesByCategoryUseCase) : getSubCategoriesByCategoryUseCase;
        uh.a_2 getEventUseCase = new SwitchingProvider<>(self, 102);
        getEventUseCaseProvider = !(getEventUseCase instanceof jf.a_2) ? new jf.a_2<>(getEventUseCase) : getEventUseCase;
        uh.a_2 getEventsUseCase = new SwitchingProvider<>(self, 103);
        getEventsUseCaseProvider = !(getEventsUseCase instanceof jf.a_2) ? new jf.a_2<>(getEventsUseCase) : getEventsUseCase;
        uh.a_2 getEstablishmentUseCase = new SwitchingProvider<>(self, 104);
        getEstablishmentUseCaseProvider = !(getEstablishmentUseCase instanceof jf.a_2) ? new jf.a_2<>(getEstablishmentUseCase) : getEstablishmentUseCase;
        uh.a_2 getEstablishmentsByCategoryUseCase = new SwitchingProvider<>(self, 105);
        getEstablishmentsByCategoryUseCaseProvider = !(getEstablishmentsByCategoryUseCase instanceof jf.a_2) ? new jf.a_2<>(getEstablishmentsByCategoryUseCase) : getEstablishmentsByCategoryUseCase;
        // Establishment categories use ids 106-108 and auth uses ids 111-113, again as use case,
        // repository, data source.
        uh.a_2 categoryEstablishmentDataSource = new SwitchingProvider<>(self, 108);
        categoryEstablishmentDataSourceProvider = !(categoryEstablishmentDataSource instanceof jf.a_2) ? new jf.a_2<>(categoryEstablishmentDataSource) : categoryEstablishmentDataSource;
        uh.a_2 categoryEstablishmentRepository = new SwitchingProvider<>(self, 107);
        categoryEstablishmentRepositoryProvider = !(categoryEstablishmentRepository instanceof jf.a_2) ? new jf.a_2<>(categoryEstablishmentRepository) : categoryEstablishmentRepository;
        uh.a_2 getCategoryEstablishmentsUseCase = new SwitchingProvider<>(self, 106);
        getCategoryEstablishmentsUseCaseProvider = !(getCategoryEstablishmentsUseCase instanceof jf.a_2) ? new jf.a_2<>(getCategoryEstablishmentsUseCase) : getCategoryEstablishmentsUseCase;
        uh.a_2 getSubCategoriesUseCase = new SwitchingProvider<>(self, 109);
        getSubCategoriesUseCaseProvider = !(getSubCategoriesUseCase instanceof jf.a_2) ? new jf.a_2<>(getSubCategoriesUseCase) : getSubCategoriesUseCase;
        uh.a_2 getSubCategoryUseCase = new SwitchingProvider<>(self, 110);
        getSubCategoryUseCaseProvider = !(getSubCategoryUseCase instanceof jf.a_2) ? new jf.a_2<>(getSubCategoryUseCase) : getSubCategoryUseCase;
        uh.a_2 authDataSource = new SwitchingProvider<>(self, 113);
        authDataSourceProvider = !(authDataSource instanceof jf.a_2) ? new jf.a_2<>(authDataSource) : authDataSource;
        uh.a_2 authRepository = new SwitchingProvider<>(self, 112);
        authRepositoryProvider = !(authRepository instanceof jf.a_2) ? new jf.a_2<>(authRepository) : authRepository;
        uh.a_2 authUseCase = new SwitchingProvider<>(self, 111);
        authUseCaseProvider = !(authUseCase instanceof jf.a_2) ? new jf.a_2<>(authUseCase) : authUseCase;
        uh.a_2 session = new SwitchingProvider<>(self, 114);
        sessionProvider = !(session instanceof jf.a_2) ? new jf.a_2<>(session) : session;
        uh.a_2 getCurrentUserUseCase = new SwitchingProvider<>(self, 115);
        getCurrentUserUseCaseProvider = !(getCurrentUserUseCase instanceof jf.a_2) ? new jf.a_2<>(getCurrentUserUseCase) : getCurrentUserUseCase;
        uh.a_2 getUserAdvertsUseCase = new SwitchingProvider<>(self, 116);
        getUserAdvertsUseCaseProvider = !(getUserAdvertsUseCase instanceof jf.a_2) ? new jf.a_2<>(getUserAdvertsUseCase) : getUserAdvertsUseCase;
        uh.a_2 getFavoriteEstablishmentsUseCase = new SwitchingProvider<>(self, 117);
        getFavoriteEstablishmentsUseCaseProvider = !(getFavoriteEstablishmentsUseCase instanceof jf.a_2) ? new jf.a_2<>(getFavoriteEstablishmentsUseCase) : getFavoriteEstablishmentsUseCase;
        uh.a_2 searchEventsUseCase = new SwitchingProvider<>(self, 118);
        searchEventsUseCaseProvider = !(searchEventsUseCase instanceof jf.a_2) ? new jf.a_2<>(searchEventsUseCase) : searchEventsUseCase;
        uh.a_2 getFavoritePromotionsUseCase = new SwitchingProvider<>(self, 119);
        getFavoritePromotionsUseCaseProvider = !(getFavoritePromotionsUseCase instanceof jf.a_2) ? new jf.a_2<>(getFavoritePromotionsUseCase) : getFavoritePromotionsUseCase;
        uh.a_2 addFavoriteEventUseCase = new SwitchingProvider<>(self, 120);
        addFavoriteEventUseCaseProvider = !(addFavoriteEventUseCase instanceof jf.a_2) ? new jf.a_2<>(addFavoriteEventUseCase) : addFavoriteEventUseCase;
        uh.a_2 isFavoriteEstablishmentUseCase = new SwitchingProvider<>(self, 121);
        isFavoriteEstablishmentUseCaseProvider = !(isFavoriteEstablishmentUseCase instanceof jf.a_2) ? new jf.a_2<>(isFavoriteEstablishmentUseCase) : isFavoriteEstablishmentUseCase;
        uh.a_2 addFavoriteEstablishmentUseCase = new SwitchingProvider<>(self, 122);
        addFavoriteEstablishmentUseCaseProvider = !(addFavoriteEstablishmentUseCase instanceof jf.a_2) ? new jf.a_2<>(addFavoriteEstablishmentUseCase) : addFavoriteEstablishmentUseCase;
        uh.a_2 cyraZoUseCase = new SwitchingProvider<>(self, 123);
        cyraZoUseCaseProvider = !(cyraZoUseCase instanceof jf.a_2) ? new jf.a_2<>(cyraZoUseCase) : cyraZoUseCase;
        uh.a_2 getEstablishmentsBySubCategoryUseCase = new SwitchingProvider<>(self, 124);
        getEstablishmentsBySubCategoryUseCaseProvider = !(getEstablishmentsBySubCategoryUseCase instanceof jf.a_2) ? new jf.a_2<>(getEstablishmentsBySubCategoryUseCase) : getEstablishmentsBySubCategoryUseCase;
        uh.a_2 updateEstablishmentUseCase = new SwitchingProvider<>(self, 125);
        updateEstablishmentUseCaseProvider = !(updateEstablishmentUseCase instanceof jf.a_2) ? new jf.a_2<>(updateEstablishmentUseCase) : updateEstablishmentUseCase;
        // Id 126 is the highest id assigned. A new binding takes 127, needs a matching case in the
        // upper switch block of get(), and needs its field assigned here.
        uh.a_2 searchUsersUseCase = new SwitchingProvider<>(self, 126);
        searchUsersUseCaseProvider = !(searchUsersUseCase instanceof jf.a_2) ? new jf.a_2<>(searchUsersUseCase) : searchUsersUseCase;
    }

    @Override
    public Set<Boolean> c() {
        // The value read here is not used.
        int ignored = ImmutableSet.j;
        return (Set<Boolean>) (Set) RegularImmutableSet.q;
    }

    @Override
    public void injectApp(App app) {
        // Each call replaces app.preferences with the result of a new sharedPreferences() lookup
        // on the same named file.
        app.preferences = sharedPreferences();
    }

    /**
     * Opens the preferences file named after the package, with mode 0 (Context.MODE_PRIVATE). For
     * a package "com.example.app" the file name is "com.example.app_preferences". That is the same
     * name Android uses for default shared preferences, so values written through either path land
     * in one file.
     */
    public final SharedPreferences sharedPreferences() {
        // The only source of the Context. appModule is set in the constructor and never replaced.
        Context context = appModule.a;
        // A null Context throws here with this message, before getPackageName() is reached.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        return sharedPreferences;
    }

    @Override
    public ff.d_2 a() {
        return new ActivityRetainedCBuilder(self, null);
    }

    @Override
    public ec.e_2 b() {
        return new AppEntryPointBuilder(self, null);
    }

    @Override
    public ff.b_2 e() {
        return new ServiceCBuilder(self, null);
    }

    /**
     * Resolves one binding per instance, chosen by id. Every case reads its dependencies through
     * the provider fields on appComponent. The resulting graph has no cycles: use cases read
     * repositories, repositories read data sources, data sources read the Firebase providers, and
     * the Firebase cases and Session read nothing. A new case must keep that shape, because a case
     * that reached its own field again would re-enter get() on the same chain.
     */
    public static final class SwitchingProvider<T> implements uh.a_2<T> {
        public final AppComponent appComponent;
        /**
         * Must match a case in get(). The accepted ranges are 0-99 and 100-126; any other value,
         * including a negative one, ends in an AssertionError whose message is the id.
         */
        public final int id;

        /**
         * Builds a new object on every call. SwitchingProvider holds only its component and id,
         * both final, so it keeps nothing between calls.
         */
        @Override
        public T get() {
            int id = this.id;
            // ids 0-99 and 100-126 are resolved in two separate switch blocks
            int hundreds = id / 100;
            if (hundreds != 0) {
                // Only 0 and 1 are valid block numbers. Anything else is rejected before either
                // switch runs.
                if (hundreds != 1) {
                    throw new AssertionError(this.id);
                }
                // Only ids 100-199 reach this block, and only 100-126 have cases.
                Object instance;
                switch (id) {
                    case 100:
                        {
                            // The data source comes from the component's field and is not built
                            // here. This repository gets it the same way as any other consumer of
                            // that binding.
                            SubCategoryEstablishmentDataSource dataSource = appComponent.subCategoryEstablishmentDataSourceProvider.get();
                            instance = new SubCategoryEstablishmentRepositoryImpl(dataSource);
                            break;
                        }
                    case 101:
                        {
                            FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                            instance = new RemoteSubCategoryEstablishmentDataSource(firestore);
                            break;
                        }
                    case 102:
                        {
                            // The dispatcher is requested from DispatchersModule when each use
                            // case is built and passed straight to its constructor.
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EventRepository repository = appComponent.eventRepositoryProvider.get();
                            instance = new GetEventUseCase(dispatcher, repository);
                            break;
                        }
                    case 103:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EventRepository repository = appComponent.eventRepositoryProvider.get();
                            instance = new GetEventsUseCase(dispatcher, repository);
                            break;
                        }
                    case 104:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                            instance = new GetEstablishmentUseCase(dispatcher, repository);
                            break;
                        }
                    case 105:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                            instance = new GetEstablishmentsByCategoryUseCase(dispatcher, repository);
                            break;
                        }
                    case 106:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            CategoryEstablishmentRepository repository = appComponent.categoryEstablishmentRepositoryProvider.get();
                            instance = new GetCategoryEstablishmentsUseCase(dispatcher, repository);
                            break;
                        }
                    case 107:
                        {
                            CategoryEstablishmentDataSource dataSource = appComponent.categoryEstablishmentDataSourceProvider.get();
                            instance = new CategoryEstablishmentRepositoryImpl(dataSource);
                            break;
                        }
                    case 108:
                        {
                            FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                            instance = new RemoteCategoryEstablishmentDataSource(firestore);
                            break;
                        }
                    case 109:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            SubCategoryEstablishmentRepository repository = appComponent.subCategoryEstablishmentRepositoryProvider.get();
                            instance = new GetSubCategoriesUseCase(dispatcher, repository);
                            break;
                        }
                    case 110:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            SubCategoryEstablishmentRepository repository = appComponent.subCategoryEstablishmentRepositoryProvider.get();
                            instance = new GetSubCategoryUseCase(dispatcher, repository);
                            break;
                        }
                    case 111:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            AuthRepository repository = appComponent.authRepositoryProvider.get();
                            // AuthUseCase also takes the repository before the dispatcher, as do
                            // GetCurrentUserUseCase and SearchUsersUseCase below.
                            instance = new AuthUseCase(repository, dispatcher);
                            break;
                        }
                    case 112:
                        {
                            AuthDataSource dataSource = appComponent.authDataSourceProvider.get();
                            instance = new AuthRepositoryImpl(dataSource);
                            break;
                        }
                    case 113:
                        {
                            FirebaseAuth auth = appComponent.authProvider.get();
                            instance = new RemoteAuthDataSource(auth);
                            break;
                        }
                    case 114:
                        // Session has no dependencies, and this case builds a new one on every
                        // call to get(). It is the only binding here made with a no-argument
                        // constructor.
                        instance = new Session();
                        break;
                    case 115:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            UserRepository repository = appComponent.userRepositoryProvider.get();
                            instance = new GetCurrentUserUseCase(repository, dispatcher);
                            break;
                        }
                    case 116:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                            instance = new GetUserAdvertsUseCase(dispatcher, repository);
                            break;
                        }
                    case 117:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                            instance = new GetFavoriteEstablishmentsUseCase(dispatcher, repository);
                            break;
                        }
                    case 118:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EventRepository repository = appComponent.eventRepositoryProvider.get();
                            instance = new SearchEventsUseCase(dispatcher, repository);
                            break;
                        }
                    case 119:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                            instance = new GetFavoritePromotionsUseCase(dispatcher, repository);
                            break;
                        }
                    case 120:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EventRepository repository = appComponent.eventRepositoryProvider.get();
                            instance = new AddFavoriteEventUseCase(dispatcher, repository);
                            break;
                        }
                    case 121:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                            instance = new IsFavoriteEstablishmentUseCase(dispatcher, repository);
                            break;
                        }
                    case 122:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                            instance = new AddFavoriteEstablishmentUseCase(dispatcher, repository);
                            break;
                        }
                    case 123:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                            instance = new CyraZoUseCase(dispatcher, repository);
                            break;
                        }
                    case 124:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                            instance = new GetEstablishmentsBySubCategoryUseCase(dispatcher, repository);
                            break;
                        }
                    case 125:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                            instance = new UpdateEstablishmentUseCase(dispatcher, repository);
                            break;
                        }
                    case 126:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            UserRepository repository = appComponent.userRepositoryProvider.get();
                            instance = new SearchUsersUseCase(repository, dispatcher);
                            break;
                        }
                    default:
                        // An id from 127 to 199 passes the block test and ends here.
                        throw new AssertionError(this.id);
                }
                // Unchecked cast to T. A field paired with the wrong id only fails where the
                // result is used.
                return (T) instance;
            }
            // Only ids below 100, including negative ones, reach this block.
            Object instance;
            switch (id) {
                case 0:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        // GetUserFlowUseCase takes the repository first and the dispatcher second.
                        // Most use cases here take them the other way round, so argument order has
                        // to be checked per constructor.
                        instance = new GetUserFlowUseCase(repository, dispatcher);
                        break;
                    }
                case 1:
                    {
                        UserDataSource dataSource = appComponent.userDataSourceProvider.get();
                        // UserRepositoryImpl sees only the data source. Firebase reaches it
                        // through id 2, never directly.
                        instance = new UserRepositoryImpl(dataSource);
                        break;
                    }
                case 2:
                    {
                        // The three Firebase instances are fetched in this order, but
                        // RemoteUserDataSource takes Auth first, Firestore second and Storage
                        // third. Arguments match by position, so they must follow the
                        // constructor's order, not the order of the lookups.
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        FirebaseAuth auth = appComponent.authProvider.get();
                        FirebaseStorage storage = appComponent.storageProvider.get();
                        instance = new RemoteUserDataSource(auth, firestore, storage);
                        break;
                    }
                case 3:
                    {
                        // Firestore for the default Firebase app, obtained through the Kotlin
                        // extension property.
                        instance = FirestoreKt.getFirestore(Firebase.INSTANCE);
                        // The result is declared non-null, and this check enforces it. A null
                        // makes the first lookup of this binding throw a NullPointerException with
                        // this message; building the component does not throw.
                        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                        break;
                    }
                case 4:
                    {
                        // Auth for the default Firebase app, obtained through the Kotlin extension
                        // property.
                        instance = AuthKt.getAuth(Firebase.INSTANCE);
                        // Same non-null check as for Firestore, applied to the Auth instance.
                        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                        break;
                    }
                case 5:
                    {
                        // Storage for the default Firebase app, obtained through the Kotlin
                        // extension property.
                        instance = StorageKt.getStorage(Firebase.INSTANCE);
                        // Same non-null check as for Firestore, applied to the Storage instance.
                        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                        break;
                    }
                case 6:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        instance = new AddAdvertUseCase(dispatcher, repository);
                        break;
                    }
                case 7:
                    {
                        AdvertDataSource dataSource = appComponent.advertDataSourceProvider.get();
                        instance = new AdvertRepositoryImpl(dataSource);
                        break;
                    }
                case 8:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        FirebaseStorage storage = appComponent.storageProvider.get();
                        // Adverts need Storage as well as Firestore. The arguments are passed
                        // Firestore first, Storage second, as the constructor takes them.
                        instance = new RemoteAdvertDataSource(firestore, storage);
                        break;
                    }
                case 9:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        instance = new GetAdvertsUseCase(dispatcher, repository);
                        break;
                    }
                case 10:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        instance = new UpdateAdvertUseCase(dispatcher, repository);
                        break;
                    }
                case 11:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        instance = new SearchAdvertsUseCase(dispatcher, repository);
                        break;
                    }
                case 12:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        GroupRepository repository = appComponent.groupRepositoryProvider.get();
                        instance = new GetGroupsUseCase(dispatcher, repository);
                        break;
                    }
                case 13:
                    {
                        GroupDataSource dataSource = appComponent.groupDataSourceProvider.get();
                        instance = new GroupRepositoryImpl(dataSource);
                        break;
                    }
                case 14:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        instance = new RemoteGroupDataSource(firestore);
                        break;
                    }
                case 15:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        CountryRepository repository = appComponent.countryRepositoryProvider.get();
                        instance = new GetCountriesUseCase(dispatcher, repository);
                        break;
                    }
                case 16:
                    {
                        CountryDataSource dataSource = appComponent.countryDataSourceProvider.get();
                        instance = new CountryRepositoryImpl(dataSource);
                        break;
                    }
                case 17:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        instance = new RemoteCountryDataSource(firestore);
                        break;
                    }
                case 18:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        ProvinceRepository repository = appComponent.provinceRepositoryProvider.get();
                        instance = new GetProvincesUseCase(dispatcher, repository);
                        break;
                    }
                case 19:
                    {
                        ProvinceDataSource dataSource = appComponent.provinceDataSourceProvider.get();
                        instance = new ProvinceRepositoryImpl(dataSource);
                        break;
                    }
                case 20:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        instance = new RemoteProvinceDataSource(firestore);
                        break;
                    }
                case 21:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        CityRepository repository = appComponent.cityRepositoryProvider.get();
                        instance = new GetCitiesUseCase(dispatcher, repository);
                        break;
                    }
                case 22:
                    {
                        CityDataSource dataSource = appComponent.cityDataSourceProvider.get();
                        instance = new CityRepositoryImpl(dataSource);
                        break;
                    }
                case 23:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        instance = new RemoteCityDataSource(firestore);
                        break;
                    }
                case 24:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        CreditCostRepository repository = appComponent.creditCostRepositoryProvider.get();
                        // Repository first, then dispatcher, like the user use cases.
                        instance = new GetCreditCostsUseCase(repository, dispatcher);
                        break;
                    }
                case 25:
                    {
                        CreditCostDataSource dataSource = appComponent.creditCostDataSourceProvider.get();
                        instance = new CreditCostRepositoryImpl(dataSource);
                        break;
                    }
                case 26:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        instance = new RemoteCreditCostDataSource(firestore);
                        break;
                    }
                case 27:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        instance = new GetUserUseCase(repository, dispatcher);
                        break;
                    }
                case 28:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        instance = new GetUserByIdUseCase(repository, dispatcher);
                        break;
                    }
                case 29:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        GroupRepository repository = appComponent.groupRepositoryProvider.get();
                        instance = new AddUserToGroupUseCase(dispatcher, repository);
                        break;
                    }
                case 30:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        instance = new AddUserUseCase(repository, dispatcher);
                        break;
                    }
                case 31:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        instance = new GetUsersUseCase(repository, dispatcher);
                        break;
                    }
                case 32:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        instance = new GetFollowingUseCase(repository, dispatcher);
                        break;
                    }
                case 33:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        instance = new GetFollowersUseCase(repository, dispatcher);
                        break;
                    }
                case 34:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        instance = new AddFollowerUseCase(repository, dispatcher);
                        break;
                    }
                case 35:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        instance = new RemoveFollowerUseCase(repository, dispatcher);
                        break;
                    }
                case 36:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        GroupRepository repository = appComponent.groupRepositoryProvider.get();
                        instance = new RemoveUserFromGroupUseCase(dispatcher, repository);
                        break;
                    }
                case 37:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        GroupRepository repository = appComponent.groupRepositoryProvider.get();
                        instance = new GetGroupUseCase(dispatcher, repository);
                        break;
                    }
                case 38:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        // RemoveUserUseCase takes the dispatcher first, unlike the other user use
                        // cases around it, which take the repository first.
                        instance = new RemoveUserUseCase(dispatcher, repository);
                        break;
                    }
                case 39:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PaymentRepository repository = appComponent.paymentRepositoryProvider.get();
                        instance = new AddPaymentUseCase(dispatcher, repository);
                        break;
                    }
                case 40:
                    {
                        PaymentDataSource dataSource = appComponent.paymentDataSourceProvider.get();
                        instance = new PaymentRepositoryImpl(dataSource);
                        break;
                    }
                case 41:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        instance = new RemotePaymentDataSource(firestore);
                        break;
                    }
                case 42:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PaymentRepository repository = appComponent.paymentRepositoryProvider.get();
                        instance = new GetPaymentsUseCase(dispatcher, repository);
                        break;
                    }
                case 43:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PaymentRepository repository = appComponent.paymentRepositoryProvider.get();
                        instance = new GetPaymentUseCase(dispatcher, repository);
                        break;
                    }
                case 44:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PaymentRepository repository = appComponent.paymentRepositoryProvider.get();
                        instance = new GetUserPaymentsUseCase(dispatcher, repository);
                        break;
                    }
                case 45:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        instance = new AddFavoriteAdvertUseCase(dispatcher, repository);
                        break;
                    }
                case 46:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        instance = new RemoveFavoriteAdvertUseCase(dispatcher, repository);
                        break;
                    }
                case 47:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        instance = new GetAdvertsByCategoryUseCase(dispatcher, repository);
                        break;
                    }
                case 48:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        LikeContentRepository repository = appComponent.likeContentRepositoryProvider.get();
                        instance = new LikeContentUseCase(dispatcher, repository);
                        break;
                    }
                case 49:
                    {
                        LikeContentDataSource dataSource = appComponent.likeContentDataSourceProvider.get();
                        instance = new LikeContentRepositoryImpl(dataSource);
                        break;
                    }
                case 50:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        instance = new RemoteLikeContentDataSource(firestore);
                        break;
                    }
                case 51:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        LikeContentRepository repository = appComponent.likeContentRepositoryProvider.get();
                        instance = new DisLikeContentUseCase(dispatcher, repository);
                        break;
                    }
                case 52:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        LikeContentRepository repository = appComponent.likeContentRepositoryProvider.get();
                        instance = new GetLikesUseCase(dispatcher, repository);
                        break;
                    }
                case 53:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        LikeContentRepository repository = appComponent.likeContentRepositoryProvider.get();
                        instance = new IsContentLikedUseCase(dispatcher, repository);
                        break;
                    }
                case 54:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        VueContentRepository repository = appComponent.vueContentRepositoryProvider.get();
                        instance = new VueContentUseCase(dispatcher, repository);
                        break;
                    }
                case 55:
                    {
                        VueContentDataSource dataSource = appComponent.vueContentDataSourceProvider.get();
                        instance = new VueContentRepositoryImpl(dataSource);
                        break;
                    }
                case 56:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        instance = new RemoteVueContentDataSource(firestore);
                        break;
                    }
                case 57:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        VueContentRepository repository = appComponent.vueContentRepositoryProvider.get();
                        instance = new GetVueContentUseCase(dispatcher, repository);
                        break;
                    }
                case 58:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                        instance = new SearchPromotionsUseCase(dispatcher, repository);
                        break;
                    }
                case 59:
                    {
                        PromotionDataSource dataSource = appComponent.promotionDataSourceProvider.get();
                        instance = new PromotionRepositoryImpl(dataSource);
                        break;
                    }
                case 60:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        FirebaseStorage storage = appComponent.storageProvider.get();
                        // Promotions also take Storage after Firestore.
                        instance = new RemotePromotionDataSource(firestore, storage);
                        break;
                    }
                case 61:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                        instance = new AddFavoritePromotionUseCase(dispatcher, repository);
                        break;
                    }
                case 62:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                        instance = new RemoveFavoritePromotionUseCase(dispatcher, repository);
                        break;
                    }
                case 63:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                        instance = new GetPromotionsUseCase(dispatcher, repository);
                        break;
                    }
                case 64:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                        instance = new GetPromotionUseCase(dispatcher, repository);
                        break;
                    }
                case 65:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        instance = new GetFavoriteAdvertsUseCase(dispatcher, repository);
                        break;
                    }
                case 66:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        instance = new GetAdvertUseCase(dispatcher, repository);
                        break;
                    }
                case 67:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        instance = new RemoveAdvertUseCase(dispatcher, repository);
                        break;
                    }
                case 68:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                        instance = new RemovePromotionUseCase(dispatcher, repository);
                        break;
                    }
                case 69:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                        instance = new GetPromotionsByEstablishmentUseCase(dispatcher, repository);
                        break;
                    }
                case 70:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                        instance = new GetUserPromotionsUseCase(dispatcher, repository);
                        break;
                    }
                case 71:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        GroupRepository repository = appComponent.groupRepositoryProvider.get();
                        instance = new RemoveGroupUseCase(dispatcher, repository);
                        break;
                    }
                case 72:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                        instance = new RemoveEstablishmentUseCase(dispatcher, repository);
                        break;
                    }
                case 73:
                    {
                        EstablishmentDataSource dataSource = appComponent.establishmentDataSourceProvider.get();
                        instance = new EstablishmentRepositoryImpl(dataSource);
                        break;
                    }
                case 74:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        FirebaseStorage storage = appComponent.storageProvider.get();
                        // Establishments also take Storage after Firestore.
                        instance = new RemoteEstablishmentDataSource(firestore, storage);
                        break;
                    }
                case 75:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                        instance = new GetEstablishmentsUseCase(dispatcher, repository);
                        break;
                    }
                case 76:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EventRepository repository = appComponent.eventRepositoryProvider.get();
                        instance = new RemoveEventUseCase(dispatcher, repository);
                        break;
                    }
                case 77:
                    {
                        EventDataSource dataSource = appComponent.eventDataSourceProvider.get();
                        instance = new EventRepositoryImpl(dataSource);
                        break;
                    }
                case 78:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        FirebaseStorage storage = appComponent.storageProvider.get();
                        FirebaseAuth auth = appComponent.authProvider.get();
                        // Events are the only data source besides users that takes all three
                        // Firebase instances, here in the order Firestore, Storage, Auth.
                        instance = new RemoteEventDataSource(firestore, storage, auth);
                        break;
                    }
                case 79:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EventRepository repository = appComponent.eventRepositoryProvider.get();
                        instance = new GetUserEventsUseCase(dispatcher, repository);
                        break;
                    }
                case 80:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EventRepository repository = appComponent.eventRepositoryProvider.get();
                        instance = new GetEventsByCategoryUseCase(dispatcher, repository);
                        break;
                    }
                case 81:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EventRepository repository = appComponent.eventRepositoryProvider.get();
                        instance = new IsFavoriteEventUseCase(dispatcher, repository);
                        break;
                    }
                case 82:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                        instance = new SearchEstablishmentsUseCase(dispatcher, repository);
                        break;
                    }
                case 83:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                        instance = new RemoveFavoriteEstablishmentUseCase(dispatcher, repository);
                        break;
                    }
                case 84:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EventRepository repository = appComponent.eventRepositoryProvider.get();
                        instance = new RemoveFavoriteEventUseCase(dispatcher, repository);
                        break;
                    }
                case 85:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EventRepository repository = appComponent.eventRepositoryProvider.get();
                        instance = new GetFavoriteEventsUseCase(dispatcher, repository);
                        break;
                    }
                case 86:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EventRepository repository = appComponent.eventRepositoryProvider.get();
                        instance = new AddEventUseCase(dispatcher, repository);
                        break;
                    }
                case 87:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EventRepository repository = appComponent.eventRepositoryProvider.get();
                        instance = new GetEventsByEstablishmentUseCase(dispatcher, repository);
                        break;
                    }
                case 88:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EventRepository repository = appComponent.eventRepositoryProvider.get();
                        instance = new UpdateEventUseCase(dispatcher, repository);
                        break;
                    }
                case 89:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        CategoryEventRepository repository = appComponent.categoryEventRepositoryProvider.get();
                        instance = new GetCategoryEventsUseCase(dispatcher, repository);
                        break;
                    }
                case 90:
                    {
                        CategoryEventDataSource dataSource = appComponent.categoryEventDataSourceProvider.get();
                        instance = new CategoryEventRepositoryImpl(dataSource);
                        break;
                    }
                case 91:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        instance = new RemoteCategoryEventDataSource(firestore);
                        break;
                    }
                case 92:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                        instance = new AddPromotionUseCase(dispatcher, repository);
                        break;
                    }
                case 93:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                        instance = new UpdatePromotionUseCase(dispatcher, repository);
                        break;
                    }
                case 94:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                        instance = new IsFavoritePromotionUseCase(dispatcher, repository);
                        break;
                    }
                case 95:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        GroupRepository repository = appComponent.groupRepositoryProvider.get();
                        instance = new AddGroupUseCase(dispatcher, repository);
                        break;
                    }
                case 96:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        GroupRepository repository = appComponent.groupRepositoryProvider.get();
                        instance = new UpdateGroupUseCase(dispatcher, repository);
                        break;
                    }
                case 97:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        GroupRepository repository = appComponent.groupRepositoryProvider.get();
                        instance = new GetUserGroupsUseCase(dispatcher, repository);
                        break;
                    }
                case 98:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                        instance = new GetUserEstablishmentsUseCase(dispatcher, repository);
                        break;
                    }
                case 99:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        // Built in the lower block, but its repository comes from id 100 in the
                        // upper block through the field.
                        SubCategoryEstablishmentRepository repository = appComponent.subCategoryEstablishmentRepositoryProvider.get();
                        instance = new GetSubCategoriesByCategoryUseCase(dispatcher, repository);
                        break;
                    }
                default:
                    // An id from 0 to 99 without a case, or any negative id, ends here.
                    throw new AssertionError(this.id);
            }
            // Unchecked cast, the same as in the upper block. A mismatch surfaces at the caller.
            return (T) instance;
        }

        /**
         * No range check is made here. An id without a case is only detected when get() is first
         * called, not when the provider is built in the AppComponent constructor.
         */
        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }
    }
}
