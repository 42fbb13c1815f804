/*
 * Holds a logo fragment's type name plus an optional accessibility description and an optional
 * logo size, either of which may be null.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.a.d.c.LogoSize
import com.netflix.mediaclient.graphql.models.type.NetflixLogoFields

data class NetflixLogoFragment(
    val __typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val logoSize: LogoSize?
) : NetflixLogoFields {
    data class AccessibilityDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )
}
