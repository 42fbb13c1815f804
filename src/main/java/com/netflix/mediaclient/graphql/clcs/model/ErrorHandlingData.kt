package com.netflix.mediaclient.graphql.clcs.model

/** Marker for the generated models that implement this schema interface. */
interface ErrorHandlingData
