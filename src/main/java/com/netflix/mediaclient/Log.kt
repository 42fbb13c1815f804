/*
 * Forwards log calls to android.util.Log behind one shared switch, the enabled field. When enabled
 * is false, every call returns 0 and prints nothing. The older overloads call the platform methods
 * directly. The overloads near the end all go through the private write, which adds an optional
 * stack trace and prints at one fixed priority; the many names in that block differ only in the
 * priority they pass. disable clears both enabled and debugEnabled, but write and the older
 * methods check only enabled.
 */
package com.netflix.mediaclient

import com.netflix.mediaclient.util.StringUtils

object Log {
    /**
     * Read on every call, and no lock guards it, so a change made on one thread decides what later
     * calls print.
     */
    @JvmField
    var enabled = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    /**
     * Returns the count from android.util.Log.d while enabled, and 0 when disabled. The other
     * single-priority methods below follow the same rule.
     */
    @JvmStatic
    fun debug(tag: String?, value: String): Int = if (enabled) {
        android.util.Log.d(tag, value)
    } else {
        0
    }

    /**
     * StringUtils.format runs before debug checks enabled, so the formatting cost is paid even
     * when logging is off. The same holds for every other *Format helper.
     */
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

    /**
     * Despite the parameter name, message is passed on as the tag. The formatted text becomes the
     * log message, and throwable goes to the error overload that takes a non-null Throwable.
     */
    @JvmStatic
    fun errorFormatWithThrowable(
        message: String?,
        throwable: Throwable,
        formatString: String,
        vararg value: Any?
    ) {
        error(message, StringUtils.format(formatString, *value), throwable)
    }

    /**
     * Takes a non-null Throwable. Calls from Kotlin with a non-null Throwable resolve here and not
     * to the nullable overload further down.
     */
    @JvmStatic
    fun error(tag: String?, value: String?, throwable: Throwable): Int = if (enabled) {
        android.util.Log.e(tag, value, throwable)
    } else {
        0
    }

    /**
     * Logs at error priority through warnError, and never includes a throwable.
     */
    @JvmStatic
    fun errorFormat(message: String?, formatString: String, vararg value: Any?): Int =
        warnError(message, StringUtils.format(formatString, *value))

    // Splits long messages into chunks of 4000 characters.
    @JvmStatic
    fun logLong(tag: String?, value: String?) {
        // A null value prints nothing and returns without any call to verbose.
        if (value == null) {
            return
        }
        // Only text strictly longer than 4000 characters is split; exactly 4000 goes out in one
        // verbose call. For 9000 characters the loop runs 9000 / 4000 + 1 = 3 times and prints
        // [0,4000), [4000,8000) and then substring(8000) for the last 1000 characters.
        if (value.length > 4000) {
            var start = 0
            while (start < value.length / 4000 + 1) {
                val startIndex = start * 4000
                val endIndex = (start + 1) * 4000
                // The last chunk takes the rest of the string, so endIndex never goes past the
                // length.
                val chunk = if (endIndex >= value.length) {
                    value.substring(startIndex)
                } else {
                    value.substring(startIndex, endIndex)
                }
                // chunk is a non-null String, so this resolves to the verbose overload that calls
                // android.util.Log.v directly.
                verbose(tag, chunk)
                start++
            }
            return
        }
        verbose(tag, value)
    }

    /**
     * Despite the name, this prints at error priority through android.util.Log.e, with no
     * throwable.
     */
    @JvmStatic
    fun warnError(tag: String?, value: String): Int = if (enabled) {
        android.util.Log.e(tag, value)
    } else {
        0
    }

    /**
     * Returns Unit and drops the count from info, unlike the overloads that return Int. The same
     * applies to verboseFormat and warnFormat.
     */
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

    /** Mirrors [enabled] for callers that read a field of this name; [disable] clears both. */
    @JvmField
    var debugEnabled = true

    /**
     * Gives the same answer as isEnabled and ignores debugEnabled.
     */
    @JvmStatic
    fun isLoggable(): Boolean = enabled

    /**
     * True only while both flags are set. After disable it stays false until both fields are
     * assigned true again.
     */
    @JvmStatic
    fun isDebugEnabled(): Boolean = enabled && debugEnabled

    /**
     * The no-argument overload only reports isDebugEnabled and prints nothing.
     */
    @JvmStatic
    fun NoConnectionError(): Boolean = isDebugEnabled()

    /**
     * No method of this object sets either flag back to true. Because both are public fields,
     * other code can still assign them directly.
     */
    @JvmStatic
    fun disable() {
        enabled = false
        debugEnabled = false
    }

    /**
     * This and the next two names are aliases: each returns getStackTraceText, with an empty
     * string for null.
     */
    @JvmStatic
    fun getStackTraceString(throwable: Throwable?): String = getStackTraceText(throwable)

