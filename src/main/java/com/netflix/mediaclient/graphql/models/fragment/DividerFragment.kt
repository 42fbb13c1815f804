/*
 * Holds one divider as read from a GraphQL response: a required type name plus text, orientation
 * and emphasis, each of which may be null. The nested Text pairs its own type name with a
 * LocalizedStringFragment that carries the wording.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.generated.type.CLCSDividerEmphasis as DividerEmphasis
import com.netflix.mediaclient.graphql.schema.type.DividerOrientation
import com.netflix.mediaclient.graphql.models.type.FragmentData

data class DividerFragment(
	val typename: String,
	val text: Text?,
	val orientation: DividerOrientation?,
	val emphasis: DividerEmphasis?
) : FragmentData {

	override fun toString(): String {
			return "DividerFragment(__typename=" + typename + ", text=" + text + ", orientation=" + orientation + ", emphasis=" + emphasis + ")"
	}

	data class Text(
		val typename: String,
		val localizedStringFragment: LocalizedStringFragment
	) {

		override fun toString(): String {
				return "Text(__typename=" + typename + ", localizedStringFragment=" + localizedStringFragment + ")"
		}

	}

}
