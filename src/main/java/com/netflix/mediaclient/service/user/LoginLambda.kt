package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

/**
 * Lambda to handle the login coroutine.
 * Delegates to NetflixLoginManager to execute the actual login.
 */
class LoginLambda(
    private val manager: NetflixLoginManager,
    private val params: LoginParams
) {
    suspend operator fun invoke(): Status {
        return manager.login(params, true)
    }

    companion object {
        var illegalStateMessage: String = ""

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            illegalStateMessage = LoginConfigManager.decrypt("")
        }
    }
}
