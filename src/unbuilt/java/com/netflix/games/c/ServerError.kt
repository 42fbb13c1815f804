/*
 * Stores and reads a single messaging token as a string in the private SharedPreferences file
 * nfxpref under key nf_push_token. Each method first passes a description of the call to
 * AuthFailureError, then wraps its outcome in a success or failure value; exceptions are caught
 * and returned as failure values rather than thrown.
 */
package com.netflix.games.c

import android.content.Context
import android.content.SharedPreferences

class ServerError private constructor(
    context: Context,
    private val logger: com.netflix.games.f.ParseError,
    private val tag: String
) : Request.ResourceLocationType, com.netflix.games.f.AuthFailureError {

    private val prefs: SharedPreferences = context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE)

    constructor(context: Context, logger: com.netflix.games.f.ParseError) : this(context, logger, "MessagingStoreImpl")

    override fun ParseError(): String = tag

    override fun JSONException(): com.netflix.games.f.ParseError = logger

    override fun ParseError(messagingToken: valueOf): Any {
        this.AuthFailureError(
            "writeMessagingToken(messagingToken=$messagingToken)"
        )
        return try {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so success is returned before the value reaches disk and later disk
            // errors are not reported here.
            prefs.edit().putString("nf_push_token", messagingToken.value).apply()
            com.netflix.games.AuthFailureError.AuthFailureError_2(Unit)
        } catch (error: Throwable) {
            com.netflix.games.AuthFailureError.NetworkError(
                Request.ResourceLocationType.NetworkError.AuthFailureError(error)
            )
        }
    }

    override fun NetworkError(): Any {
        this.AuthFailureError("readMessagingToken()")
        return try {
            val token = prefs.getString("nf_push_token", null)
            // A missing key gives a null token, the let block is skipped, result is null and the
            // else branch returns the payload-free failure; otherwise the success or failure from
            // valueOf.NetworkError is rewrapped into this store's own types.
            when (
                val result = token?.let {
                    valueOf.NetworkError(it)
                }
            ) {
                is com.netflix.games.AuthFailureError.AuthFailureError_2 -> com.netflix.games.AuthFailureError.AuthFailureError_2(
                    result.ParseError()
                )
                is com.netflix.games.AuthFailureError.NetworkError -> com.netflix.games.AuthFailureError.NetworkError(
                    Request.ResourceLocationType.AuthFailureError.NoConnectionError(
                        result.AuthFailureError()
                    )
                )
                else -> com.netflix.games.AuthFailureError.NetworkError(
                    Request.ResourceLocationType.AuthFailureError.NetworkError
                )
            }
        } catch (error: Throwable) {
            com.netflix.games.AuthFailureError.NetworkError(
                Request.ResourceLocationType.AuthFailureError.AuthFailureError_2(error)
            )
        }
    }
}
