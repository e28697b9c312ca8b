/*
 * Reads the bundled catalogue text and turns its relative paths into server urls; a system
 * property, when set, replaces the server address that the string resource gives.
 */
package data.remote

import android.content.Context
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R

/**
 * The catalogue data file shipped with the app (res/raw/catalogue.json) and the media server its
 * relative paths are fetched from.
 */
object CatalogueFile {
    /** System property that overrides the media server address of the resources. */
    const val SERVER_PROPERTY = "media.server.url"

    fun read(context: Context): String =
        context.resources.openRawResource(R.raw.catalogue).bufferedReader().use { it.readText() }

    /** A path of the catalogue as a url on the media server; full urls stay as they are. */
    fun resolve(context: Context, path: String?): String? = path?.takeIf { it.isNotEmpty() }?.let {
        // Slashes are trimmed on both sides of the join, so server S/ with path /a.png gives
        // S/a.png, and a null or empty path returns null.
        if (it.contains("://")) it else serverUrl(context).trimEnd('/') + "/" + it.trimStart('/')
    }

    private fun serverUrl(context: Context): String =
        System.getProperty(SERVER_PROPERTY) ?: context.getString(R.string.media_server_url)
}
