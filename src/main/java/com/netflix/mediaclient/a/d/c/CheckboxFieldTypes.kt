package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

/* The schema types of a boolean-field component's fields (a.d.a.b.ComponentSelections), as their neighbours hold them. */

object LocalizedTypes {
    object localizedString {
        fun type(): InterfaceType = InterfaceType.Builder("LocalizedString").build()
    }
}

object ChangeTypes {
    object onChange {
        fun type(): InterfaceType = InterfaceType.Builder("CLCSEffect").build()
    }
}

object RichTypes {
    object richText {
        fun type(): InterfaceType = InterfaceType.Builder("LocalizedFormattedString").build()
    }
}

object TypographyTypes {
    object typography {
        fun type(): ObjectType = ObjectType.Builder("CLCSDesignTypography").build()
    }
}

/** The link appearance, an enum leaf. */
object LinkTypes {
    object appearance {
        fun type(): EnumType = EnumType("CLCSTextLinkAppearance", emptyList())
    }
}
