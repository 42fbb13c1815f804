package com.netflix.games.messaging.deeplinks

/** The deep links' client-logging events (DeepLinkMetricsReporter logs them). */
typealias DeepLinkEventLogger = DeepLinkListener
