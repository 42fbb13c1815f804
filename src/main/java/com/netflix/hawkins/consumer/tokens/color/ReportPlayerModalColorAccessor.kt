/*
 * Adds Token.Color.ReportPlayerModal; each read returns the ReportPlayerModalColor table object.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.ReportPlayerModal: Token.Color
    get() = ReportPlayerModalColor
