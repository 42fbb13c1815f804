package com.netflix.mediaclient.graphql.ui.type

/** Marker for the generated models that implement this schema interface. */
interface ResourceLocationType
