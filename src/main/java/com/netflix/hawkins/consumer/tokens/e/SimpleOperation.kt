/*
 * Returns ReverseDelta as Token.Color, reached from JVM code as
 * SimpleOperationKt.CompositeMetrics.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = ReverseDelta
