package app.usecase5;

import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.EventRepository;

import intrinsics.Checks;

import flow.DataFlow;

public final class GetEstablishmentMenuUseCase extends FlowUseCase {
    public final EventRepository repository;

    public GetEstablishmentMenuUseCase(CoroutineDispatcher dispatcher, EventRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }

    @Override
    public DataFlow execute(Object obj) {
        String str = (String) obj;
        // A non-String argument fails at the cast and a null id fails here, before the menu stream
        // is requested.
        Checks.checkNotNullParameter(str, "parameters");
        return this.repository.getEstablishmentMenu(str);
    }
}
