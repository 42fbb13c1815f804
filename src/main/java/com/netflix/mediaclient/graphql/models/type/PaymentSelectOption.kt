package com.netflix.mediaclient.graphql.models.type

/** The schema interface of a payment option: the fields every option model carries. */
interface PaymentSelectOption {
    val value: String
    val label: Any?
    val image: Any?
    val additionalOptions: List<Any>?
}
