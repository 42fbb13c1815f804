package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as ComponentModel

/**
 * Model representing a ThreatMetrix Sentinel component.
 *
 * @param key Unique identifier for this ThreatMetrix Sentinel.
 * @param sessionId ThreatMetrix session ID.
 * @param callbackUrl Callback URL.
 */
public data class ThreatMetrixSentinel(
    override val key: String,
    override val testId: String?,
    val sessionId: String,
    val callbackUrl: String
) : ComponentModel
