/*
 * Outcomes of a suggestion request; reordering entries changes the logged ordinal codes.
 */
package com.netflix.nfgsdk.internal.playeridentity

enum class SuggestHandleStatus {
    Ok,
    Unknown,
    NetworkError,
    ServerInternalError,
    NoMoreSuggestHandlesError,
    ThrottledError
}
