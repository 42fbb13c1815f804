package com.netflix.mediaclient.graphql.models.types

/** Marker for the generated models that implement this schema interface. */
interface Mutation
