/*
 * Closed set of four singleton operation kinds, usable in exhaustive when matches.
 */
package com.netflix.games.social.ui.viewmodel

sealed class Operation {
    object Get : Operation()
    object Put : Operation()
    object Set : Operation()
    object Composite : Operation()
}
