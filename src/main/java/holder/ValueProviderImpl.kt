/*
 * Parses the catalogue text with Gson and rebuilds it so that every template path goes through
 * CatalogueFile.resolve.
 */
package holder

import android.content.Context
import com.google.gson.Gson
import data.remote.CatalogueFile
import data.remote.CategoriesResponse

/**
 * The template categories of the catalogue file, with their paths as media server urls.
 */
class ValueProviderImpl(private val context: Context) : ValueProvider<CategoriesResponse> {

    override fun getValue(): CategoriesResponse? {
        // A null parse result returns null rather than an empty catalogue.
        val response = Gson().fromJson(CatalogueFile.read(context), CategoriesResponse::class.java) ?: return null
        // Ids and labels are copied as read; a null categories or templates list stays null
        // because of ?.map.
        return CategoriesResponse(response.categories()?.map { category ->
            CategoriesResponse.Category(category.id(), category.label(), category.templates()?.map {
                CategoriesResponse.Template(
                    it.id(), CatalogueFile.resolve(context, it.thumbnail()), CatalogueFile.resolve(context, it.download()),
                    CatalogueFile.resolve(context, it.image()), CatalogueFile.resolve(context, it.preview()),
                    CatalogueFile.resolve(context, it.extra())
                )
            })
        })
    }
}
