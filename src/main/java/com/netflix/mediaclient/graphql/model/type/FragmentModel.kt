package com.netflix.mediaclient.graphql.model.type

/** Marker for the generated models that implement this schema interface. */
interface FragmentModel
