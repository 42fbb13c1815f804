/*
 * Holds an expiration date as separate month and year strings.
 */
package com.netflix.clcs.ui.payment

data class ExpirationDate(val month: String, val year: String)
