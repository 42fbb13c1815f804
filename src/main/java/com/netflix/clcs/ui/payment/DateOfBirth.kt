package com.netflix.clcs.ui.payment

/**
 * Parts stay strings; each is written to its own field.
 */
data class DateOfBirth(val month: String, val day: String, val year: String)
