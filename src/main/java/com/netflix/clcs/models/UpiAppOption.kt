package com.netflix.clcs.models

/** A UPI app a payer picks: its value, label, icon and the handles (additional options) it suggests. */
typealias UpiAppOption = PaymentSelectOption
