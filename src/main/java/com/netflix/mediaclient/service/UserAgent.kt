package com.netflix.mediaclient.service

/** The session agent ([com.netflix.nfgsdk.internal.session.SessionInfo]) as the telemetry clients name their session id source. */
typealias UserAgent = com.netflix.nfgsdk.internal.session.SessionInfo
