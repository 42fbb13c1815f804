package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.user.UserAgent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun SocialUiAgentImpl.userAgentFlow(name: String?, flowForUser: (UserAgent) -> Flow<Any?>): Flow<Any?> {
    // No name means there is nothing to observe
    if (name == null) {
        return emptyFlow()
    }
    // A non-null name requires userAgent to be set, because a null userAgent throws here.
    return flowForUser(userAgent!!)
}
