/*
 * Settings for an NRTS agent; the defaults enable it with a 1000-subscription limit.
 */
package com.netflix.mediaclient.service.nrts.impl

data class NrtsConfig(
    val enabled: Boolean = true,
    val subscriptionsLimit: Long = 1000,
    val keepOpenTransportChannelOnBackgrounding: Boolean = false,
    val shouldOptInTestNrtsSubscription: Boolean = false
)
