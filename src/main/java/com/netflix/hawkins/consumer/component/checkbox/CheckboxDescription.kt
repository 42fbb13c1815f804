package com.netflix.hawkins.consumer.component.checkbox

import com.netflix.hawkins.consumer.component.links.LinksType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import kotlinx.collections.immutable.ImmutableList

/**
 * Description of a [HawkinsCheckboxText].
 */
public sealed class CheckboxDescription {

    /**
     * Simple plain-text content.
     *
     * @property text Text String
     */
    public data class TextString(
        val text: HawkinsText,
    ) : CheckboxDescription()

    /**
     * List of links.
     *
     * @property links A list of Link
     * @property type [LinksType] of the links
     */
    public data class Links(
        val type: LinksType,
        val links: ImmutableList<Link>,
    ) : CheckboxDescription() {

        /**
         * A single link
         *
         * @property text Link Text
         * @property onClick Action after the user selects the link
         */
        public data class Link(
            val text: String,
            val onClick: () -> Unit,
        )
    }

    /**
     * Gives only the simple class name, with no property values. Since this is not final, each
     * data subclass still generates its own toString listing its properties.
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }
}
