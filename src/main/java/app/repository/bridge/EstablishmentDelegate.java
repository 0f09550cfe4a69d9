/*
 * Implements the establishment repository as a thin layer over one EstablishmentDataSource. Read
 * methods return the data source's Flows of Result2 values unchanged. Fetch and upload methods
 * pass the caller's Continuation through and return whatever the data source returns. Write
 * methods also pass the continuation through, but return Unit.INSTANCE when the call finishes at
 * once and the suspension marker when it completes later.
 */
package app.repository.bridge;

import com.ralsafen.android.data.datasource.establshment.EstablishmentDataSource;
import android.net.Uri;

import app.ui.binding.Result2;
import kotlinx.coroutines.flow.Flow;
import repository.EstablishmentRepository;

import com.ralsafen.android.domain.entity.Establishment;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EstablishmentDelegate implements EstablishmentRepository {
    /**
     * Shared by every method; assigned once in the constructor and never replaced.
     */
    public final EstablishmentDataSource dataSource;

    public EstablishmentDelegate(EstablishmentDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<Establishment>>> getEstablishments() {
        return dataSource.findAll();
    }

    @Override
    public Flow<Result2<List<Establishment>>> getEstablishmentsByCategory(String city) {
        return dataSource.findByUidCategory(city);
    }

    @Override
    public Flow<Result2<Establishment>> getEstablishment(String establishmentId) {
        return dataSource.findByUid(establishmentId);
    }

    @Override
    public Object uploadImage(Uri uri, Continuation<? super String> continuation) {
        // Returns the data source's value directly: either the resulting String or the suspension
        // marker.
        return dataSource.uploadImage(uri, continuation);
    }

    @Override
    public Flow<Result2<List<Establishment>>> getUserEstablishments(String city) {
        return dataSource.findByUidOwner(city);
    }

    @Override
    public Object addFavorite(Pair<String, Establishment> kyEstablishment, Continuation<? super Unit> continuation) {
        Object obj = dataSource.addFavoriteEstablishment(kyEstablishment, continuation);
        // COROUTINE_SUSPENDED signals that the data source will resume the continuation later, so
        // it must go back up unchanged; returning Unit instead would report completion too early.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        // An immediate result is replaced with Unit, so the caller sees the Unit result its
        // continuation expects.
        return Unit.INSTANCE;
    }

    @Override
    public Object fetchFavoriteEstablishments(String query, Continuation<? super List<Establishment>> continuation) {
        // Returns the list or the suspension marker from the data source as is.
        return dataSource.findFavoriteEstablishmentAsync(query, continuation);
    }

    @Override
    public Object removeFavorite(Pair<String, Establishment> kyEstablishment, Continuation<? super Unit> continuation) {
        Object obj = dataSource.removeFavoriteEstablishment(kyEstablishment, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object add(Establishment establishment, Continuation<? super Unit> continuation) {
        // Same suspension-or-Unit handling as addFavorite.
        Object obj = dataSource.add(establishment, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<Result2<List<Establishment>>> getFavoriteEstablishments(String query) {
        return dataSource.findFavoriteEstablishment(query);
    }

    @Override
    public Flow<Result2<List<Establishment>>> getEstablishmentsBySubCategory(String city) {
        return dataSource.findByUidSubCategory(city);
    }

    @Override
    public Object update(Establishment establishment, Continuation<? super Unit> continuation) {
        Object obj = dataSource.deleteEstablishment(establishment, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object remove(Establishment establishment, Continuation<? super Unit> continuation) {
        // Removal uses removeEstablishment with the same check; its immediate result is replaced
        // with Unit.
        Object obj = dataSource.removeEstablishment(establishment, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
