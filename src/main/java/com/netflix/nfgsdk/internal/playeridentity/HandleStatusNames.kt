package com.netflix.nfgsdk.internal.playeridentity

// The handle statuses under the other names their callers use: setting a handle and checking its
// availability answer an IdentityStatus, a suggestion a SuggestHandleStatus.
typealias HandleStatus = IdentityStatus

typealias SetHandleStatus = IdentityStatus

typealias CheckHandleAvailabilityStatus = IdentityStatus

typealias diff = IdentityStatus

typealias set = SuggestHandleStatus

/** The handles served as suggestions, kept in the preferences, under the name the auto-handle agent uses. */
internal typealias SuggestedHandles = AutoHandleStorage
