/*
 * Supplies a log tag to the ErrorReporterBase constructor; the tag is assigned when the companion
 * is initialised.
 */
package app.serial

import logging.ErrorReporterBase

class ErrorLogTag : ErrorReporterBase(logTag) {
    companion object {
        lateinit var logTag: String

        fun initLogTag(eagerInit: Boolean) {
            if (eagerInit) initLogTag(false)
            logTag = "".decodeString()
        }

        init {
            initLogTag(false)
        }
    }
}
