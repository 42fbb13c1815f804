/*
 * Holds the Apollo object type descriptor for GraphQL type CLCSActionListItemAction, plus a getter
 * that returns a random Int and keeps returning it between redraws, using two public companion
 * fields as shared state.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType
import java.util.Random

class ActionListItemAction {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSActionListItemAction").build()
        @JvmField
        var counter = 0
        @JvmField
        var cachedValue = 0

        // Draws a new random value only once every 7817353 reads.
        val nextValue
            get() =
                run {
                    // With counter 0 the getter draws a value; reads at counters 1 through 7817352
                    // return that same value; counter 7817353 draws again.
                    if (counter % 7817353 == 0) {
                        cachedValue = Random().nextInt()
                    }
                    counter++
                    cachedValue
                }
    }
}
