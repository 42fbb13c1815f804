package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.a.d.a.BooleanFieldFragment
/**
 * Every property except __typename is nullable, so readers must handle each part being absent. A
 * null descriptionTextLinks is a different value from an empty list, and data-class equality
 * treats them as unequal.
 */
public data class CheckboxFragment(
    public val __typename: String,
    public val accessibilityDescription: AccessibilityDescription?,
    public val descriptionPlainContent: DescriptionPlainContent?,
    public val descriptionTextLinks: List<DescriptionTextLink>?,
    public val typography: Typography?,
    public val trackingInfo: String?,
    public val loggingViewName: String?,
    public val label: Label?,
    public val field: Field?,
    public val onChange: OnChange?
) : com.netflix.mediaclient.graphql.models.api.FragmentData {
  /**
   * Each nested wrapper pairs a __typename with one non-null fragment, so once a wrapper is
   * present its fragment needs no null check.
   */
  public data class AccessibilityDescription(
      public val __typename: String,
      public val localizedStringFragment: LocalizedStringFragment
  )

  public data class DescriptionPlainContent(
      public val __typename: String,
      public val localizedStringFragment: LocalizedStringFragment
  )

  public data class DescriptionTextLink(
      public val __typename: String,
      public val textLinkPropertiesFragment: TextLinkPropertiesFragment
  )

  public data class Typography(
      public val __typename: String,
      public val typographyFragment: TypographyFragment
  )

  public data class Field(
      public val __typename: String,
      public val booleanFieldFragment: BooleanFieldFragment
  )

  public data class Label(
      public val __typename: String,
      public val localizedStringFragment: LocalizedStringFragment
  )

  public data class OnChange(
      public val __typename: String,
      public val effectFragment: EffectFragment
  )
}
