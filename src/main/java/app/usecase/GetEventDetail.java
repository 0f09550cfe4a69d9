/*
 * A suspending use case that looks up one event by uid. The parameter is cast to a String and
 * passed, with the continuation, to the repository's getEvent. It returns getEvent's result, or
 * the suspension marker if the call suspends.
 */
package app.usecase;

import com.ralsafen.android.util.usecase.CoroutineUseCase;

import coroutines.Continuation;

import repository.AdvertRepository;

public final class GetEventDetail extends CoroutineUseCase {
    public final AdvertRepository repository;

    @Override
    public Object execute(Object parameters, Continuation continuation) {
        String uidEvent = (String) parameters;
        return repository.getEvent(uidEvent, continuation);
    }

    public GetEventDetail(kotlinx.coroutines.a_2 dispatcher, AdvertRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
