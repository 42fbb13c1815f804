/*
 * Builds the notification and messaging objects and wires them to the FcmLibrary instance, the
 * given platform and the shared metrics reporter.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.games.messaging.common.MessageSink
import com.netflix.mediaclient.service.NetflixPlatform

internal object NotificationsModule {
  /**
   * primary instance builder
   */
  fun createNotificationsApi(
    context: Context,
    metrics: com.netflix.games.log.MetricsReporter,
    messageSource: com.netflix.games.messaging.common.MessagingHandler,
    messageSink: MessageSink,
    notificationManager: com.netflix.games.messaging.common.NotificationSettings,
    platform: NetflixPlatform,
  ): NotificationsApi {
    // This runs before NotificationsLoginHandler is built, because that handler requests the
    // platform's user agent in its constructor.
    platform.ensureInitialized()
    // The store and the login handler are created new for each call. Everything else comes from
    // the caller, apart from FcmLibrary.get().
    return com.netflix.games.messaging.common.NotificationsApiImpl(
      store = NotificationsStoreImpl(context, metrics),
      messagingHandler = messageSource,
      messageSink = messageSink,
      notificationManager = notificationManager,
      notificationLibrary = com.netflix.fcm.FcmLibrary.get(),
      loginStateHandler = NotificationsLoginHandler(platform),
      metrics = metrics,
    )
  }

  /**
   * Wraps the given sink in a MessagingHandler that reports to the same metrics.
   */
  fun createMessagingHandler(
    sink: MessageSink,
    metrics: com.netflix.games.log.MetricsReporter,
  ) = com.netflix.games.messaging.common.MessagingHandler(
    messageSink = sink,
    metrics = metrics,
  )

  /**
   * Returns a MessageSinkImpl typed as MessageSink. It takes its notifications library from
   * FcmLibrary.get(), as createNotificationsApi does.
   */
  fun createMessagingStore(
    context: Context,
    logger: ClLogger,
    metrics: com.netflix.games.log.MetricsReporter,
  ): MessageSink = MessageSinkImpl(
    context,
    logger,
    metrics,
    notificationsLibrary = com.netflix.fcm.FcmLibrary.get(),
  )
}
