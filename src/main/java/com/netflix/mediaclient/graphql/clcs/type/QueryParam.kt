package com.netflix.mediaclient.graphql.clcs.type

import com.netflix.mediaclient.a.d.c.InputFieldValue

/**
 * One named value a CLCS action, screen update or feedback sends to the server.
 */
data class QueryParam(
    val key: String,
    val value: InputFieldValue,
)
