/*
 * Implements the advert repository by forwarding each call to one AdvertDataSource. Query methods
 * hand back the data source's Flow of Result2 values unchanged. Suspend-style methods take a
 * Continuation and pass it along. Write operations return Unit.INSTANCE when the data source
 * finishes immediately, or the suspension marker when it will resume later.
 */
package app.repository.bridge;

import com.ralsafen.android.data.datasource.advert.AdvertDataSource;
import android.net.Uri;

import app.ui.binding.Result2;
import kotlinx.coroutines.flow.Flow;
import repository.AdvertRepository;

import com.ralsafen.android.domain.entity.Advert;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AdvertDelegate implements AdvertRepository {
    /**
     * Single backing source for every method; set once in the constructor.
     */
    public final AdvertDataSource dataSource;

    public AdvertDelegate(AdvertDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<Advert>>> getAdverts() {
        return dataSource.findAll();
    }

    @Override
    public Flow<Result2<List<Advert>>> getFavoriteAdverts(String category) {
        return dataSource.findFavoriteAdvert(category);
    }

    @Override
    public Flow<Result2<Advert>> getAdvert(String advertId) {
        return dataSource.findByUid(advertId);
    }

    @Override
    public Object uploadImage(Uri imageUri, Continuation<? super String> continuation) {
        return dataSource.uploadImage(imageUri, continuation);
    }

    @Override
    public Flow<Result2<List<Advert>>> getUserAdverts(String establishmentId) {
        return dataSource.findByUidOwner(establishmentId);
    }

    @Override
    public Object update(Advert advert, Continuation<? super Unit> continuation) {
        Object unit = dataSource.saveAdvert(advert, continuation);
        // COROUTINE_SUSPENDED means saveAdvert will finish later through the continuation, so it
        // is returned unchanged; dropping it would make the caller think the update had already
        // completed.
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        // Any immediate result is discarded and replaced with Unit, matching the Continuation<?
        // super Unit> contract.
        return Unit.INSTANCE;
    }

    @Override
    public Object fetchFavoriteAdverts(String question, Continuation<? super List<Advert>> continuation) {
        return dataSource.findFavoriteAdvertAsync(question, continuation);
    }

    @Override
    public Object remove(Advert advert, Continuation<? super Unit> continuation) {
        Object unit = dataSource.deleteAdvert(advert, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object addFavorite(Pair<String, Advert> kyAdvent, Continuation<? super Unit> continuation) {
        // Same suspension check as update; the pair goes to the data source unchanged.
        Object unit = dataSource.addFavoriteAdvert(kyAdvent, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object add(Advert advert, Continuation<? super Unit> continuation) {
        Object unit = dataSource.add(advert, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object removeFavorite(Pair<String, Advert> kyAdvert, Continuation<? super Unit> continuation) {
        Object unit = dataSource.removeFavoriteAdvert(kyAdvert, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }
}
