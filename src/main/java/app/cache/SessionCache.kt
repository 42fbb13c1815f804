package app.cache

/** The MSL session cached for the requests; making a new MSL client drops it. */
object SessionCache {
    @JvmStatic
    var current: Any? = null
}
