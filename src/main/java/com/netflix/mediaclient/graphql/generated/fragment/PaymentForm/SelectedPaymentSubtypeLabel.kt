package com.netflix.mediaclient.graphql.generated.fragment.PaymentForm

/** Marker for the generated models that implement this schema interface. */
interface SelectedPaymentSubtypeLabel
