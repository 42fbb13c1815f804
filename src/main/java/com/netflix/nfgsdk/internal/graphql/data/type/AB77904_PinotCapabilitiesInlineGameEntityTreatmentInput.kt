/*
 * Input object with one field, absent unless a caller supplies it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB77904_PinotCapabilitiesInlineGameEntityTreatmentInput(val base: Optional<ApiEnd> = Optional.Absent)
