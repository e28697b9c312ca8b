package app.util

object StringConverter {
    /** The text, or "" for null. */
    @JvmStatic
    fun toNonNull(text: String?): String = text ?: ""
}
