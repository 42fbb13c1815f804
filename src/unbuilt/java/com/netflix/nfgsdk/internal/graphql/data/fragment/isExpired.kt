/*
 * Holds a required type name and four optional entity treatments, each of a different type, and
 * gives the holder value equality. equals and hashCode cover all five fields, while toString
 * prints the schema field labels.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.leaveBreadcrumb

class isExpired(
  private val typename: String,
  private val appIconEntityTreatment: skipLines?,
  private val boxShotEntityTreatment: next?,
  private val standardBoxshotEntityTreatment: Cache?,
  private val playGameBillboardEntityTreatment: nativeInvoke?,
) : leaveBreadcrumb {
  fun getMetric(): String = typename

  fun putMetric(): skipLines? = appIconEntityTreatment

  fun CompositeMetrics(): next? = boxShotEntityTreatment

  fun set(): Cache? = standardBoxshotEntityTreatment

  fun diff(): nativeInvoke? = playGameBillboardEntityTreatment

  /**
   * Treatments are compared with null-safe !=, so two holders with the same type name and all
   * treatments null are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is isExpired) return false
    if (typename != other.typename) return false
    if (appIconEntityTreatment != other.appIconEntityTreatment) return false
    if (boxShotEntityTreatment != other.boxShotEntityTreatment) return false
    if (standardBoxshotEntityTreatment != other.standardBoxshotEntityTreatment) return false
    if (playGameBillboardEntityTreatment != other.playGameBillboardEntityTreatment) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // Null treatments add 0 after each multiply by 31, so with all four null the hash is
    // typename.hashCode() times 923521 (31 to the fourth), with Int overflow wrapping.
    result = 31 * result + (appIconEntityTreatment?.hashCode() ?: 0)
    result = 31 * result + (boxShotEntityTreatment?.hashCode() ?: 0)
    result = 31 * result + (standardBoxshotEntityTreatment?.hashCode() ?: 0)
    result = 31 * result + (playGameBillboardEntityTreatment?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "PinotUIEntity(__typename=$typename, pinotAppIconEntityTreatment=$appIconEntityTreatment, pinotBoxShotEntityTreatment=$boxShotEntityTreatment, pinotStandardBoxshotEntityTreatment=$standardBoxshotEntityTreatment, pinotPlayGameBillboardEntityTreatment=$playGameBillboardEntityTreatment)"
}
