/*
 * Builds the Apollo compiled selection tree for a card encryption object: a nullable public key,
 * and a set of form fields that each resolve to a string field. Each form-field entry selects
 * __typename and spreads StringFieldSelections.root() only when that type is CLCSStringField. The
 * inner lists are declared first, so they are already built when the top-level list that nests
 * them is initialized. root() hands that top-level list to callers.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.AidScalar
import com.netflix.mediaclient.graphql.clcs.type.FormField
import com.netflix.mediaclient.graphql.clcs.type.KidScalar
import com.netflix.mediaclient.graphql.clcs.type.PublicKey
import com.netflix.mediaclient.graphql.clcs.type.StringScalar

/**
 * Compiled selections for the card encryption effect: the public key and the card's form fields.
 */
public object EncryptCardSelections {
  /**
   * Sub-selection under publicKey. Every field here is marked notNull, so a present key must carry
   * all five, while publicKey itself stays nullable.
   */
  private val cardFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.stringType.type().notNull()
      ).build(),
      CompiledField.Builder(
          name = "kid",
          type = KidScalar.kidType.type().notNull()
      ).build(),
      CompiledField.Builder(
          name = "aid",
          type = AidScalar.aidType.type().notNull()
      ).build(),
      CompiledField.Builder(
          name = "modulus",
          type = StringScalar.stringType.type().notNull()
      ).build(),
      CompiledField.Builder(
          name = "exponent",
          type = StringScalar.stringType.type().notNull()
      ).build()
  )

  /**
   * Used for encryptedCard. __typename comes first because the fragment below is applied only when
   * that value matches a possible type.
   */
  private val nameSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.stringType.type().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSStringField",
          possibleTypes = listOf("CLCSStringField")
      ).selections(StringFieldSelections.root()).build()
  )

  /**
   * Used for cardNumber, which is non-null. It has the same shape as the list above: a
   * CLCSStringField object gets the spread fields, and any other type keeps only __typename.
   */
  private val compositeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.stringType.type().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSStringField",
          possibleTypes = listOf("CLCSStringField")
      ).selections(StringFieldSelections.root()).build()
  )

  /**
   * Used for the nullable expirationMonth, so a null month skips this sub-selection entirely.
   */
  private val metricSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.stringType.type().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSStringField",
          possibleTypes = listOf("CLCSStringField")
      ).selections(StringFieldSelections.root()).build()
  )

  /**
   * Used for the nullable expirationYear.
   */
  private val validSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.stringType.type().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSStringField",
          possibleTypes = listOf("CLCSStringField")
      ).selections(StringFieldSelections.root()).build()
  )

  /**
   * Used for the nullable postalCode.
   */
  private val stringSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.stringType.type().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSStringField",
          possibleTypes = listOf("CLCSStringField")
      ).selections(StringFieldSelections.root()).build()
  )

  /**
   * Used for the nullable securityCode.
   */
  private val equalsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.stringType.type().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSStringField",
          possibleTypes = listOf("CLCSStringField")
      ).selections(StringFieldSelections.root()).build()
  )

  /**
   * Used for the nullable customerIdentification.
   */
  private val validSetSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.stringType.type().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSStringField",
          possibleTypes = listOf("CLCSStringField")
      ).selections(StringFieldSelections.root()).build()
  )

  /**
   * Top-level selection that ties the lists above to their fields. encryptedCard and cardNumber
   * are notNull and must be present. publicKey and the other five form fields may be null. For
   * example, a response without securityCode still matches, but one without cardNumber does not.
   */
  private val metricsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalar.stringType.type().notNull()
      ).build(),
      CompiledField.Builder(
          name = "publicKey",
          type = PublicKey.publicKeyType.type()
      ).selections(cardFields).build(),
      CompiledField.Builder(
          name = "encryptedCard",
          type = FormField.formFieldType.type().notNull()
      ).selections(nameSelections).build(),
      CompiledField.Builder(
          name = "cardNumber",
          type = FormField.formFieldType.type().notNull()
      ).selections(compositeSelections).build(),
      CompiledField.Builder(
          name = "expirationMonth",
          type = FormField.formFieldType.type()
      ).selections(metricSelections).build(),
      CompiledField.Builder(
          name = "expirationYear",
          type = FormField.formFieldType.type()
      ).selections(validSelections).build(),
      CompiledField.Builder(
          name = "postalCode",
          type = FormField.formFieldType.type()
      ).selections(stringSelections).build(),
      CompiledField.Builder(
          name = "securityCode",
          type = FormField.formFieldType.type()
      ).selections(equalsSelections).build(),
      CompiledField.Builder(
          name = "customerIdentification",
          type = FormField.formFieldType.type()
      ).selections(validSetSelections).build()
  )

  @JvmStatic
  public fun root(): List<CompiledSelection> = metricsSelections
}
