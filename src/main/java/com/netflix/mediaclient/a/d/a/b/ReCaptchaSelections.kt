/*
 * Describes the selections for a reCAPTCHA step: a required config holding a site key and a
 * timeout, plus three required field objects. Two of those are string fields and one is an integer
 * field, each reached through a single-type fragment. Each private list is nested under one root
 * field of _internal_pql and must be declared before it, because the object initializes its
 * properties in order. All four root fields are declared non-null.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.ConfigTypes
import com.netflix.mediaclient.a.d.c.GraphQlTypes
import com.netflix.mediaclient.a.d.c.ResponseTimeTypes
import com.netflix.mediaclient.a.d.c.ResultTypes
import com.netflix.mediaclient.a.d.c.TimeoutTypes

object ReCaptchaSelections {
    /**
     * Plain leaves only: siteKey is a required string, and timeoutMs uses the type from
     * TimeoutTypes, also required.
     */
    private val __config: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledField.Builder(
            name = "siteKey",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledField.Builder(
            name = "timeoutMs",
            type = TimeoutTypes.timeoutMs.type().notNull()
        ).build()
    )

    /**
     * Identical in content to __reCaptchaError: both read StringFields only when the returned
     * object is a CLCSStringField, so a change to one usually belongs in both.
     */
    private val __reCaptchaResult: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSStringField",
            possibleTypes = listOf("CLCSStringField")
        ).selections(StringFields.fields()).build()
    )

    private val __reCaptchaError: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSStringField",
            possibleTypes = listOf("CLCSStringField")
        ).selections(StringFields.fields()).build()
    )

    /**
     * Response time is the integer case: IntegerFields apply when __typename is CLCSIntegerField.
     */
    private val __reCaptchaResponseTime: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSIntegerField",
            possibleTypes = listOf("CLCSIntegerField")
        ).selections(IntegerFields.fields()).build()
    )

    /**
     * Root list with __typename plus one entry per nested list above. For example,
     * reCaptchaResponseTime leads to __reCaptchaResponseTime and from there to IntegerFields.
     */
    @JvmStatic
    val _internal_pql: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledField.Builder(
            name = "config",
            type = ConfigTypes.config.type().notNull()
        ).selections(__config).build(),
        CompiledField.Builder(
            name = "reCaptchaResult",
            type = ResultTypes.recaptcha.string().notNull()
        ).selections(__reCaptchaResult).build(),
        CompiledField.Builder(
            name = "reCaptchaError",
            type = ResultTypes.recaptcha.string().notNull()
        ).selections(__reCaptchaError).build(),
        CompiledField.Builder(
            name = "reCaptchaResponseTime",
            type = ResponseTimeTypes.responseTime.type().notNull()
        ).selections(__reCaptchaResponseTime).build()
    )
}
