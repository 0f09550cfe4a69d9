/*
 * Declares promotion data operations with no implementation. Reads return a Flow of
 * Result2-wrapped values for callers to collect. Searches and writes are Kotlin suspend functions
 * seen from Java: each takes a Continuation last and returns Object, which is either the result or
 * the coroutine suspension marker.
 */
package promotion.repository;

import android.net.Uri;

import com.ralsafen.android.domain.entity.Promotion;

import java.util.List;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

import app.ui.binding.Result2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Contract for promotion-related data operations.
 */
public interface PromotionRepository {

    // ── Queries ───────────────────────────────────────────────────────────────

    Flow<Result2<List<Promotion>>> getPromotions();

    Flow<Result2<List<Promotion>>> getPromotionsByCategory(String categoryId);

    /**
     * This is the only query whose Result2 wraps a single Promotion rather than a list.
     */
    Flow<Result2<Promotion>> getPromotionById(String promotionId);

    Flow<Result2<List<Promotion>>> getPromotionsByOwner(String userId);

    Flow<Result2<List<Promotion>>> getFavoritePromotions(String userId);

    // Suspending operations: each takes the caller's continuation as last argument.

    Object searchPromotions(String query, Continuation<? super List<Promotion>> continuation);

    // ── Commands ──────────────────────────────────────────────────────────────

    Object savePromotion(Promotion promotion, Continuation<? super Unit> continuation);

    /**
     * Takes a Pair of a String and the Promotion instead of two arguments, as
     * updatePromotionStatus does.
     */
    Object updatePromotion(Pair<String, Promotion> pair, Continuation<? super Unit> continuation);

    Object deletePromotion(Promotion promotion, Continuation<? super Unit> continuation);

    /** Resolves the image at {@code imageUri} to a URL string. */
    Object resolvePromotionImage(Uri imageUri, Continuation<? super String> continuation);

    Object submitPromotion(Promotion promotion, Continuation<? super Unit> continuation);

    Object updatePromotionStatus(Pair<String, Promotion> pair, Continuation<? super Unit> continuation);
}
