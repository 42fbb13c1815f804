/*
 * Adds a companion extension that returns CloudSaveEventStart as a Token.Color.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.CloudSaveEventStart(): Token.Color = CloudSaveEventStart
