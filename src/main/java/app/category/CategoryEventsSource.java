/*
 * Exposes an observable flow of category event lists, each wrapped in a Result2.
 */
package app.category;

import com.ralsafen.android.domain.entity.CategoryEvent;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.ui.binding.Result2;

public interface CategoryEventsSource {

    Flow<Result2<List<CategoryEvent>>> observeCategoryEvents();
}
