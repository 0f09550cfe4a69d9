package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.VueContent
import kotlinx.coroutines.launch

// The members of VelmeDexViewModel (a Java class) that VelmeDexFragment calls: each runs one of
// the view model's pieces of this package in the view model's scope.

fun VelmeDexViewModel.findPromotionByUid(uid: String) = viewModelScope.launch {
    FindPromotionByUid(this@findPromotionByUid, uid)()
}

fun VelmeDexViewModel.fetchOwnerInfo(uidOwner: String) = viewModelScope.launch {
    FetchOwnerInfo(this@fetchOwnerInfo, uidOwner)()
}

fun VelmeDexViewModel.isFavoritePromotion(uidPromotion: String) = IsFavoritePromotionAction(this, uidPromotion)()

fun VelmeDexViewModel.findLikeContentByUidContent(uid: String) = viewModelScope.launch {
    FindLikeContentByUidContent(this@findLikeContentByUidContent, uid)()
}

fun VelmeDexViewModel.findCurrentUserLikeContent(uid: String) = viewModelScope.launch {
    FindCurrentUserLikeContent(this@findCurrentUserLikeContent, uid)()
}

fun VelmeDexViewModel.findVueContentByUidContent(uid: String) = FindVueContentByUidContentAction(this, uid)()

/** Records the current user's view of [promotion] once: [views] are the views it already has. */
fun VelmeDexViewModel.vueContent(views: List<VueContent>, promotion: Promotion) = viewModelScope.launch {
    vueContent(views, this@vueContent, promotion)
}

/** The like toggle: likes the shown promotion when checked, else takes the like back. */
fun VelmeDexViewModel.setSecondary(isChecked: Boolean) = viewModelScope.launch {
    val promotion = awaitState().promotion() ?: return@launch
    if (isChecked) LikePromotionLauncher(this@setSecondary, promotion)()
    else dislikePromotion(promotion)
}

/**
 * The favorite toggle: adds the shown promotion to the user's favorites and subscribes to its
 * notifications when checked, else removes it and unsubscribes.
 */
fun VelmeDexViewModel.setPrimary(isChecked: Boolean) = viewModelScope.launch {
    val promotion = awaitState().promotion() ?: return@launch
    if (isChecked) {
        addFavoritePromo(promotion)
        subscribeToPromo(promotion)
    } else {
        suspend { RemoveFavoritePromoAction(this@setPrimary, promotion)() }
            .execute(reducer = FavoritePromoRemovalReducer)
        unsubscribeFromPromo(promotion)
    }
}
