/*
 * Builds a CLCSInputFieldValue input object whose four variants default to Optional.Absent, so
 * unset ones are left out rather than sent as null.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.Optional

data class InputFieldValue(
    val stringValue: Optional<String> = Optional.Absent,
    val intValue: Optional<Int?> = Optional.Absent,
    val booleanValue: Optional<Boolean?> = Optional.Absent,
    val encryptedStringValue: Optional<String?> = Optional.Absent,
) {
    /**
     * Prints the schema name instead of the Kotlin class name.
     */
    override fun toString(): String =
        "CLCSInputFieldValue(stringValue=" + stringValue + ", intValue=" + intValue + ", booleanValue=" +
            booleanValue + ", encryptedStringValue=" + encryptedStringValue + ")"
}
