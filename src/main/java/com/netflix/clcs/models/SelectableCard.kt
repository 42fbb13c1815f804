/*
 * Models a selectable card as an immutable component: wrapped content, an optional selection field
 * and value, and button and style entries that each have a selected variant. Cards compare by
 * value, and equals, hashCode and toString all cover the same nine properties, so cards built from
 * equal parts act alike in sets, maps and change checks.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.model.component.container.ContainerStyle as Style
import com.netflix.clcs.core.model.field.StringField as SelectionField
import com.netflix.clcs.models.ButtonModel as CardButton

class SelectableCard constructor(
    override val key: String,
    override val testId: String?,
    val content: Component,
    val field: SelectionField?,
    val value: String?,
    val button: CardButton?,
    val buttonSelected: CardButton?,
    val style: Style?,
    val styleSelected: Style?
) : Component {
    /**
     * Two cards are equal only when all nine properties match; content, field, buttons and styles
     * are compared through their own equals, so deep equality depends on those types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableCard) return false

        if (key != other.key) return false
        if (testId != other.testId) return false
        if (content != other.content) return false
        if (field != other.field) return false
        if (value != other.value) return false
        if (button != other.button) return false
        if (buttonSelected != other.buttonSelected) return false
        if (style != other.style) return false
        if (styleSelected != other.styleSelected) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property into the hash in the same order as equals, multiplying by 31 per
        // step, and a null property adds 0; a card with key "a" and null testId reaches 31 * 97 =
        // 3007 before content is added.
        var result = key.hashCode()
        result = 31 * result + (testId?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        result = 31 * result + (field?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (buttonSelected?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (styleSelected?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectableCard(key=$key, testId=$testId, content=$content, field=$field, value=$value, button=$button, buttonSelected=$buttonSelected, style=$style, styleSelected=$styleSelected)"
    }
}
