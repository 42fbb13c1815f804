package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema object CLCSPaymentSelectOption, one app the UPI form offers. */
class CLCSPaymentSelectOption {
    companion object {
        @JvmField
        val type: ObjectType = ObjectType.Builder("CLCSPaymentSelectOption").build()
    }
}

/** Schema object of the UPI form's help dialog, of which only the key is read. */
class UpiHelpDialog {
    companion object {
        @JvmField
        val type: ObjectType = ObjectType.Builder("UpiHelpDialog").build()
    }
}
