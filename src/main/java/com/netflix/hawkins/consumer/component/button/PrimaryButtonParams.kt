package com.netflix.hawkins.consumer.component.button

/** The settings of a sheet's primary action button (social `BottomSheetActions.primaryAction`; no member is read). */
class PrimaryButtonParams
