/*
 * Runs a text query against ProvinceRepository on the dispatcher given to the FlowUseCase base,
 * returning the repository's Flow of province lists.
 */
package app.domain.usecase;

import com.ralsafen.android.domain.entity.Province;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import repository.ProvinceRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;

public final class EstablishmentQueryUseCase extends FlowUseCase<Object, List<Province>> {
	public final ProvinceRepository repository;

	public EstablishmentQueryUseCase(CoroutineDispatcher coroutineScope, ProvinceRepository repository) {
		super(coroutineScope);
		this.repository = repository;
	}

	@Override
	public Flow execute(Object parameters) {
		// Parameters must be a String (or null); any other type throws ClassCastException before
		// the repository is reached.
		String query = (String) parameters;
		return repository.getProvinces(query);
	}
}
