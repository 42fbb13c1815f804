/*
 * Wraps one Identifiable content component with an optional Appearance and two lists of
 * design-token overrides, one mapping token names to Compose Colors and one to Int values.
 * Equality and hashing span the key, testId, content, appearance and both lists, and list
 * comparison follows element order, so the same overrides in a different order make two instances
 * unequal.
 */
package com.netflix.clcs.models

import androidx.compose.ui.graphics.Color
import com.netflix.clcs.core.model.component.Component as Identifiable
import com.netflix.hawkins.consumer.tokens.Appearance
import kotlinx.collections.immutable.ImmutableList

class ThemeOverride(
	override val key: String,
	override val testId: String?,
	val content: Identifiable,
	val appearance: Appearance?,
	val colorTokenOverrides: ImmutableList<ColorTokenOverride>,
	val dimensionTokenOverrides: ImmutableList<DimensionTokenOverride>,
) : Identifiable {
	/**
	 * As data classes, both override entries compare and hash by token name and value, which the
	 * list comparisons in equals and hashCode depend on.
	 */
	data class ColorTokenOverride(val designToken: String, val color: Color)

	data class DimensionTokenOverride(val designToken: String, val value: Int)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ThemeOverride) return false

		if (key != other.key) return false
		if (testId != other.testId) return false
		/**
		 * content is compared through its own equals, so whether two overrides match depends on
		 * how that component defines equality.
		 */
		if (content != other.content) return false
		if (appearance != other.appearance) return false
		if (colorTokenOverrides != other.colorTokenOverrides) return false
		if (dimensionTokenOverrides != other.dimensionTokenOverrides) return false

		return true
	}

	override fun hashCode(): Int {
		var result = key.hashCode()
		result = 31 * result + (testId?.hashCode() ?: 0)
		result = 31 * result + content.hashCode()
		result = 31 * result + (appearance?.hashCode() ?: 0)
		result = 31 * result + colorTokenOverrides.hashCode()
		result = 31 * result + dimensionTokenOverrides.hashCode()
		return result
	}

	override fun toString(): String = "ThemeOverride(key=$key, testId=$testId, content=$content, appearance=$appearance, colorTokenOverrides=$colorTokenOverrides, dimensionTokenOverrides=$dimensionTokenOverrides)"
}
