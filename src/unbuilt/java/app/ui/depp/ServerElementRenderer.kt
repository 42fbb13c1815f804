/*
 * Plugs server entity elements into the element renderer set. createItems hands the work to
 * ElementFactory along with itself and the cast data. render narrows a generic section to
 * ServerElementEntityData and draws it with the Primary, Secondary or Tertiary entity renderer
 * that matches its subtype. The companion holds a decode helper that XORs text with a cached
 * generated table.
 */
package app.ui.depp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.element.ElementFactory
import app.element.ElementItems
import app.element.ElementRenderer
import app.element.ElementRendererSet
import app.element.ElementSectionData
import app.item.ItemScope
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/**
 * Renders server entity elements according to their kind.
 */

class ServerElementRenderer : ElementRendererSet {
    /**
     * Casts the section data to ServerElementEntityData, so any other ServerElementSectionData
     * subtype throws ClassCastException here.
     */
    override fun createItems(
        itemScope: ItemScope,
        rendererContext: RendererContext,
        data: ServerElementSectionData,
        scope: LazyListScope,
        modifier: Modifier.Companion
    ): ElementItems = ElementFactory.createItems(
        this,
        itemScope,
        rendererContext,
        data as ServerElementEntityData,
        scope,
        modifier
    )

    /**
     * The when has no else branch, so it compiles only while these three subtypes cover
     * ServerElementEntityData; any new subtype needs a branch here.
     */
    @Composable
    fun render(
        elementRenderer: ElementRenderer,
        rendererContext: RendererContext,
        serverElement: ServerElementEntityData,
        modifier: Modifier
    ) = when (serverElement) {
        is ServerElementEntityData.Primary -> PrimaryEntityRenderer.render(rendererContext, serverElement, modifier)
        is ServerElementEntityData.Secondary -> SecondaryEntityRenderer.render(rendererContext, serverElement, modifier)
        is ServerElementEntityData.Tertiary -> TertiaryEntityRenderer.render(rendererContext, serverElement, modifier)
    }

    /**
     * The cast makes the argument match the more specific overload above, so this calls that
     * overload instead of itself.
     */
    @Composable
    override fun render(
        elementRenderer: ElementRenderer,
        rendererContext: RendererContext,
        section: ElementSectionData,
        modifier: Modifier
    ) = render(
        elementRenderer,
        rendererContext,
        section as ServerElementEntityData,
        modifier
    )

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        /**
         * XORs every character of [encoded] with a generated key table.
         */
        @JvmStatic
        fun decode(encoded: String): String {
            if (decodeTable == null) {
                val table = CharArray(32767)
                decodeTable = table
                var value = 3
                for (index in 0 until 32767) {
                    // Step 120 instead of 8 or 60; each value stays in 0 to 62, and input longer
                    // than 32767 characters would index past the table.
                    value = (value + (value xor index) + 120) % 63
                    table[index] = value.toChar()
                }
            }
            val table = decodeTable!!
            val decoded = CharArray(encoded.length)
            val chars = encoded.toCharArray()
            for (index in 0 until encoded.length) {
                decoded[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(decoded)
        }
    }
}
