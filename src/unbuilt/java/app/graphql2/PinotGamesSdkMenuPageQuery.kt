/*
 * Defines a query for a menu page that takes four variables and decodes into an optional
 * PinotGamesSdkMenuPage with compliance fields and three optional pages of entities. Variable
 * writing is handed off to PinotGamesSdkMenuPageVariablesAdapter. hashCode and toString are
 * overridden so that they account for an entityCursor slot the class does not hold; equals is
 * still the data-class version over the four properties.
 */
package app.graphql2

import adapter.PinotGamesSdkMenuPageResponseAdapter
import adapter.PinotGamesSdkMenuPageVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.PinotGamesSdkMenuPageSelections
import type.ImageParams
import type.PinotGamesSdkRequestOptionsInput
import type.ProgressSlotType

data class PinotGamesSdkMenuPageQuery(
  val first_entities: Int?,
  val imageParamsForGamesIcon: ImageParams,
  val imageParamsForBanner: ImageParams,
  val pinotGamesSdkRequestOptionsInput: PinotGamesSdkRequestOptionsInput,
) : Query<PinotGamesSdkMenuPageQuery.Data> {
    public override fun id(): String = OPERATION_ID

    /**
     * The call always throws, so only id() and name() identify this query.
     */
    public override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    public override fun name(): String = OPERATION_NAME

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        // The whole query is passed as this, so the variables adapter decides the key names and
        // the order in which the four properties are written.
        PinotGamesSdkMenuPageVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    public override fun rootField(): CompiledField {
      val __obj = CompiledField.Builder(
          name = "data",
          type = ProgressSlotType.Companion.type
      ).selections(PinotGamesSdkMenuPageSelections.__root).build()
      return __obj
    }

    public override fun adapter(): Adapter<Data> = PinotGamesSdkMenuPageResponseAdapter.INSTANCE.obj()

    // entityCursor is always null, so it adds nothing to the hash.
    public override fun hashCode(): Int {
        // The result equals f·923521 + i·961 + b·31 + o, the data-class formula for five fields
        // with the entityCursor term at zero. For example, a null first_entities contributes 0,
        // and the total becomes 961·iconHash + 31·bannerHash + optionsHash. Equal instances
        // therefore still hash alike.
        var result = (first_entities?.hashCode() ?: 0) * 961
        result = (imageParamsForGamesIcon.hashCode() + result) * 31
        result = (imageParamsForBanner.hashCode() + result) * 31
        return pinotGamesSdkRequestOptionsInput.hashCode() + result
    }

    /**
     * The text includes a fixed "entityCursor=null" entry, so the output lists five fields even
     * though the class holds four.
     */
    public override fun toString(): String =
        "PinotGamesSdkMenuPageQuery(first_entities=" + first_entities + ", entityCursor=null, imageParamsForGamesIcon=" +
            imageParamsForGamesIcon + ", imageParamsForBanner=" + imageParamsForBanner +
            ", pinotGamesSdkRequestOptionsInput=" + pinotGamesSdkRequestOptionsInput + ")"

    public companion object {
      public const val OPERATION_ID: String = "cc123076-5181-4979-b55c-49215364631b"

      public const val OPERATION_NAME: String = "PinotGamesSdkMenuPage"
    }

    public data class Data(
        public val pinotGamesSdkMenuPage: PinotGamesSdkMenuPage?,
    ) : Query.Data {
        /**
         * Each of the three pages may be null independently, while the compliance fields are
         * always present whenever the page object exists.
         */
        public data class PinotGamesSdkMenuPage(
            public val complianceAcknowledgedAt: String,
            public val complianceExpirationAge: Int,
            public val complianceFqdn: String,
            public val gamesLibraryPage: Page?,
            public val bannerPage: Page?,
            public val gameCategoriesPage: Page?,
        )

        public data class Page(
            public val total: Int,
            public val nextCursor: String?,
            public val entities: List<Entity?>,
        )

        /**
         * Each entity carries only its __typename string, so the type name is all that can be read
         * from an item here.
         */
        public data class Entity(
            public val __typename: String,
        )
    }
}
