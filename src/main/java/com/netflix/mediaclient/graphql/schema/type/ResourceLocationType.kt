package com.netflix.mediaclient.graphql.schema.type

/** The image format the interstitial writers send as imageFormat (ResourceLocationTypeAdapter). */
typealias ResourceLocationType = com.netflix.mediaclient.graphql.clcs.type.ImageFormat
