package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Yields the ControllerId singleton, so every call returns the same instance.
 */
fun Token.Color.Companion.controllerCharacteristics(): Token.Color = ControllerId
