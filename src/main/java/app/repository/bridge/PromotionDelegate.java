/*
 * Implements the promotion repository on top of one PromotionDataSource, mapping each repository
 * call to a data source method whose name can differ. Reads return the data source's Flow of
 * Result2 values unchanged. Image resolution and favorite fetches return its value directly.
 * Writes return the suspension marker while pending and Unit.INSTANCE once finished.
 */
package app.repository.bridge;

import com.ralsafen.android.data.datasource.promotion.PromotionDataSource;
import android.net.Uri;

import app.ui.binding.Result2;
import kotlinx.coroutines.flow.Flow;
import repository.PromotionRepository;

import com.ralsafen.android.domain.entity.Promotion;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PromotionDelegate implements PromotionRepository {
    /**
     * Assigned once in the constructor and shared by every method.
     */
    public final PromotionDataSource dataSource;

    public PromotionDelegate(PromotionDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<Promotion>>> getPromotions() {
        return dataSource.getPromotions();
    }

    @Override
    public Flow<Result2<List<Promotion>>> getUserPromotions(String category) {
        // Promotions for the given string come from getPromotionsByCategory.
        return dataSource.getPromotionsByCategory(category);
    }

    @Override
    public Flow<Result2<Promotion>> getPromotion(String promotionId) {
        return dataSource.getPromotionById(promotionId);
    }

    @Override
    public Object resolvePromotionImage(Uri imageUri, Continuation<? super String> continuation) {
        // Returns the data source's String or suspension marker unchanged.
        return dataSource.resolvePromotionImage(imageUri, continuation);
    }

    @Override
    public Object add(Promotion promotion, Continuation<? super Unit> continuation) {
        Object obj = dataSource.savePromotion(promotion, continuation);
        // savePromotion may return COROUTINE_SUSPENDED; that marker must reach the caller so the
        // coroutine waits for the continuation, while an immediate result is replaced with Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<Result2<List<Promotion>>> getPromotionsByEstablishment(String query) {
        return dataSource.getPromotionsByOwner(query);
    }

    @Override
    public Object addFavorite(Pair<String, Promotion> kyPromotion, Continuation<? super Unit> continuation) {
        // Adding a favorite forwards the key and promotion pair to updatePromotion with the same
        // pending-or-Unit check.
        Object obj = dataSource.updatePromotion(kyPromotion, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object remove(Promotion promotion, Continuation<? super Unit> continuation) {
        // Deletion uses deletePromotion and the same check.
        Object obj = dataSource.deletePromotion(promotion, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object fetchFavoritePromotions(String query, Continuation<? super List<Promotion>> continuation) {
        return dataSource.fetchFavoritePromotions(query, continuation);
    }

    @Override
    public Flow<Result2<List<Promotion>>> getFavoritePromotions(String query) {
        return dataSource.getFavoritePromotions(query);
    }

    @Override
    public Object removeFavorite(Pair<String, Promotion> kyPromotion, Continuation<? super Unit> continuation) {
        // Removing a favorite forwards the pair to updatePromotionStatus.
        Object obj = dataSource.updatePromotionStatus(kyPromotion, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object update(Promotion promotion, Continuation<? super Unit> continuation) {
        // Updates go to submitPromotion with the same pending-or-Unit handling.
        Object obj = dataSource.submitPromotion(promotion, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
