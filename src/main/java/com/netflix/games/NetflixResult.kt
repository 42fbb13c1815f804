package com.netflix.games

/** Outcome of a games API call handed to the game: [data] when it succeeded, else [error]. */
data class NetflixResult<T>(val data: T?, val error: Error?) {
    companion object {
        @JvmStatic
        fun <T> withData(data: T): NetflixResult<T> = NetflixResult(data, null)

        @JvmStatic
        fun <T> withError(error: Error): NetflixResult<T> = NetflixResult(null, error)

        @JvmStatic
        @JvmOverloads
        fun <T> withError(code: Int, displayMsg: String? = null): NetflixResult<T> = withError(Error(code, displayMsg))
    }
}
