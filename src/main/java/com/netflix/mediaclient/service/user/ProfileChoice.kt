package com.netflix.mediaclient.service.user

/**
 * How a profile came to be selected: restored from storage at start, switched to, verified by its
 * PIN, or chosen by default after a login.
 */
enum class ProfileChoice {
    RESTORED,
    SWITCHED,
    VERIFIED,
    DEFAULT,
}
