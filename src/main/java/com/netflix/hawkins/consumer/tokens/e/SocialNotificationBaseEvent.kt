/*
 * Holds no colors itself; each call returns SummarizeCloudSaveDB, whose colors apply.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.indigo700(): Token.Color = SummarizeCloudSaveDB
