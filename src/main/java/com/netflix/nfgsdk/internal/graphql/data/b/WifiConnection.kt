package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class WifiConnection {
    companion object Type {
        /**
         * The error member is the NGPVendPlayerAuthorizationCodeError companion value; the other member is created
         * here.
         */
        val ngpVendPlayerAuthorizationCodeOutcome: UnionType = UnionType(
            "NGPVendPlayerAuthorizationCodeOutcome",
            NGPVendPlayerAuthorizationCodeSuccess.NoConnectionError.JSONException(),
                NGPVendPlayerAuthorizationCodeError.Type.ngpVendPlayerAuthorizationCodeError,
        )
    }
}
