package com.netflix.nfgsdk.internal.gameplay

/** [com.netflix.nfgsdk.internal.access.GameSessionManager] under the name GameplaySessionTracker uses. */
internal typealias GameSessionStore = com.netflix.nfgsdk.internal.access.GameSessionManager
