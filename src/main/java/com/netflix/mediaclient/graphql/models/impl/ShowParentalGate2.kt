package com.netflix.mediaclient.graphql.models.impl

/** Marker for the generated models that implement this schema interface. */
interface ShowParentalGate2
