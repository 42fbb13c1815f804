package com.netflix.mediaclient.graphql.models.interfaces

/** Marker for the generated models that implement this schema interface. */
interface BannerModel
