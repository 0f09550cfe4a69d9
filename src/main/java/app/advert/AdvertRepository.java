/*
 * Declares advert data access as Kotlin coroutine APIs seen from Java. Reads that keep emitting
 * return a Flow of Result2 wrappers. One-shot work (fetch, image upload, add, update, delete,
 * save) takes a Continuation, which makes it a suspend function whose Object return is either its
 * value or the suspension marker.
 */
package app.advert;

import android.net.Uri;

import com.ralsafen.android.domain.entity.Advert;

import java.util.List;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

import app.ui.binding.Result2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AdvertRepository {
    Flow<Result2<List<Advert>>> getAdverts();

    Object fetchAdverts(String filter, Continuation<? super List<Advert>> continuation);

    Flow<Result2<Advert>> getAdvert(String uid);

    Object uploadImage(Uri imageUri, Continuation<? super String> continuation);

    Object addAdvert(Advert advert, Continuation<? super Unit> continuation);

    /**
     * Both update methods pair a String with the advert instead of taking the advert alone.
     */
    Object updateAdvert(Pair<String, Advert> advert, Continuation<? super Unit> continuation);

    Object deleteAdvert(Advert advert, Continuation<? super Unit> continuation);

    Object updateAdvertStatus(Pair<String, Advert> advert, Continuation<? super Unit> continuation);

    Flow<Result2<List<Advert>>> getAdvertsByUser(String userId);

    Flow<Result2<List<Advert>>> searchAdverts(String query);

    Object saveAdvert(Advert advert, Continuation<? super Unit> continuation);
}
