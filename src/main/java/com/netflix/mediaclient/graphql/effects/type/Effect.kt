package com.netflix.mediaclient.graphql.effects.type

/** Marker for the generated models that implement this schema interface. */
interface Effect
