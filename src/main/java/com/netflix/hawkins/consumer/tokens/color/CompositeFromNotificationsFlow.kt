/*
 * Returns the NotificationsFlowColorMetrics singleton; the companion argument does not affect the
 * result.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun compositeFromNotificationsFlow(metric: Token.Color.Companion): Token.Color = NotificationsFlowColorMetrics
