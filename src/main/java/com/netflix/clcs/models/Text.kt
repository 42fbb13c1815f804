/*
 * Describes a text component as immutable data in which every field except the key has a default,
 * so callers set only what differs. Content is either a plain or a formatted string. Typography
 * and alignment are wrapped in bindings, and both lists default to empty persistent lists.
 */
package com.netflix.clcs.models

import android.net.Uri
import com.netflix.clcs.core.model.base.Binding
import com.netflix.clcs.core.model.component.Component as Identified
import com.netflix.clcs.core.model.field.Field as DynamicField
import com.netflix.hawkins.consumer.component.textlink.LinkType
import com.netflix.hawkins.consumer.tokens.Token.Color
import com.netflix.hawkins.consumer.tokens.Token.Typography
import com.netflix.hawkins.consumer.tokens.typography.SemanticTypographyRegular
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class Text(
    override val key: String,
    override val testId: String? = null,
    val accessibilityDescription: String? = null,
    val typography: Binding<Typography> = Binding.of(Text.typography()),
    val color: Color? = null,
    val alignment: Binding<Alignment> = Binding.of(Alignment.defaultAlignment()),
    val content: Content? = null,
    val textLinkType: LinkType? = null,
    val linkEffects: ImmutableList<LinkEffectOverride> = persistentListOf(),
    val dynamicFields: ImmutableList<DynamicField> = persistentListOf(),
) : Identified {
    /**
     * Both variants expose their text through string, so it can be read without checking which
     * variant is held.
     */
    sealed interface Content {
        val string: String

        data class PlainString(
            override val string: String,
        ) : Content

        data class FormattedString(
            override val string: String,
        ) : Content
    }

    data class LinkEffectOverride(val uri: Uri, val effect: Effect)

    enum class Alignment {
        START,
        CENTER,
        END;

        companion object {
            /**
             * Text's alignment parameter gets its default START value through this function.
             */
            fun defaultAlignment(): Alignment = START
        }
    }

    companion object {
        fun typography(): Typography = typographyDefault

        /**
         * Initialized along with the companion, before typography() can return it, so the
         * typography default in Text's constructor never sees an unset value.
         */
        private val typographyDefault: Typography = SemanticTypographyRegular
    }
}
