package com.netflix.games.messaging.impl

/** Where NotificationsClientImpl keeps the token (NotificationsStoreImpl). */
typealias TokenStore = com.netflix.games.messaging.common.NotificationsStore
