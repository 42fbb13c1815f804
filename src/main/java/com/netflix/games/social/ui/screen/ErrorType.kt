/*
 * Lists the three kinds of error that an error metric event can carry.
 */
package com.netflix.games.social.ui.screen

enum class ErrorType {
    BRIDGE,
    INIT,
    NETWORK,
}
