package com.netflix.mediaclient.graphql.models.shared

/** Marker for the generated models that implement this schema interface. */
interface Fragment
