/*
 * Stand-in for the message-security core library's key request data (com.netflix.msl.e.setIsValid),
 * which no registry serves: what ClientCallbacks.getKeyRequestData hands the key exchange and
 * CryptoManager.updateKeyResponse takes back; no member of it is called. It is the key request data
 * that KeyRequestDataProvider names KeyRequestData (the MSL client hands one out as the other).
 */
package com.netflix.msl.e;

public interface setIsValid extends KeyRequestData {
}
