package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType

/*
 * Schema type helpers of the reCAPTCHA effect's selections, in the `Holder.field.type()` form
 * those selections call.
 */

/** The reCAPTCHA configuration: site key and time-out. */
object ConfigTypes {
    object config {
        fun type(): ObjectType = ObjectType.Builder("CLCSRecaptchaConfig").build()
    }
}

/** Scalar Int, the time-out in milliseconds. */
object TimeoutTypes {
    object timeoutMs {
        fun type(): CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}

/** Schema object CLCSStringField: the fields the token and the error are written to. */
object ResultTypes {
    object recaptcha {
        fun string(): ObjectType = ObjectType.Builder("CLCSStringField").build()
    }
}

/** Schema object CLCSIntegerField: the field the response time is written to. */
object ResponseTimeTypes {
    object responseTime {
        fun type(): ObjectType = ObjectType.Builder("CLCSIntegerField").build()
    }
}
