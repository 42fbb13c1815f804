/*
 * Adds an inputStreamUtil property to Token.Dimension's companion; each read returns the
 * InputStreamUtil object, ignoring the receiver.
 */
package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

@Suppress("UnusedReceiverParameter")
val Token.Dimension.Companion.inputStreamUtil:
    Token.Dimension
    get() = com.netflix.hawkins.consumer.tokens.a.InputStreamUtil
