/*
 * Builds the SocialApi by wrapping a SocialApiImpl in a DefaultSocialApi. The same
 * InAppNotifications object goes into the impl and is also passed directly as notificationsApi.
 */
package com.netflix.games.social

import android.content.Context
import com.netflix.games.notification.InAppNotifications
import com.netflix.games.review.InAppReviewMetrics
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Factory class to create concrete instance of [SocialApi]
 */
object SocialApiFactory {
    /**
     * Lets Java callers write SocialApiFactory.create without going through INSTANCE.
     */
    @JvmStatic
    fun create(
        context: Context,
        userAgent: UserAgent,
        config: SocialConfig,
        inAppReviewMetrics: InAppReviewMetrics,
        inAppNotification: InAppNotifications,
    ): SocialApi {
        return DefaultSocialApi(
            socialApiImpl = SocialApiImpl(
                context,
                userAgent,
                config,
                inAppReviewMetrics,
                inAppNotification,
            ),
            notificationsApi = inAppNotification,
        )
    }
}
