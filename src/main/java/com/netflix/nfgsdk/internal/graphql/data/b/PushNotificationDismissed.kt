package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class PushNotificationDismissed {
    companion object Type {
        /**
         * Schema type "UPIHandleUnavailable"; the name must match the schema exactly, and
         * implements lists the interface it also matches.
         */
        val upiHandleUnavailable: ObjectType = ObjectType(
            name = "UPIHandleUnavailable",
            implements = listOf(EventSender.JSONException.NoConnectionError()),
        )
    }
}
