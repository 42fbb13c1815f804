/*
 * Extension on Token.Dimension's companion; each call returns DeviceBatteryMetricsToken.
 */
@file:JvmName("DeviceBatteryMetrics")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Dimension.Companion.deviceBatteryMetricsToken(): Token.Dimension = DeviceBatteryMetricsToken
