package com.netflix.mediaclient.service.error.model

/** What an error reported through a DeviceAuthErrorHandler came from. */
interface ErrorSource
