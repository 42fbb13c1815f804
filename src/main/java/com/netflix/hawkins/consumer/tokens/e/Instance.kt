/*
 * Exposes InstanceColor as a read-only instance extension on Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.instance: Token.Color
    get() = InstanceColor