    @JvmStatic
    fun stackTraceOf(throwable: Throwable?): String = getStackTraceText(throwable)

    @JvmStatic
    fun CompositeMetrics(throwable: Throwable?): String = getStackTraceText(throwable)

    /** Logs the message and the extras of the intent. */
    @JvmStatic
    fun dump(tag: String?, message: String?, intent: android.content.Intent?): Int =
        write(android.util.Log.DEBUG, tag, message + " " + intent + " " + intent?.extras?.keySet()?.joinToString { key -> key + "=" + intent.extras?.get(key) }, null)

    /**
     * With no args the format string is used as literal text, so a '%' in it is never passed to
     * the formatter. A null format becomes an empty string only on this path; with args present,
     * the null goes to StringUtils.format.
     */
    private fun formatted(format: String?, args: Array<out Any?>): String =
        if (args.isEmpty()) format ?: "" else StringUtils.format(format, *args)

    /**
     * Shared by every overload below. It checks only enabled, so debugEnabled has no effect on
     * these methods.
     */
    private fun write(priority: Int, tag: String?, message: String?, throwable: Throwable?): Int {
        if (!enabled) {
            return 0
        }
        // With a throwable, the stack trace goes after a newline. A null message with a throwable
        // gives "\n" followed by the trace.
        val text = if (throwable == null) message ?: "" else (message ?: "") + "\n" + getStackTraceText(throwable)
        // println returns the platform's count, which is the value every overload below returns
        // when enabled.
        return android.util.Log.println(priority, tag, text)
    }

