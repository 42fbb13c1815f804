package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Called as Token.Color.crashReporterConfig() and yields CrashReporterConfigColor.
 */
fun Token.Color.Companion.crashReporterConfig(): Token.Color = CrashReporterConfigColor
