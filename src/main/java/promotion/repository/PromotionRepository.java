package promotion.repository;

import android.net.Uri;

import com.ralsafen.android.domain.entity.Promotion;

import java.util.List;

import kotlin.Pair;

import app.flow.util.c_2;

import app.ui.binding.Result2;

import vh.e_2;

/**
 * Contract for promotion-related data operations.
 */
public interface PromotionRepository {

    // ── Queries ───────────────────────────────────────────────────────────────

    c_2<Result2<List<Promotion>>> getPromotions();

    /**
     * Queries return a c_2 of Result2 and take no continuation, unlike the operations below.
     */
    c_2<Result2<List<Promotion>>> getPromotionsByCategory(String categoryId);

    c_2<Result2<Promotion>> getPromotionById(String promotionId);

    c_2<Result2<List<Promotion>>> getPromotionsByOwner(String userId);

    c_2<Result2<List<Promotion>>> getFavoritePromotions(String userId);

    // Suspending operations: each takes the caller's continuation as last argument.

    Object searchPromotions(String query, xh.c_2<? super List<Promotion>> continuation);

    // ── Commands ──────────────────────────────────────────────────────────────

    Object savePromotion(Promotion promotion, xh.c_2<? super e_2> continuation);

    /**
     * updatePromotion and updatePromotionStatus take the same Pair<String, Promotion> argument.
     */
    Object updatePromotion(Pair<String, Promotion> pair, xh.c_2<? super e_2> continuation);

    Object deletePromotion(Promotion promotion, xh.c_2<? super e_2> continuation);

    /** Resolves the image at {@code imageUri} to a URL string. */
    Object resolvePromotionImage(Uri imageUri, xh.c_2<? super String> continuation);

    /**
     * submitPromotion, savePromotion and deletePromotion all complete with e_2 rather than a
     * value.
     */
    Object submitPromotion(Promotion promotion, xh.c_2<? super e_2> continuation);

    Object updatePromotionStatus(Pair<String, Promotion> pair, xh.c_2<? super e_2> continuation);
}
