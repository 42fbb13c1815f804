/*
 * Holds a container's style values as immutable data: padding, background color, border color,
 * border width and border radius. Most styles come in two forms, a single value and a responsive
 * wrapper with five nullable slots (xs, s, m, l, xl), where each slot wraps the same shared
 * fragment type as the single form. Every object also keeps __typename, the GraphQL type name
 * string. No logic runs here beyond what Kotlin generates for data classes: equality, hashCode,
 * copy and toString.
 */
package com.netflix.mediaclient.graphql.models.fragment


import com.netflix.mediaclient.graphql.models.impl.BorderWidthFragment
/**
 * Every property except __typename is nullable, so any style may be absent. For one style, the
 * single and responsive fields can both be set, both be null, or only one be set, and nothing here
 * decides which one takes precedence.
 */
data class ContainerStyleFragment(
    val __typename: String,
    val padding: Padding?,
    val paddingSize: PaddingSize?,
    val paddingSizeResponsive: PaddingSizeResponsive?,
    val backgroundColor: BackgroundColor?,
    val backgroundColorResponsive: BackgroundColorResponsive?,
    val borderColor: BorderColor?,
    val borderColorResponsive: BorderColorResponsive?,
    val borderWidth: BorderWidth?,
    val borderWidthResponsive: BorderWidthResponsive?,
    val borderRadius: BorderRadius?,
    val borderRadiusResponsive: BorderRadiusResponsive?
) : com.netflix.mediaclient.graphql.models.type.FragmentData {

	/**
	 * Unlike paddingSize, this holds four per-side PaddingValue entries, each nullable on its own,
	 * so leaving one side null does not affect the others.
	 */
	data class Padding(
		val __typename: String,
		val top:  com.netflix.mediaclient.graphql.models.type.PaddingValue?,
		val bottom:  com.netflix.mediaclient.graphql.models.type.PaddingValue?,
		val start:  com.netflix.mediaclient.graphql.models.type.PaddingValue?,
		val end:  com.netflix.mediaclient.graphql.models.type.PaddingValue?
	)

	data class PaddingSize(
		val __typename: String,
		val paddingSizeFragment :  PaddingSizeFragment
	)

	/**
	 * Each of the five slots is nullable and wraps one PaddingSizeFragment; a null slot means that
	 * entry is absent from the response.
	 */
	data class PaddingSizeResponsive(
		val __typename: String,
		val xs:  Xs?,
		val s:  S?,
		val m:  M?,
		val l:  L?,
		val xl:  Xl?
	)

	/**
	 * Xs, S, M, L and Xl have identical shapes but are separate classes. Because generated data
	 * class equality also checks the class, an Xs never equals an S that holds the same fragment.
	 */
	data class Xs(
		val __typename: String,
		val paddingSizeFragment :  PaddingSizeFragment
	)

	data class S(
		val __typename: String,
		val paddingSizeFragment :  PaddingSizeFragment
	)

	data class M(
		val __typename: String,
		val paddingSizeFragment :  PaddingSizeFragment
	)

	data class L(
		val __typename: String,
		val paddingSizeFragment :  PaddingSizeFragment
	)

	data class Xl(
		val __typename: String,
		val paddingSizeFragment :  PaddingSizeFragment
	)

	data class BackgroundColor(
		val __typename: String,
		val colorFragment :  ColorFragment
	)

	/**
	 * Uses the same five-slot layout as PaddingSizeResponsive. Its slot classes end in 1 because
	 * nested class names inside ContainerStyleFragment must be unique; border color uses 2, border
	 * width 3 and border radius 4.
	 */
	data class BackgroundColorResponsive(
		val __typename: String,
		val xs:  Xs1?,
		val s:  S1?,
		val m:  M1?,
		val l:  L1?,
		val xl:  Xl1?
	)

	data class Xs1(
		val __typename: String,
		val colorFragment :  ColorFragment
	)

	data class S1(
		val __typename: String,
		val colorFragment :  ColorFragment
	)

	data class M1(
		val __typename: String,
		val colorFragment :  ColorFragment
	)

	data class L1(
		val __typename: String,
		val colorFragment :  ColorFragment
	)

	data class Xl1(
		val __typename: String,
		val colorFragment :  ColorFragment
	)

	data class BorderColor(
		val __typename: String,
		val colorFragment :  ColorFragment
	)

	data class BorderColorResponsive(
		val __typename: String,
		val xs:  Xs2?,
		val s:  S2?,
		val m:  M2?,
		val l:  L2?,
		val xl:  Xl2?
	)

	data class Xs2(
		val __typename: String,
		val colorFragment :  ColorFragment
	)

	data class S2(
		val __typename: String,
		val colorFragment :  ColorFragment
	)

	data class M2(
		val __typename: String,
		val colorFragment :  ColorFragment
	)

	data class L2(
		val __typename: String,
		val colorFragment :  ColorFragment
	)

	data class Xl2(
		val __typename: String,
		val colorFragment :  ColorFragment
	)

	/**
	 * The type is spelled with its full package path, so it resolves to the fragment package's
	 * BorderWidthFragment rather than the one imported from the impl package. The slot classes Xs3
	 * through Xl3 resolve the same way.
	 */
	data class BorderWidth(
		val __typename: String,
		val borderWidthFragment :  com.netflix.mediaclient.graphql.models.fragment.BorderWidthFragment
	)

	data class BorderWidthResponsive(
		val __typename: String,
		val xs:  Xs3?,
		val s:  S3?,
		val m:  M3?,
		val l:  L3?,
		val xl:  Xl3?
	)

	data class Xs3(
		val __typename: String,
		val borderWidthFragment :  com.netflix.mediaclient.graphql.models.fragment.BorderWidthFragment
	)

	data class S3(
		val __typename: String,
		val borderWidthFragment :  com.netflix.mediaclient.graphql.models.fragment.BorderWidthFragment
	)

	data class M3(
		val __typename: String,
		val borderWidthFragment :  com.netflix.mediaclient.graphql.models.fragment.BorderWidthFragment
	)

	data class L3(
		val __typename: String,
		val borderWidthFragment :  com.netflix.mediaclient.graphql.models.fragment.BorderWidthFragment
	)

	data class Xl3(
		val __typename: String,
		val borderWidthFragment :  com.netflix.mediaclient.graphql.models.fragment.BorderWidthFragment
	)

	/**
	 * Wraps one BorderRadiusFragment, written with its full package path like the border width
	 * types.
	 */
	data class BorderRadius(
		val __typename: String,
		val borderRadiusFragment :  com.netflix.mediaclient.graphql.models.fragment.BorderRadiusFragment
	)

	/**
	 * Follows the same five-slot pattern, with Xs4 through Xl4 each wrapping one
	 * BorderRadiusFragment.
	 */
	data class BorderRadiusResponsive(
		val __typename: String,
		val xs:  Xs4?,
		val s:  S4?,
		val m:  M4?,
		val l:  L4?,
		val xl:  Xl4?
	)

	data class Xs4(
		val __typename: String,
		val borderRadiusFragment :  com.netflix.mediaclient.graphql.models.fragment.BorderRadiusFragment
	)

	data class S4(
		val __typename: String,
		val borderRadiusFragment :  com.netflix.mediaclient.graphql.models.fragment.BorderRadiusFragment
	)

	data class M4(
		val __typename: String,
		val borderRadiusFragment :  com.netflix.mediaclient.graphql.models.fragment.BorderRadiusFragment
	)

	data class L4(
		val __typename: String,
		val borderRadiusFragment :  com.netflix.mediaclient.graphql.models.fragment.BorderRadiusFragment
	)

	data class Xl4(
		val __typename: String,
		val borderRadiusFragment :  com.netflix.mediaclient.graphql.models.fragment.BorderRadiusFragment
	)
}
