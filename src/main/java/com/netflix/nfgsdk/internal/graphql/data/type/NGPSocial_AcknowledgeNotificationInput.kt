/*
 * Carries a required playerId and an optional readAt value, each readable as a property or through
 * its matching accessor method.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class NGPSocial_AcknowledgeNotificationInput(
    val playerId: String,
    val readAt: com.apollographql.apollo.api.Optional<Any>,
) {
    /** The accessor form that ReadMarkerInputAdapter reads. */
    fun playerId(): String = playerId

    fun readAt(): com.apollographql.apollo.api.Optional<Any> = readAt
}
