/*
 * Maps a delegated property to one SharedPreferences key. Reads pick the getter by the declared
 * type, and writes pick the putter by the runtime value.
 */
package e4

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A property kept in SharedPreferences under one key: Boolean, Int, Long and String as such, any
 * other type as JSON. An unset key reads as the default.
 */
class PreferenceDelegate<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val type: KClass<*>,
    private val default: T,
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    fun getValue(property: KProperty<*>): T {
        // Checked first, so an unset key yields default rather than the typed getter's false, 0 or
        // null.
        if (!preferences.contains(key)) return default
        // A stored null, or a null that Gson returns for it, falls back to default through the ?:
        // below.
        return when (type) {
            Boolean::class -> preferences.getBoolean(key, false)
            Int::class -> preferences.getInt(key, 0)
            Long::class -> preferences.getLong(key, 0L)
            String::class -> preferences.getString(key, null)
            else -> Gson().fromJson(preferences.getString(key, null), type.java)
        } as T? ?: default
    }

    fun setValue(property: KProperty<*>, value: T) {
        val editor = preferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            // Null removes the key, so the next read returns default.
            null -> editor.remove(key)
            else -> editor.putString(key, Gson().toJson(value))
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue(property)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(property, value)
}
