package com.netflix.mediaclient.ui.menu

import com.netflix.nfgsdk.internal.service.autologin.AutoLoginToken
import com.netflix.nfgsdk.internal.service.StatusCode

class FetchAutoLoginTokenAndOpenUrlInApp(
    private val metric: AutoLoginToken.Response,
    private val onToken: (String)-> Unit,
    private val onFailure: () -> Unit
    ) {
    operator fun invoke() {
        val token = metric.token()
        // A null or blank token counts as failure even with an Ok status; exactly one callback
        // runs.
        if (metric.statusCode() == StatusCode.Ok && !token.isNullOrBlank()) {
            onToken(token)
        } else {
            onFailure()
        }
    }
}
