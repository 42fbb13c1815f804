package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Custom scalar NamedValue: kept as the raw string the server sends, so parse and rawValue round-trip.
 */
class NamedValue private constructor(private val raw: String) {
  fun rawValue(): String = raw

  override fun equals(other: Any?): Boolean = other is NamedValue && other.raw == raw

  override fun hashCode(): Int = raw.hashCode()

  override fun toString(): String = raw

  companion object {
    fun parse(raw: String): NamedValue = NamedValue(raw)
  }
}
