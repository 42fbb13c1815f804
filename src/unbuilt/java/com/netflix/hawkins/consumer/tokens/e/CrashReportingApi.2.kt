package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Called as Token.Color.crashReportingApi() and yields CrashReportingApiColor.
 */
fun Token.Color.Companion.crashReportingApi(): Token.Color = CrashReportingApiColor
