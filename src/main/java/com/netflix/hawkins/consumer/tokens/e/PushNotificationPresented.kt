/*
 * Defines PushNotificationPresented, a getter returning the PushTokenRequested object on each
 * read.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.PushNotificationPresented: Token.Color
    get() = PushTokenRequested
