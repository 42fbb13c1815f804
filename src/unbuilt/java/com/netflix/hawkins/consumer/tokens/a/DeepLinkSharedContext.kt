@file:JvmName("DeepLinkSharedContext")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

/**
 * An extension on the Companion, so Kotlin callers write Token.Dimension.clContext().
 */
fun Token.Dimension.Companion.clContext(): Token.Dimension = CLContext
