package com.netflix.mediaclient.data.graphql.type

import com.apollographql.apollo.api.EnumType
import com.netflix.mediaclient.graphql.clcs.type.ButtonLinkAppearance

/**
 * Schema enum CLCSButtonLinkAppearance, the appearance of a pressable link, whose values
 * [ButtonLinkAppearance] gives.
 */
class AppearanceType {
    companion object {
        fun type(): EnumType = ButtonLinkAppearance.buttonLinkAppearance
    }
}
