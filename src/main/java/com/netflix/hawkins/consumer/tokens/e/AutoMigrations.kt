/*
 * Lets callers reach the AutoMigrationsColor object as Token.Color.autoMigrations through the
 * companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.autoMigrations: Token.Color
    get() = AutoMigrationsColor
