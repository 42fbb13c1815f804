/*
 * Lays out a section as a top-aligned, start-aligned column: an optional heading taken from the
 * section fragment's title, then the content supplied by the caller. The caller's modifier applies
 * only to the column. The heading builds a fresh modifier with fixed padding, full width and a
 * test tag made from the section id.
 */
package com.netflix.depp.impl.pinot.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.depp.api.ElementContext
import com.netflix.depp.api.ElementListener
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.sectionHeading
import com.netflix.mediaclient.util.withTestTag

@Composable
internal fun StandardSectionTreatment(
    context: ElementContext,
    listener: ElementListener,
    data: ServerElementSectionData,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // When the title is null, no heading is emitted and the content starts at the top of the
        // column with no gap.
        data.data.title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(start = 12.dp, top = 14.dp, end = 12.dp, bottom = 6.dp)
                    .fillMaxWidth()
                    .withTestTag("PinotStandardSectionTreatment_s:" + data.id),
                style = Token.Typography.sectionHeading
            )
        }
        content()
    }
}
