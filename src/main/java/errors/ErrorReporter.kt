/*
 * Reports internal errors: reportError logs a warning under logTag, then queues the message on a
 * shared RequestQueue2 as an internalServer error with an INTERNAL_ERROR status. The companion
 * holds one ErrorReporter instance, that sender, and a decode that XORs strings with a key table
 * built on first call.
 */
package errors

import com.netflix.android.volley.toolbox.a_2
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import logging.ErrorReporterBase
import requests.RequestConfig
import requests.RequestQueue2
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError

class ErrorReporter :
    ErrorReporterBase(
        decode("")
    ),
    ErrorCallback {
    /**
     * The log text is a decoded prefix, the message and a trailing space; sending follows logging,
     * with the message combined with another decoded string by a_2.a before it is queued.
     */
    override fun reportError(msg: String) {
        Log.warnError(logTag, StringBuilder(decode("")).append(msg).append(' ').toString() ?: decode(""))
        sender.send(
            ErrorType.internalServer,
            a_2.a(decode(""), msg),
            StatusError(StatusCode.INTERNAL_ERROR),
            false
        )
    }

    companion object {
        @JvmField
        var charTable: CharArray? = null

        /*
         * Builds a key table on first use and XORs each character of the input with it.
         */
        @JvmStatic
        fun decode(src: String): String {
            charTable ?: run {
                charTable = CharArray(32767)
                charTable?.let { table ->
                    var curr = 3
                    for (x in 0 until 0x7fff) {
                        curr = ((curr xor x) + curr + 71) % 63
                        table[x] = curr.toChar()
                    }
                }
            }
            val out = CharArray(src.length)
            val input = src.toCharArray()
            var i = 0
            while (i < src.length) {
                out[i] = input[i].code.xor(charTable!![i].code).toChar()
                i++
            }

            return String(out)
        }

        @JvmField
        val instance = ErrorReporter()

        /**
         * Built once with a default RequestConfig and shared by every reporter, so all reports go
         * through the same queue.
         */
        @JvmField
        val sender = RequestQueue2(RequestConfig())
    }
}
