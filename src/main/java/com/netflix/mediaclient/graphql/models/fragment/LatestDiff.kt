package com.netflix.mediaclient.graphql.models.fragment

/** Marker for the generated models that implement this schema interface. */
interface LatestDiff
