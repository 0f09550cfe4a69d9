/*
 * Exposes event categories by returning CategoryEventDataSource.observeCategoryEvents as is; every
 * collector of the Flow gets the data source's Result2 values with no mapping or caching in
 * between.
 */
package app.repository.bridge;

import app.ui.binding.Result2;
import com.ralsafen.android.data.datasource.categoryevent.CategoryEventDataSource;
import kotlinx.coroutines.flow.Flow;
import repository.CategoryEventRepository;

import com.ralsafen.android.domain.entity.CategoryEvent;

import java.util.List;

public final class CategoryEventDelegate implements CategoryEventRepository {
    public final CategoryEventDataSource dataSource;

    public CategoryEventDelegate(CategoryEventDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<CategoryEvent>>> getCategoryEvents() {
        return dataSource.observeCategoryEvents();
    }
}
