/*
 * Mavericks view model for a VelmeDexViewState, built on VelmeDexBaseViewModel. It takes its
 * initial state plus eleven user, promotion, favorite, like and vue-content use cases through the
 * constructor, and keeps each one in a public final field. The nested ViewModelFactory is how
 * Mavericks creates it: both the view model and its first state come from a ViewModelClassHolder
 * bound to this class.
 */
package app.velmedex;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.domain.usecase.likecontent.DisLikeContentUseCase;
import com.ralsafen.android.domain.usecase.likecontent.LikeContentUseCase;
import com.ralsafen.android.domain.usecase.promotion.AddFavoritePromotionUseCase;
import com.ralsafen.android.domain.usecase.promotion.RemoveFavoritePromotionUseCase;
import com.ralsafen.android.domain.usecase.vuecontent.VueContentUseCase;

import user.GetUserUseCase;
import app.promotion.usecase.FindFavoritePromotionUseCase;
import app.promotion.usecase.FindPromotionByUidUseCase;
import app.likecontent.usecase.FindLikeContentByUidUserUseCase;
import app.likecontent.usecase.FindLikeContentByUidContentUseCase;
import app.vuecontent.usecase.FindVueContentByUidContentUseCase;

import ui.viewmodel.ViewModelClassHolder;
import com.airbnb.mvrx.ViewModelContext;
import com.airbnb.mvrx.MavericksViewModelFactory;

public final class VelmeDexViewModel extends VelmeDexBaseViewModel<VelmeDexViewState> {
    /**
     * Each use case below is set once in the constructor and never reassigned.
     */
    public final GetUserUseCase userUseCase;

    public final FindPromotionByUidUseCase findPromotionByUidUseCase;

    public final AddFavoritePromotionUseCase addFavoritePromotionUseCase;

    public final RemoveFavoritePromotionUseCase removeFavoritePromotionUseCase;

    public final FindFavoritePromotionUseCase findFavoritePromotionUseCase;

    public final LikeContentUseCase likeContentUseCase;

    public final DisLikeContentUseCase disLikeContentUseCase;

    public final FindLikeContentByUidContentUseCase findLikeContentByUidContentUseCase;

    public final FindLikeContentByUidUserUseCase findLikeContentByUidUserUseCase;

    public final VueContentUseCase vueContentUseCase;

    public final FindVueContentByUidContentUseCase findVueContentByUidContentUseCase;

    static {
        // Builds a ViewModelFactory when the class loads and keeps no reference to it.
        new ViewModelFactory();
    }

    /**
     * Passes initialState to the base class, then stores each use case unchanged. The
     * getUserUseCase parameter lands in the field named userUseCase.
     */
    public VelmeDexViewModel(VelmeDexViewState initialState, GetUserUseCase getUserUseCase, FindPromotionByUidUseCase findPromotionByUidUseCase, AddFavoritePromotionUseCase addFavoritePromotionUseCase, RemoveFavoritePromotionUseCase removeFavoritePromotionUseCase, FindFavoritePromotionUseCase findFavoritePromotionUseCase, LikeContentUseCase likeContentUseCase, DisLikeContentUseCase disLikeContentUseCase, FindLikeContentByUidContentUseCase findLikeContentByUidContentUseCase, FindLikeContentByUidUserUseCase findLikeContentByUidUserUseCase, VueContentUseCase vueContentUseCase, FindVueContentByUidContentUseCase findVueContentByUidContentUseCase) {
        super(initialState);
        this.userUseCase = getUserUseCase;
        this.findPromotionByUidUseCase = findPromotionByUidUseCase;
        this.addFavoritePromotionUseCase = addFavoritePromotionUseCase;
        this.removeFavoritePromotionUseCase = removeFavoritePromotionUseCase;
        this.findFavoritePromotionUseCase = findFavoritePromotionUseCase;
        this.likeContentUseCase = likeContentUseCase;
        this.disLikeContentUseCase = disLikeContentUseCase;
        this.findLikeContentByUidContentUseCase = findLikeContentByUidContentUseCase;
        this.findLikeContentByUidUserUseCase = findLikeContentByUidUserUseCase;
        this.vueContentUseCase = vueContentUseCase;
        this.findVueContentByUidContentUseCase = findVueContentByUidContentUseCase;
    }

    /**
     * Factory Mavericks uses to build this view model and its first state. Both steps delegate to
     * ViewModelClassHolder, bound to VelmeDexViewModel.
     */
    public static final class ViewModelFactory implements MavericksViewModelFactory<VelmeDexViewModel, VelmeDexViewState> {
        /**
         * Bound to VelmeDexViewModel.class, so the holder knows which view model and state to
         * build.
         */
        public final ViewModelClassHolder<VelmeDexViewModel, VelmeDexViewState> viewModelClass = new ViewModelClassHolder<>(VelmeDexViewModel.class);

        /**
         * No-argument constructor, used by the static block of the outer class.
         */
        public ViewModelFactory() {
        }

        // Mavericks makes the factory through its one-parameter (Kotlin companion) constructor.
        public ViewModelFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        @Override
        public VelmeDexViewModel create(ViewModelContext viewModelContext, VelmeDexViewState state) {
            // Creation is delegated entirely to the holder with the given context and state.
            return viewModelClass.create(viewModelContext, state);
        }

        @Override
        public VelmeDexViewState initialState(ViewModelContext viewModelContext) {
            // The first state comes from the holder as well, so this factory itself holds no state
            // logic.
            return viewModelClass.initialState(viewModelContext);
        }
    }
}
