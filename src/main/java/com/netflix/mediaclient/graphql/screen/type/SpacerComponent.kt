package com.netflix.mediaclient.graphql.screen.type

/** Marker for the generated models that implement this schema interface. */
interface SpacerComponent
