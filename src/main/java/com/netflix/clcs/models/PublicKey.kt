/*
 * Carries a public key's modulus and exponent strings alongside its kid and aid.
 */
package com.netflix.clcs.models

data class PublicKey(val kid: Long, val aid: Int, val modulus: String, val exponent: String)
