package com.netflix.mediaclient.graphql.input

import com.apollographql.apollo.api.Optional

/**
 * The value of one form field sent back to the server. Exactly one of the four is present; the
 * others stay absent and are left out of the request.
 */
data class FieldValueInput(
    val stringValue: Optional<String?> = Optional.Absent,
    val intValue: Optional<Int?> = Optional.Absent,
    val booleanValue: Optional<Boolean?> = Optional.Absent,
    val customValue: Optional<String?> = Optional.Absent,
)
