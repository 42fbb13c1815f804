@file:JvmName("Device")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.e.ScreenResolution
import com.netflix.hawkins.consumer.tokens.Token

/**
 * An extension on the Companion, so Kotlin callers write Token.Dimension.screenResolution().
 */
fun Token.Dimension.Companion.screenResolution(): Token.Dimension = ScreenResolution
