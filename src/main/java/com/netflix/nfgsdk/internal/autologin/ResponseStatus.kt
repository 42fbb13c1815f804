/*
 * Outcome categories that an auto-login token request reports to its caller.
 */
package com.netflix.nfgsdk.internal.autologin

enum class ResponseStatus {
    Ok,
    Unknown,
    NetworkError,
    ServerInternalError,
    ServerUnavailableError
}
