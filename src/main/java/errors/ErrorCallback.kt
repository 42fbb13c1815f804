package errors

/** Receives an error message to report. */
interface ErrorCallback {
    fun reportError(msg: String)
}
