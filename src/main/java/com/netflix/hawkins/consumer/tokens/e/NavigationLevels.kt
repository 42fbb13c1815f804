/*
 * Maps navigationLevelsColor to NavigationLevelsColor; the JvmName annotation puts this getter in
 * a Java class named NavigationLevels.
 */
@file:JvmName("NavigationLevels")

package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.navigationLevelsColor: Token.Color
  get() = NavigationLevelsColor
