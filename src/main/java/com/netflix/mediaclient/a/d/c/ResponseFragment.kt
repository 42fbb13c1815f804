package com.netflix.mediaclient.a.d.c

/** Marker for the generated models that implement this schema interface. */
interface ResponseFragment
