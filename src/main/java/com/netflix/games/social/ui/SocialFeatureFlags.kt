package com.netflix.games.social.ui

/**
 * Feature flags for enabling or disabling social features.
 * 
 * @property blocking Flag for the blocking feature
 * @property friends Flag for the friends feature
 * @property reporting Flag for the reporting feature
 * @property settings Flag for the social settings feature
 */
data class SocialFeatureFlags(
    val blocking: FeatureFlag = FeatureFlag(),
    val friends: FeatureFlag = FeatureFlag(),
    val reporting: FeatureFlag = FeatureFlag(),
    val settings: FeatureFlag = FeatureFlag(),
) {
    /**
     * The constructor defaults leave every flag disabled, so this is the only shown way to get all
     * four enabled in one call.
     */
    companion object {
        /**
         * Creates a feature flags configuration with all features enabled.
         * @return SocialFeatureFlags with blocking, friends, reporting, and settings all enabled
         */
        fun allEnabled() = SocialFeatureFlags(
            blocking = FeatureFlag(enabled = true),
            friends = FeatureFlag(enabled = true),
            reporting = FeatureFlag(enabled = true),
            settings = FeatureFlag(enabled = true)
        )

        /** Whether real-time social events are also handed to the open social web views; off until set. */
        @Volatile
        var nrtsWebViewForwarding: Boolean = false

        fun isNrtsWebViewForwardingEnabled() = nrtsWebViewForwarding
    }
}
