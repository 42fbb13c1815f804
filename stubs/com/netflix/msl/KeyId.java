/*
 * Stand-in for the message-security core library's key id (com.netflix.msl.KeyId), which no registry
 * serves: the master token or key that CryptoManager's calls name; no member of it is called.
 */
package com.netflix.msl;

public interface KeyId {
}
