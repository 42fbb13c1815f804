/*
 * Two companion extensions: one returns the CrashReportingExtendedApi object, the other
 * CrashReportingApiColor.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.CrashReportingExtendedApi(): Token.Color = CrashReportingExtendedApi

fun Token.Color.Companion.crashReportingApi(): Token.Color = CrashReportingApiColor
