package com.netflix.clcs.models

/**
 * No argument has a default, so each must be passed. All but isConsumptionOnly accept null, and a
 * null rdidCtaConsents is distinct from an empty list.
 */
public data class CpuFrequencyMetrics(

    /**
     * RDID device consent.
     */
    val rdidDeviceConsent: Sysconf?,

    /**
     * RDID CTA consents.
     */
    val rdidCtaConsents: List<CtaConsent>?,

    /**
     * Whether the app is in `consumption-only` mode.
     */
    val isConsumptionOnly: Boolean,

    /**
     * Whether to ignore snoozing.
     */
    val ignoreSnoozing: Boolean?,

    /**
     * Whether the app is preloaded by Netflix.
     */
    val isNetflixPreloaded: Boolean?,

    /**
     * Channel ID.
     */
    val channelId: String?,

    /**
     * The Android app installation type.
     */
    val androidInstallType: String?,
)
