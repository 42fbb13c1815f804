package requests

/** Settings of a [RequestQueue2]; its callers give none. */
class RequestConfig
