/*
 * Wraps a list of adverts in Result2.Success and offers it to a producer scope with trySend, which
 * does not suspend.
 */
package app.advert;

import com.ralsafen.android.domain.entity.Advert;

import java.util.List;

import channels.ProducerScope;

import app.ui.binding.Result2;

public final class AdvertResultDispatcher {
    public static void deliverAdverts(List<?> snapshot, String source, List<Advert> adverts, ProducerScope<Result2<List<Advert>>> producer) {
        producer.trySend(new Result2.Success<>(adverts));
    }
}
