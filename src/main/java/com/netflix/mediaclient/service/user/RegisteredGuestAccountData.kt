package com.netflix.mediaclient.service.user

/**
 * Defaults to not registering when no value is given.
 */
data class RegisteredGuestAccountData(
    val isInRegistrationProcess: Boolean = false
)
