package com.netflix.mediaclient.graphql.fragment.api

/** Marker for the generated models that implement this schema interface. */
interface MetricFragment
