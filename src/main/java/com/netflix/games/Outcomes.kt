package com.netflix.games

/**
 * Returns the success value, or throws an [IllegalStateException] carrying the error.
 */
fun <A : Any, X : Any> resolve(result: Outcome<A, X>): A {
    // error() throws IllegalStateException with the error's toString() as message; typed Nothing,
    // so this branch fits the return type A.
    val onFailure: (Any) -> Nothing = ::error
    return when (result) {
        is Outcome.Success -> result.value
        is Outcome.Failure -> onFailure(result.error)
    }
}

/**
 * Collects all success values in order; the first failure in the list wins.
 */
fun <A : Any, X : Any> combine(list: List<Outcome<A, X>>): Outcome<List<A>, X> {
    // Folding from the right, a failure replaces the accumulator, so the earliest one survives:
    // [S(1), F(a), F(b)] gives F(a). An empty list gives Success(empty list).
    return list.foldRight<Outcome<A, X>, Outcome<List<A>, X>>(Outcome.Success(listOf())) { outcome, acc ->
        when (outcome) {
            is Outcome.Success -> when (acc) {
                is Outcome.Success -> Outcome.Success(listOf(outcome.value) + acc.value)
                is Outcome.Failure -> Outcome.Failure(acc.error)
            }

            is Outcome.Failure -> Outcome.Failure(outcome.error)
        }
    }
}
