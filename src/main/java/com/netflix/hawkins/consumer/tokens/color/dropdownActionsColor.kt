/*
 * Public accessor returning the DropdownActionsColor object, imported from the tokens.e package,
 * typed as Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.e.DropdownActionsColor
import com.netflix.hawkins.consumer.tokens.Token

public fun dropdownActionsColor(metric: Token.Color.Companion): Token.Color = DropdownActionsColor
