/*
 * Extension on Token.Dimension's companion that returns the DebugEvent object.
 */
@file:JvmName("DataPerformanceTraceReported")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Dimension.Companion.debugEvent(): Token.Dimension = DebugEvent
