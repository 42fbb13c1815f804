package requests

import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status

/** Queue of error events: each one is written to the log under its error type. */
class RequestQueue2(val config: RequestConfig) {
    fun send(type: ErrorType, message: String?, status: Status, fatal: Boolean) {
        Log.warnError(type.name, "$message ${status.statusCode} $fatal")
    }

    fun enqueue(type: ErrorType, message: String?, status: Status, fatal: Boolean) = send(type, message, status, fatal)
}
