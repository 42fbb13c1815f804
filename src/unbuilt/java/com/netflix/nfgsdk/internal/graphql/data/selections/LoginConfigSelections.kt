/*
 * Describes, as an Apollo compiled selection tree, the response of the query that loads what a
 * login screen needs: the login configuration, the list of countries, corporate acquisition text
 * and the game's login artwork. Operation variables feed the tree in two places: locale is passed
 * to every localized value field, and gameId becomes the single element of the unifiedEntities id
 * list. Leaf lists are declared first and composed upward into __root. Because a Kotlin object
 * initializes properties in source order, a list must stay above every list that refers to it. All
 * lists are built once on first access and are only read afterwards.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkTypes
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalars
import com.netflix.nfgsdk.internal.graphql.data.type.CorporateTypes
import com.netflix.nfgsdk.internal.graphql.data.type.CountryTypes
import com.netflix.nfgsdk.internal.graphql.data.type.CredentialTypes
import com.netflix.nfgsdk.internal.graphql.data.type.EntityTypes
import com.netflix.nfgsdk.internal.graphql.data.type.FlowActions
import com.netflix.nfgsdk.internal.graphql.data.type.Formatting
import com.netflix.nfgsdk.internal.graphql.data.type.IntScalars
import com.netflix.nfgsdk.internal.graphql.data.type.LinkTypes
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedText
import com.netflix.nfgsdk.internal.graphql.data.type.LoginConfigTypes
import com.netflix.nfgsdk.internal.graphql.data.type.RecaptchaTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalars

/**
 * Compiled selections of the login configuration query.
 */
