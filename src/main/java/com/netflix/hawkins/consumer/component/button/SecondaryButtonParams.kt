package com.netflix.hawkins.consumer.component.button

/** The settings of a sheet's secondary action button (social `BottomSheetActions.secondaryAction`; no member is read). */
class SecondaryButtonParams
