/*
 * Lists identity outcomes: Ok plus seven non-ok kinds, Unknown among them.
 */
package com.netflix.nfgsdk.internal.playeridentity

enum class IdentityStatus {
    Ok,
    Unknown,
    NetworkError,
    ModerationError,
    UnavailableError,
    ValidationError,
    ServerInternalError,
    ServerUnavailableError
}
