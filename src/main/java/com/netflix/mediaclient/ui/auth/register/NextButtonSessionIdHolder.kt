package com.netflix.mediaclient.ui.auth.register

/** The logging session of the sign-up's next button, ended when the trial terms show. */
internal object NextButtonSessionIdHolder {
    var sessionId: Long? = null
}
