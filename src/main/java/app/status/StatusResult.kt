package app.status

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus

/**
 * A status built from a server's answer: [detail] is the message the server gives for it, shown
 * when [hasDetail] is set.
 */
class StatusResult(val code: StatusCode) : NetflixStatus(code) {
    var detail: String?
        get() = message
        set(value) {
            message = value
        }

    var hasDetail: Boolean
        get() = isValid
        set(value) {
            isValid = value
        }
}
