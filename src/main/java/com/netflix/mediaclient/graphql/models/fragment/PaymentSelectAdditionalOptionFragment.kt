package com.netflix.mediaclient.graphql.models.fragment

/** One more choice that goes with a payment select option, such as a UPI app's handle. */
data class PaymentSelectAdditionalOptionFragment(
    val __typename: String,
    val value: String,
)