    /**
     * For the overloads with the shape (tag, throwable, format, args), the message is built first
     * and the stack trace is added after it.
     */
    @JvmStatic fun debug(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    @JvmStatic fun debug(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    /**
     * Calls that pass a message and a Throwable pick the non-vararg (tag, message, throwable)
     * overload over the (tag, format, args) one.
     */
    @JvmStatic fun error(tag: String?, message: String?): Int = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun error(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), throwable)
    @JvmStatic fun warn(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.WARN, tag, message, throwable)
    @JvmStatic fun warn(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.WARN, tag, formatted(format, args), throwable)
    @JvmStatic fun info(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.INFO, tag, message, throwable)
    @JvmStatic fun verbose(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.VERBOSE, tag, formatted(format, args), null)

    /**
     * The one-letter names follow one pattern: d, e, i, w and v map to DEBUG, ERROR, INFO, WARN
     * and VERBOSE. Each has four shapes: plain message, message with throwable, format with args,
     * and throwable with format and args.
     */
    @JvmStatic fun d(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun d(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun d(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun d(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    @JvmStatic fun e(tag: String?, message: String?): Int = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun e(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.ERROR, tag, message, throwable)
    @JvmStatic fun e(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), null)
    @JvmStatic fun e(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), throwable)
    @JvmStatic fun i(tag: String?, message: String?): Int = write(android.util.Log.INFO, tag, message, null)
    @JvmStatic fun i(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.INFO, tag, message, throwable)
    @JvmStatic fun i(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.INFO, tag, formatted(format, args), null)
    @JvmStatic fun i(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.INFO, tag, formatted(format, args), throwable)
    @JvmStatic fun w(tag: String?, message: String?): Int = write(android.util.Log.WARN, tag, message, null)
    @JvmStatic fun w(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.WARN, tag, message, throwable)
    @JvmStatic fun w(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.WARN, tag, formatted(format, args), null)
    @JvmStatic fun w(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.WARN, tag, formatted(format, args), throwable)
    @JvmStatic fun v(tag: String?, message: String?): Int = write(android.util.Log.VERBOSE, tag, message, null)
    @JvmStatic fun v(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.VERBOSE, tag, message, throwable)
    @JvmStatic fun v(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.VERBOSE, tag, formatted(format, args), null)
    @JvmStatic fun v(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.VERBOSE, tag, formatted(format, args), throwable)
    /**
     * From here to the end, each name repeats the same four shapes as the one-letter methods. Only
     * the fixed priority differs between blocks.
     */
    @JvmStatic fun JSONException(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun JSONException(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun JSONException(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun JSONException(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    /**
     * These overloads share their name with the no-argument NoConnectionError above, but they
     * print at DEBUG priority instead of returning a flag.
     */
    @JvmStatic fun NoConnectionError(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun NoConnectionError(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun NoConnectionError(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun NoConnectionError(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    @JvmStatic fun AuthFailureError(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun AuthFailureError(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun AuthFailureError(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun AuthFailureError(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    /**
     * Like the blocks around it, putMetric prints at DEBUG priority and only through write; it
     * keeps no state.
     */
    @JvmStatic fun putMetric(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun putMetric(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun putMetric(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun putMetric(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    @JvmStatic fun set(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun set(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun set(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun set(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    @JvmStatic fun skip(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun skip(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun skip(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun skip(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    @JvmStatic fun f(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun f(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun f(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun f(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    /**
     * log, logf, logFormat, trace, dFormat, debugFormatted and logMessage all print at DEBUG
     * priority, whatever their names suggest.
     */
    @JvmStatic fun log(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun log(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun log(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun log(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    @JvmStatic fun logf(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun logf(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun logf(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun logf(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    @JvmStatic fun logFormat(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun logFormat(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun logFormat(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun logFormat(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    @JvmStatic fun trace(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun trace(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun trace(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun trace(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    @JvmStatic fun dFormat(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun dFormat(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun dFormat(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun dFormat(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    @JvmStatic fun debugFormatted(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun debugFormatted(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun debugFormatted(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun debugFormatted(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    @JvmStatic fun logMessage(tag: String?, message: String?): Int = write(android.util.Log.DEBUG, tag, message, null)
    @JvmStatic fun logMessage(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.DEBUG, tag, message, throwable)
    @JvmStatic fun logMessage(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), null)
    @JvmStatic fun logMessage(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.DEBUG, tag, formatted(format, args), throwable)
    /**
     * The blocks from ParseError through errorFormatted all print at ERROR priority.
     */
    @JvmStatic fun ParseError(tag: String?, message: String?): Int = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun ParseError(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.ERROR, tag, message, throwable)
    @JvmStatic fun ParseError(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), null)
    @JvmStatic fun ParseError(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), throwable)
    @JvmStatic fun NetworkError(tag: String?, message: String?): Int = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun NetworkError(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.ERROR, tag, message, throwable)
    @JvmStatic fun NetworkError(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), null)
    @JvmStatic fun NetworkError(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), throwable)
    /**
     * getMetric prints at ERROR priority and returns the println count; it looks nothing up.
     */
    @JvmStatic fun getMetric(tag: String?, message: String?): Int = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun getMetric(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.ERROR, tag, message, throwable)
    @JvmStatic fun getMetric(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), null)
    @JvmStatic fun getMetric(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), throwable)
    @JvmStatic fun diff(tag: String?, message: String?): Int = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun diff(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.ERROR, tag, message, throwable)
    @JvmStatic fun diff(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), null)
    @JvmStatic fun diff(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), throwable)
    @JvmStatic fun exception(tag: String?, message: String?): Int = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun exception(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.ERROR, tag, message, throwable)
    @JvmStatic fun exception(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), null)
    @JvmStatic fun exception(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), throwable)
    @JvmStatic fun logException(tag: String?, message: String?): Int = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun logException(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.ERROR, tag, message, throwable)
    @JvmStatic fun logException(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), null)
    @JvmStatic fun logException(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), throwable)
    @JvmStatic fun logError(tag: String?, message: String?): Int = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun logError(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.ERROR, tag, message, throwable)
    @JvmStatic fun logError(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), null)
    @JvmStatic fun logError(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), throwable)
    @JvmStatic fun err(tag: String?, message: String?): Int = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun err(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.ERROR, tag, message, throwable)
    @JvmStatic fun err(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), null)
    @JvmStatic fun err(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), throwable)
    @JvmStatic fun errorWithFormat(tag: String?, message: String?): Int = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun errorWithFormat(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.ERROR, tag, message, throwable)
    @JvmStatic fun errorWithFormat(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), null)
    @JvmStatic fun errorWithFormat(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), throwable)
    @JvmStatic fun errorWithThrowable(tag: String?, message: String?): Int = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun errorWithThrowable(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.ERROR, tag, message, throwable)
    @JvmStatic fun errorWithThrowable(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), null)
    @JvmStatic fun errorWithThrowable(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), throwable)
    @JvmStatic fun errorFormatted(tag: String?, message: String?): Int = write(android.util.Log.ERROR, tag, message, null)
    @JvmStatic fun errorFormatted(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.ERROR, tag, message, throwable)
    @JvmStatic fun errorFormatted(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), null)
    @JvmStatic fun errorFormatted(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.ERROR, tag, formatted(format, args), throwable)
    /**
     * infoWithThrowable prints at INFO priority. Its two-argument and format-only shapes take no
     * throwable at all.
     */
    @JvmStatic fun infoWithThrowable(tag: String?, message: String?): Int = write(android.util.Log.INFO, tag, message, null)
    @JvmStatic fun infoWithThrowable(tag: String?, message: String?, throwable: Throwable?): Int = write(android.util.Log.INFO, tag, message, throwable)
    @JvmStatic fun infoWithThrowable(tag: String?, format: String?, vararg args: Any?): Int = write(android.util.Log.INFO, tag, formatted(format, args), null)
    @JvmStatic fun infoWithThrowable(tag: String?, throwable: Throwable?, format: String?, vararg args: Any?): Int = write(android.util.Log.INFO, tag, formatted(format, args), throwable)
}
