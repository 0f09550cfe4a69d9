package app.repository.country;

import com.ralsafen.android.domain.entity.Country;

import java.util.List;

import app.ui.binding.Result2;

import app.flow.util.c_2;

/**
 * Source of the country list, delivered wrapped in Result2.
 */
public interface CountryRepository {
    c_2<Result2<List<Country>>> getCountries();

}
