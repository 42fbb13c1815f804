package com.netflix.mediaclient.graphql.models.type

/** The schema interface of a payment select option: its value, label, image and additional options. */
interface PaymentSelectOption {
    val value: String
    val label: Any?
    val image: Any?
    val additionalOptions: List<Any>?
}
