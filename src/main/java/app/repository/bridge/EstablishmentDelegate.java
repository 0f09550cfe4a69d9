package app.repository.bridge;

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

/**
 * Adapts establishment.EstablishmentRepository. Several methods forward to a source method with
 * another name, so check the target before changing a caller.
 */
public final class EstablishmentDelegate implements EstablishmentRepository {
    public final establishment.EstablishmentRepository dataSource;

    public EstablishmentDelegate(establishment.EstablishmentRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<Establishment>>> getEstablishments() {
        return dataSource.getEstablishments();
    }

    @Override
    public Flow<Result2<List<Establishment>>> getEstablishmentsByCategory(String city) {
        // The argument named city is passed as the subcategory key.
        return dataSource.getEstablishmentsBySubCategory(city);
    }

    @Override
    public Flow<Result2<Establishment>> getEstablishment(String establishmentId) {
        return dataSource.getEstablishment(establishmentId);
    }

    @Override
    public Object resolveUidFromUri(Uri uri, Continuation<? super String> continuation) {
        // May return COROUTINE_SUSPENDED instead of the resolved uid string.
        return dataSource.resolveUidFromUri(uri, continuation);
    }

    @Override
    public Flow<Result2<List<Establishment>>> getEstablishmentsByCity(String city) {
        // The city string is handed over as the query argument.
        return dataSource.getEstablishmentsByQuery(city);
    }

    @Override
    public Object setEstablishmentForKey(Pair<String, Establishment> kyEstablishment, Continuation<? super Unit> continuation) {
        // COROUTINE_SUSPENDED is returned as is so the caller suspends; a finished call always
        // yields Unit.INSTANCE, whatever the source returned.
        Object obj = dataSource.setEstablishmentForKey(kyEstablishment, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object fetchEstablishments(String query, Continuation<? super List<Establishment>> continuation) {
        return dataSource.fetchEstablishments(query, continuation);
    }

    @Override
    public Object updateEstablishmentForKey(Pair<String, Establishment> kyEstablishment, Continuation<? super Unit> continuation) {
        Object obj = dataSource.updateEstablishmentForKey(kyEstablishment, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertEstablishment(Establishment establishment, Continuation<? super Unit> continuation) {
        Object obj = dataSource.insertEstablishment(establishment, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<Result2<List<Establishment>>> getFavoriteEstablishments(String query) {
        // Favourites are read through the subcategory observer, with query as the key.
        return dataSource.observeEstablishmentsBySubCategory(query);
    }

    @Override
    public Flow<Result2<List<Establishment>>> getNearbyEstablishments(String city) {
        // Nearby results come from the query observer, given the city string.
        return dataSource.observeEstablishmentsByQuery(city);
    }

    @Override
    public Object deleteEstablishment(Establishment establishment, Continuation<? super Unit> continuation) {
        Object obj = dataSource.deleteEstablishment(establishment, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object removeEstablishment(Establishment establishment, Continuation<? super Unit> continuation) {
        Object obj = dataSource.removeEstablishment(establishment, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
