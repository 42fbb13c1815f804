/*
 * Exposes the CheckpointNameColor token through an extension on Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.checkpointName(): Token.Color = CheckpointNameColor
