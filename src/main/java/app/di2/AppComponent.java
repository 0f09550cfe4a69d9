/*
 * Builds the app-wide object graph on demand, in layers: Firebase services at the bottom, remote
 * data sources over them, repository delegates wrapping each data source, and use cases that each
 * take one repository plus a coroutine dispatcher. The constructor creates nothing. It pairs a
 * numbered SwitchingProvider with each provider field behind a DoubleCheck. The first get() on a
 * field runs the matching switch case, which fetches its own dependencies through the other
 * provider fields, so a whole chain is built once and then reused. Fields assigned at the end of
 * the constructor copy earlier provider objects, so two names share one cached instance. The
 * component also hands SharedPreferences to the App and creates the builders for
 * retained-activity, view model and service components.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsafen.android.data.datasource.advert.AdvertDataSource;
import app.advert.usecase.FindAdvertByUidUseCase;
import advert.FindFavoriteAdvertAsyncUseCase;
import app.usecase.GetCategories;
import advert.FindFavoriteAdvertUseCase;
import app.usecase.SearchEstablishments;
import app.advert.usecase.SearchAdvertsUseCase;
import com.ralsafen.android.data.datasource.auth.AuthDataSource;
import app.auth.CredentialUseCase;
import com.ralsafen.android.data.datasource.categoryestablishment.CategoryEstablishmentDataSource;
import app.usecase2.ObservePaymentFlowUseCase;
import com.ralsafen.android.data.datasource.categoryevent.CategoryEventDataSource;
import app.usecase3.PromotionFlowUseCase;
import com.ralsafen.android.data.datasource.city.CityDataSource;
import app.usecase4.ParamsUseCase;
import com.ralsafen.android.data.datasource.country.CountryDataSource;
import app.domain.usecase3.ObserveFlowUseCase;
import com.ralsafen.android.data.datasource.credit.CreditCostDataSource;
import app.usecase.SearchCities;
import app.di.dispatchers.DispatchersModule;
import com.ralsafen.android.data.datasource.establshment.EstablishmentDataSource;
import app.usecase5.GetEstablishmentUseCase;
import establishment.FindEstablishmentByUidCategoryUseCase;
import establishment.EstablishmentUseCase;
import establishment.FindAllEstablishmentUseCase;
import establishment.FindFavoriteEstablishmentUseCase;
import establishment.FindEstablishmentByUidOwnerUseCase;
import establishment.FindFavoriteEstablishmentAsyncUseCase;
import establishment.UploadImageEstablishmentUseCase;
import com.ralsafen.android.data.datasource.event.EventDataSource;
import app.usecase5.GetEstablishmentPhotosUseCase;
import establishment.FindOneEstablishmentUseCase;
import app.usecase5.GetEstablishmentDetailUseCase;
import app.usecase5.GetCategoriesUseCase;
import event.FindFavoriteEventUseCase;
import app.usecase5.GetEstablishmentReviewsUseCase;
import event.FindFavoriteEventAsyncUseCase;
import app.usecase5.GetEstablishmentMenuUseCase;
import com.ralsafen.android.data.datasource.group.GroupDataSource;
import app.group2.FindGroupMembersUseCase;
import app.group2.FindGroupByUidUseCase;
import app.group2.FindGroupByUidMemberUseCase;
import com.ralsafen.android.data.datasource.likecontent.LikeContentDataSource;
import app.likecontent.usecase.FindLikeContentByUidContentUseCase;
import app.likecontent.usecase.FindLikeContentByUidUserUseCase;
import com.ralsafen.android.data.datasource.payment.PaymentDataSource;
import com.ralsafen.android.domain.usecase.payment.FetchPaymentNetworksUseCase;
import com.ralsafen.android.domain.usecase.payment.FindPaymentByUidOwnerUseCase;
import com.ralsafen.android.domain.usecase.payment.FetchEquivalentMoneyCreditUseCase;
import com.ralsafen.android.data.datasource.promotion.PromotionDataSource;
import app.promotion.usecase.FindFavoritePromotionUseCase;
import app.promotion.usecase.GetPromotionUseCase;
import app.promotion.usecase.FindPromotionUseCase;
import app.promotion.usecase.GetPromotionsUseCase;
import app.promotion.usecase.FindPromotionByUidUseCase;
import promotion.FindFavoritePromotionAsyncUseCase;
import app.promotion.usecase.ResolveUriUseCase;
import com.ralsafen.android.data.datasource.province.ProvinceDataSource;
import app.domain.usecase.EstablishmentQueryUseCase;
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
import app.repository.bridge.AdvertDelegate;
import app.repository.bridge.AuthDelegate;
import app.repository.bridge.CategoryEstablishmentDelegate;
import app.repository.bridge.CategoryEventDelegate;
import app.repository.bridge.CityDelegate;
import app.repository.bridge.CountryDelegate;
import app.repository.bridge.CreditCostDelegate;
import app.repository.bridge.EstablishmentDelegate;
import app.repository.bridge.EventDelegate;
import app.repository.bridge.GroupDelegate;
import app.repository.bridge.LikeContentDelegate;
import app.repository.bridge.PaymentDelegate;
import app.repository.bridge.PromotionDelegate;
import app.repository.bridge.ProvinceDelegate;
import app.repository.bridge.SubCategoryEstablishmentDelegate;
import app.repository.bridge.UserDelegate;
import app.repository.bridge.VueContentDelegate;
import session.Session;
import com.ralsafen.android.data.datasource.subcategoryestablishment.SubCategoryEstablishmentDataSource;
import com.ralsafen.android.domain.usecase.subcategory.GetSubCategoryEstablishByUidCategoryUseCase;
import com.ralsafen.android.domain.usecase.subcategory.GetAllSubCategoryEstablishmentUseCase;
import com.ralsafen.android.domain.usecase.subcategory.FindOneSubCategoryUseCase;
import com.ralsafen.android.data.datasource.user.UserDataSource;
import app.group.usecase.GetUserGroupsFlowUseCase;
import app.group.usecase.GetGroupsFlowUseCase;
import app.group.usecase.GetGroupFlowUseCase;
import app.group.usecase.CreateGroupUseCase;
import app.group.usecase.UploadGroupImageUseCase;
import user.GetUserUseCase;
import userusecase.FindUsersByUidGroupUseCase;
import user.GetFollowingAsyncUseCase;
import com.ralsafen.android.data.datasource.vuecontent.VueContentDataSource;
import app.vuecontent.usecase.FindVueContentByUidContentUseCase;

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
import app.group.usecase.LeaveGroupUseCase;
import app.usecase.UploadEventImage;
import app.usecase5.UploadEstablishmentImageUseCase;
import app.usecase6.AlternateQueryUseCase;
import app.usecase6.StringQueryUseCase;
import app.likes.usecase.LikeContentUseCase2;
import auth.mapping.FirebaseUserMapper;
import cityusecase.GetCityByUidsUseCase;
import countryusecase.FindAllCountryUseCase;
import groupusecase.FindGroupByUidOwnerUseCase;
import payment.GetAllPaymentFlowUseCase;
import provinceusecase.GetProvinceByUidCountryUseCase;
import upload.UploadImageAdvertUseCase;
import userusecase.FindFollowerUseCase;
import userusecase.FindFollowingUseCase;
import ui.viewmodel.ComponentProvider;

import java.util.Objects;
import java.util.Set;

/** Singleton component: every binding is created by a SwitchingProvider and cached behind a double check. */
public final class AppComponent extends ApplicationComponentBase {
    /**
     * Set by its field initializer before the constructor body runs, so it is the same reference
     * as this. The constructor passes this for ids 0 to 23 and self for the rest, and both give
     * the SwitchingProvider the same component.
     */
    public final AppComponent self = this;
    /**
     * Kept for sharedPreferences, which asks it for the application Context on every call. It is
     * set once in the constructor and never replaced.
     */
    public final ApplicationContextModule appModule;
    /**
     * Wraps case 3, the one FirebaseFirestore object per component. The remote data source cases
     * 2, 8, 14, 17, 20, 23, 26, 41, 50, 56, 60, 74, 78, 91, 101 and 108 read it, so all of them
     * share that Firestore object.
     */
    public Provider<FirebaseFirestore> firestoreProvider;
    /**
     * Wraps case 4. FirebaseAuth is read by three data sources: user (case 2), event (case 78) and
     * auth (case 113).
     */
    public Provider<FirebaseAuth> authProvider;
    /**
     * Wraps case 5. FirebaseStorage is read by the user, advert, promotion, establishment and
     * event data sources (cases 2, 8, 60, 74 and 78).
     */
    public Provider<FirebaseStorage> storageProvider;
    /**
     * Case 2 builds a RemoteUserDataSource from all three Firebase services. Only case 1 reads
     * this field, so use cases reach the data source only through the user repository.
     */
    public Provider<UserDataSource> userDataSourceProvider;
    /**
     * Case 1 wraps the user data source in a UserDelegate. Cases 0, 27, 28, 30 to 35, 38, 115, 126
     * to 129, 135 and 136 all receive this one repository instance.
     */
    public Provider<UserRepository> userRepositoryProvider;
    /**
     * Case 0 builds a GetUserGroupsFlowUseCase. Cases 28 and 115 build the same class into
     * getUserByIdUseCaseProvider and getCurrentUserUseCaseProvider, so the component caches three
     * separate objects of this class. userUseCaseProvider points at this one.
     */
    public Provider<GetUserGroupsFlowUseCase> getUserFlowUseCaseProvider;
    /**
     * Case 8 builds a RemoteAdvertDataSource from Firestore and Storage. Only case 7 reads this
     * field.
     */
    public Provider<AdvertDataSource> advertDataSourceProvider;
    /**
     * Case 7 wraps the advert data source in an AdvertDelegate. Cases 6, 9, 10, 45, 46, 47, 65,
     * 66, 67, 116, 131, 132 and 137 share this one repository.
     */
    public Provider<AdvertRepository> advertRepositoryProvider;
    public Provider<AddAdvertUseCase> addAdvertUseCaseProvider;
    /**
     * Holds the GetCategories that case 9 builds from the advert repository.
     * advertListUseCaseProvider is the same provider object.
     */
    public Provider<GetCategories> getAdvertsUseCaseProvider;
    public Provider<UpdateAdvertUseCase> updateAdvertUseCaseProvider;
    /**
     * Case 11 builds a SearchAdvertsUseCase from the credit cost repository, passing the
     * repository before the dispatcher. Case 24 builds a second, separate instance into
     * getCreditCostsUseCaseProvider, and no alias field copies this one.
     */
    public Provider<SearchAdvertsUseCase> searchAdvertsUseCaseProvider;
    public Provider<GroupDataSource> groupDataSourceProvider;
    /**
     * Case 13 wraps the group data source in a GroupDelegate; case 14 builds that data source from
     * Firestore alone. Cases 12, 29, 36, 37, 71, 95, 96, 97 and 138 share this repository.
     */
    public Provider<GroupRepository> groupRepositoryProvider;
    /**
     * Holds the FindGroupByUidUseCase from case 12. groupUseCaseProvider copies it, so both names
     * return one object.
     */
    public Provider<FindGroupByUidUseCase> getGroupsUseCaseProvider;
    public Provider<CountryDataSource> countryDataSourceProvider;
    /**
     * Case 16 wraps the Firestore-backed country data source from case 17. Only cases 15 and 139
     * read this repository.
     */
    public Provider<CountryRepository> countryRepositoryProvider;
    /**
     * Holds the ObserveFlowUseCase that case 15 builds on the country repository.
     * countryUseCaseProvider copies it.
     */
    public Provider<ObserveFlowUseCase> getCountriesUseCaseProvider;
    public Provider<ProvinceDataSource> provinceDataSourceProvider;
    /**
     * Case 19 wraps the province data source from case 20. Only cases 18 and 140 read this
     * repository.
     */
    public Provider<ProvinceRepository> provinceRepositoryProvider;
    /**
     * Holds the EstablishmentQueryUseCase that case 18 builds from the province repository.
     * provinceUseCaseProvider copies it.
     */
    public Provider<EstablishmentQueryUseCase> getProvincesUseCaseProvider;
    public Provider<CityDataSource> cityDataSourceProvider;
    /**
     * Case 22 wraps the city data source from case 23. Only cases 21 and 141 read this repository.
     */
    public Provider<CityRepository> cityRepositoryProvider;
    /**
     * Holds the ParamsUseCase that case 21 builds on the city repository. cityUseCaseProvider
     * copies it.
     */
    public Provider<ParamsUseCase> getCitiesUseCaseProvider;
    public Provider<CreditCostDataSource> creditCostDataSourceProvider;
    /**
     * Case 25 wraps the credit cost data source from case 26. Only the two SearchAdvertsUseCase
     * cases, 11 and 24, read this repository.
     */
    public Provider<CreditCostRepository> creditCostRepositoryProvider;
    /**
     * Case 24 builds the second SearchAdvertsUseCase. uploadImageUseCaseProvider copies this
     * field, so that name returns this object and not the one from case 11.
     */
    public Provider<SearchAdvertsUseCase> getCreditCostsUseCaseProvider;
    public Provider<GetUserUseCase> getUserUseCaseProvider;
    /**
     * Case 28 builds the second of the three GetUserGroupsFlowUseCase objects. No alias field
     * copies this one.
     */
    public Provider<GetUserGroupsFlowUseCase> getUserByIdUseCaseProvider;
    /**
     * Case 29 builds AddUserToGroupUseCase from the group repository, not the user repository.
     */
    public Provider<AddUserToGroupUseCase> addUserToGroupUseCaseProvider;
    public Provider<AddUserUseCase> addUserUseCaseProvider;
    public Provider<FindUsersByUidGroupUseCase> getUsersUseCaseProvider;
    /**
     * Holds the GetGroupFlowUseCase that case 32 builds from the user repository, repository
     * first. userQueryUseCaseProvider copies it.
     */
    public Provider<GetGroupFlowUseCase> getFollowingUseCaseProvider;
    /**
     * Holds the GetGroupsFlowUseCase from case 33, built the same way as case 32.
     * categoryUseCaseProvider copies it.
     */
    public Provider<GetGroupsFlowUseCase> getFollowersUseCaseProvider;
    public Provider<AddFollowerUseCase> addFollowerUseCaseProvider;
    public Provider<RemoveFollowerUseCase> removeFollowerUseCaseProvider;
    /**
     * Case 36 builds this from the group repository, like case 29.
     */
    public Provider<RemoveUserFromGroupUseCase> removeUserFromGroupUseCaseProvider;
    /**
     * Holds the FindGroupMembersUseCase from case 37, on the group repository.
     * groupFavoriteUseCaseProvider copies it.
     */
    public Provider<FindGroupMembersUseCase> getGroupUseCaseProvider;
    public Provider<RemoveUserUseCase> removeUserUseCaseProvider;
    public Provider<PaymentDataSource> paymentDataSourceProvider;
    /**
     * Case 40 wraps the payment data source from case 41 in a PaymentDelegate. Cases 39, 42, 43,
     * 44 and 134 share this repository.
     */
    public Provider<PaymentRepository> paymentRepositoryProvider;
    public Provider<AddPaymentUseCase> addPaymentUseCaseProvider;
    /**
     * Cases 42 and 44 both build FindPaymentByUidOwnerUseCase from the same repository, one into
     * this field and one into getUserPaymentsUseCaseProvider, giving two cached objects.
     * paymentStatusUseCaseProvider copies this one.
     */
    public Provider<FindPaymentByUidOwnerUseCase> getPaymentsUseCaseProvider;
    public Provider<FetchPaymentNetworksUseCase> getPaymentUseCaseProvider;
    public Provider<FindPaymentByUidOwnerUseCase> getUserPaymentsUseCaseProvider;
    public Provider<AddFavoriteAdvertUseCase> addFavoriteAdvertUseCaseProvider;
    public Provider<RemoveFavoriteAdvertUseCase> removeFavoriteAdvertUseCaseProvider;
    /**
     * Holds the FindFavoriteAdvertAsyncUseCase from case 47, on the advert repository.
     * establishmentSearchUseCaseProvider copies it.
     */
    public Provider<FindFavoriteAdvertAsyncUseCase> getAdvertsByCategoryUseCaseProvider;
    public Provider<LikeContentDataSource> likeContentDataSourceProvider;
    /**
     * Case 49 wraps the like content data source from case 50. Cases 48, 51, 52, 53, 142 and 143
     * share this repository.
     */
    public Provider<LikeContentRepository> likeContentRepositoryProvider;
    public Provider<LikeContentUseCase> likeContentUseCaseProvider;
    public Provider<DisLikeContentUseCase> disLikeContentUseCaseProvider;
    public Provider<FindLikeContentByUidContentUseCase> getLikesUseCaseProvider;
    public Provider<FindLikeContentByUidUserUseCase> isContentLikedUseCaseProvider;
    public Provider<VueContentDataSource> vueContentDataSourceProvider;
    /**
     * Case 55 wraps the vue content data source from case 56. Cases 54, 57 and 144 share this
     * repository.
     */
    public Provider<VueContentRepository> vueContentRepositoryProvider;
    public Provider<VueContentUseCase> vueContentUseCaseProvider;
    public Provider<FindVueContentByUidContentUseCase> getVueContentUseCaseProvider;
    public Provider<PromotionDataSource> promotionDataSourceProvider;
    /**
     * Case 59 wraps the promotion data source, which case 60 builds from Firestore and Storage.
     * Cases 58, 61 to 64, 68, 69, 70, 92, 93, 94 and 119 share this repository.
     */
    public Provider<PromotionRepository> promotionRepositoryProvider;
    /**
     * Holds the ResolveUriUseCase that case 58 builds from the promotion repository.
     * promotionFavoriteUseCaseProvider copies it.
     */
    public Provider<ResolveUriUseCase> searchPromotionsUseCaseProvider;
    public Provider<AddFavoritePromotionUseCase> addFavoritePromotionUseCaseProvider;
    public Provider<RemoveFavoritePromotionUseCase> removeFavoritePromotionUseCaseProvider;
    public Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;
    public Provider<FindPromotionByUidUseCase> getPromotionUseCaseProvider;
    public Provider<FindFavoriteAdvertUseCase> getFavoriteAdvertsUseCaseProvider;
    public Provider<FindAdvertByUidUseCase> getAdvertUseCaseProvider;
    public Provider<RemoveAdvertUseCase> removeAdvertUseCaseProvider;
    public Provider<RemovePromotionUseCase> removePromotionUseCaseProvider;
    public Provider<FindPromotionUseCase> getPromotionsByEstablishmentUseCaseProvider;
    public Provider<GetPromotionUseCase> getUserPromotionsUseCaseProvider;
    public Provider<RemoveGroupUseCase> removeGroupUseCaseProvider;
    public Provider<EstablishmentDataSource> establishmentDataSourceProvider;
    /**
     * Case 73 wraps the establishment data source, which case 74 builds from Firestore and
     * Storage. Cases 72, 75, 82, 83, 98, 104, 105, 117 and 121 to 125 share this repository.
     */
    public Provider<EstablishmentRepository> establishmentRepositoryProvider;
    public Provider<RemoveEstablishmentUseCase> removeEstablishmentUseCaseProvider;
    public Provider<FindAllEstablishmentUseCase> getEstablishmentsUseCaseProvider;
    public Provider<EventDataSource> eventDataSourceProvider;
    /**
     * Case 77 wraps the event data source, which case 78 builds from Firestore, Storage and Auth.
     * Cases 76, 79 to 81, 84 to 88, 102, 103, 118, 120 and 133 share this repository.
     */
    public Provider<EventRepository> eventRepositoryProvider;
    public Provider<RemoveEventUseCase> removeEventUseCaseProvider;
    /**
     * Holds the GetEstablishmentReviewsUseCase that case 79 builds from the event repository.
     * eventListUseCaseProvider copies it.
     */
    public Provider<GetEstablishmentReviewsUseCase> getUserEventsUseCaseProvider;
    /**
     * Holds the GetEstablishmentUseCase from case 80, also on the event repository.
     * eventCategoryListUseCaseProvider copies it.
     */
    public Provider<GetEstablishmentUseCase> getEventsByCategoryUseCaseProvider;
    public Provider<FindFavoriteEventAsyncUseCase> isFavoriteEventUseCaseProvider;
    /**
     * Holds the UploadImageEstablishmentUseCase from case 82, on the establishment repository.
     * establishmentDetailUseCaseProvider copies it.
     */
    public Provider<UploadImageEstablishmentUseCase> searchEstablishmentsUseCaseProvider;
    public Provider<RemoveFavoriteEstablishmentUseCase> removeFavoriteEstablishmentUseCaseProvider;
    public Provider<RemoveFavoriteEventUseCase> removeFavoriteEventUseCaseProvider;
    public Provider<FindFavoriteEventUseCase> getFavoriteEventsUseCaseProvider;
    public Provider<AddEventUseCase> addEventUseCaseProvider;
    /**
     * Holds the GetEstablishmentDetailUseCase from case 87, on the event repository.
     * eventQueryUseCaseProvider copies it.
     */
    public Provider<GetEstablishmentDetailUseCase> getEventsByEstablishmentUseCaseProvider;
    public Provider<UpdateEventUseCase> updateEventUseCaseProvider;
    public Provider<CategoryEventDataSource> categoryEventDataSourceProvider;
    /**
     * Case 90 wraps the category event data source from case 91. Only case 89 reads this
     * repository.
     */
    public Provider<CategoryEventRepository> categoryEventRepositoryProvider;
    /**
     * Holds the PromotionFlowUseCase that case 89 builds from the category event repository.
     * categoryEventUseCaseProvider copies it.
     */
    public Provider<PromotionFlowUseCase> getCategoryEventsUseCaseProvider;
    public Provider<AddPromotionUseCase> addPromotionUseCaseProvider;
    public Provider<UpdatePromotionUseCase> updatePromotionUseCaseProvider;
    public Provider<FindFavoritePromotionAsyncUseCase> isFavoritePromotionUseCaseProvider;
    public Provider<AddGroupUseCase> addGroupUseCaseProvider;
    public Provider<UpdateGroupUseCase> updateGroupUseCaseProvider;
    public Provider<FindGroupByUidMemberUseCase> getUserGroupsUseCaseProvider;
    public Provider<FindEstablishmentByUidOwnerUseCase> getUserEstablishmentsUseCaseProvider;
    public Provider<SubCategoryEstablishmentDataSource> subCategoryEstablishmentDataSourceProvider;
    /**
     * Case 100 wraps the subcategory data source from case 101. Cases 99, 109 and 110 share this
     * repository.
     */
    public Provider<SubCategoryEstablishmentRepository> subCategoryEstablishmentRepositoryProvider;
    public Provider<GetSubCategoryEstablishByUidCategoryUseCase> getSubCategoriesByCategoryUseCaseProvider;
    /**
     * Holds the GetEstablishmentPhotosUseCase from case 102, on the event repository.
     * eventStatusUseCaseProvider copies it.
     */
    public Provider<GetEstablishmentPhotosUseCase> getEventUseCaseProvider;
    /**
     * Holds the GetCategoriesUseCase from case 103, also on the event repository.
     * eventCategoryUseCaseProvider copies it.
     */
    public Provider<GetCategoriesUseCase> getEventsUseCaseProvider;
    public Provider<FindOneEstablishmentUseCase> getEstablishmentUseCaseProvider;
    public Provider<FindEstablishmentByUidCategoryUseCase> getEstablishmentsByCategoryUseCaseProvider;
    public Provider<CategoryEstablishmentDataSource> categoryEstablishmentDataSourceProvider;
    /**
     * Case 107 wraps the category establishment data source from case 108. Only cases 106 and 145
     * read this repository.
     */
    public Provider<CategoryEstablishmentRepository> categoryEstablishmentRepositoryProvider;
    /**
     * Holds the ObservePaymentFlowUseCase that case 106 builds on the category establishment
     * repository. categoryEstablishmentUseCaseProvider copies it.
     */
    public Provider<ObservePaymentFlowUseCase> getCategoryEstablishmentsUseCaseProvider;
    public Provider<GetAllSubCategoryEstablishmentUseCase> getSubCategoriesUseCaseProvider;
    public Provider<FindOneSubCategoryUseCase> getSubCategoryUseCaseProvider;
    public Provider<AuthDataSource> authDataSourceProvider;
    /**
     * Case 112 wraps the auth data source, which case 113 builds from FirebaseAuth alone. Only
     * case 111 reads this repository.
     */
    public Provider<AuthRepository> authRepositoryProvider;
    /**
     * Holds the CredentialUseCase from case 111, built with the repository before the dispatcher.
     * subCategoryQueryUseCaseProvider copies it.
     */
    public Provider<CredentialUseCase> authUseCaseProvider;
    /**
     * Case 114 creates a Session with no arguments. The DoubleCheck keeps the first one, so the
     * component holds one Session from the first get() onward.
     */
    public Provider<Session> sessionProvider;
    /**
     * Case 115 builds the third GetUserGroupsFlowUseCase object. It is separate from the ones
     * behind getUserFlowUseCaseProvider and getUserByIdUseCaseProvider, though all three share one
     * user repository.
     */
    public Provider<GetUserGroupsFlowUseCase> getCurrentUserUseCaseProvider;
    /**
     * Holds the SearchEstablishments from case 116, built on the advert repository.
     * advertStatusUseCaseProvider copies it.
     */
    public Provider<SearchEstablishments> getUserAdvertsUseCaseProvider;
    public Provider<FindFavoriteEstablishmentUseCase> getFavoriteEstablishmentsUseCaseProvider;
    /**
     * Holds the GetEstablishmentMenuUseCase from case 118, on the event repository. No alias field
     * copies it.
     */
    public Provider<GetEstablishmentMenuUseCase> searchEventsUseCaseProvider;
    public Provider<FindFavoritePromotionUseCase> getFavoritePromotionsUseCaseProvider;
    public Provider<AddFavoriteEventUseCase> addFavoriteEventUseCaseProvider;
    public Provider<FindFavoriteEstablishmentAsyncUseCase> isFavoriteEstablishmentUseCaseProvider;
    public Provider<AddFavoriteEstablishmentUseCase> addFavoriteEstablishmentUseCaseProvider;
    /**
     * Holds the CyraZoUseCase from case 123, on the establishment repository.
     * establishmentSaveUseCaseProvider copies it.
     */
    public Provider<CyraZoUseCase> cyraZoUseCaseProvider;
    /**
     * Holds the EstablishmentUseCase from case 124. groupListUseCaseProvider copies it, so that
     * name returns this establishment use case.
     */
    public Provider<EstablishmentUseCase> getEstablishmentsBySubCategoryUseCaseProvider;
    public Provider<UpdateEstablishmentUseCase> updateEstablishmentUseCaseProvider;
    /**
     * Holds the GetFollowingAsyncUseCase from case 126, on the user repository.
     * subCategorySearchUseCaseProvider copies it.
     */
    public Provider<GetFollowingAsyncUseCase> searchUsersUseCaseProvider;
    /**
     * The providers the view model factories (ViewModelFactoryMap) read. Most are the bindings
     * above under the name the factories use; the others are built by the cases from 127 up.
     */
    public Provider<CreateGroupUseCase> userSaveUseCaseProvider;
    /**
     * Case 128 builds UploadGroupImageUseCase from the user repository, with the repository as the
     * first argument.
     */
    public Provider<UploadGroupImageUseCase> userSearchUseCaseProvider;
    /**
     * Case 129 builds LeaveGroupUseCase the same way as cases 127 and 128.
     */
    public Provider<LeaveGroupUseCase> userListUseCaseProvider;
    /**
     * Case 130 creates a FirebaseUserMapper with no dependencies and no provider reads.
     */
    public Provider<FirebaseUserMapper> subCategoryLocalDataSourceProvider;
    /**
     * Case 131 builds SearchCities from the advert repository.
     */
    public Provider<SearchCities> advertUseCaseProvider;
    /**
     * Case 132 builds UploadEventImage from the advert repository as well.
     */
    public Provider<UploadEventImage> advertQueryUseCaseProvider;
    /**
     * Case 133 builds UploadEstablishmentImageUseCase from the event repository.
     */
    public Provider<UploadEstablishmentImageUseCase> eventFavoriteUseCaseProvider;
    /**
     * Case 134 builds FetchEquivalentMoneyCreditUseCase from the payment repository.
     */
    public Provider<FetchEquivalentMoneyCreditUseCase> paymentListUseCaseProvider;
    /**
     * Cases 135 and 136 build this field and the next from the user repository, with the
     * dispatcher first.
     */
    public Provider<FindFollowingUseCase> findFollowingUseCaseProvider;
    public Provider<FindFollowerUseCase> findFollowerUseCaseProvider;
    /**
     * Case 137 builds this from the advert repository.
     */
    public Provider<UploadImageAdvertUseCase> uploadImageAdvertUseCaseProvider;
    /**
     * Cases 138 to 141 fill this field and the next three, each from one repository: group,
     * country, province and city, in that order.
     */
    public Provider<FindGroupByUidOwnerUseCase> findGroupByUidOwnerUseCaseProvider;
    public Provider<FindAllCountryUseCase> findAllCountryUseCaseProvider;
    public Provider<GetProvinceByUidCountryUseCase> getProvinceByUidCountryUseCaseProvider;
    public Provider<GetCityByUidsUseCase> getCityByUidsUseCaseProvider;
    /**
     * Cases 142 and 143 build this field and the next from the like content repository.
     */
    public Provider<StringQueryUseCase> stringQueryUseCaseProvider;
    public Provider<AlternateQueryUseCase> alternateQueryUseCaseProvider;
    /**
     * Case 144 builds LikeContentUseCase2 from the vue content repository, not the like content
     * one.
     */
    public Provider<LikeContentUseCase2> likeContentUseCase2Provider;
    /**
     * Case 145 builds GetAllPaymentFlowUseCase from the category establishment repository.
     */
    public Provider<GetAllPaymentFlowUseCase> getAllPaymentFlowUseCaseProvider;
    /**
     * From here on, each field is filled only by copying a provider object assigned earlier in the
     * constructor. It therefore returns the very instance the original field returns: whichever
     * name is read first creates the object, and the other name later gets the cached one.
     */
    public Provider<GetUserGroupsFlowUseCase> userUseCaseProvider;
    public Provider<GetGroupFlowUseCase> userQueryUseCaseProvider;
    public Provider<GetGroupsFlowUseCase> categoryUseCaseProvider;
    public Provider<FindUsersByUidGroupUseCase> categoryQueryUseCaseProvider;
    public Provider<GetFollowingAsyncUseCase> subCategorySearchUseCaseProvider;
    public Provider<CredentialUseCase> subCategoryQueryUseCaseProvider;
    public Provider<FindFavoriteAdvertUseCase> advertFavoriteUseCaseProvider;
    public Provider<GetCategories> advertListUseCaseProvider;
    public Provider<SearchEstablishments> advertStatusUseCaseProvider;
    public Provider<FindFavoriteAdvertAsyncUseCase> establishmentSearchUseCaseProvider;
    public Provider<FindGroupByUidUseCase> groupUseCaseProvider;
    public Provider<FindGroupByUidMemberUseCase> groupMemberUseCaseProvider;
    public Provider<FindGroupMembersUseCase> groupFavoriteUseCaseProvider;
    /**
     * Copies getEstablishmentsBySubCategoryUseCaseProvider, so it hands out the
     * EstablishmentUseCase of case 124.
     */
    public Provider<EstablishmentUseCase> groupListUseCaseProvider;
    public Provider<ObserveFlowUseCase> countryUseCaseProvider;
    public Provider<EstablishmentQueryUseCase> provinceUseCaseProvider;
    public Provider<ParamsUseCase> cityUseCaseProvider;
    /**
     * Copies getCreditCostsUseCaseProvider, so it returns the SearchAdvertsUseCase of case 24. The
     * separate one from case 11 is reachable only through searchAdvertsUseCaseProvider.
     */
    public Provider<SearchAdvertsUseCase> uploadImageUseCaseProvider;
    public Provider<FindLikeContentByUidContentUseCase> likeQueryUseCaseProvider;
    public Provider<FindLikeContentByUidUserUseCase> likeListUseCaseProvider;
    public Provider<FindVueContentByUidContentUseCase> vueListUseCaseProvider;
    public Provider<FindPromotionByUidUseCase> promotionQueryUseCaseProvider;
    public Provider<FindFavoritePromotionUseCase> promotionListUseCaseProvider;
    public Provider<GetPromotionsUseCase> promotionStatusUseCaseProvider;
    public Provider<GetPromotionUseCase> promotionSearchUseCaseProvider;
    public Provider<FindPromotionUseCase> promotionFilterUseCaseProvider;
    public Provider<ResolveUriUseCase> promotionFavoriteUseCaseProvider;
    /**
     * Copies isFavoritePromotionUseCaseProvider, so it returns the
     * FindFavoritePromotionAsyncUseCase of case 94.
     */
    public Provider<FindFavoritePromotionAsyncUseCase> eventSortUseCaseProvider;
    public Provider<FindEstablishmentByUidOwnerUseCase> establishmentListUseCaseProvider;
    public Provider<FindAllEstablishmentUseCase> establishmentCategoryUseCaseProvider;
    public Provider<FindEstablishmentByUidCategoryUseCase> establishmentCategoryListUseCaseProvider;
    public Provider<FindFavoriteEstablishmentUseCase> establishmentFavoriteUseCaseProvider;
    public Provider<FindFavoriteEstablishmentAsyncUseCase> establishmentFilterUseCaseProvider;
    /**
     * Copies cyraZoUseCaseProvider (case 123).
     */
    public Provider<CyraZoUseCase> establishmentSaveUseCaseProvider;
    public Provider<UploadImageEstablishmentUseCase> establishmentDetailUseCaseProvider;
    public Provider<FindOneEstablishmentUseCase> eventSaveUseCaseProvider;
    public Provider<GetEstablishmentPhotosUseCase> eventStatusUseCaseProvider;
    public Provider<GetEstablishmentReviewsUseCase> eventListUseCaseProvider;
    public Provider<GetEstablishmentDetailUseCase> eventQueryUseCaseProvider;
    public Provider<FindFavoriteEventUseCase> eventSearchUseCaseProvider;
    public Provider<GetCategoriesUseCase> eventCategoryUseCaseProvider;
    public Provider<GetEstablishmentUseCase> eventCategoryListUseCaseProvider;
    public Provider<FindFavoriteEventAsyncUseCase> eventFilterUseCaseProvider;
    public Provider<PromotionFlowUseCase> categoryEventUseCaseProvider;
    public Provider<ObservePaymentFlowUseCase> categoryEstablishmentUseCaseProvider;
    public Provider<GetAllSubCategoryEstablishmentUseCase> subCategoryUseCaseProvider;
    public Provider<GetSubCategoryEstablishByUidCategoryUseCase> subCategoryListUseCaseProvider;
    public Provider<FindOneSubCategoryUseCase> subCategoryEstablishmentUseCaseProvider;
    public Provider<FetchPaymentNetworksUseCase> paymentQueryUseCaseProvider;
    public Provider<FindPaymentByUidOwnerUseCase> paymentStatusUseCaseProvider;

