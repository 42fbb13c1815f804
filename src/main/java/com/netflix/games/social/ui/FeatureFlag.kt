package com.netflix.games.social.ui

/**
 * Feature flag configuration for enabling or disabling social features.
 * 
 * @property enabled Whether the feature is enabled
 */
data class FeatureFlag(val enabled: Boolean = false)
