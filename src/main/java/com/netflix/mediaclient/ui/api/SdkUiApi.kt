package com.netflix.mediaclient.ui.api

/**
 * The SDK's screens, as the platform context hands them to its clients.
 */
interface SdkUiApi
