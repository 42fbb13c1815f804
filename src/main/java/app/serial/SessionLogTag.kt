/*
 * Supplies the log tag for CommandQueue's logger; the tag is assigned when the companion is
 * initialised and passed to ErrorReporterBase.
 */
package app.serial

import logging.ErrorReporterBase

class SessionLogTag : ErrorReporterBase(logTag) {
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
