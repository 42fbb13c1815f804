package com.netflix.mediaclient.service

/** The session agent ([com.netflix.nfgsdk.internal.session.SessionInfo]) as TelemetryStoreImpl names it. */
typealias ServiceInfo = com.netflix.nfgsdk.internal.session.SessionInfo
