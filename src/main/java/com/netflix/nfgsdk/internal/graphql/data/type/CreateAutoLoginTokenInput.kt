package com.netflix.nfgsdk.internal.graphql.data.type

/** What an auto-login token is asked for. */
data class CreateAutoLoginTokenInput(val scope: AutoLoginTokenScope)
