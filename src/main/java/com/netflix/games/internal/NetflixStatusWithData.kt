/*
 * Pairs a NetflixStatus with a payload so callers get the outcome and the result in one value. ok
 * wraps the data with StatusCode.OK. failed and failedWith set the given code and message
 * (failedWith also sets a cause) and always carry null data, which is why they return a nullable
 * T.
 */
package com.netflix.games.internal

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus

data class NetflixStatusWithData<T>(
    val status: NetflixStatus,
    val data: T
) {
    companion object {
        fun <T> ok(data: T): NetflixStatusWithData<T> {
            return NetflixStatusWithData(NetflixStatus(StatusCode.OK), data)
        }

        fun <T> failed(code: StatusCode, message: String? = null): NetflixStatusWithData<T?> {
            return NetflixStatusWithData(
                NetflixStatus(code).also { it.setMessage(message) },
                null
            )
        }

        fun <T> failedWith(code: StatusCode, message: String?, cause: Throwable?): NetflixStatusWithData<T?> {
            return NetflixStatusWithData(
                NetflixStatus(code).also { it.setMessage(message); it.setCause(cause) },
                null
            )
        }
    }
}
