/*
 * Pairs a required start date with an optional next start date, both untyped.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.RecurringStateEntry

data class RecurringStateEntries(
    val nextStartDate: Any?,
    val startDate: Any,
) : RecurringStateEntry
