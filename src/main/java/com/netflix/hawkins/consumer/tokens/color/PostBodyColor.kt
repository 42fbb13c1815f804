/*
 * Makes postBody a getter alias that always returns ParamsColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.postBody: Token.Color get() = ParamsColor
