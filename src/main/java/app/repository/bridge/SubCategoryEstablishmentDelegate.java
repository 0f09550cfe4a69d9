/*
 * Serves establishment subcategories from one SubCategoryEstablishmentDataSource: all of them, one
 * by id, or those under a category. Each method returns the data source's Flow of Result2 values
 * unchanged, with no caching or mapping here.
 */
package app.repository.bridge;

import app.ui.binding.Result2;
import kotlinx.coroutines.flow.Flow;
import repository.SubCategoryEstablishmentRepository;
import com.ralsafen.android.data.datasource.subcategoryestablishment.SubCategoryEstablishmentDataSource;

import com.ralsafen.android.domain.entity.SubCategoryEstablishment;

import java.util.List;

public final class SubCategoryEstablishmentDelegate implements SubCategoryEstablishmentRepository {
    /**
     * Backing source set once in the constructor.
     */
    public final SubCategoryEstablishmentDataSource dataSource;

    public SubCategoryEstablishmentDelegate(SubCategoryEstablishmentDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<SubCategoryEstablishment>>> getSubCategoryEstablishments() {
        return dataSource.findAll();
    }

    @Override
    public Flow<Result2<SubCategoryEstablishment>> getSubCategoryEstablishment(String id) {
        // A single subcategory arrives as a Result2 of one item rather than a list.
        return dataSource.findByUid(id);
    }

    @Override
    public Flow<Result2<List<SubCategoryEstablishment>>> getSubCategoryEstablishmentsByCategory(String establishmentId) {
        return dataSource.findByUidCategory(establishmentId);
    }
}
