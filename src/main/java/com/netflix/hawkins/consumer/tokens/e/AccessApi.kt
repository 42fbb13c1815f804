/*
 * Java-callable static that ignores its argument and always returns registerEventHandler.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("unused")
public object AccessApi { @JvmStatic fun CompositeMetrics(metric: Token.Color.Companion): Token.Color = registerEventHandler }
