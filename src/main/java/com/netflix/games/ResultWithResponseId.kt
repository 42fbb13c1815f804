package com.netflix.games

/** A result together with the id of the server response it came from. */
data class ResultWithResponseId<T>(val result: NetflixResult<T>, val responseId: String?)
