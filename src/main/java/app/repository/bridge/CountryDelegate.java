/*
 * Supplies the country list by returning CountryDataSource.getCountries unchanged, so the Flow and
 * its Result2 states are exactly those the data source emits.
 */
package app.repository.bridge;

import app.ui.binding.Result2;
import com.ralsafen.android.data.datasource.country.CountryDataSource;
import kotlinx.coroutines.flow.Flow;

import com.ralsafen.android.domain.entity.Country;

import java.util.List;

public final class CountryDelegate implements repository.CountryRepository {
    public final CountryDataSource dataSource;

    public CountryDelegate(CountryDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<Country>>> getCountries() {
        return dataSource.getCountries();
    }
}
