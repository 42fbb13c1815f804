package request

/** The request settings the platform hands to the DRM error listener; the callers read no member of it. */
class RequestConfig
