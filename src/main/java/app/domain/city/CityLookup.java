/*
 * Contract for looking up cities for a pair of coordinate strings, delivered as a flow of wrapped
 * city lists.
 */
package app.domain.city;

import com.ralsafen.android.domain.entity.City;

import java.util.List;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

import app.ui.binding.Result2;

public interface CityLookup {
    Flow<Result2<List<City>>> fetchCities(Pair<String, String> coordinates);
}
