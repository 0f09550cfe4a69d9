/*
 * Source of provinces, delivered as a Flow of Result2 values that wrap the province list.
 */
package app.province;

import com.ralsafen.android.domain.entity.Province;

import java.util.List;

import app.ui.binding.Result2;

import kotlinx.coroutines.flow.Flow;

public interface ProvinceApi {
    Flow<Result2<List<Province>>> getProvinces(String str);
}
