/*
 * Connects a notifications API to token storage, token sending and event processing, running each
 * piece of work as a coroutine in the client's own scope, which uses the IO dispatcher by default.
 * Registering a token stores it and then sends it with the current notifications-enabled and
 * onboarding flags, unless auto onboarding is on, in which case nothing is stored or sent. A
 * listener registered at construction keeps the shared onboardingActive flag in step with the
 * onboarding controller. Enabling onboarding resends any stored token. Incoming events go to the
 * processor off the caller's thread, and the result is logged.
 */
package com.netflix.games.messaging.impl

import com.netflix.games.common.Logger
import com.netflix.games.common.MessagingConfig
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationsApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class NotificationsClientImpl(
    private val tokenStore: TokenStore,
    private val sender: TokenSender,
    private val processor: NotificationProcessor,
    private val preferences: NotificationPreferences,
    private val autoOnboardingEnabled: Boolean,
    onboardingController: OnboardingController,
    private val proxy: MessagingConfig,
    private val name: String = "NotificationsClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : NotificationsApi, Logger, CoroutineScope {

    /**
     * Source of onboarding state changes; the init block registers one listener on it.
     */
    interface OnboardingController {
        fun registerListener(listener: OnboardingListener)

        interface OnboardingListener {
            fun onEnabled()
            fun onDisabled()
        }
    }

    /**
     * Read only when a coroutine reaches its send call, so the value sent is the one current at
     * that moment, not at launch.
     */
    private var onboardingActive = false

    init {
        // When onboarding turns on, the stored token is sent again with the current flags.
        onboardingController.registerListener(object : OnboardingController.OnboardingListener {
            override fun onEnabled() {
                onboardingActive = true
                // The flag is set before this launch, so the resend normally carries true; if no
                // token is stored, nothing is sent.
                launch {
                    tokenStore.readNotificationToken()?.let { token ->
                        sender.send(token, preferences.areNotificationsEnabled(), onboardingActive)
                    }
                }
            }

            override fun onDisabled() {
                // Only the flag changes here; the token is not resent on disable.
                onboardingActive = false
            }
        })
    }

    override fun config() = proxy

    override fun clientName() = name

    override fun registerNotificationToken(token: String) {
        logDebug("registerNotificationToken(notificationToken=$token)")
        // Returns before launching, so the token is neither written to the store nor sent.
        if (autoOnboardingEnabled) {
            logDebug("Auto onboarding enabled, skipping token registration")
            return
        }
        launch {
            // The write comes before the send so that a later onEnabled resend finds this token.
            tokenStore.writeNotificationToken(token)
            sender.send(token, preferences.areNotificationsEnabled(), onboardingActive)
        }
    }

    override fun handleNotificationEvent(notificationEvent: NotificationEvent, jsonData: String) {
        logDebug("handleNotificationEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")
        // Returns at once; the processing and its logging run later in this scope.
        launch {
            doNotifyMessagingEvent(notificationEvent, jsonData)
        }
    }

    private suspend fun doNotifyMessagingEvent(
        notificationEvent: NotificationEvent,
        jsonData: String
    ) {
        logDebug("doNotifyMessagingEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")
        logProcessResult(
            processor.process(
                notificationEvent,
                jsonData
            )
        )
    }

    companion object
}
