package com.netflix.games.base

/** A games API client: the context it was made in and the tag its log lines carry. */
interface BaseClient {
    fun clientContext(): ClientContext

    fun logTag(): String
}
