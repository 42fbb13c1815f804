/*
 * Payload for opening a URI, with optional new-tab, embedded-view and auto-login flags and a
 * required command.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.Payload

data class OpenWebView(
    val __typename: String,
    val uri: String,
    val useNewTab: Boolean?,
    val useEmbeddedWebView: Boolean?,
    val useAutoLogin: Boolean?,
    val command: Command
) : Payload
