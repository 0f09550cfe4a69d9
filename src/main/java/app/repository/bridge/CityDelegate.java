/*
 * Looks up cities by passing the caller's string pair straight to CityDataSource.fetchCities and
 * returning the resulting Flow of Result2 lists without changing either.
 */
package app.repository.bridge;

import app.ui.binding.Result2;
import com.ralsafen.android.data.datasource.city.CityDataSource;
import kotlinx.coroutines.flow.Flow;
import repository.CityRepository;

import com.ralsafen.android.domain.entity.City;

import java.util.List;

import kotlin.Pair;

public final class CityDelegate implements CityRepository {
    public final CityDataSource dataSource;

    public CityDelegate(CityDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<City>>> getCities(Pair<String, String> countryForCity) {
        return dataSource.fetchCities(countryForCity);
    }
}
