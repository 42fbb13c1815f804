package com.netflix.games.base

import android.content.Context

/** Where a games API client runs: the application it serves. */
interface ClientContext {
    val context: Context
}
