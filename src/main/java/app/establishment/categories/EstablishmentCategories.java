/*
 * Declares one source of establishment categories, emitted as a data flow of resource-wrapped
 * lists.
 */
package app.establishment.categories;

import com.ralsafen.android.domain.entity.CategoryEstablishment;

import java.util.List;

import flow.DataFlow;

import data.Resource;

public interface EstablishmentCategories {
    DataFlow<Resource<List<CategoryEstablishment>>> getCategories();
}
