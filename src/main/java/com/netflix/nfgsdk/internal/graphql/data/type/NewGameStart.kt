package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Custom scalar NewGameStart: kept as the raw string the server sends, so parse and rawValue round-trip.
 */
class NewGameStart private constructor(private val raw: String) {
  fun rawValue(): String = raw

  override fun equals(other: Any?): Boolean = other is NewGameStart && other.raw == raw

  override fun hashCode(): Int = raw.hashCode()

  override fun toString(): String = raw

  companion object {
    fun parse(raw: String): NewGameStart = NewGameStart(raw)
  }
}
