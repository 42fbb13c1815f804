package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class WifiConnection {
    companion object Type {
        /**
         * The error member is the WiredConnection companion value; the other member is created
         * here.
         */
        val ngpVendPlayerAuthorizationCodeOutcome: UnionType = UnionType(
            "NGPVendPlayerAuthorizationCodeOutcome",
            GameSdkVersion.NoConnectionError.JSONException(),
                WiredConnection.Type.ngpVendPlayerAuthorizationCodeError,
        )
    }
}
