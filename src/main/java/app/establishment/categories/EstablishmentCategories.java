package app.establishment.categories;

import com.ralsafen.android.domain.entity.CategoryEstablishment;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import data.Resource;

/**
 * Source of establishment categories, emitted as a stream of resource-wrapped lists.
 */
public interface EstablishmentCategories {
    Flow<Resource<List<CategoryEstablishment>>> getCategories();
}
