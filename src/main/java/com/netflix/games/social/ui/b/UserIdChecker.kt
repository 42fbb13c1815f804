/*
 * Forwards the given, possibly null, userAgent to fetchUserId and returns its result.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.user.UserAgent

internal suspend fun SocialUiAgentImpl.checkUserId(userAgent: UserAgent?) = fetchUserId(userAgent)
