package com.netflix.mediaclient.apollo.model.type

/** Marker for the generated models that implement this schema interface. */
interface AlertDialogAction
