/*
 * Contract for a source that streams the country list as a Flow of Result2 values.
 */
package app.repository.country;

import com.ralsafen.android.domain.entity.Country;

import java.util.List;

import app.ui.binding.Result2;

import kotlinx.coroutines.flow.Flow;

public interface CountryRepository {
    Flow<Result2<List<Country>>> getCountries();

}
