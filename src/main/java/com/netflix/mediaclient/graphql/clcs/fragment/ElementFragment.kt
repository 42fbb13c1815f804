package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Fragment

/**
 * One element of a screen, found by its key. __typename tells which of the layout fragments it
 * carries (CLCSRow, CLCSColumn or CLCSStack), or for CLCSText its [TextFragment] and for CLCSSpacer
 * its [SpacerFragment]; an element of another type carries none.
 */
data class ElementFragment(
    private val __typename: String,
    private val key: String,
    private val rowFragment: RowFragment?,
    private val columnFragment: ColumnFragment?,
    private val stackFragment: StackFragment?,
    private val textFragment: TextFragment? = null,
    private val spacerFragment: SpacerFragment? = null,
) : Fragment.Data {
    fun __typename(): String = __typename
    fun key(): String = key
    fun rowFragment(): RowFragment? = rowFragment
    fun columnFragment(): ColumnFragment? = columnFragment
    fun stackFragment(): StackFragment? = stackFragment
    fun textFragment(): TextFragment? = textFragment
    fun spacerFragment(): SpacerFragment? = spacerFragment
}

/** A run of text; content is null when the server sends none. */
data class TextFragment(private val content: String?) : Fragment.Data {
    fun content(): String? = content
}

/** An empty gap of the given size in both directions; null when the server sends none. */
data class SpacerFragment(private val size: DimensionFragment?) : Fragment.Data {
    fun size(): DimensionFragment? = size
}
