/*
 * Stand-in for the message-security core library's token store type (com.netflix.msl.store), which
 * no registry serves. The project's MslStoreImpl implements it.
 */
package com.netflix.msl.store;

import com.netflix.msl.MslException;
import com.netflix.msl.crypto.CryptoContext;
import com.netflix.msl.tokens.MasterToken;
import com.netflix.msl.tokens.ServiceToken;
import com.netflix.msl.tokens.UserIdToken;

import java.util.Set;

/**
 * The library's MslStore calls three of these setCryptoContext, getNonReplayableId and
 * addUserIdToken, and has clear methods absent here.
 */
public interface MslStore {
    void addCryptoContext(MasterToken masterToken, CryptoContext cryptoContext);

    MasterToken getMasterToken();

    void removeCryptoContext(MasterToken masterToken);

    long nextNonReplayableId(MasterToken masterToken);

    CryptoContext getCryptoContext(MasterToken masterToken);

    void putUserIdToken(String userId, UserIdToken userIdToken) throws MslException;

    UserIdToken getUserIdToken(String userId);

    void removeUserIdToken(UserIdToken userIdToken);

    void removeServiceTokens(String name, MasterToken masterToken, UserIdToken userIdToken) throws MslException;

    void addServiceTokens(Set<ServiceToken> tokens) throws MslException;

    Set<ServiceToken> getServiceTokens(MasterToken masterToken, UserIdToken userIdToken) throws MslException;
}
