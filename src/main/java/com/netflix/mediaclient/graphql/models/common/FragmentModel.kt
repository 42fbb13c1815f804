package com.netflix.mediaclient.graphql.models.common

/** Marker for the generated models that implement this schema interface. */
interface FragmentModel
