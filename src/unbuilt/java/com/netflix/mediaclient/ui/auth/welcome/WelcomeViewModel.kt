/*
 * Converts the nullable corporate-information query result into a CorpInfoUiModel. It returns null
 * only when the whole object is null, and each missing nested field becomes an empty string or an
 * empty list.
 */
package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.mediaclient.ui.auth.welcome.corpinfo.CorpInfoUiModel
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

private fun NgpLoginConfigurationQuery.CorporateInformation?.toUiModel(): CorpInfoUiModel? {
    if (this == null) return null
    return CorpInfoUiModel(
        companyName = this.entity?.name.orEmpty(),
        companyStatement = this.paragraphs?.joinToString("\n\n") {
            it.text ?: ""
        }.orEmpty(),
        companyLinks = this.links?.map { link ->
            CorpInfoUiModel.Link(
                name = link.label?.text.orEmpty(),
                url = link.url,
            )
        }?.toPersistentList() ?: persistentListOf()
    )
}
