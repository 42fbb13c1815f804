/*
 * Implements Logger by sending each level to the matching Log call, with every tag passed through
 * the nf_ prefixer first.
 */
package com.netflix.games

import com.netflix.games.logging.Logger
import com.netflix.mediaclient.Log

internal class GamesLogger : Logger {
    /**
     * Prefixes log tags with "nf_" unless they already carry it.
     */
    companion object TagPrefixer {
        /**
         * Example: Stats becomes nf_Stats, while nf_Stats stays as it is.
         */
        private fun prefix(tag: String): String =
            if (tag.startsWith("nf_")) tag else "nf_${tag}"
    }

    /**
     * The msg lambda is always invoked here.
     */
    override fun error(tag: String, msg: () -> String) {
        Log.e(TagPrefixer.prefix(tag), msg())
    }

    override fun info(tag: String, msg: () -> String) {
        Log.i(TagPrefixer.prefix(tag), msg())
    }

    override fun warn(tag: String, msg: () -> String) {
        Log.w(TagPrefixer.prefix(tag), msg())
    }

    override fun debug(tag: String, msg: () -> String) {
        Log.d(TagPrefixer.prefix(tag), msg())
    }
}
