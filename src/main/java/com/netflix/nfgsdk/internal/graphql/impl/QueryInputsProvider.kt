package com.netflix.nfgsdk.internal.graphql.impl

import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams

/**
 * The image inputs the discovery queries send. The schema's artwork type, format and size inputs
 * hold no values in this tree, so each request asks for the server's default artwork.
 */
open class QueryInputsProvider {
    /** The app icon images (every query's common input). */
    open fun commonInput(): ArtworkParams = ArtworkParams()

    /** The box shot images of the home page's sections. */
    open fun homeInput(): ArtworkParams = ArtworkParams()

    /** The detail page's billboard background. */
    open fun detailInput(): ArtworkParams = ArtworkParams()

    /** The detail page's landscape billboard background. */
    open fun detailOptions(): ArtworkParams = ArtworkParams()

    /** The still image of the detail page's trailer. */
    open fun detailFlags(): ArtworkParams = ArtworkParams()
}
