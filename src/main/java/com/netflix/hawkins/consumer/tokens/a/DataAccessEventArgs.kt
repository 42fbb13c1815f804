/*
 * Exposes the DataAccessEvent object as an extension on Token.Dimension's companion.
 */
@file:JvmName("DataAccessEventArgs")

package com.netflix.hawkins.consumer.tokens.a

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Dimension.Companion.dataAccessEvent(): Token.Dimension = DataAccessEvent
