/*
 * Adds Token.Color.ProcFileReader, whose getter returns ProcFileReaderColor each time.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.ProcFileReader: Token.Color
    get() = ProcFileReaderColor
