/*
 * Extension on Token.Dimension's companion that returns the Esn object.
 */
@file:JvmName("DeviceLocale")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Dimension.Companion.esn(): Token.Dimension = Esn
