/*
 * Builds the PinotBoxshotWithReminderEntityTreatment object type once, when the companion
 * initializes, from eight interface types read from other classes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotBoxshotWithReminderEntityTreatment {
  /**
   * Writing BoxshotInterface.Companion.type reads the same property as BoxshotInterface.type
   * would; the explicit Companion changes nothing at runtime.
   */
  public companion object {
    /**
     * Object type PinotBoxshotWithReminderEntityTreatment, declared as implementing all eight
     * interface types listed below.
     */
    public val type: ObjectType =
        ObjectType.Builder("PinotBoxshotWithReminderEntityTreatment")
        .interfaces(listOf(BoxshotInterface.Companion.type, EntityTreatmentInterface.Companion.type,
        NetworkConnection.Companion.type, ScreenResolution.type,
        UiLocale.type, PinotContentMetadataContainer.type, Presentation.contextualEvidenceContainer(),
        ReminderInterface.Companion.type))
        .build()
  }
}
