package com.netflix.nfgsdk.internal.gameplay.events

/** [com.netflix.nfgsdk.internal.gameplay.state.GameplayEventRecorder] under the name GameplaySessionTracker uses. */
internal typealias GameplayEventSink = com.netflix.nfgsdk.internal.gameplay.state.GameplayEventRecorder