    /**
     * Stores the context module and wraps each id in a SwitchingProvider behind a DoubleCheck,
     * without building any binding. The switch cases read the provider fields at get() time, so
     * every field a case reads must be assigned before that case first runs. That holds because no
     * get() runs here. An id with no matching case is not caught here; it throws AssertionError on
     * its first get().
     */
    public AppComponent(ApplicationContextModule appModule, AccessMarker marker) {
        this.appModule = appModule;
        // Firestore, Auth and Storage (ids 3, 4 and 5) are wrapped first, but each is still
        // created only when a data source case first asks for it.
        Provider firestore = new SwitchingProvider<>(this, 3);
        // Every provider field holds a DoubleCheck around its SwitchingProvider, so each binding
        // is built at most once. The same pattern repeats for every binding below.
        firestoreProvider = DoubleCheck.provider(firestore);
        Provider auth = new SwitchingProvider<>(this, 4);
        // DoubleCheck locks around the first creation, so two threads asking at once still receive
        // one FirebaseAuth.
        authProvider = DoubleCheck.provider(auth);
        Provider storage = new SwitchingProvider<>(this, 5);
        storageProvider = DoubleCheck.provider(storage);
        // Ids do not follow field order: a use case has a lower id than the repository and data
        // source it needs (0 needs 1, which needs 2). The wrapping order here is irrelevant, since
        // nothing is built yet.
        Provider userDataSource = new SwitchingProvider<>(this, 2);
        userDataSourceProvider = DoubleCheck.provider(userDataSource);
        Provider userRepository = new SwitchingProvider<>(this, 1);
        userRepositoryProvider = DoubleCheck.provider(userRepository);
        Provider getUserFlowUseCase = new SwitchingProvider<>(this, 0);
        getUserFlowUseCaseProvider = DoubleCheck.provider(getUserFlowUseCase);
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
        // From this binding on, the constructor passes self instead of this. Both refer to this
        // component.
        Provider creditCostDataSource = new SwitchingProvider<>(self, 26);
        creditCostDataSourceProvider = DoubleCheck.provider(creditCostDataSource);
        Provider creditCostRepository = new SwitchingProvider<>(self, 25);
        creditCostRepositoryProvider = DoubleCheck.provider(creditCostRepository);
        Provider getCreditCostsUseCase = new SwitchingProvider<>(self, 24);
        getCreditCostsUseCaseProvider = DoubleCheck.provider(getCreditCostsUseCase);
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
        // Session has no dependencies (case 114) but is still cached, so every get() on
        // sessionProvider returns one shared Session.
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
        Provider searchUsersUseCase = new SwitchingProvider<>(self, 126);
        searchUsersUseCaseProvider = DoubleCheck.provider(searchUsersUseCase);
        // Ids 127 to 145 are wrapped inline, without a local variable. They reach the second
        // switch block, since for example 127 / 100 is 1.
        userSaveUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 127));
        userSearchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 128));
        userListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 129));
        subCategoryLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 130));
        advertUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 131));
        advertQueryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 132));
        eventFavoriteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 133));
        paymentListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 134));
        findFollowingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 135));
        findFollowerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 136));
        uploadImageAdvertUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 137));
        findGroupByUidOwnerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 138));
        findAllCountryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 139));
        getProvinceByUidCountryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 140));
        getCityByUidsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 141));
        stringQueryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 142));
        alternateQueryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 143));
        likeContentUseCase2Provider = DoubleCheck.provider(new SwitchingProvider<>(self, 144));
        // 145 is the highest id any case handles. An id from 146 to 199 also reaches the second
        // switch, but there it hits the default and throws AssertionError.
        getAllPaymentFlowUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 145));
        // The same bindings under the names the view model factories read.
        userUseCaseProvider = getUserFlowUseCaseProvider;
        userQueryUseCaseProvider = getFollowingUseCaseProvider;
        categoryUseCaseProvider = getFollowersUseCaseProvider;
        categoryQueryUseCaseProvider = getUsersUseCaseProvider;
        subCategorySearchUseCaseProvider = searchUsersUseCaseProvider;
        // subCategoryQueryUseCaseProvider receives the CredentialUseCase of case 111.
        subCategoryQueryUseCaseProvider = authUseCaseProvider;
        advertFavoriteUseCaseProvider = getFavoriteAdvertsUseCaseProvider;
        advertListUseCaseProvider = getAdvertsUseCaseProvider;
        advertStatusUseCaseProvider = getUserAdvertsUseCaseProvider;
        establishmentSearchUseCaseProvider = getAdvertsByCategoryUseCaseProvider;
        groupUseCaseProvider = getGroupsUseCaseProvider;
        groupMemberUseCaseProvider = getUserGroupsUseCaseProvider;
        groupFavoriteUseCaseProvider = getGroupUseCaseProvider;
        // groupListUseCaseProvider receives the EstablishmentUseCase built by case 124.
        groupListUseCaseProvider = getEstablishmentsBySubCategoryUseCaseProvider;
        countryUseCaseProvider = getCountriesUseCaseProvider;
        provinceUseCaseProvider = getProvincesUseCaseProvider;
        cityUseCaseProvider = getCitiesUseCaseProvider;
        uploadImageUseCaseProvider = getCreditCostsUseCaseProvider;
        likeQueryUseCaseProvider = getLikesUseCaseProvider;
        likeListUseCaseProvider = isContentLikedUseCaseProvider;
        vueListUseCaseProvider = getVueContentUseCaseProvider;
        promotionQueryUseCaseProvider = getPromotionUseCaseProvider;
        promotionListUseCaseProvider = getFavoritePromotionsUseCaseProvider;
        promotionStatusUseCaseProvider = getPromotionsUseCaseProvider;
        promotionSearchUseCaseProvider = getUserPromotionsUseCaseProvider;
        promotionFilterUseCaseProvider = getPromotionsByEstablishmentUseCaseProvider;
        promotionFavoriteUseCaseProvider = searchPromotionsUseCaseProvider;
        eventSortUseCaseProvider = isFavoritePromotionUseCaseProvider;
        establishmentListUseCaseProvider = getUserEstablishmentsUseCaseProvider;
        establishmentCategoryUseCaseProvider = getEstablishmentsUseCaseProvider;
        establishmentCategoryListUseCaseProvider = getEstablishmentsByCategoryUseCaseProvider;
        establishmentFavoriteUseCaseProvider = getFavoriteEstablishmentsUseCaseProvider;
        establishmentFilterUseCaseProvider = isFavoriteEstablishmentUseCaseProvider;
        establishmentSaveUseCaseProvider = cyraZoUseCaseProvider;
        establishmentDetailUseCaseProvider = searchEstablishmentsUseCaseProvider;
        eventSaveUseCaseProvider = getEstablishmentUseCaseProvider;
        eventStatusUseCaseProvider = getEventUseCaseProvider;
        eventListUseCaseProvider = getUserEventsUseCaseProvider;
        eventQueryUseCaseProvider = getEventsByEstablishmentUseCaseProvider;
        eventSearchUseCaseProvider = getFavoriteEventsUseCaseProvider;
        eventCategoryUseCaseProvider = getEventsUseCaseProvider;
        eventCategoryListUseCaseProvider = getEventsByCategoryUseCaseProvider;
        eventFilterUseCaseProvider = isFavoriteEventUseCaseProvider;
        categoryEventUseCaseProvider = getCategoryEventsUseCaseProvider;
        categoryEstablishmentUseCaseProvider = getCategoryEstablishmentsUseCaseProvider;
        subCategoryUseCaseProvider = getSubCategoriesUseCaseProvider;
        subCategoryListUseCaseProvider = getSubCategoriesByCategoryUseCaseProvider;
        subCategoryEstablishmentUseCaseProvider = getSubCategoryUseCaseProvider;
        paymentQueryUseCaseProvider = getPaymentUseCaseProvider;
        paymentStatusUseCaseProvider = getPaymentsUseCaseProvider;
    }

    @Override
    public Set<Boolean> getFlags() {
        // Returns Guava's empty ImmutableSet. Adding to it throws UnsupportedOperationException,
        // so callers can only read it.
        return ImmutableSet.of();
    }

    /** Read by Hilt's fragment context fix: no flag bound, so the fix stays enabled. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Shares the empty result of getFlags, so both methods answer with an empty set.
        return getFlags();
    }

    @Override
    public void inject(App app) {
        // Delegates to injectApp, so both entry points make the same single assignment.
        injectApp(app);
    }

    /** The preferences the activities, fragments and the messaging service are given. */
    public final SharedPreferences providePreferences() {
        // Goes through sharedPreferences on each call instead of keeping a field. Android returns
        // the same SharedPreferences object for the same name within one process, so all callers
        // still share one store.
        return sharedPreferences();
    }

    @Override
    public void injectApp(App app) {
        // Sets only the App's preferences field; nothing else on App is assigned here. Code in App
        // that reads preferences before this call sees whatever the field held before.
        app.preferences = sharedPreferences();
    }

    public final SharedPreferences sharedPreferences() {
        // Resolves the application Context from the module on every call. The check that follows
        // throws NullPointerException with the given message if the module yields null.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        // The file name is the package name plus _preferences: a package a.b gives
        // a.b_preferences, the same name Android uses for an app's default preferences. Mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        return sharedPreferences;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new ActivityRetainedCBuilder holding this component. The second
        // constructor argument is passed as null.
        return new ActivityRetainedCBuilder(self, null);
    }

    @Override
    public ComponentProvider viewModelComponentProvider() {
        // Each call returns a new AppEntryPointBuilder holding this component, typed as the
        // ComponentProvider this method returns.
        return new AppEntryPointBuilder(self, null);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Each call returns a new ServiceComponentImpl holding this component, typed as Hilt's
        // ServiceComponentBuilder.
        return new ServiceComponentImpl(self, null);
    }

    /**
     * Creates a new object for its binding on every get() by switching on its id. It keeps no
     * instance of its own, so the caching every field relies on comes from the DoubleCheck that
     * wraps it. Its get() fetches dependencies from appComponent's provider fields, which is how a
     * use case pulls in its repository, then the data source, then the Firebase services, in turn.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * The component whose provider fields the cases read. A SwitchingProvider given another
         * component would take its dependencies from that component's caches.
         */
        public final AppComponent appComponent;
        /**
         * Selects the case. Valid values are 0 to 145, and each matches exactly one case.
         */
        public final int id;

        @Override
        public T get() {
            // The cases switch on this local copy, while the AssertionErrors report the field;
            // both hold the same value.
            int id = this.id;
            // ids 0-99 and 100-126 are resolved in two separate switch blocks
            int hundreds = id / 100;
            if (hundreds != 0) {
                if (hundreds != 1) {
                    // Reached for ids 200 and up, and for ids -100 and below; for example, -150 /
                    // 100 is -1.
                    throw new AssertionError(this.id);
                }
                Object instance;
                // Handles 100 to 145. Its own default catches 146 to 199.
                switch (id) {
                    case 100:
                        {
                            SubCategoryEstablishmentDataSource dataSource = appComponent.subCategoryEstablishmentDataSourceProvider.get();
                            // Wraps whichever data source the cached subcategory provider holds,
                            // which case 101 builds on first use.
                            instance = new SubCategoryEstablishmentDelegate(dataSource);
                            break;
                        }
                    case 101:
                        {
                            FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                            // Subcategory data source, built from Firestore only.
                            instance = new RemoteSubCategoryEstablishmentDataSource(firestore);
                            break;
                        }
                    case 102:
                        {
                            // DispatchersModule.provideDispatcher() is called afresh in each case.
                            // Because each case runs once behind its DoubleCheck, that is one call
                            // per binding. Whether bindings share a dispatcher depends on that
                            // method.
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EventRepository repository = appComponent.eventRepositoryProvider.get();
                            // GetEstablishmentPhotosUseCase receives the event repository here.
                            instance = new GetEstablishmentPhotosUseCase(dispatcher, repository);
                            break;
                        }
                    case 103:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EventRepository repository = appComponent.eventRepositoryProvider.get();
                            instance = new GetCategoriesUseCase(dispatcher, repository);
                            break;
                        }
                    case 104:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                            // FindOneEstablishmentUseCase, on the establishment repository;
                            // eventSaveUseCaseProvider copies this binding.
                            instance = new FindOneEstablishmentUseCase(dispatcher, repository);
                            break;
                        }
                    case 105:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                            instance = new FindEstablishmentByUidCategoryUseCase(dispatcher, repository);
                            break;
                        }
                    case 106:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            CategoryEstablishmentRepository repository = appComponent.categoryEstablishmentRepositoryProvider.get();
                            // ObservePaymentFlowUseCase receives the category establishment
                            // repository, the same repository case 145 uses.
                            instance = new ObservePaymentFlowUseCase(dispatcher, repository);
                            break;
                        }
                    case 107:
                        {
                            CategoryEstablishmentDataSource dataSource = appComponent.categoryEstablishmentDataSourceProvider.get();
                            // Category establishment delegate over the data source from case 108.
                            instance = new CategoryEstablishmentDelegate(dataSource);
                            break;
                        }
                    case 108:
                        {
                            FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                            // Category establishment data source, built from Firestore only.
                            instance = new RemoteCategoryEstablishmentDataSource(firestore);
                            break;
                        }
                    case 109:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            SubCategoryEstablishmentRepository repository = appComponent.subCategoryEstablishmentRepositoryProvider.get();
                            instance = new GetAllSubCategoryEstablishmentUseCase(dispatcher, repository);
                            break;
                        }
                    case 110:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            SubCategoryEstablishmentRepository repository = appComponent.subCategoryEstablishmentRepositoryProvider.get();
                            instance = new FindOneSubCategoryUseCase(dispatcher, repository);
                            break;
                        }
                    case 111:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            AuthRepository repository = appComponent.authRepositoryProvider.get();
                            // The constructor takes (repository, dispatcher), the reverse of most
                            // cases here, so a case copied from a neighbour needs its arguments
                            // swapped.
                            instance = new CredentialUseCase(repository, dispatcher);
                            break;
                        }
                    case 112:
                        {
                            AuthDataSource dataSource = appComponent.authDataSourceProvider.get();
                            // Auth delegate over the data source from case 113.
                            instance = new AuthDelegate(dataSource);
                            break;
                        }
                    case 113:
                        {
                            FirebaseAuth auth = appComponent.authProvider.get();
                            // The auth data source takes FirebaseAuth alone, with no Firestore or
                            // Storage.
                            instance = new RemoteAuthDataSource(auth);
                            break;
                        }
                    case 114:
                        // No dependencies are fetched before the Session is created.
                        instance = new Session();
                        break;
                    case 115:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            UserRepository repository = appComponent.userRepositoryProvider.get();
                            // Builds the same class as cases 0 and 28, from the same user
                            // repository, giving three separate objects over one shared
                            // repository.
                            instance = new GetUserGroupsFlowUseCase(repository, dispatcher);
                            break;
                        }
                    case 116:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                            // SearchEstablishments is built on the advert repository.
                            instance = new SearchEstablishments(dispatcher, repository);
                            break;
                        }
                    case 117:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                            instance = new FindFavoriteEstablishmentUseCase(dispatcher, repository);
                            break;
                        }
                    case 118:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EventRepository repository = appComponent.eventRepositoryProvider.get();
                            // GetEstablishmentMenuUseCase is built on the event repository.
                            instance = new GetEstablishmentMenuUseCase(dispatcher, repository);
                            break;
                        }
                    case 119:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                            // FindFavoritePromotionUseCase uses the promotion repository;
                            // promotionListUseCaseProvider copies this binding.
                            instance = new FindFavoritePromotionUseCase(dispatcher, repository);
                            break;
                        }
                    case 120:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EventRepository repository = appComponent.eventRepositoryProvider.get();
                            // AddFavoriteEventUseCase uses the event repository, like the other
                            // favourite-event cases 81, 84 and 85.
                            instance = new AddFavoriteEventUseCase(dispatcher, repository);
                            break;
                        }
                    case 121:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                            // FindFavoriteEstablishmentAsyncUseCase;
                            // establishmentFilterUseCaseProvider copies this binding.
                            instance = new FindFavoriteEstablishmentAsyncUseCase(dispatcher, repository);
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
                            // CyraZoUseCase takes the dispatcher and the establishment repository,
                            // like cases 121, 122, 124 and 125.
                            instance = new CyraZoUseCase(dispatcher, repository);
                            break;
                        }
                    case 124:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                            // EstablishmentUseCase is built on the establishment repository,
                            // dispatcher first.
                            instance = new EstablishmentUseCase(dispatcher, repository);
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
                            // GetFollowingAsyncUseCase uses the user repository with the
                            // dispatcher first, unlike cases 127 to 129.
                            instance = new GetFollowingAsyncUseCase(dispatcher, repository);
                            break;
                        }
                    case 127:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            UserRepository repository = appComponent.userRepositoryProvider.get();
                            // Cases 127 to 129 all pass the user repository first, then the
                            // dispatcher.
                            instance = new CreateGroupUseCase(repository, dispatcher);
                            break;
                        }
                    case 128:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            UserRepository repository = appComponent.userRepositoryProvider.get();
                            instance = new UploadGroupImageUseCase(repository, dispatcher);
                            break;
                        }
                    case 129:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            UserRepository repository = appComponent.userRepositoryProvider.get();
                            instance = new LeaveGroupUseCase(repository, dispatcher);
                            break;
                        }
                    case 130:
                        {
                            // Created with no arguments and no provider reads.
                            instance = new FirebaseUserMapper();
                            break;
                        }
                    case 131:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                            // SearchCities receives the advert repository. The city repository
                            // feeds only cases 21 and 141.
                            instance = new SearchCities(dispatcher, repository);
                            break;
                        }
                    case 132:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                            instance = new UploadEventImage(dispatcher, repository);
                            break;
                        }
                    case 133:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            EventRepository repository = appComponent.eventRepositoryProvider.get();
                            // UploadEstablishmentImageUseCase receives the event repository.
                            instance = new UploadEstablishmentImageUseCase(dispatcher, repository);
                            break;
                        }
                    case 134:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            PaymentRepository repository = appComponent.paymentRepositoryProvider.get();
                            // Uses the same cached payment repository as cases 39 and 42 to 44.
                            instance = new FetchEquivalentMoneyCreditUseCase(dispatcher, repository);
                            break;
                        }
                    case 135:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            UserRepository repository = appComponent.userRepositoryProvider.get();
                            instance = new FindFollowingUseCase(dispatcher, repository);
                            break;
                        }
                    case 136:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            UserRepository repository = appComponent.userRepositoryProvider.get();
                            instance = new FindFollowerUseCase(dispatcher, repository);
                            break;
                        }
                    case 137:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                            instance = new UploadImageAdvertUseCase(dispatcher, repository);
                            break;
                        }
                    case 138:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            GroupRepository repository = appComponent.groupRepositoryProvider.get();
                            // The group repository here is the same object that cases 12, 29, 36,
                            // 37, 71, 95, 96 and 97 receive.
                            instance = new FindGroupByUidOwnerUseCase(dispatcher, repository);
                            break;
                        }
                    case 139:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            CountryRepository repository = appComponent.countryRepositoryProvider.get();
                            // Second country use case; it shares the repository with case 15.
                            instance = new FindAllCountryUseCase(dispatcher, repository);
                            break;
                        }
                    case 140:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            ProvinceRepository repository = appComponent.provinceRepositoryProvider.get();
                            // Second province use case; it shares the repository with case 18.
                            instance = new GetProvinceByUidCountryUseCase(dispatcher, repository);
                            break;
                        }
                    case 141:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            CityRepository repository = appComponent.cityRepositoryProvider.get();
                            // Second city use case; it shares the repository with case 21.
                            instance = new GetCityByUidsUseCase(dispatcher, repository);
                            break;
                        }
                    case 142:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            LikeContentRepository repository = appComponent.likeContentRepositoryProvider.get();
                            // StringQueryUseCase and AlternateQueryUseCase (case 143) both use the
                            // like content repository.
                            instance = new StringQueryUseCase(dispatcher, repository);
                            break;
                        }
                    case 143:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            LikeContentRepository repository = appComponent.likeContentRepositoryProvider.get();
                            instance = new AlternateQueryUseCase(dispatcher, repository);
                            break;
                        }
                    case 144:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            VueContentRepository repository = appComponent.vueContentRepositoryProvider.get();
                            // LikeContentUseCase2 receives the vue content repository.
                            instance = new LikeContentUseCase2(dispatcher, repository);
                            break;
                        }
                    case 145:
                        {
                            CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                            CategoryEstablishmentRepository repository = appComponent.categoryEstablishmentRepositoryProvider.get();
                            // GetAllPaymentFlowUseCase receives the category establishment
                            // repository.
                            instance = new GetAllPaymentFlowUseCase(dispatcher, repository);
                            break;
                        }
                    default:
                        // Ids 146 to 199 land here: for example, 150 / 100 is 1, but no case
                        // matches 150.
                        throw new AssertionError(this.id);
                }
                // The cast is unchecked. Under erasure it cannot fail here, so a provider declared
                // with the wrong T fails with ClassCastException where its caller uses the result.
                return (T) instance;
            }
            Object instance;
            // Handles ids 0 to 99, plus any id from -99 to -1, since all of them give a quotient
            // of 0.
            switch (id) {
                case 0:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        // A first get() on case 0 walks the whole chain. userRepositoryProvider
                        // runs case 1, which asks userDataSourceProvider for case 2, which
                        // triggers cases 3, 4 and 5. Each result is cached, so later user use
                        // cases reuse them.
                        instance = new GetUserGroupsFlowUseCase(repository, dispatcher);
                        break;
                    }
                case 1:
                    {
                        UserDataSource dataSource = appComponent.userDataSourceProvider.get();
                        // The repository layer only wraps the data source. Every user use case
                        // receives this one delegate through the cached provider.
                        instance = new UserDelegate(dataSource);
                        break;
                    }
                case 2:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        FirebaseAuth auth = appComponent.authProvider.get();
                        FirebaseStorage storage = appComponent.storageProvider.get();
                        // RemoteUserDataSource takes Auth first, then Firestore and Storage. The
                        // arguments are passed by variable, so the order of the fetches above does
                        // not change which value goes where.
                        instance = new RemoteUserDataSource(auth, firestore, storage);
                        break;
                    }
                case 3:
                    {
                        // The Firebase KTX extension returns the default Firestore instance. The
                        // null check makes a null result fail here, with NullPointerException,
                        // instead of later inside a data source.
                        instance = FirestoreKt.getFirestore(Firebase.INSTANCE);
                        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                        break;
                    }
                case 4:
                    {
                        // Same pattern for the default FirebaseAuth instance.
                        instance = AuthKt.getAuth(Firebase.INSTANCE);
                        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                        break;
                    }
                case 5:
                    {
                        // Same pattern for the default FirebaseStorage instance.
                        instance = StorageKt.getStorage(Firebase.INSTANCE);
                        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                        break;
                    }
                case 6:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        // AddAdvertUseCase takes the dispatcher first, then the advert repository.
                        instance = new AddAdvertUseCase(dispatcher, repository);
                        break;
                    }
                case 7:
                    {
                        AdvertDataSource dataSource = appComponent.advertDataSourceProvider.get();
                        // Advert delegate over the data source from case 8. Every advert use case
                        // receives this one cached object.
                        instance = new AdvertDelegate(dataSource);
                        break;
                    }
                case 8:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        FirebaseStorage storage = appComponent.storageProvider.get();
                        // The advert data source takes Firestore, then Storage.
                        instance = new RemoteAdvertDataSource(firestore, storage);
                        break;
                    }
                case 9:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        instance = new GetCategories(dispatcher, repository);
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
                        CreditCostRepository repository = appComponent.creditCostRepositoryProvider.get();
                        // Credit cost repository, with the repository-first constructor. Case 24
                        // repeats this build for a second field.
                        instance = new SearchAdvertsUseCase(repository, dispatcher);
                        break;
                    }
                case 12:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        GroupRepository repository = appComponent.groupRepositoryProvider.get();
                        // FindGroupByUidUseCase on the group repository, dispatcher first.
                        instance = new FindGroupByUidUseCase(dispatcher, repository);
                        break;
                    }
                case 13:
                    {
                        GroupDataSource dataSource = appComponent.groupDataSourceProvider.get();
                        // Group delegate over the data source from case 14.
                        instance = new GroupDelegate(dataSource);
                        break;
                    }
                case 14:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        // Group data source, built from Firestore only.
                        instance = new RemoteGroupDataSource(firestore);
                        break;
                    }
                case 15:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        CountryRepository repository = appComponent.countryRepositoryProvider.get();
                        // ObserveFlowUseCase receives the country repository.
                        instance = new ObserveFlowUseCase(dispatcher, repository);
                        break;
                    }
                case 16:
                    {
                        CountryDataSource dataSource = appComponent.countryDataSourceProvider.get();
                        instance = new CountryDelegate(dataSource);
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
                        // EstablishmentQueryUseCase receives the province repository.
                        instance = new EstablishmentQueryUseCase(dispatcher, repository);
                        break;
                    }
                case 19:
                    {
                        ProvinceDataSource dataSource = appComponent.provinceDataSourceProvider.get();
                        instance = new ProvinceDelegate(dataSource);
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
                        // ParamsUseCase receives the city repository.
                        instance = new ParamsUseCase(dispatcher, repository);
                        break;
                    }
                case 22:
                    {
                        CityDataSource dataSource = appComponent.cityDataSourceProvider.get();
                        instance = new CityDelegate(dataSource);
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
                        // Same build as case 11, giving a separate SearchAdvertsUseCase object
                        // over the same credit cost repository.
                        instance = new SearchAdvertsUseCase(repository, dispatcher);
                        break;
                    }
                case 25:
                    {
                        CreditCostDataSource dataSource = appComponent.creditCostDataSourceProvider.get();
                        instance = new CreditCostDelegate(dataSource);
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
                        // GetUserUseCase takes the dispatcher first, unlike
                        // GetUserGroupsFlowUseCase in cases 0, 28 and 115.
                        instance = new GetUserUseCase(dispatcher, repository);
                        break;
                    }
                case 28:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        // Second GetUserGroupsFlowUseCase, repository first.
                        instance = new GetUserGroupsFlowUseCase(repository, dispatcher);
                        break;
                    }
                case 29:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        GroupRepository repository = appComponent.groupRepositoryProvider.get();
                        // AddUserToGroupUseCase uses the group repository, as does case 36.
                        instance = new AddUserToGroupUseCase(dispatcher, repository);
                        break;
                    }
                case 30:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        // AddUserUseCase takes the repository first, unlike RemoveUserUseCase in
                        // case 38.
                        instance = new AddUserUseCase(repository, dispatcher);
                        break;
                    }
                case 31:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        instance = new FindUsersByUidGroupUseCase(dispatcher, repository);
                        break;
                    }
                case 32:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        // GetGroupFlowUseCase is built on the user repository, repository first.
                        instance = new GetGroupFlowUseCase(repository, dispatcher);
                        break;
                    }
                case 33:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        // GetGroupsFlowUseCase is built the same way as case 32.
                        instance = new GetGroupsFlowUseCase(repository, dispatcher);
                        break;
                    }
                case 34:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        // AddFollowerUseCase takes the repository first; so does
                        // RemoveFollowerUseCase in case 35.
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
                        // RemoveUserFromGroupUseCase uses the group repository.
                        instance = new RemoveUserFromGroupUseCase(dispatcher, repository);
                        break;
                    }
                case 37:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        GroupRepository repository = appComponent.groupRepositoryProvider.get();
                        instance = new FindGroupMembersUseCase(dispatcher, repository);
                        break;
                    }
                case 38:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        UserRepository repository = appComponent.userRepositoryProvider.get();
                        // RemoveUserUseCase takes the dispatcher first.
                        instance = new RemoveUserUseCase(dispatcher, repository);
                        break;
                    }
                case 39:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PaymentRepository repository = appComponent.paymentRepositoryProvider.get();
                        // Payment use cases from here on use the delegate from case 40.
                        instance = new AddPaymentUseCase(dispatcher, repository);
                        break;
                    }
                case 40:
                    {
                        PaymentDataSource dataSource = appComponent.paymentDataSourceProvider.get();
                        // Payment delegate over the data source from case 41.
                        instance = new PaymentDelegate(dataSource);
                        break;
                    }
                case 41:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        // Payment data source, built from Firestore only.
                        instance = new RemotePaymentDataSource(firestore);
                        break;
                    }
                case 42:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PaymentRepository repository = appComponent.paymentRepositoryProvider.get();
                        // First of the two FindPaymentByUidOwnerUseCase objects; case 44 builds
                        // the other.
                        instance = new FindPaymentByUidOwnerUseCase(dispatcher, repository);
                        break;
                    }
                case 43:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PaymentRepository repository = appComponent.paymentRepositoryProvider.get();
                        // FetchPaymentNetworksUseCase; paymentQueryUseCaseProvider copies this
                        // binding.
                        instance = new FetchPaymentNetworksUseCase(dispatcher, repository);
                        break;
                    }
                case 44:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PaymentRepository repository = appComponent.paymentRepositoryProvider.get();
                        // Second FindPaymentByUidOwnerUseCase, cached separately from the one in
                        // case 42.
                        instance = new FindPaymentByUidOwnerUseCase(dispatcher, repository);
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
                        // FindFavoriteAdvertAsyncUseCase is built on the advert repository.
                        instance = new FindFavoriteAdvertAsyncUseCase(dispatcher, repository);
                        break;
                    }
                case 48:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        LikeContentRepository repository = appComponent.likeContentRepositoryProvider.get();
                        // LikeContentUseCase and DisLikeContentUseCase (case 51) share one like
                        // content repository.
                        instance = new LikeContentUseCase(dispatcher, repository);
                        break;
                    }
                case 49:
                    {
                        LikeContentDataSource dataSource = appComponent.likeContentDataSourceProvider.get();
                        instance = new LikeContentDelegate(dataSource);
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
                        instance = new FindLikeContentByUidContentUseCase(dispatcher, repository);
                        break;
                    }
                case 53:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        LikeContentRepository repository = appComponent.likeContentRepositoryProvider.get();
                        instance = new FindLikeContentByUidUserUseCase(dispatcher, repository);
                        break;
                    }
                case 54:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        VueContentRepository repository = appComponent.vueContentRepositoryProvider.get();
                        // VueContentUseCase is built on the vue content repository.
                        instance = new VueContentUseCase(dispatcher, repository);
                        break;
                    }
                case 55:
                    {
                        VueContentDataSource dataSource = appComponent.vueContentDataSourceProvider.get();
                        instance = new VueContentDelegate(dataSource);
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
                        instance = new FindVueContentByUidContentUseCase(dispatcher, repository);
                        break;
                    }
                case 58:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                        // ResolveUriUseCase is built on the promotion repository.
                        instance = new ResolveUriUseCase(dispatcher, repository);
                        break;
                    }
                case 59:
                    {
                        PromotionDataSource dataSource = appComponent.promotionDataSourceProvider.get();
                        instance = new PromotionDelegate(dataSource);
                        break;
                    }
                case 60:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        FirebaseStorage storage = appComponent.storageProvider.get();
                        // The promotion data source takes Firestore, then Storage.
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
                        // FindPromotionByUidUseCase; promotionQueryUseCaseProvider copies this
                        // binding.
                        instance = new FindPromotionByUidUseCase(dispatcher, repository);
                        break;
                    }
                case 65:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        instance = new FindFavoriteAdvertUseCase(dispatcher, repository);
                        break;
                    }
                case 66:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        AdvertRepository repository = appComponent.advertRepositoryProvider.get();
                        instance = new FindAdvertByUidUseCase(dispatcher, repository);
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
                        // FindPromotionUseCase; promotionFilterUseCaseProvider copies this
                        // binding.
                        instance = new FindPromotionUseCase(dispatcher, repository);
                        break;
                    }
                case 70:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        PromotionRepository repository = appComponent.promotionRepositoryProvider.get();
                        instance = new GetPromotionUseCase(dispatcher, repository);
                        break;
                    }
                case 71:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        GroupRepository repository = appComponent.groupRepositoryProvider.get();
                        // RemoveGroupUseCase uses the group repository.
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
                        // Establishment delegate over the data source from case 74.
                        instance = new EstablishmentDelegate(dataSource);
                        break;
                    }
                case 74:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        FirebaseStorage storage = appComponent.storageProvider.get();
                        // The establishment data source takes Firestore, then Storage.
                        instance = new RemoteEstablishmentDataSource(firestore, storage);
                        break;
                    }
                case 75:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                        // FindAllEstablishmentUseCase; establishmentCategoryUseCaseProvider copies
                        // this binding.
                        instance = new FindAllEstablishmentUseCase(dispatcher, repository);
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
                        instance = new EventDelegate(dataSource);
                        break;
                    }
                case 78:
                    {
                        FirebaseFirestore firestore = appComponent.firestoreProvider.get();
                        FirebaseStorage storage = appComponent.storageProvider.get();
                        FirebaseAuth auth = appComponent.authProvider.get();
                        // RemoteEventDataSource takes Firestore, Storage and Auth in that order,
                        // unlike RemoteUserDataSource in case 2, which takes Auth first.
                        instance = new RemoteEventDataSource(firestore, storage, auth);
                        break;
                    }
                case 79:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EventRepository repository = appComponent.eventRepositoryProvider.get();
                        // GetEstablishmentReviewsUseCase is built on the event repository.
                        instance = new GetEstablishmentReviewsUseCase(dispatcher, repository);
                        break;
                    }
                case 80:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EventRepository repository = appComponent.eventRepositoryProvider.get();
                        instance = new GetEstablishmentUseCase(dispatcher, repository);
                        break;
                    }
                case 81:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EventRepository repository = appComponent.eventRepositoryProvider.get();
                        instance = new FindFavoriteEventAsyncUseCase(dispatcher, repository);
                        break;
                    }
                case 82:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                        // UploadImageEstablishmentUseCase is built on the establishment
                        // repository.
                        instance = new UploadImageEstablishmentUseCase(dispatcher, repository);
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
                        instance = new FindFavoriteEventUseCase(dispatcher, repository);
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
                        // GetEstablishmentDetailUseCase is built on the event repository.
                        instance = new GetEstablishmentDetailUseCase(dispatcher, repository);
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
                        // PromotionFlowUseCase is built on the category event repository, its only
                        // reader.
                        instance = new PromotionFlowUseCase(dispatcher, repository);
                        break;
                    }
                case 90:
                    {
                        CategoryEventDataSource dataSource = appComponent.categoryEventDataSourceProvider.get();
                        instance = new CategoryEventDelegate(dataSource);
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
                        instance = new FindFavoritePromotionAsyncUseCase(dispatcher, repository);
                        break;
                    }
                case 95:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        GroupRepository repository = appComponent.groupRepositoryProvider.get();
                        // AddGroupUseCase and UpdateGroupUseCase (case 96) share the group
                        // repository.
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
                        // FindGroupByUidMemberUseCase; groupMemberUseCaseProvider copies this
                        // binding.
                        instance = new FindGroupByUidMemberUseCase(dispatcher, repository);
                        break;
                    }
                case 98:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        EstablishmentRepository repository = appComponent.establishmentRepositoryProvider.get();
                        // FindEstablishmentByUidOwnerUseCase; establishmentListUseCaseProvider
                        // copies this binding.
                        instance = new FindEstablishmentByUidOwnerUseCase(dispatcher, repository);
                        break;
                    }
                case 99:
                    {
                        CoroutineDispatcher dispatcher = DispatchersModule.provideDispatcher();
                        SubCategoryEstablishmentRepository repository = appComponent.subCategoryEstablishmentRepositoryProvider.get();
                        // This is the last case in this block; id 100 is handled by the second
                        // switch.
                        instance = new GetSubCategoryEstablishByUidCategoryUseCase(dispatcher, repository);
                        break;
                    }
                default:
                    // Reached only by ids -99 to -1, since every id from 0 to 99 has a case above.
                    throw new AssertionError(this.id);
            }
            // Only ids 0 to 99 reach this return. The built object goes back to the wrapping
            // DoubleCheck, which stores it for later calls.
            return (T) instance;
        }

        /**
         * No range check happens here. An id without a case is reported only when get() first
         * runs, as an AssertionError carrying that id.
         */
        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }
    }
}
