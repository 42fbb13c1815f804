/*
 * Models a modal background as an optional image, exposed through ModalBackgroundData.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.ModalBackgroundData
import com.netflix.mediaclient.graphql.api.model.ImageFragment

data class ModalBackgroundFragment(
    override val __typename: String,
    val backgroundImage: BackgroundImage?
    ) : ModalBackgroundData
{
// Pairs the image's __typename with a shared ImageFragment.
data class BackgroundImage(
        val __typename: String,
        val imageFragment: ImageFragment
    )
}
