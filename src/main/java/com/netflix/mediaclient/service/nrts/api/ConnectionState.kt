/*
 * Represents a connection as open or closed, each carrying a private flag.
 */
package com.netflix.mediaclient.service.nrts.api

sealed class ConnectionState {
    data class Open(private val isOpen: Boolean = true) : ConnectionState()
    data class Close(private val isOpen: Boolean = false) : ConnectionState()
}
