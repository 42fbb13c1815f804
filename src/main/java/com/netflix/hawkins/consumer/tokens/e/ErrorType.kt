/*
 * Exposes the CloudSaveRequestType object as cloudSaveRequestType on the Token.Color companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public val Token.Color.Companion.cloudSaveRequestType: Token.Color
  get() = CloudSaveRequestType
