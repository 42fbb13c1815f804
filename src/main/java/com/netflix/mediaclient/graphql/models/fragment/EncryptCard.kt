/*
 * Models a GraphQL fragment as immutable data classes: a top-level FragmentData record whose
 * nested types each carry their own __typename, one for a public key and the rest wrapping a
 * StringFieldFragment per card field.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.api.FragmentData

/**
 * Only encryptedCard and cardNumber are non-null; the other six properties may be null, so readers
 * must check them.
 */
data class EncryptCard(
	val __typename: String,
	val publicKey: PublicKey?,
	val encryptedCard: EncryptedCard,
	val cardNumber: CardNumber,
	val expirationMonth: ExpirationMonth?,
	val expirationYear: ExpirationYear?,
	val postalCode: PostalCode?,
	val securityCode: SecurityCode?,
	val customerIdentification: CustomerIdentification?
) : FragmentData {

	/**
	 * modulus and exponent are held as String, so any numeric conversion is left to whoever reads
	 * them.
	 */
	data class PublicKey(
		val __typename: String,
		val kid: Long,
		val aid: Int,
		val modulus: String,
		val exponent: String
	)

	/**
	 * This and the six classes below share one shape, a __typename plus a StringFieldFragment, and
	 * differ only by name.
	 */
	data class EncryptedCard(
		val __typename: String,
		val stringFieldFragment: StringFieldFragment
	)

	data class CardNumber(
		val __typename: String,
		val stringFieldFragment: StringFieldFragment
	)

	data class ExpirationMonth(
		val __typename: String,
		val stringFieldFragment: StringFieldFragment
	)

	data class ExpirationYear(
		val __typename: String,
		val stringFieldFragment: StringFieldFragment
	)

	data class PostalCode(
		val __typename: String,
		val stringFieldFragment: StringFieldFragment
	)

	data class SecurityCode(
		val __typename: String,
		val stringFieldFragment: StringFieldFragment
	)

	data class CustomerIdentification(
		val __typename: String,
		val stringFieldFragment: StringFieldFragment
	)
}
