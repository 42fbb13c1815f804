package com.netflix.games.messaging.notifications

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.PushNotificationType
import com.netflix.games.Outcome
import com.netflix.games.messaging.api.MessagingApi
import com.netflix.games.messaging.api.MessagingDelegate

/** Turns the push service's settings and results into the fields of its client-logging events. */
internal object NotificationsMapper {
    /** The notification types the device allows, in the order badge, sound, alert. */
    fun fromDelegate(delegate: MessagingDelegate): Array<PushNotificationType> = delegate.metadata().let {
        buildList {
            if (it.isBadgeEnabled) add(PushNotificationType.badge)
            if (it.isSoundEnabled) add(PushNotificationType.sound)
            if (it.isAlertEnabled) add(PushNotificationType.alert)
        }.toTypedArray()
    }

    /** Null for a success, else the failure's details. */
    fun fromResult(result: Outcome<Unit, MessagingApi.Error>): ErrorDetails? = when (result) {
        is Outcome.Success -> null
        is Outcome.Failure -> when (val error = result.error) {
            is MessagingApi.Error.Status -> ErrorDetails(error.message ?: "status", error.code.toString(), false, null, null)
            is MessagingApi.Error.Exception -> ErrorDetails("exception", "0", false, error.throwable.stackTraceToString(), null)
            MessagingApi.Error.Timeout -> ErrorDetails("timeout", "0", false, null, null)
        }
    }
}
