/*
 * Holds prebuilt GraphQL selection trees for a payment form's fields: an ID input, a provider
 * name, app options and a help dialog with its labels. Each private list covers one nested field.
 * It selects __typename and then either spreads a shared fragment (string field, localized string
 * or payment select option) or, for the help dialog, selects a plain key. upiFields puts these
 * lists together into the top-level selection, which getSelections returns. All lists are created
 * once, when the object is initialized.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.CLCSPaymentSelectOption
import com.netflix.mediaclient.graphql.models.type.CLCSStringField
import com.netflix.mediaclient.graphql.models.type.GraphQLString
import com.netflix.mediaclient.graphql.models.type.LocalizedString
import com.netflix.mediaclient.graphql.models.type.UpiHelpDialog
import com.netflix.mediaclient.graphql.models.selections.fragment.PaymentSelectOptionSelections

/** Compiled GraphQL selections for the fields of a UPI payment form. */
public object UpiFieldSelections {
    /**
     * The CLCSStringField fragment takes its fields from StringFields.selections() and applies
     * only when __typename is CLCSStringField.
     */
    private val upiIdSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFields.selections()).build());
    
    /**
     * Every localized label in this file uses its own copy of this nine-type LocalizedString
     * spread, so each label's selection can change without affecting the others.
     */
    private val upiIdLabelSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringSelections.getSelections()).build());
    
    /**
     * Has the same content as upiIdSelections but is a separate instance, serving the optional
     * provider display name.
     */
    private val upiProviderSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFields.selections()).build());
    
    private val upiAppLabelSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringSelections.getSelections()).build());
    
    /**
     * Gets its fields from PaymentSelectOptionSelections.root(), which is imported from a
     * different package than the other selection helpers here.
     */
    private val upiAppOptionsSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("CLCSPaymentSelectOption", listOf("CLCSPaymentSelectOption")).selections(PaymentSelectOptionSelections.root()).build());
    
    /**
     * The help dialog uses no fragment spread. It requests only __typename and a required key.
     */
    private val helpDialogSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("key", GraphQLString.type.notNull()).build());
    
    private val closeDescriptionSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringSelections.getSelections()).build());
    
    private val linkLabelSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringSelections.getSelections()).build());
    
    /**
     * Must stay below the lists it references, because initializers run in declaration order.
     * upiId is required. upiAppOptions is non-null both as a list and for each element, so a null
     * entry or a missing list fails parsing, while an empty list is accepted. Every other field is
     * nullable.
     */
    private val upiFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("upiId", CLCSStringField.type.notNull()).selections(UpiFieldSelections.upiIdSelections).build(), CompiledField.Builder("upiIdLabel", LocalizedString.type).selections(UpiFieldSelections.upiIdLabelSelections).build(), CompiledField.Builder("upiProviderDisplayName", CLCSStringField.type).selections(UpiFieldSelections.upiProviderSelections).build(), CompiledField.Builder("upiAppLabel", LocalizedString.type).selections(UpiFieldSelections.upiAppLabelSelections).build(), CompiledField.Builder("upiAppOptions", CLCSPaymentSelectOption.type.notNull().list().notNull()).selections(UpiFieldSelections.upiAppOptionsSelections).build(), CompiledField.Builder("upiIdHelpDialog", UpiHelpDialog.type).selections(UpiFieldSelections.helpDialogSelections).build(), CompiledField.Builder("upiIdHelpDialogCloseDescription", LocalizedString.type).selections(UpiFieldSelections.closeDescriptionSelections).build(), CompiledField.Builder("upiIdHelpDialogLinkLabel", LocalizedString.type).selections(UpiFieldSelections.linkLabelSelections).build());
    
    @JvmStatic
    public fun getSelections(): List<CompiledSelection> {
        // Returns the same shared list instance on every call.
        return upiFields;
    }
}
