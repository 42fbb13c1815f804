/*
 * Exposes the Attachment color values as the attribute() token on the Color companion.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.attribute(): Token.Color = Attachment
