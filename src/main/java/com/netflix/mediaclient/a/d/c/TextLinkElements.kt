/*
 * Holds the Apollo interface types CLCSTextLike, CLCSTextLinkLike and CLCSStyled, each built once
 * as a companion property read through its class name.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.InterfaceType

/** Schema interfaces CLCSTextLinkProperties implements besides [Accessible]. */
class TextElement {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "CLCSTextLike").build()
    }
}

class LinkElement {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "CLCSTextLinkLike").build()
    }
}

class StyledElement {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "CLCSStyled").build()
    }
}
