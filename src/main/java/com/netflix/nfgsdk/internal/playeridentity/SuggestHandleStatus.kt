package com.netflix.nfgsdk.internal.playeridentity

/**
 * Only Ok is treated as success; every other value is logged as an error.
 */
internal enum class SuggestHandleStatus {
    Ok,
    Unknown,
    NetworkError,
    ServerInternalError,
    NoMoreSuggestHandlesError,
    ThrottledError
}
