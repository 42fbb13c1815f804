/*
 * Describes a list item for entering an email address or phone number, keeping country code,
 * country ISO code and login id as separate input fields alongside country options, an effect for
 * each kind of edit, and separate error messages for invalid email, invalid phone and a default.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.field.Field as InputField
import com.netflix.clcs.ui.components.list.ListItem
import com.netflix.hawkins.consumer.component.input.InputSize
import kotlinx.collections.immutable.ImmutableList

/**
 * Both change effects may be null, and only testId, trackingInfo, loggingViewName and
 * isHiddenForPasswordManagerSupport have defaults.
 */
public data class EmailPhoneInput(
    override val key: String,
    override val testId: String? = null,
    val trackingInfo: String? = null,
    val loggingViewName: String? = null,
    val size: InputSize,
    val countryCodeField: InputField,
    val countryIsoCodeField: InputField,
    val userLoginId: InputField,
    val countryOptions: ImmutableList<CountryPicker.CountryOption>,
    val placeholder: String?,
    val countryLabel: String?,
    val onEmailFieldChange: Effect?,
    val onPhoneFieldChange: Effect?,
    val invalidEmailPhoneDefaultErrorMessage: String,
    val invalidEmailErrorMessage: String,
    val invalidPhoneErrorMessage: String,
    val initialErrorMessage: String?,
    val isHiddenForPasswordManagerSupport: Boolean = false,
) : ListItem
