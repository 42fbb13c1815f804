/*
 * Holds a recaptcha result for GraphQL, whose token, error and duration fields each default to
 * Optional.Absent when not given.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AcquisitionRecaptchaResult(val tokenValue: Optional<String> = Optional.Absent, val errorValue: Optional<String> = Optional.Absent, val durationMsValue: Optional<Int> = Optional.Absent) {
    /**
     * Prints short labels, so tokenValue shows as token.
     */
    override fun toString(): String {
        return "AcquisitionRecaptchaResult(token=$tokenValue, error=$errorValue, durationMs=$durationMsValue)"
    }
}
