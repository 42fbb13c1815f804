package com.netflix.mediaclient.a.d.a

/**
 * Boolean form field, shaped like its generated neighbours StringFieldFragment and IntegerFieldFragment.
 * A null initialValue means the field starts unset; a field that must be true to go on names the
 * message shown while it is not.
 */
data class BooleanFieldFragment(
    val __typename: String,
    val id: String,
    val persistedCacheKey: String?,
    val initialValue: Boolean?,
    val mustBeTrue: Boolean? = null,
    val errorMessage: String? = null,
)
