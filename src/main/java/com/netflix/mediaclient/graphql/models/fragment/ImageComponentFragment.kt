/*
 * Holds an immutable GraphQL fragment model of one image component: an optional accessibility
 * description, a single image, a group of five optional image slots, and three optional effect
 * holders. Each nested class pairs the server's __typename with one reusable fragment. Every class
 * here defines equals, hashCode and toString over exactly its constructor fields. Two models are
 * therefore equal only when every nested value is equal, and equal models always hash alike.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.common.FragmentModel
import com.netflix.mediaclient.graphql.api.model.ImageFragment
import com.netflix.mediaclient.graphql.clcs.fragment.EffectFragment

/**
 * Every property but __typename is nullable, so any part of the component may be absent. A null
 * field still takes part in equals and hashCode, so a model with a missing image differs from one
 * that has it.
 */
data class ImageComponentFragment(
    val __typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val image: Image?,
    val imageResponsive: ImageResponsive?,
    val onLoadStart: OnLoadStart?,
    val onLoadFailure: OnLoadFailure?,
    val onLoadSuccess: OnLoadSuccess?
) : FragmentModel {
  /**
   * Prints fields in declaration order. Nested values print through their own toString and absent
   * ones print as null, so the output shows which optional parts are missing.
   */
  override fun toString(): String = "ImageComponentFragment(__typename=$__typename, accessibilityDescription=$accessibilityDescription, image=$image, imageResponsive=$imageResponsive, onLoadStart=$onLoadStart, onLoadFailure=$onLoadFailure, onLoadSuccess=$onLoadSuccess)"

  /**
   * Folds fields in declaration order with multiplier 31, mapping null to 0 and letting Int
   * overflow wrap. With every nullable field null, the result is __typename.hashCode() times 31^6,
   * which is 887503681, wrapped to Int. Adding or reordering fields changes every hash, so this
   * must stay in step with equals.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + (imageResponsive?.hashCode() ?: 0)
    result = 31 * result + (onLoadStart?.hashCode() ?: 0)
    result = 31 * result + (onLoadFailure?.hashCode() ?: 0)
    result = 31 * result + (onLoadSuccess?.hashCode() ?: 0)
    return result
  }

  /**
   * Uses the same seven fields as hashCode, so equal objects hash equally. It returns at the first
   * mismatch, and != on the nullable fields treats two nulls as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageComponentFragment) return false
    // __typename is compared first as a plain String, so the same content under a different type
    // name is unequal.
    if (__typename != other.__typename) return false
    if (accessibilityDescription != other.accessibilityDescription) return false
    if (image != other.image) return false
    if (imageResponsive != other.imageResponsive) return false
    if (onLoadStart != other.onLoadStart) return false
    if (onLoadFailure != other.onLoadFailure) return false
    if (onLoadSuccess != other.onLoadSuccess) return false
    return true
  }

  /**
   * The LocalizedStringFragment inside is non-null, so only the whole wrapper can be missing from
   * the outer model.
   */
  data class AccessibilityDescription(
    val __typename: String,
    val localizedStringFragment: LocalizedStringFragment
  ) {
    override fun toString(): String = "AccessibilityDescription(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"

    /**
     * Both fields are non-null, so no null checks are needed: __typename's hash times 31 plus the
     * fragment's hash.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + localizedStringFragment.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccessibilityDescription) return false
      if (__typename != other.__typename) return false
      if (localizedStringFragment != other.localizedStringFragment) return false
      return true
    }
  }

  /**
   * Holds one ImageFragment with its type name. Xs, S, M, L and Xl repeat this shape, but each is
   * a distinct class whose equals checks its own type, so an Image never equals an Xs with the
   * same contents.
   */
  data class Image(
    val __typename: String,
    val imageFragment: ImageFragment
  ) {
    override fun toString(): String = "Image(__typename=$__typename, imageFragment=$imageFragment)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + imageFragment.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image) return false
      if (__typename != other.__typename) return false
      if (imageFragment != other.imageFragment) return false
      return true
    }
  }

  /**
   * Groups five independently optional slots, each wrapping one ImageFragment. Any subset may be
   * present and none is required.
   */
  data class ImageResponsive(
    val __typename: String,
    val xs: Xs?,
    val s: S?,
    val m: M?,
    val l: L?,
    val xl: Xl?
  ) {
    override fun toString(): String = "ImageResponsive(__typename=$__typename, xs=$xs, s=$s, m=$m, l=$l, xl=$xl)"

    /**
     * Follows the outer hashCode pattern over five nullable slots. If all slots are null, the
     * result is __typename.hashCode() times 31^5, which is 28629151, wrapped to Int.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (xs?.hashCode() ?: 0)
      result = 31 * result + (s?.hashCode() ?: 0)
      result = 31 * result + (m?.hashCode() ?: 0)
      result = 31 * result + (l?.hashCode() ?: 0)
      result = 31 * result + (xl?.hashCode() ?: 0)
      return result
    }

    /**
     * Compares slots from xs through xl. A slot present on one side and null on the other makes
     * the objects unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ImageResponsive) return false
      if (__typename != other.__typename) return false
      if (xs != other.xs) return false
      if (s != other.s) return false
      if (m != other.m) return false
      if (l != other.l) return false
      if (xl != other.xl) return false
      return true
    }
  }

  /**
   * Type of ImageResponsive.l, with the same fields as Image but equal only to another L.
   */
  data class L(
    val __typename: String,
    val imageFragment: ImageFragment
  ) {
    override fun toString(): String = "L(__typename=$__typename, imageFragment=$imageFragment)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + imageFragment.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is L) return false
      if (__typename != other.__typename) return false
      if (imageFragment != other.imageFragment) return false
      return true
    }
  }

  /**
   * Type of ImageResponsive.m, equal only to another M with the same type name and fragment.
   */
  data class M(
    val __typename: String,
    val imageFragment: ImageFragment
  ) {
    override fun toString(): String = "M(__typename=$__typename, imageFragment=$imageFragment)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + imageFragment.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is M) return false
      if (__typename != other.__typename) return false
      if (imageFragment != other.imageFragment) return false
      return true
    }
  }

  /**
   * Holds the EffectFragment for onLoadFailure. OnLoadStart and OnLoadSuccess share this shape,
   * yet none of the three equals another, because each equals checks its own class.
   */
  data class OnLoadFailure(
    val __typename: String,
    val effectFragment: EffectFragment
  ) {
    override fun toString(): String = "OnLoadFailure(__typename=$__typename, effectFragment=$effectFragment)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + effectFragment.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnLoadFailure) return false
      if (__typename != other.__typename) return false
      if (effectFragment != other.effectFragment) return false
      return true
    }
  }

  /**
   * Type of the onLoadStart property, wrapping a non-null EffectFragment.
   */
  data class OnLoadStart(
    val __typename: String,
    val effectFragment: EffectFragment
  ) {
    override fun toString(): String = "OnLoadStart(__typename=$__typename, effectFragment=$effectFragment)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + effectFragment.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnLoadStart) return false
      if (__typename != other.__typename) return false
      if (effectFragment != other.effectFragment) return false
      return true
    }
  }

  /**
   * Type of the onLoadSuccess property, wrapping a non-null EffectFragment.
   */
  data class OnLoadSuccess(
    val __typename: String,
    val effectFragment: EffectFragment
  ) {
    override fun toString(): String = "OnLoadSuccess(__typename=$__typename, effectFragment=$effectFragment)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + effectFragment.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnLoadSuccess) return false
      if (__typename != other.__typename) return false
      if (effectFragment != other.effectFragment) return false
      return true
    }
  }

  /**
   * Type of ImageResponsive.s, equal only to another S.
   */
  data class S(
    val __typename: String,
    val imageFragment: ImageFragment
  ) {
    override fun toString(): String = "S(__typename=$__typename, imageFragment=$imageFragment)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + imageFragment.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is S) return false
      if (__typename != other.__typename) return false
      if (imageFragment != other.imageFragment) return false
      return true
    }
  }

  /**
   * Type of ImageResponsive.xl, equal only to another Xl.
   */
  data class Xl(
    val __typename: String,
    val imageFragment: ImageFragment
  ) {
    override fun toString(): String = "Xl(__typename=$__typename, imageFragment=$imageFragment)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + imageFragment.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Xl) return false
      if (__typename != other.__typename) return false
      if (imageFragment != other.imageFragment) return false
      return true
    }
  }

  /**
   * Type of ImageResponsive.xs, equal only to another Xs.
   */
  data class Xs(
    val __typename: String,
    val imageFragment: ImageFragment
  ) {
    override fun toString(): String = "Xs(__typename=$__typename, imageFragment=$imageFragment)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + imageFragment.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Xs) return false
      if (__typename != other.__typename) return false
      if (imageFragment != other.imageFragment) return false
      return true
    }
  }
}
