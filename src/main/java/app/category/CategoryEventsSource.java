package app.category;

import com.ralsafen.android.domain.entity.CategoryEvent;

import java.util.List;

import app.flow.util.c_2;

import app.ui.binding.Result2;

/**
 * Source of category events, each emission wrapped in a Result2.
 */
public interface CategoryEventsSource {

    c_2<Result2<List<CategoryEvent>>> observeCategoryEvents();
}
