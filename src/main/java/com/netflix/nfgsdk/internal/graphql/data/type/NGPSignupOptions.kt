/*
 * Input object of three optional strings, and any that is left Absent is not sent with the
 * request.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NGPSignupOptions(
    val iTunesIdentifier: Optional<String> = Optional.Absent,
    val locale: Optional<String> = Optional.Absent,
    val storeCountry: Optional<String> = Optional.Absent
)
