/*
 * Stand-in for the message-security core library's service token crypto context
 * (com.netflix.msl.b.ServiceTokenCryptoContext), which no registry serves: a crypto context.
 */
package com.netflix.msl.b;

import com.netflix.msl.crypto.CryptoContext;

public interface ServiceTokenCryptoContext extends CryptoContext {
}
