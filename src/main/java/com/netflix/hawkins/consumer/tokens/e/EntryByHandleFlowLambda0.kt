/*
 * Returns the EntriesByRelationshipFlowLambda0Color object, sharing its single Base value with
 * that token.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun entryByHandleFlowLambda0Color(metric: Token.Color.Companion): Token.Color =
    EntriesByRelationshipFlowLambda0Color
