package com.netflix.hawkins.consumer.tokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * ComponentTokens is a nested, not inner, class, so its instances hold no reference to the theme
 * entry they were built for.
 */
public enum class HawkinsTheme {
  Base,
  Eclipse,
  Debug,
  /**
   * This semicolon is required because the enum body declares members after its entries.
   */
  ;

  /**
   * Color, dimension and typography tokens of one component.
   */
  public class ComponentTokens(
    public val colors: Colors,
    public val dimensions: Dimensions,
    public val typography: Typography,
  ) {

    /**
     * Data class, so two instances with equal Dp values compare equal, unlike ComponentTokens
     * itself. Top, bottom and horizontal spacing each come in plain, Large and Small sizes.
     */
    public data class Dimensions(
      public val borderRadius: Dp,
      public val borderWidth: Dp,
      public val spaceBetweenIconText: Dp,
      public val spaceBottom: Dp,
      public val spaceBottomLarge: Dp,
      public val spaceBottomSmall: Dp,
      public val spaceHorizontal: Dp,
      public val spaceHorizontalLarge: Dp,
      public val spaceHorizontalSmall: Dp,
      public val spaceTop: Dp,
      public val spaceTopLarge: Dp,
      public val spaceTopSmall: Dp,
    )

    /**
     * Surface groups carry Disabled, Pressed and Ripple variants, except tertiary, which has no
     * Disabled color.
     */
    public data class Colors(
      public val borderSupplemental: Color,
      public val borderSupplementalDisabled: Color,
      public val borderSupplementalPressed: Color,
      public val foregroundBrand: Color,
      public val foregroundBrandDisabled: Color,
      public val foregroundPrimary: Color,
      public val foregroundPrimaryDisabled: Color,
      public val foregroundSecondary: Color,
      public val foregroundSecondaryDisabled: Color,
      public val foregroundSupplemental: Color,
      public val foregroundSupplementalDisabled: Color,
      public val foregroundTertiary: Color,
      public val foregroundTertiaryDisabled: Color,
      public val surfaceBrand: Color,
      public val surfaceBrandDisabled: Color,
      public val surfaceBrandPressed: Color,
      public val surfaceBrandRipple: Color,
      public val surfacePrimary: Color,
      public val surfacePrimaryDisabled: Color,
      public val surfacePrimaryPressed: Color,
      public val surfacePrimaryRipple: Color,
      public val surfaceSecondary: Color,
      public val surfaceSecondaryDisabled: Color,
      public val surfaceSecondaryPressed: Color,
      public val surfaceSecondaryRipple: Color,
      public val surfaceSupplemental: Color,
      public val surfaceSupplementalDisabled: Color,
      public val surfaceSupplementalPressed: Color,
      public val surfaceSupplementalRipple: Color,
      public val surfaceTertiary: Color,
      public val surfaceTertiaryPressed: Color,
      public val surfaceTertiaryRipple: Color,
    )
  }
}
