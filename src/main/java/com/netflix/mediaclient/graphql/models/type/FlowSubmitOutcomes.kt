package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type CLCSFlowComplete, an outcome of a submitted flow action besides the next screen. */
class FlowSubmitSecondaryOutcome {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSFlowComplete").build()
    }
}

/** Schema type CLCSSessionError, the outcome of a flow action whose session has ended. */
class FlowSubmitTertiaryOutcome {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSSessionError").build()
    }
}

/** Schema type CLCSEffectErrorHandlingToast, the error handling that shows a toast. */
class ShowErrorToastEffectErrorHandling {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSEffectErrorHandlingToast").build()
    }
}
