/*
 * Checks an auto-login token result and calls exactly one callback per invocation: onToken with
 * the token, or onFailure.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.nfgsdk.internal.autologin.AutoLoginStatus
import com.netflix.nfgsdk.internal.autologin.token.AutoLoginTokenCreator

class FetchAutoLoginTokenAndOpenUrlInApp(
    private val metric: AutoLoginTokenCreator.TokenResult,
    private val onToken: (String)-> Unit,
    private val onFailure: () -> Unit
    ) {
    operator fun invoke() {
        val token = metric.token
        // An Ok status with a null, empty or whitespace-only token still takes the failure branch.
        if (metric.status == AutoLoginStatus.Ok && !token.isNullOrBlank()) {
            onToken(token)
        } else {
            onFailure()
        }
    }
}
