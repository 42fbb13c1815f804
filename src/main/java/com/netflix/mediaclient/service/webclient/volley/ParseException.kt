package com.netflix.mediaclient.service.webclient.volley

import com.netflix.android.volley.VolleyError

/** A response that could not be read. */
class ParseException : VolleyError {
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
}

/** A response whose body parsed to nothing. */
class ParsingException : VolleyError()
