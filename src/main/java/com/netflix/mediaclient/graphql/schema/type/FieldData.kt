package com.netflix.mediaclient.graphql.schema.type

/** Marker for the generated models that implement this schema interface. */
interface FieldData
