/*
 * Declares object type CLCSSystemAlertAction as implementing the interfaces held by
 * ActionInterface and AlertActionInterface.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class SystemAlertAction {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSSystemAlertAction").interfaces(listOf(ActionInterface.type,
            AlertActionInterface.type)).build()
    }
}
