/*
 * Yields null when there is no config agent or no config.
 */
package com.netflix.games.social.ui.agent

internal suspend fun SocialUiAgentImpl.fetchConfigFrequency(): Int? =
    sdkConfigAgent
        ?.fetchConfig()
        ?.frequency()
