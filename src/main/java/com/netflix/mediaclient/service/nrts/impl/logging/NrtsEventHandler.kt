/*
 * Callbacks for parse failures, missing messages and received events; each default does nothing,
 * so implementers override only what they need.
 */
package com.netflix.mediaclient.service.nrts.impl.logging

import com.netflix.mediaclient.service.nrts.api.NrtsPayload

interface NrtsEventHandler {
    fun onParseFailure(key: String, error: Throwable) = Unit
    fun onMissingMessages(messages: String) = Unit
    fun onEvent(event: NrtsPayload) = Unit
}
