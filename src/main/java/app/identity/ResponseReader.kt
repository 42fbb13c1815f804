package app.identity

import f4.PendingCall

/** Reads the reply of a pending MSL call. */
interface ResponseReader {
    fun read(call: PendingCall): MslRequest
}
