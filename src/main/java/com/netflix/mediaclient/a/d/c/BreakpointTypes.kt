package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

/** Schema type helper used by the generated selections of this package. */
object BreakpointTypes {
    object Breakpoints {
        fun breakpoint(): EnumType = EnumType("CLCSBreakpoint", listOf())
    }
}
