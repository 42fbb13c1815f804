package com.netflix.mediaclient.graphql.fragments.api

/** Marker for the generated models that implement this schema interface. */
interface IconFragmentContract
