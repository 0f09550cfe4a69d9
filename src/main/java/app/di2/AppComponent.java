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
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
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
    public final ApplicationContextModule appModule;
    /**
     * Every provider field below is assigned exactly once in the constructor, and each is public
     * and non-final. SwitchingProvider.get() reads these fields when it runs, not when it is
     * constructed. Replacing one after construction therefore changes what every later lookup
     * through it resolves to, including lookups made from inside other bindings' cases.
     */
    public Provider<FirebaseFirestore> firestoreProvider;
    public Provider<FirebaseAuth> authProvider;
    public Provider<FirebaseStorage> storageProvider;
    public Provider<UserDataSource> userDataSourceProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;
    public Provider<AdvertDataSource> advertDataSourceProvider;
    public Provider<AdvertRepository> advertRepositoryProvider;
    public Provider<AddAdvertUseCase> addAdvertUseCaseProvider;
    public Provider<GetAdvertsUseCase> getAdvertsUseCaseProvider;
    public Provider<UpdateAdvertUseCase> updateAdvertUseCaseProvider;
    public Provider<SearchAdvertsUseCase> searchAdvertsUseCaseProvider;
    public Provider<GroupDataSource> groupDataSourceProvider;
    public Provider<GroupRepository> groupRepositoryProvider;
    public Provider<GetGroupsUseCase> getGroupsUseCaseProvider;
    public Provider<CountryDataSource> countryDataSourceProvider;
    public Provider<CountryRepository> countryRepositoryProvider;
    public Provider<GetCountriesUseCase> getCountriesUseCaseProvider;
    public Provider<ProvinceDataSource> provinceDataSourceProvider;
    public Provider<ProvinceRepository> provinceRepositoryProvider;
    public Provider<GetProvincesUseCase> getProvincesUseCaseProvider;
    public Provider<CityDataSource> cityDataSourceProvider;
    public Provider<CityRepository> cityRepositoryProvider;
    public Provider<GetCitiesUseCase> getCitiesUseCaseProvider;
    public Provider<CreditCostDataSource> creditCostDataSourceProvider;
    public Provider<CreditCostRepository> creditCostRepositoryProvider;
    public Provider<GetCreditCostsUseCase> getCreditCostsUseCaseProvider;
    public Provider<GetUserUseCase> getUserUseCaseProvider;
    public Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider;
    public Provider<AddUserToGroupUseCase> addUserToGroupUseCaseProvider;
    public Provider<AddUserUseCase> addUserUseCaseProvider;
    public Provider<GetUsersUseCase> getUsersUseCaseProvider;
    public Provider<GetFollowingUseCase> getFollowingUseCaseProvider;
    public Provider<GetFollowersUseCase> getFollowersUseCaseProvider;
    public Provider<AddFollowerUseCase> addFollowerUseCaseProvider;
    public Provider<RemoveFollowerUseCase> removeFollowerUseCaseProvider;
    public Provider<RemoveUserFromGroupUseCase> removeUserFromGroupUseCaseProvider;
    public Provider<GetGroupUseCase> getGroupUseCaseProvider;
    public Provider<RemoveUserUseCase> removeUserUseCaseProvider;
    public Provider<PaymentDataSource> paymentDataSourceProvider;
    public Provider<PaymentRepository> paymentRepositoryProvider;
    public Provider<AddPaymentUseCase> addPaymentUseCaseProvider;
    public Provider<GetPaymentsUseCase> getPaymentsUseCaseProvider;
    public Provider<GetPaymentUseCase> getPaymentUseCaseProvider;
    public Provider<GetUserPaymentsUseCase> getUserPaymentsUseCaseProvider;
    public Provider<AddFavoriteAdvertUseCase> addFavoriteAdvertUseCaseProvider;
    public Provider<RemoveFavoriteAdvertUseCase> removeFavoriteAdvertUseCaseProvider;
    public Provider<GetAdvertsByCategoryUseCase> getAdvertsByCategoryUseCaseProvider;
    public Provider<LikeContentDataSource> likeContentDataSourceProvider;
    public Provider<LikeContentRepository> likeContentRepositoryProvider;
    public Provider<LikeContentUseCase> likeContentUseCaseProvider;
    public Provider<DisLikeContentUseCase> disLikeContentUseCaseProvider;
    public Provider<GetLikesUseCase> getLikesUseCaseProvider;
    public Provider<IsContentLikedUseCase> isContentLikedUseCaseProvider;
    public Provider<VueContentDataSource> vueContentDataSourceProvider;
    public Provider<VueContentRepository> vueContentRepositoryProvider;
    public Provider<VueContentUseCase> vueContentUseCaseProvider;
    public Provider<GetVueContentUseCase> getVueContentUseCaseProvider;
    public Provider<PromotionDataSource> promotionDataSourceProvider;
    public Provider<PromotionRepository> promotionRepositoryProvider;
    public Provider<SearchPromotionsUseCase> searchPromotionsUseCaseProvider;
    public Provider<AddFavoritePromotionUseCase> addFavoritePromotionUseCaseProvider;
    public Provider<RemoveFavoritePromotionUseCase> removeFavoritePromotionUseCaseProvider;
    public Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;
    public Provider<GetPromotionUseCase> getPromotionUseCaseProvider;
    public Provider<GetFavoriteAdvertsUseCase> getFavoriteAdvertsUseCaseProvider;
    public Provider<GetAdvertUseCase> getAdvertUseCaseProvider;
    public Provider<RemoveAdvertUseCase> removeAdvertUseCaseProvider;
    public Provider<RemovePromotionUseCase> removePromotionUseCaseProvider;
    public Provider<GetPromotionsByEstablishmentUseCase> getPromotionsByEstablishmentUseCaseProvider;
    public Provider<GetUserPromotionsUseCase> getUserPromotionsUseCaseProvider;
    public Provider<RemoveGroupUseCase> removeGroupUseCaseProvider;
    public Provider<EstablishmentDataSource> establishmentDataSourceProvider;
    public Provider<EstablishmentRepository> establishmentRepositoryProvider;
    public Provider<RemoveEstablishmentUseCase> removeEstablishmentUseCaseProvider;
    public Provider<GetEstablishmentsUseCase> getEstablishmentsUseCaseProvider;
    public Provider<EventDataSource> eventDataSourceProvider;
    public Provider<EventRepository> eventRepositoryProvider;
    public Provider<RemoveEventUseCase> removeEventUseCaseProvider;
    public Provider<GetUserEventsUseCase> getUserEventsUseCaseProvider;
    public Provider<GetEventsByCategoryUseCase> getEventsByCategoryUseCaseProvider;
    public Provider<IsFavoriteEventUseCase> isFavoriteEventUseCaseProvider;
    public Provider<SearchEstablishmentsUseCase> searchEstablishmentsUseCaseProvider;
    public Provider<RemoveFavoriteEstablishmentUseCase> removeFavoriteEstablishmentUseCaseProvider;
    public Provider<RemoveFavoriteEventUseCase> removeFavoriteEventUseCaseProvider;
    public Provider<GetFavoriteEventsUseCase> getFavoriteEventsUseCaseProvider;
    public Provider<AddEventUseCase> addEventUseCaseProvider;
    public Provider<GetEventsByEstablishmentUseCase> getEventsByEstablishmentUseCaseProvider;
    public Provider<UpdateEventUseCase> updateEventUseCaseProvider;
    public Provider<CategoryEventDataSource> categoryEventDataSourceProvider;
    public Provider<CategoryEventRepository> categoryEventRepositoryProvider;
    public Provider<GetCategoryEventsUseCase> getCategoryEventsUseCaseProvider;
    public Provider<AddPromotionUseCase> addPromotionUseCaseProvider;
    public Provider<UpdatePromotionUseCase> updatePromotionUseCaseProvider;
    public Provider<IsFavoritePromotionUseCase> isFavoritePromotionUseCaseProvider;
    public Provider<AddGroupUseCase> addGroupUseCaseProvider;
    public Provider<UpdateGroupUseCase> updateGroupUseCaseProvider;
    public Provider<GetUserGroupsUseCase> getUserGroupsUseCaseProvider;
    public Provider<GetUserEstablishmentsUseCase> getUserEstablishmentsUseCaseProvider;
    public Provider<SubCategoryEstablishmentDataSource> subCategoryEstablishmentDataSourceProvider;
    public Provider<SubCategoryEstablishmentRepository> subCategoryEstablishmentRepositoryProvider;
    public Provider<GetSubCategoriesByCategoryUseCase> getSubCategoriesByCategoryUseCaseProvider;
    public Provider<GetEventUseCase> getEventUseCaseProvider;
    public Provider<GetEventsUseCase> getEventsUseCaseProvider;
    public Provider<GetEstablishmentUseCase> getEstablishmentUseCaseProvider;
    public Provider<GetEstablishmentsByCategoryUseCase> getEstablishmentsByCategoryUseCaseProvider;
    public Provider<CategoryEstablishmentDataSource> categoryEstablishmentDataSourceProvider;
    public Provider<CategoryEstablishmentRepository> categoryEstablishmentRepositoryProvider;
    public Provider<GetCategoryEstablishmentsUseCase> getCategoryEstablishmentsUseCaseProvider;
    public Provider<GetSubCategoriesUseCase> getSubCategoriesUseCaseProvider;
    public Provider<GetSubCategoryUseCase> getSubCategoryUseCaseProvider;
    public Provider<AuthDataSource> authDataSourceProvider;
    public Provider<AuthRepository> authRepositoryProvider;
    public Provider<AuthUseCase> authUseCaseProvider;
    public Provider<Session> sessionProvider;
    public Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;
    public Provider<GetUserAdvertsUseCase> getUserAdvertsUseCaseProvider;
    public Provider<GetFavoriteEstablishmentsUseCase> getFavoriteEstablishmentsUseCaseProvider;
    public Provider<SearchEventsUseCase> searchEventsUseCaseProvider;
    public Provider<GetFavoritePromotionsUseCase> getFavoritePromotionsUseCaseProvider;
    public Provider<AddFavoriteEventUseCase> addFavoriteEventUseCaseProvider;
    public Provider<IsFavoriteEstablishmentUseCase> isFavoriteEstablishmentUseCaseProvider;
    public Provider<AddFavoriteEstablishmentUseCase> addFavoriteEstablishmentUseCaseProvider;
    public Provider<CyraZoUseCase> cyraZoUseCaseProvider;
    public Provider<GetEstablishmentsBySubCategoryUseCase> getEstablishmentsBySubCategoryUseCaseProvider;
    public Provider<UpdateEstablishmentUseCase> updateEstablishmentUseCaseProvider;
    public Provider<SearchUsersUseCase> searchUsersUseCaseProvider;

    /**
     * Builds one SwitchingProvider per binding, tagged with the id that SwitchingProvider.get()
     * switches on, and stores it in the matching field. Nothing is resolved here: no get() is
     * called, so no Firebase instance, data source, repository or use case exists when the
     * constructor returns. The fields may be assigned in any order for that reason. No get() may
     * run before the constructor finishes, though, because a case whose dependency field is still
     * null would throw a NullPointerException.
     */
    public AppComponent(ApplicationContextModule appModule, AccessMarker marker) {
        this.appModule = appModule;
        // Ids 3, 4 and 5 are the Firestore, Auth and Storage entries, and the data sources reach
        // Firebase only through these three fields. The id given here must be the case that builds
        // a FirebaseFirestore, since get() casts its result unchecked.
        Provider firestore = new SwitchingProvider<>(this, 3);
        // Every provider field holds a DoubleCheck around its SwitchingProvider, so each binding
        // is built at most once. The same pattern repeats for every binding below.
        firestoreProvider = DoubleCheck.provider(firestore);
        Provider auth = new SwitchingProvider<>(this, 4);
        authProvider = DoubleCheck.provider(auth);
        Provider storage = new SwitchingProvider<>(this, 5);
        storageProvider = DoubleCheck.provider(storage);
        // Ids are handed out in dependency chains. The use case at id 0 reads the repository at id
        // 1, which reads the data source at id 2, which reads the Firebase providers at ids 3, 4
        // and 5. The constructor assigns them from the bottom of the chain up, but since get() is
        // lazy that order is not needed for correctness.
        Provider userDataSource = new SwitchingProvider<>(this, 2);
        userDataSourceProvider = DoubleCheck.provider(userDataSource);
        Provider userRepository = new SwitchingProvider<>(this, 1);
        userRepositoryProvider = DoubleCheck.provider(userRepository);
        Provider getUserFlowUseCase = new SwitchingProvider<>(this, 0);
        getUserFlowUseCaseProvider = DoubleCheck.provider(getUserFlowUseCase);
        // Same shape as the user chain: id 6 reads the advert repository at id 7, which reads the
        // data source at id 8. Other areas follow with triples of their own: groups 12-14,
        // countries 15-17, provinces 18-20, cities 21-23 and credit costs 24-26.
        Provider advertDataSource = new SwitchingProvider<>(this, 8);
        advertDataSourceProvider = DoubleCheck.provider(advertDataSource);
        Provider advertRepository = new SwitchingProvider<>(this, 7);
        advertRepositoryProvider = DoubleCheck.provider(advertRepository);
        Provider addAdvertUseCase = new SwitchingProvider<>(this, 6);
        addAdvertUseCaseProvider = DoubleCheck.provider(addAdvertUseCase);
        Provider getAdvertsUseCase = new SwitchingProvider<>(this, 9);
        getAdvertsUseCaseProvider = DoubleCheck.provider(getAdvertsUseCase);
        Provider updateAdvertUseCase = new SwitchingProvider<>(this, 10);
        updateAdvertUseCaseProvider = DoubleCheck.provider(updateAdvertUseCase);
        Provider searchAdvertsUseCase = new SwitchingProvider<>(this, 11);
        searchAdvertsUseCaseProvider = DoubleCheck.provider(searchAdvertsUseCase);
        Provider groupDataSource = new SwitchingProvider<>(this, 14);
        groupDataSourceProvider = DoubleCheck.provider(groupDataSource);
        Provider groupRepository = new SwitchingProvider<>(this, 13);
        groupRepositoryProvider = DoubleCheck.provider(groupRepository);
        Provider getGroupsUseCase = new SwitchingProvider<>(this, 12);
        getGroupsUseCaseProvider = DoubleCheck.provider(getGroupsUseCase);
        Provider countryDataSource = new SwitchingProvider<>(this, 17);
        countryDataSourceProvider = DoubleCheck.provider(countryDataSource);
        Provider countryRepository = new SwitchingProvider<>(this, 16);
        countryRepositoryProvider = DoubleCheck.provider(countryRepository);
        Provider getCountriesUseCase = new SwitchingProvider<>(this, 15);
        getCountriesUseCaseProvider = DoubleCheck.provider(getCountriesUseCase);
        Provider provinceDataSource = new SwitchingProvider<>(this, 20);
        provinceDataSourceProvider = DoubleCheck.provider(provinceDataSource);
        Provider provinceRepository = new SwitchingProvider<>(this, 19);
        provinceRepositoryProvider = DoubleCheck.provider(provinceRepository);
        Provider getProvincesUseCase = new SwitchingProvider<>(this, 18);
        getProvincesUseCaseProvider = DoubleCheck.provider(getProvincesUseCase);
        Provider cityDataSource = new SwitchingProvider<>(this, 23);
        cityDataSourceProvider = DoubleCheck.provider(cityDataSource);
        Provider cityRepository = new SwitchingProvider<>(this, 22);
        cityRepositoryProvider = DoubleCheck.provider(cityRepository);
        Provider getCitiesUseCase = new SwitchingProvider<>(this, 21);
        getCitiesUseCaseProvider = DoubleCheck.provider(getCitiesUseCase);
        // From here on the constructor passes self instead of this. They are the same object, so
        // the providers built below behave exactly like those above.
        Provider creditCostDataSource = new SwitchingProvider<>(self, 26);
        creditCostDataSourceProvider = DoubleCheck.provider(creditCostDataSource);
        Provider creditCostRepository = new SwitchingProvider<>(self, 25);
        creditCostRepositoryProvider = DoubleCheck.provider(creditCostRepository);
        Provider getCreditCostsUseCase = new SwitchingProvider<>(self, 24);
        getCreditCostsUseCaseProvider = DoubleCheck.provider(getCreditCostsUseCase);
        // Ids 27-38 are further user and group use cases. They reuse the user repository (id 1)
        // and group repository (id 13) instead of getting chains of their own.
        Provider getUserUseCase = new SwitchingProvider<>(self, 27);
        getUserUseCaseProvider = DoubleCheck.provider(getUserUseCase);
        Provider getUserByIdUseCase = new SwitchingProvider<>(self, 28);
        getUserByIdUseCaseProvider = DoubleCheck.provider(getUserByIdUseCase);
        Provider addUserToGroupUseCase = new SwitchingProvider<>(self, 29);
        addUserToGroupUseCaseProvider = DoubleCheck.provider(addUserToGroupUseCase);
        Provider addUserUseCase = new SwitchingProvider<>(self, 30);
        addUserUseCaseProvider = DoubleCheck.provider(addUserUseCase);
        Provider getUsersUseCase = new SwitchingProvider<>(self, 31);
        getUsersUseCaseProvider = DoubleCheck.provider(getUsersUseCase);
        Provider getFollowingUseCase = new SwitchingProvider<>(self, 32);
        getFollowingUseCaseProvider = DoubleCheck.provider(getFollowingUseCase);
        Provider getFollowersUseCase = new SwitchingProvider<>(self, 33);
        getFollowersUseCaseProvider = DoubleCheck.provider(getFollowersUseCase);
        Provider addFollowerUseCase = new SwitchingProvider<>(self, 34);
        addFollowerUseCaseProvider = DoubleCheck.provider(addFollowerUseCase);
        Provider removeFollowerUseCase = new SwitchingProvider<>(self, 35);
        removeFollowerUseCaseProvider = DoubleCheck.provider(removeFollowerUseCase);
        Provider removeUserFromGroupUseCase = new SwitchingProvider<>(self, 36);
        removeUserFromGroupUseCaseProvider = DoubleCheck.provider(removeUserFromGroupUseCase);
        Provider getGroupUseCase = new SwitchingProvider<>(self, 37);
        getGroupUseCaseProvider = DoubleCheck.provider(getGroupUseCase);
        Provider removeUserUseCase = new SwitchingProvider<>(self, 38);
        removeUserUseCaseProvider = DoubleCheck.provider(removeUserUseCase);
        // More chains in use case, repository, data source order: payments 39-41, likes 48-50, vue
        // content 54-56, promotions 58-60, establishments 72-74, events 76-78 and event categories
        // 89-91.
        Provider paymentDataSource = new SwitchingProvider<>(self, 41);
        paymentDataSourceProvider = DoubleCheck.provider(paymentDataSource);
        Provider paymentRepository = new SwitchingProvider<>(self, 40);
        paymentRepositoryProvider = DoubleCheck.provider(paymentRepository);
        Provider addPaymentUseCase = new SwitchingProvider<>(self, 39);
        addPaymentUseCaseProvider = DoubleCheck.provider(addPaymentUseCase);
        Provider getPaymentsUseCase = new SwitchingProvider<>(self, 42);
        getPaymentsUseCaseProvider = DoubleCheck.provider(getPaymentsUseCase);
        Provider getPaymentUseCase = new SwitchingProvider<>(self, 43);
        getPaymentUseCaseProvider = DoubleCheck.provider(getPaymentUseCase);
        Provider getUserPaymentsUseCase = new SwitchingProvider<>(self, 44);
        getUserPaymentsUseCaseProvider = DoubleCheck.provider(getUserPaymentsUseCase);
        Provider addFavoriteAdvertUseCase = new SwitchingProvider<>(self, 45);
        addFavoriteAdvertUseCaseProvider = DoubleCheck.provider(addFavoriteAdvertUseCase);
        Provider removeFavoriteAdvertUseCase = new SwitchingProvider<>(self, 46);
        removeFavoriteAdvertUseCaseProvider = DoubleCheck.provider(removeFavoriteAdvertUseCase);
        Provider getAdvertsByCategoryUseCase = new SwitchingProvider<>(self, 47);
        getAdvertsByCategoryUseCaseProvider = DoubleCheck.provider(getAdvertsByCategoryUseCase);
        Provider likeContentDataSource = new SwitchingProvider<>(self, 50);
        likeContentDataSourceProvider = DoubleCheck.provider(likeContentDataSource);
        Provider likeContentRepository = new SwitchingProvider<>(self, 49);
        likeContentRepositoryProvider = DoubleCheck.provider(likeContentRepository);
        Provider likeContentUseCase = new SwitchingProvider<>(self, 48);
        likeContentUseCaseProvider = DoubleCheck.provider(likeContentUseCase);
        Provider disLikeContentUseCase = new SwitchingProvider<>(self, 51);
        disLikeContentUseCaseProvider = DoubleCheck.provider(disLikeContentUseCase);
        Provider getLikesUseCase = new SwitchingProvider<>(self, 52);
        getLikesUseCaseProvider = DoubleCheck.provider(getLikesUseCase);
        Provider isContentLikedUseCase = new SwitchingProvider<>(self, 53);
        isContentLikedUseCaseProvider = DoubleCheck.provider(isContentLikedUseCase);
        Provider vueContentDataSource = new SwitchingProvider<>(self, 56);
        vueContentDataSourceProvider = DoubleCheck.provider(vueContentDataSource);
        Provider vueContentRepository = new SwitchingProvider<>(self, 55);
        vueContentRepositoryProvider = DoubleCheck.provider(vueContentRepository);
        Provider vueContentUseCase = new SwitchingProvider<>(self, 54);
        vueContentUseCaseProvider = DoubleCheck.provider(vueContentUseCase);
        Provider getVueContentUseCase = new SwitchingProvider<>(self, 57);
        getVueContentUseCaseProvider = DoubleCheck.provider(getVueContentUseCase);
        Provider promotionDataSource = new SwitchingProvider<>(self, 60);
        promotionDataSourceProvider = DoubleCheck.provider(promotionDataSource);
        Provider promotionRepository = new SwitchingProvider<>(self, 59);
        promotionRepositoryProvider = DoubleCheck.provider(promotionRepository);
        Provider searchPromotionsUseCase = new SwitchingProvider<>(self, 58);
        searchPromotionsUseCaseProvider = DoubleCheck.provider(searchPromotionsUseCase);
        Provider addFavoritePromotionUseCase = new SwitchingProvider<>(self, 61);
        addFavoritePromotionUseCaseProvider = DoubleCheck.provider(addFavoritePromotionUseCase);
        Provider removeFavoritePromotionUseCase = new SwitchingProvider<>(self, 62);
        removeFavoritePromotionUseCaseProvider = DoubleCheck.provider(removeFavoritePromotionUseCase);
        Provider getPromotionsUseCase = new SwitchingProvider<>(self, 63);
        getPromotionsUseCaseProvider = DoubleCheck.provider(getPromotionsUseCase);
        Provider getPromotionUseCase = new SwitchingProvider<>(self, 64);
        getPromotionUseCaseProvider = DoubleCheck.provider(getPromotionUseCase);
        Provider getFavoriteAdvertsUseCase = new SwitchingProvider<>(self, 65);
        getFavoriteAdvertsUseCaseProvider = DoubleCheck.provider(getFavoriteAdvertsUseCase);
        Provider getAdvertUseCase = new SwitchingProvider<>(self, 66);
        getAdvertUseCaseProvider = DoubleCheck.provider(getAdvertUseCase);
        Provider removeAdvertUseCase = new SwitchingProvider<>(self, 67);
        removeAdvertUseCaseProvider = DoubleCheck.provider(removeAdvertUseCase);
        Provider removePromotionUseCase = new SwitchingProvider<>(self, 68);
        removePromotionUseCaseProvider = DoubleCheck.provider(removePromotionUseCase);
        Provider getPromotionsByEstablishmentUseCase = new SwitchingProvider<>(self, 69);
        getPromotionsByEstablishmentUseCaseProvider = DoubleCheck.provider(getPromotionsByEstablishmentUseCase);
        Provider getUserPromotionsUseCase = new SwitchingProvider<>(self, 70);
        getUserPromotionsUseCaseProvider = DoubleCheck.provider(getUserPromotionsUseCase);
        Provider removeGroupUseCase = new SwitchingProvider<>(self, 71);
        removeGroupUseCaseProvider = DoubleCheck.provider(removeGroupUseCase);
        Provider establishmentDataSource = new SwitchingProvider<>(self, 74);
        establishmentDataSourceProvider = DoubleCheck.provider(establishmentDataSource);
        Provider establishmentRepository = new SwitchingProvider<>(self, 73);
        establishmentRepositoryProvider = DoubleCheck.provider(establishmentRepository);
        Provider removeEstablishmentUseCase = new SwitchingProvider<>(self, 72);
        removeEstablishmentUseCaseProvider = DoubleCheck.provider(removeEstablishmentUseCase);
        Provider getEstablishmentsUseCase = new SwitchingProvider<>(self, 75);
        getEstablishmentsUseCaseProvider = DoubleCheck.provider(getEstablishmentsUseCase);
        Provider eventDataSource = new SwitchingProvider<>(self, 78);
        eventDataSourceProvider = DoubleCheck.provider(eventDataSource);
        Provider eventRepository = new SwitchingProvider<>(self, 77);
        eventRepositoryProvider = DoubleCheck.provider(eventRepository);
        Provider removeEventUseCase = new SwitchingProvider<>(self, 76);
        removeEventUseCaseProvider = DoubleCheck.provider(removeEventUseCase);
        Provider getUserEventsUseCase = new SwitchingProvider<>(self, 79);
        getUserEventsUseCaseProvider = DoubleCheck.provider(getUserEventsUseCase);
        Provider getEventsByCategoryUseCase = new SwitchingProvider<>(self, 80);
        getEventsByCategoryUseCaseProvider = DoubleCheck.provider(getEventsByCategoryUseCase);
        Provider isFavoriteEventUseCase = new SwitchingProvider<>(self, 81);
        isFavoriteEventUseCaseProvider = DoubleCheck.provider(isFavoriteEventUseCase);
        Provider searchEstablishmentsUseCase = new SwitchingProvider<>(self, 82);
        searchEstablishmentsUseCaseProvider = DoubleCheck.provider(searchEstablishmentsUseCase);
        Provider removeFavoriteEstablishmentUseCase = new SwitchingProvider<>(self, 83);
        removeFavoriteEstablishmentUseCaseProvider = DoubleCheck.provider(removeFavoriteEstablishmentUseCase);
        Provider removeFavoriteEventUseCase = new SwitchingProvider<>(self, 84);
        removeFavoriteEventUseCaseProvider = DoubleCheck.provider(removeFavoriteEventUseCase);
        Provider getFavoriteEventsUseCase = new SwitchingProvider<>(self, 85);
        getFavoriteEventsUseCaseProvider = DoubleCheck.provider(getFavoriteEventsUseCase);
        Provider addEventUseCase = new SwitchingProvider<>(self, 86);
        addEventUseCaseProvider = DoubleCheck.provider(addEventUseCase);
        Provider getEventsByEstablishmentUseCase = new SwitchingProvider<>(self, 87);
        getEventsByEstablishmentUseCaseProvider = DoubleCheck.provider(getEventsByEstablishmentUseCase);
        Provider updateEventUseCase = new SwitchingProvider<>(self, 88);
        updateEventUseCaseProvider = DoubleCheck.provider(updateEventUseCase);
        Provider categoryEventDataSource = new SwitchingProvider<>(self, 91);
        categoryEventDataSourceProvider = DoubleCheck.provider(categoryEventDataSource);
        Provider categoryEventRepository = new SwitchingProvider<>(self, 90);
        categoryEventRepositoryProvider = DoubleCheck.provider(categoryEventRepository);
        Provider getCategoryEventsUseCase = new SwitchingProvider<>(self, 89);
        getCategoryEventsUseCaseProvider = DoubleCheck.provider(getCategoryEventsUseCase);
        Provider addPromotionUseCase = new SwitchingProvider<>(self, 92);
        addPromotionUseCaseProvider = DoubleCheck.provider(addPromotionUseCase);
        Provider updatePromotionUseCase = new SwitchingProvider<>(self, 93);
        updatePromotionUseCaseProvider = DoubleCheck.provider(updatePromotionUseCase);
        Provider isFavoritePromotionUseCase = new SwitchingProvider<>(self, 94);
        isFavoritePromotionUseCaseProvider = DoubleCheck.provider(isFavoritePromotionUseCase);
        Provider addGroupUseCase = new SwitchingProvider<>(self, 95);
        addGroupUseCaseProvider = DoubleCheck.provider(addGroupUseCase);
        Provider updateGroupUseCase = new SwitchingProvider<>(self, 96);
        updateGroupUseCaseProvider = DoubleCheck.provider(updateGroupUseCase);
        Provider getUserGroupsUseCase = new SwitchingProvider<>(self, 97);
        getUserGroupsUseCaseProvider = DoubleCheck.provider(getUserGroupsUseCase);
        Provider getUserEstablishmentsUseCase = new SwitchingProvider<>(self, 98);
        getUserEstablishmentsUseCaseProvider = DoubleCheck.provider(getUserEstablishmentsUseCase);
        // The sub-category chain straddles the two switch blocks in get(). The use case at id 99
        // is built in the lower block, while its repository (100) and data source (101) are built
        // in the upper one. That split does no harm, because each dependency is fetched through
        // its field, whichever block builds it.
        Provider subCategoryEstablishmentDataSource = new SwitchingProvider<>(self, 101);
        subCategoryEstablishmentDataSourceProvider = DoubleCheck.provider(subCategoryEstablishmentDataSource);
        Provider subCategoryEstablishmentRepository = new SwitchingProvider<>(self, 100);
        subCategoryEstablishmentRepositoryProvider = DoubleCheck.provider(subCategoryEstablishmentRepository);
        Provider getSubCategoriesByCategoryUseCase = new SwitchingProvider<>(self, 99);
        getSubCategoriesByCategoryUseCaseProvider = DoubleCheck.provider(getSubCategoriesByCategoryUseCase);
        Provider getEventUseCase = new SwitchingProvider<>(self, 102);
        getEventUseCaseProvider = DoubleCheck.provider(getEventUseCase);
        Provider getEventsUseCase = new SwitchingProvider<>(self, 103);
        getEventsUseCaseProvider = DoubleCheck.provider(getEventsUseCase);
        Provider getEstablishmentUseCase = new SwitchingProvider<>(self, 104);
        getEstablishmentUseCaseProvider = DoubleCheck.provider(getEstablishmentUseCase);
        Provider getEstablishmentsByCategoryUseCase = new SwitchingProvider<>(self, 105);
        getEstablishmentsByCategoryUseCaseProvider = DoubleCheck.provider(getEstablishmentsByCategoryUseCase);
        // Establishment categories use ids 106-108 and auth uses ids 111-113, again as use case,
        // repository, data source.
        Provider categoryEstablishmentDataSource = new SwitchingProvider<>(self, 108);
        categoryEstablishmentDataSourceProvider = DoubleCheck.provider(categoryEstablishmentDataSource);
        Provider categoryEstablishmentRepository = new SwitchingProvider<>(self, 107);
        categoryEstablishmentRepositoryProvider = DoubleCheck.provider(categoryEstablishmentRepository);
        Provider getCategoryEstablishmentsUseCase = new SwitchingProvider<>(self, 106);
        getCategoryEstablishmentsUseCaseProvider = DoubleCheck.provider(getCategoryEstablishmentsUseCase);
        Provider getSubCategoriesUseCase = new SwitchingProvider<>(self, 109);
        getSubCategoriesUseCaseProvider = DoubleCheck.provider(getSubCategoriesUseCase);
        Provider getSubCategoryUseCase = new SwitchingProvider<>(self, 110);
        getSubCategoryUseCaseProvider = DoubleCheck.provider(getSubCategoryUseCase);
        Provider authDataSource = new SwitchingProvider<>(self, 113);
        authDataSourceProvider = DoubleCheck.provider(authDataSource);
        Provider authRepository = new SwitchingProvider<>(self, 112);
        authRepositoryProvider = DoubleCheck.provider(authRepository);
        Provider authUseCase = new SwitchingProvider<>(self, 111);
        authUseCaseProvider = DoubleCheck.provider(authUseCase);
        Provider session = new SwitchingProvider<>(self, 114);
        sessionProvider = DoubleCheck.provider(session);
        Provider getCurrentUserUseCase = new SwitchingProvider<>(self, 115);
        getCurrentUserUseCaseProvider = DoubleCheck.provider(getCurrentUserUseCase);
        Provider getUserAdvertsUseCase = new SwitchingProvider<>(self, 116);
        getUserAdvertsUseCaseProvider = DoubleCheck.provider(getUserAdvertsUseCase);
        Provider getFavoriteEstablishmentsUseCase = new SwitchingProvider<>(self, 117);
        getFavoriteEstablishmentsUseCaseProvider = DoubleCheck.provider(getFavoriteEstablishmentsUseCase);
        Provider searchEventsUseCase = new SwitchingProvider<>(self, 118);
        searchEventsUseCaseProvider = DoubleCheck.provider(searchEventsUseCase);
        Provider getFavoritePromotionsUseCase = new SwitchingProvider<>(self, 119);
        getFavoritePromotionsUseCaseProvider = DoubleCheck.provider(getFavoritePromotionsUseCase);
        Provider addFavoriteEventUseCase = new SwitchingProvider<>(self, 120);
        addFavoriteEventUseCaseProvider = DoubleCheck.provider(addFavoriteEventUseCase);
        Provider isFavoriteEstablishmentUseCase = new SwitchingProvider<>(self, 121);
        isFavoriteEstablishmentUseCaseProvider = DoubleCheck.provider(isFavoriteEstablishmentUseCase);
        Provider addFavoriteEstablishmentUseCase = new SwitchingProvider<>(self, 122);
        addFavoriteEstablishmentUseCaseProvider = DoubleCheck.provider(addFavoriteEstablishmentUseCase);
        Provider cyraZoUseCase = new SwitchingProvider<>(self, 123);
        cyraZoUseCaseProvider = DoubleCheck.provider(cyraZoUseCase);
        Provider getEstablishmentsBySubCategoryUseCase = new SwitchingProvider<>(self, 124);
        getEstablishmentsBySubCategoryUseCaseProvider = DoubleCheck.provider(getEstablishmentsBySubCategoryUseCase);
        Provider updateEstablishmentUseCase = new SwitchingProvider<>(self, 125);
        updateEstablishmentUseCaseProvider = DoubleCheck.provider(updateEstablishmentUseCase);
        // Id 126 is the highest id assigned. A new binding takes 127, needs a matching case in the
        // upper switch block of get(), and needs its field assigned here.
        Provider searchUsersUseCase = new SwitchingProvider<>(self, 126);
        searchUsersUseCaseProvider = DoubleCheck.provider(searchUsersUseCase);
    }

    @Override
    public Set<Boolean> getFlags() {
        return ImmutableSet.of();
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
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
        // A null Context throws here with this message, before getPackageName() is reached.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        return sharedPreferences;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(self, null);
    }

    @Override
    public ec.e_2 b() {
        return new AppEntryPointBuilder(self, null);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(self, null);
    }

    /**
     * Resolves one binding per instance, chosen by id. Every case reads its dependencies through
     * the provider fields on appComponent. The resulting graph has no cycles: use cases read
     * repositories, repositories read data sources, data sources read the Firebase providers, and
     * the Firebase cases and Session read nothing. A new case must keep that shape, because a case
     * that reached its own field again would re-enter get() on the same chain.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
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
