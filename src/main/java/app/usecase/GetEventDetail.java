package app.usecase;

import com.ralsafen.android.util.usecase.CoroutineUseCase;

import kotlin.coroutines.Continuation;

import repository.AdvertRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GetEventDetail extends CoroutineUseCase {
    public final AdvertRepository repository;

    @Override
    public Object execute(Object parameters, Continuation continuation) {
        // parameters must be the event uid as a String or null; another type throws
        // ClassCastException before the repository is called.
        String uidEvent = (String) parameters;
        return repository.getEvent(uidEvent, continuation);
    }

    public GetEventDetail(CoroutineDispatcher dispatcher, AdvertRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
