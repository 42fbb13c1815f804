/*
 * Stand-in for the message-security core library's crypto session (com.netflix.msl.CryptoSession), which no
 * registry serves: what CryptoManager.restoreCryptoSession hands out and its encrypt, decrypt,
 * sign and verify take back; no member of it is called.
 */
package com.netflix.msl;

public interface CryptoSession {
}
