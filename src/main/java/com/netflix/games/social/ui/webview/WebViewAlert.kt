/*
 * Holds one alert that the web layer asks the app to show, filled in by Gson from JSON whose keys
 * match the @SerializedName values. Setters are private except for alertAsString, which callers
 * assign themselves. The title, description, primary button fields and alertAsString are lateinit,
 * so equals, hashCode and toString, which read all of them, throw if any was never set.
 */
package com.netflix.games.social.ui.webview

import com.google.gson.annotations.SerializedName

class WebViewAlert {
    /**
     * Nullable fields stay null when the JSON omits them, while a missing lateinit field stays
     * unset.
     */
    @SerializedName("alertId")
    var alertId: Number? = null
        private set

    @SerializedName("contentTitle")
    lateinit var contentTitle: String
        private set

    @SerializedName("contentDescription")
    lateinit var contentDescription: String
        private set

    @SerializedName("primaryButtonText")
    lateinit var primaryButtonText: String
        private set

    @SerializedName("primaryButtonType")
    lateinit var primaryButtonType: AlertType
        private set


    @SerializedName("secondaryButtonText")
    var secondaryButtonText: String? = null
        private set

    @SerializedName("secondaryButtonType")
    var secondaryButtonType: AlertType? = null
        private set

    /**
     * Only this field has a public setter, and it takes part in equals and hashCode, so two alerts
     * with the same JSON fields but different strings are not equal.
     */
    lateinit var alertAsString: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewAlert) return false

        if (alertId != other.alertId) return false
        if (contentTitle != other.contentTitle) return false
        if (contentDescription != other.contentDescription) return false
        if (primaryButtonText != other.primaryButtonText) return false
        if (primaryButtonType != other.primaryButtonType) return false
        if (secondaryButtonText != other.secondaryButtonText) return false
        if (secondaryButtonType != other.secondaryButtonType) return false
        if (alertAsString != other.alertAsString) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0: with alertId null, result starts at 0, so the next step gives 31
        // times 0 plus the title's hash.
        var result = alertId?.hashCode() ?: 0
        result = 31 * result + contentTitle.hashCode()
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + primaryButtonText.hashCode()
        result = 31 * result + primaryButtonType.hashCode()
        result = 31 * result + (secondaryButtonText?.hashCode() ?: 0)
        result = 31 * result + (secondaryButtonType?.hashCode() ?: 0)
        result = 31 * result + alertAsString.hashCode()
        return result
    }

    override fun toString(): String {
        return "WebViewAlert(alertId=$alertId, contentTitle=$contentTitle, contentDescription=$contentDescription, primaryButtonText=$primaryButtonText, primaryButtonType=$primaryButtonType, secondaryButtonText=$secondaryButtonText, secondaryButtonType=$secondaryButtonType, alertAsString=$alertAsString)"
    }

    private companion object {
        private var counter = 0
    }
}
