package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.netflix.nfgsdk.R

/** The notice card put first in the achievements list while the player is offline. */
abstract class OfflineModel : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.achievements_offline_card
}

/** Builder of [OfflineModel_], the receiver of [offline]. */
interface OfflineModelBuilder {
    fun id(id: CharSequence?): OfflineModelBuilder
}

/** The model class Epoxy's annotation processor would generate for [OfflineModel] (written by hand). */
class OfflineModel_ : OfflineModel(), OfflineModelBuilder {
    override fun id(id: CharSequence?): OfflineModel_ = apply { super.id(id) }

    override fun equals(other: Any?): Boolean = other is OfflineModel_ && super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}
