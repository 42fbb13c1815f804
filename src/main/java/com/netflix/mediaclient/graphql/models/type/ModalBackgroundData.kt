package com.netflix.mediaclient.graphql.models.type

/** Marker for the generated models that implement this schema interface. */
interface ModalBackgroundData {
    val __typename: String
}
