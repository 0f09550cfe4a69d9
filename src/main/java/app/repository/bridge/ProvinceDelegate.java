/*
 * Lists provinces for one country id by returning ProvinceDataSource.findByUidCountry unchanged;
 * the id is not validated here, so an empty or unknown id is left to the data source.
 */
package app.repository.bridge;

import app.ui.binding.Result2;
import kotlinx.coroutines.flow.Flow;
import com.ralsafen.android.data.datasource.province.ProvinceDataSource;
import repository.ProvinceRepository;

import com.ralsafen.android.domain.entity.Province;

import java.util.List;

public final class ProvinceDelegate implements ProvinceRepository {
    public final ProvinceDataSource dataSource;

    public ProvinceDelegate(ProvinceDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<Province>>> getProvinces(String countryId) {
        return dataSource.findByUidCountry(countryId);
    }
}
