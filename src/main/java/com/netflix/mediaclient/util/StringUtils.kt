package com.netflix.mediaclient.util

import java.util.Locale

/** String helpers shared by the SDK: null-safe emptiness and equality checks and message formatting. */
object StringUtils {
    /** Put between a message and the error code shown under it. */
    @JvmField
    val separator: String = " "

    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = value == null || value.isEmpty()

    @JvmStatic
    fun isNotEmpty(value: CharSequence?): Boolean = !isEmpty(value)

    @JvmStatic
    fun isNullOrEmpty(value: CharSequence?): Boolean = isEmpty(value)

    @JvmStatic
    fun isBlank(value: CharSequence?): Boolean = value == null || value.isBlank()

    @JvmStatic
    fun safeEquals(first: String?, second: String?): Boolean = first == second

    @JvmStatic
    fun isEqual(first: String?, second: String?): Boolean = first == second

    @JvmStatic
    fun areEqual(first: String?, second: String?): Boolean = first == second

    /** Formats with the root locale; a pattern that does not match its arguments yields the pattern itself. */
    @JvmStatic
    fun format(format: String?, vararg args: Any?): String {
        if (format == null) return ""
        return try {
            String.format(Locale.ROOT, format, *args)
        } catch (e: java.util.IllegalFormatException) {
            format
        }
    }
}
