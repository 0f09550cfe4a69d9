package app.domain.usecase;

import com.ralsafen.android.util.usecase.FlowUseCase;

import app.data.province.ProvinceRepository;

import app.flow.util.c_2;

public final class EstablishmentQueryUseCase extends FlowUseCase {
	public final ProvinceRepository repository;

	public EstablishmentQueryUseCase(kotlinx.coroutines.a_2 coroutineScope, ProvinceRepository repository) {
		super(coroutineScope);
		this.repository = repository;
	}

	/**
	 * parameters must be a String, or the cast throws ClassCastException; the query is passed to
	 * ProvinceRepository.search.
	 */
	@Override
	public c_2 execute(Object parameters) {
		String query = (String) parameters;
		return repository.search(query);
	}
}
