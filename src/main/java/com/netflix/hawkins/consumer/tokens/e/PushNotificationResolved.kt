/*
 * Defines greenT02, a getter returning the PushNotificationDismissed object on each read.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.greenT02: Token.Color
    get() = PushNotificationDismissed
