/*
 * Declares two members that return Any, plus two families of failure values, TokenError and
 * RequestError. Timeout is a single object. ParseFailure, SystemFailure and UnexpectedFailure each
 * wrap one value and base equals, hashCode and toString on that value alone, so two instances
 * built from equal values compare equal.
 */
package com.netflix.games.c

interface ResourceLocationType {
	fun NetworkError(): Any

	fun ParseError(token: String): Any

	interface TokenError {
		object Timeout : TokenError

		class ParseFailure(private val error: valueOf.AuthFailureError) : TokenError {
			override fun equals(other: Any?): Boolean {
				if (this === other) {
					return true
				}
				if (other !is ParseFailure) {
					return false
				}
				return error == other.error
			}

			override fun hashCode() = error.hashCode()

			/**
			 * The printed label is ParseError, not the class name.
			 */
			override fun toString() = "ParseError(error=$error)"
		}

		class SystemFailure(private val throwable: Throwable) : TokenError {
			override fun equals(other: Any?): Boolean {
				// Gives the same results as the other equals methods. With u at 0 and u1 at 1, the
				// same instance returns true and another type returns v != 0, which is false.
				// Otherwise it returns u1 == 1 (true) when the throwables are equal and v == 1
				// (false) when they are not.
				val u = 0
				run {
					val v = u
					val u1 = 1
					if (this === other) {
						return (u1 != 0)
					}
					if (other !is SystemFailure) {
						return (v != 0)
					}
					return if (throwable == other.throwable) u1 == 1 else v == 1
				}
			}

			override fun hashCode() = throwable.hashCode()

			override fun toString() = "System(throwable=$throwable)"
		}
	}

	interface RequestError {
		class UnexpectedFailure(private val throwable: Throwable) : RequestError {
			override fun equals(other: Any?): Boolean {
				if (this === other) {
					return true
				}
				if (other !is UnexpectedFailure) {
					return false
				}
				return throwable == other.throwable
			}

			override fun hashCode() = throwable.hashCode()

			/**
			 * SystemFailure prints the same System(...) label, so the text alone does not show
			 * which of the two types it came from.
			 */
			override fun toString(): String {
				return "System(throwable=$throwable)"
			}
		}
	}
}
