/*
 * Immutable snapshot of a user profile in which only guid and userId are required and every other
 * top-level field may be null. Nested classes model the optional icon, the public handle, the
 * handle rules and per-game language settings. The handle rules sit deepest, reached through
 * publicIdentityConfiguration, then onUPIConfiguration, then handleConfiguration, then
 * onUPIHandleConfiguration.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.getCrashReporterConfig

data class ProfileFields(
    val guid: String,
    val userId: String,
    val name: String?,
    val isAccountOwner: Boolean?,
    val isKids: Boolean?,
    val isPinLocked: Boolean?,
    val primaryLanguage: String?,
    val icon: Icon?,
    val publicIdentity: PublicIdentity?,
    val publicIdentityConfiguration: PublicIdentityConfiguration?,
    val ngpPlayer: NgpPlayer?,
) : getCrashReporterConfig {
    data class Icon(
        val image: Image?,
    )

    data class Image(
        val url: String?,
    )

    data class PublicIdentity(
        val handle: Handle?,
    )

    data class Handle(
        val fullHandle: String?,
    )

    /**
     * Pairs a required __typename with two nullable alternatives, and nothing here forces exactly
     * one of them to be set, so readers must null-check both.
     */
    data class PublicIdentityConfiguration(
        val __typename: String,
        val onUPIConfiguration: OnUPIConfiguration?,
        val onFeatureUnavailable: OnFeatureUnavailable?,
    )

    data class OnUPIConfiguration(
        val handleConfiguration: HandleConfiguration?,
    )

    data class HandleConfiguration(
        val __typename: String,
        val onUPIHandleConfiguration: OnUPIHandleConfiguration?,
        val onFeatureConfigurationUnavailable: OnFeatureConfigurationUnavailable?,
    )

    /**
     * Length bounds and pattern may each be null, meaning no such rule is given, while
     * isHandleRequired is always present.
     */
    data class OnUPIHandleConfiguration(
        val handleMinLength: Int?,
        val handleMaxLength: Int?,
        val handlePattern: String?,
        val isHandleRequired: Boolean,
    )

    data class OnFeatureUnavailable(
        val reason: String?,
    )

    data class OnFeatureConfigurationUnavailable(
        val reason: String?,
    )

    /**
     * Unlike most of the profile, both language strings are required whenever ngpPlayer itself is
     * present.
     */
    data class NgpPlayer(
        val preferredLanguageForGame: String,
        val defaultLanguageForGame: String,
    )
}
