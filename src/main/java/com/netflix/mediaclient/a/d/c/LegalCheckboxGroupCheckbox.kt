/*
 * Declares object type CLCSLegalCheckboxGroupCheckbox as implementing the interfaces whose
 * descriptors are held by TextInterface and ComponentInterface.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class LegalCheckboxGroupCheckbox {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSLegalCheckboxGroupCheckbox").interfaces(listOf(TextInterface.type,
            ComponentInterface.type)).build()
    }
}
