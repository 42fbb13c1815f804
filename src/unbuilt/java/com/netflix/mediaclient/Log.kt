package com.netflix.mediaclient

import com.netflix.mediaclient.util.StringUtils

object Log {
    @JvmField
    var enabled = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun debug(tag: String?, value: String): Int = if (enabled) {
        android.util.Log.d(tag, value)
    } else {
        0
    }

    @JvmStatic
    fun debugFormat(tag: String?, formatString: String, vararg value: Any?): Int =
        debug(tag, StringUtils.format(formatString, *value))

    @JvmStatic
    fun getStackTraceText(throwable: Throwable?): String = throwable?.let {
        android.util.Log.getStackTraceString(it)
    } ?: ""

    // Does not log anything.
    @JvmStatic
    fun logWithThrowable(message: String?, value: String?, throwable: Throwable) {
    }

    @JvmStatic
    fun errorFormatWithThrowable(
        message: String?,
        throwable: Throwable,
        formatString: String,
        vararg value: Any?
    ) {
        error(message, StringUtils.format(formatString, *value), throwable)
    }

    @JvmStatic
    fun error(tag: String?, value: String?, throwable: Throwable): Int = if (enabled) {
        android.util.Log.e(tag, value, throwable)
    } else {
        0
    }

    @JvmStatic
    fun errorFormat(message: String?, formatString: String, vararg value: Any?): Int =
        warnError(message, StringUtils.format(formatString, *value))

    // Splits long messages into chunks of 4000 characters.
    @JvmStatic
    fun logLong(tag: String?, value: String?) {
        if (value == null) {
            return
        }
        if (value.length > 4000) {
            var start = 0
            while (start < value.length / 4000 + 1) {
                val startIndex = start * 4000
                val endIndex = (start + 1) * 4000
                val chunk = if (endIndex >= value.length) {
                    value.substring(startIndex)
                } else {
                    value.substring(startIndex, endIndex)
                }
                verbose(tag, chunk)
                start++
            }
            return
        }
        verbose(tag, value)
    }

    @JvmStatic
    fun warnError(tag: String?, value: String): Int = if (enabled) {
        android.util.Log.e(tag, value)
    } else {
        0
    }

    @JvmStatic
    fun infoFormat(tag: String?, formatString: String, vararg value: Any?) {
        info(tag, StringUtils.format(formatString, *value))
    }

    @JvmStatic
    fun info(tag: String?, value: String): Int = if (enabled) {
        android.util.Log.i(tag, value)
    } else {
        0
    }

    @JvmStatic
    fun verboseFormat(tag: String?, formatString: String, vararg value: Any?) {
        verbose(tag, StringUtils.format(formatString, *value))
    }

    @JvmStatic
    fun verbose(tag: String?, value: String): Int = if (enabled) {
        android.util.Log.v(tag, value)
    } else {
        0
    }

    @JvmStatic
    fun warnFormat(tag: String?, formatString: String, vararg value: Any?) {
        warn(tag, StringUtils.format(formatString, *value))
    }

    @JvmStatic
    fun warn(tag: String?, value: String): Int = if (enabled) {
        android.util.Log.w(tag, value)
    } else {
        0
    }
}