public object LoginConfigSelections {
  /**
   * siteKey and timeoutMs are both non-null, so a recaptchaConfiguration object must carry both of
   * them, although the object itself may be null.
   */
  private val __recaptchaConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "siteKey",
      type = StringScalars.string.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeoutMs",
      type = IntScalars.int.type().notNull()
    ).build()
  )

  /**
   * userLoginId and password each get their own list holding the same three nullable fields, so
   * either list can be edited without touching the other.
   */
  private val __userLoginId: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minLength",
      type = IntScalars.int.type()
    ).build(),
    CompiledField.Builder(
      name = "maxLength",
      type = IntScalars.int.type()
    ).build(),
    CompiledField.Builder(
      name = "validationPattern",
      type = StringScalars.string.type()
    ).build()
  )

  private val __password: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minLength",
      type = IntScalars.int.type()
    ).build(),
    CompiledField.Builder(
      name = "maxLength",
      type = IntScalars.int.type()
    ).build(),
    CompiledField.Builder(
      name = "validationPattern",
      type = StringScalars.string.type()
    ).build()
  )

  /**
   * Each localized value takes the locale variable, so one request returns all of its text in the
   * single locale the caller supplies.
   */
  private val __startGuestModeValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalars.string.type()
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        LocalizedText.localized.localeArgument()
      ).value(CompiledVariable("locale")).build()
    ))
        .build()
  )

  /**
   * label is a localized text object, and its text is read through the value sub-selection rather
   * than directly.
   */
  private val __startGuestMode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = LocalizedText.localized.type()
    )
        .selections(__startGuestModeValue)
        .build()
  )

  /**
   * Unlike the other value fields, this one also passes a fixed format literal, MARKDOWN, so only
   * the locale varies between requests. Both of its argument definitions come from
   * Formatting.arguments rather than LocalizedText.
   */
  private val __welcomeDescriptionValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalars.string.type()
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        Formatting.arguments.formatArgument()
      ).value("MARKDOWN").build(),
      CompiledArgument.Builder(
        Formatting.arguments.localeArgument()
      ).value(CompiledVariable("locale")).build()
    ))
        .build()
  )

  private val __signInValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalars.string.type()
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        LocalizedText.localized.localeArgument()
      ).value(CompiledVariable("locale")).build()
    ))
        .build()
  )

  /**
   * Has the same shape as __startGuestMode: both signIn and startGuestMode are FlowActions types
   * whose localized label is read through value.
   */
  private val __signIn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = LocalizedText.localized.type()
    )
        .selections(__signInValue)
        .build()
  )

  /**
   * flowKey is the only field at this level marked non-null; every nested object below it may be
   * null, and a null object has no sub-fields to read.
   */
  private val __loginConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "flowKey",
      type = StringScalars.string.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "recaptchaConfiguration",
      type = RecaptchaTypes.configuration.type()
    )
        .selections(__recaptchaConfiguration)
        .build(),
    CompiledField.Builder(
      name = "userLoginId",
      type = CredentialTypes.credential.type()
    )
        .selections(__userLoginId)
        .build(),
    CompiledField.Builder(
      name = "password",
      type = CredentialTypes.credential.type()
    )
        .selections(__password)
        .build(),
    CompiledField.Builder(
      name = "supportsSignup",
      type = BooleanScalars.flag.type()
    ).build(),
    CompiledField.Builder(
      name = "startGuestMode",
      type = FlowActions.action.type()
    )
        .selections(__startGuestMode)
        .build(),
    CompiledField.Builder(
      name = "welcomeDescription",
      type = Formatting.arguments.markdownText()
    )
        .selections(__welcomeDescriptionValue)
        .build(),
    CompiledField.Builder(
      name = "signIn",
      type = FlowActions.action.type()
    )
        .selections(__signIn)
        .build()
  )

  private val __countryNameValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalars.string.type()
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        LocalizedText.localized.localeArgument()
      ).value(CompiledVariable("locale")).build()
    ))
        .build()
  )

  /**
   * code is non-null for each country, while phoneCodePrefix and the localized name may be absent.
   */
  private val __countries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phoneCodePrefix",
      type = StringScalars.string.type()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = StringScalars.string.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = LocalizedText.localized.type()
    )
        .selections(__countryNameValue)
        .build()
  )

  /**
   * The value lists for contentLines, ctaButtonLabel, footerLines, link labels and title hold
   * identical selections, but each parent field points at its own copy.
   */
  private val __contentLinesValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalars.string.type()
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        LocalizedText.localized.localeArgument()
      ).value(CompiledVariable("locale")).build()
    ))
        .build()
  )

  private val __ctaButtonLabelValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalars.string.type()
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        LocalizedText.localized.localeArgument()
      ).value(CompiledVariable("locale")).build()
    ))
        .build()
  )

  private val __footerLinesValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalars.string.type()
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        LocalizedText.localized.localeArgument()
      ).value(CompiledVariable("locale")).build()
    ))
        .build()
  )

  private val __linkLabelValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalars.string.type()
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        LocalizedText.localized.localeArgument()
      ).value(CompiledVariable("locale")).build()
    ))
        .build()
  )

  /**
   * url is non-null for every link, while the label may be null.
   */
  private val __links: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = LocalizedText.localized.type()
    )
        .selections(__linkLabelValue)
        .build(),
    CompiledField.Builder(
      name = "url",
      type = StringScalars.string.type().notNull()
    ).build()
  )

  private val __titleValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = StringScalars.string.type()
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        LocalizedText.localized.localeArgument()
      ).value(CompiledVariable("locale")).build()
    ))
        .build()
  )

  /**
   * contentLines, footerLines and links use notNull().list(), so the list itself may be null, but
   * when it is present no element may be null. For example, a footerLines value of [a, null] does
   * not fit this type, whereas a missing footerLines does.
   */
  private val __acquisitionCorporateInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentLines",
      type = LocalizedText.localized.type().notNull().list()
    )
        .selections(__contentLinesValue)
        .build(),
    CompiledField.Builder(
      name = "ctaButtonLabel",
      type = LocalizedText.localized.type()
    )
        .selections(__ctaButtonLabelValue)
        .build(),
    CompiledField.Builder(
      name = "footerLines",
      type = LocalizedText.localized.type().notNull().list()
    )
        .selections(__footerLinesValue)
        .build(),
    CompiledField.Builder(
      name = "links",
      type = LinkTypes.link.type().notNull().list()
    )
        .selections(__links)
        .build(),
    CompiledField.Builder(
      name = "title",
      type = LocalizedText.localized.type()
    )
        .selections(__titleValue)
        .build()
  )

  /**
   * Only the image url is requested from the artwork.
   */
  private val __url: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = StringScalars.string.type()
    ).build()
  )

  /**
   * The artwork argument is a fixed input object with artworkType GAME_BILLBOARD and format WEBP,
   * so a different image kind or encoding means editing this map.
   */
  private val __loginArtwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "artwork",
      type = ArtworkTypes.image.type()
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        EntityTypes.entity.artworkArgument()
      ).value(mapOf<String, Any?>("artworkType" to "GAME_BILLBOARD", "format" to "WEBP")).build()
    ))
        .selections(__url)
        .build()
  )

  /**
   * Four independent root fields are fetched in one request. Two of them carry aliases, so
   * acquisitionCorporateInformation appears in the response as corporateInformation and
   * unifiedEntities appears as loginArtwork. unifiedEntities uses list().notNull(), the reverse of
   * countries: the list must be present but its entries may be null, so [null] fits this type
   * while a null list does not.
   */
  private val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpLoginConfiguration",
      type = LoginConfigTypes.loginConfiguration.type()
    )
        .selections(__loginConfiguration)
        .build(),
    CompiledField.Builder(
      name = "countries",
      type = CountryTypes.country.type().notNull().list()
    )
        .selections(__countries)
        .build(),
    CompiledField.Builder(
      name = "acquisitionCorporateInformation",
      type = CorporateTypes.information.type()
    )
        .alias("corporateInformation")
        .selections(__acquisitionCorporateInformation)
        .build(),
    CompiledField.Builder(
      name = "unifiedEntities",
      type = EntityTypes.entity.type().list().notNull()
    )
        .alias("loginArtwork")
        .arguments(listOf(
      CompiledArgument.Builder(
        ArgumentDefinitions.query.unifiedEntitiesArgument()
      ).value(listOf<Any?>(
          CompiledVariable("gameId")
        )).build()
    ))
        .selections(__loginArtwork)
        .build()
  )

  @JvmStatic
  public val root: List<CompiledSelection>
    get() = __root
}
