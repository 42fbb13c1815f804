package com.netflix.mediaclient.service.user

/**
 * Defaults to not registering when no value is given.
 */
data class RegisteredGuestAccountData(
    val isInRegistrationProcess: Boolean = false
) {
    companion object {
        /** The record of a registered guest who is (or is no longer) in the registration process. */
        @JvmStatic
        fun withRegistrationProcess(isInRegistrationProcess: Boolean) = RegisteredGuestAccountData(isInRegistrationProcess)
    }
}
