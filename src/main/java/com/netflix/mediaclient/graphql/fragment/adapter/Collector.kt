package com.netflix.mediaclient.graphql.fragment.adapter

/** Marker for the generated models that implement this schema interface. */
interface Collector
