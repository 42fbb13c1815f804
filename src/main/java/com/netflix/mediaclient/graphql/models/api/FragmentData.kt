package com.netflix.mediaclient.graphql.models.api

/** Marker for the generated models that implement this schema interface. */
interface FragmentData
