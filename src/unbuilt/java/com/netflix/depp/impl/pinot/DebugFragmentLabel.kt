package com.netflix.depp.impl.pinot

import androidx.compose.runtime.Composable
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.DeppApi
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.mediaclient.util.isDebugEnabled

@Composable
fun DebugFragmentLabel(
    metric: DeppApi,
    data: Fragment.Data,
    context: String? = null
) {
    // shows the data's class name and the optional context, each on its own line
    if (isDebugEnabled()) {
        // A null context is dropped, so only the class name shows, and a present context line
        // starts with ">".
        HawkinsText(
            arrayOf(data.javaClass.simpleName, context)
                .filterNotNull()
                .joinToString(separator = "\n>")
        )
    }
}
