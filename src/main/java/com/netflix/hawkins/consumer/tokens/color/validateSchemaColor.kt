/*
 * Public accessor returning the ValidateSchemaColor object, imported from the tokens.colors
 * package, typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.colors.ValidateSchemaColor
import com.netflix.hawkins.consumer.tokens.Token

public fun validateSchemaColor(metric: Token.Color.Companion): Token.Color = ValidateSchemaColor
