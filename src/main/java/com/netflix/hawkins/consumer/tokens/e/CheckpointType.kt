/*
 * Exposes the CheckpointTypeColor token through an extension on Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.checkpointType(): Token.Color = CheckpointTypeColor
