package com.netflix.mediaclient.data.graphql.type

/** Marker for the generated models that implement this schema interface. */
interface SetFieldSupertype
