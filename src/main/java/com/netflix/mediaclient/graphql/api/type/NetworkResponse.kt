package com.netflix.mediaclient.graphql.api.type

/** Marker for the generated models that implement this schema interface. */
interface NetworkResponse
