package endpoint

/**
 * The platform's endpoints as an HTTPS request keeps them: a URL by its key.
 */
interface EndpointSource {
    fun getUrl(key: String): String
}
