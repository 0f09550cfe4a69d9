/*
 * Serves the repository's establishment categories by returning the Flow from
 * CategoryEstablishmentDataSource.findAll unchanged; no caching, mapping or error handling is
 * added, so Result2 states come straight from the data source.
 */
package app.repository.bridge;

import app.ui.binding.Result2;
import com.ralsafen.android.data.datasource.categoryestablishment.CategoryEstablishmentDataSource;
import kotlinx.coroutines.flow.Flow;
import repository.CategoryEstablishmentRepository;

import com.ralsafen.android.domain.entity.CategoryEstablishment;

import java.util.List;

public final class CategoryEstablishmentDelegate implements CategoryEstablishmentRepository {
    public final CategoryEstablishmentDataSource dataSource;

    public CategoryEstablishmentDelegate(CategoryEstablishmentDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<CategoryEstablishment>>> getCategoryEstablishments() {
        return dataSource.findAll();
    }
}
