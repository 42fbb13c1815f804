package com.netflix.nfgsdk.internal.playeridentity

internal enum class IdentityStatus {
    Ok,
    Unknown,
    NetworkError,
    ModerationError,
    UnavailableError,
    ValidationError,
    ServerInternalError,
    ServerUnavailableError
}
