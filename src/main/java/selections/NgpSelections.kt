/*
 * Builds, once per object, the compiled selection trees that Apollo reads responses against for
 * several player-service operations. Two private helpers make the fields: one makes a non-null
 * scalar leaf, the other a non-null object field with its own sub-selections. Each object exposes
 * its tree as __root. Most operations select a single scalar at the root, while the push-consent,
 * progress-slot and privacy-block ones select an object with nested fields.
 */
package selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull

/**
 * These pair each GraphQL scalar name with the Kotlin class its values map to.
 */
private val STRING = CustomScalarType("String", "kotlin.String")
private val BOOLEAN = CustomScalarType("Boolean", "kotlin.Boolean")
private val INT = CustomScalarType("Int", "kotlin.Int")

/**
 * The field is always wrapped in notNull, so a null in the response for it is treated as an error,
 * not an absent value.
 */
private fun field(name: String, type: CustomScalarType) = CompiledField.Builder(name, type.notNull()).build()

/**
 * The object type is built from its name alone, and the whole field is non-null; the
 * sub-selections passed in become its children.
 */
private fun field(name: String, type: String, selections: List<CompiledSelection>) =
    CompiledField.Builder(name, ObjectType.Builder(type).build().notNull()).selections(selections).build()

/** Compiled selections of the persisted player-service operations. */
object LogoutSelections {
    val __root: List<CompiledSelection> = listOf(field("logout", BOOLEAN))
}

object ResetPreferredLanguageSelections {
    val __root: List<CompiledSelection> = listOf(field("resetPreferredLanguage", BOOLEAN))
}

object VendPlayerAuthorizationCodeSelections {
    val __root: List<CompiledSelection> = listOf(field("vendPlayerAuthorizationCode", STRING))
}

object WebsocketAccessTokenSelections {
    val __root: List<CompiledSelection> = listOf(field("websocketAccessToken", STRING))
}

object RevokePushConsentSelections {
    val __root: List<CompiledSelection> =
        listOf(field("revokePushConsent", "NGPPushConsentRevokeResult", listOf(field("requestReceivedAt", STRING))))
}

/**
 * Here crc is built directly, without notNull, so it may come back null, unlike generation.
 */
object ProgressSaveSlotSelections {
    val __root: List<CompiledSelection> = listOf(
        field("progressSaveSlot", "NGPProgressSlot", listOf(field("generation", INT), CompiledField.Builder("crc", STRING).build())),
    )
}

object PlayerPrivacyRemoveBlockSelections {
    val __root: List<CompiledSelection> =
        listOf(field("playerPrivacyRemoveBlock", "NGPPlayerPrivacyRemoveBlockResult", listOf(field("updatedSetting", BOOLEAN))))
}
