/*
 * Holds an MSL client's token state in memory and mirrors it to storage. It keeps master tokens
 * with their crypto contexts, user ID tokens keyed by user ID, a non-replayable ID counter per
 * master token serial number, and service tokens split into unbound, master-token-bound and
 * user-ID-token-bound stores. Methods that change this state call persist(), which writes the
 * whole store as one JSON document through the user's data persistence provider. Removal cascades:
 * dropping a master token's crypto context also drops its user ID tokens and service tokens, and
 * dropping a user ID token drops its service tokens. The newest master token supplies the crypto
 * context for encrypt, decrypt and sign, and the master token for the cached user auth data.
 */
package com.netflix.msl.client.store;

import android.content.Context;

import com.netflix.android.org.json.JSONArray;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslError;
import com.netflix.msl.MslException;
import com.netflix.msl.MslInternalException;
import com.netflix.msl.UserAuthData;
import com.netflix.msl.WidevineContextException;
import com.netflix.msl.WidevineCryptoContext;
import com.netflix.msl.crypto.CryptoContext;
import com.netflix.msl.client.json.JsonUtils;
import com.netflix.msl.client.user.MslUser;
import com.netflix.msl.tokens.MasterToken;
import com.netflix.msl.tokens.ServiceToken;
import com.netflix.msl.tokens.UserIdToken;
import com.netflix.msl.store.MslStore;
import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.MslEncoderFactory;
import com.netflix.msl.io.MslEncoderFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Most methods synchronize on this instance, so compound updates across the maps below are atomic
 * with respect to each other. The maps are concurrent, so the few unsynchronized readers
 * (getUserIdToken, isEmpty, restoreLastUserAuthData) can read them without
 * ConcurrentModificationException.
 */
public class MslStoreImpl implements MslStore, com.netflix.msl.client.ClientContext.Store {
    /**
     * Master token to its crypto context; its key set is also the set of known master tokens that
     * getMasterToken, putUserIdToken and addServiceTokens check against.
     */
    protected final Map<MasterToken, CryptoContext> ccMap = new ConcurrentHashMap<MasterToken, CryptoContext>();
    /**
     * User ID to that user's user ID token; one token may in principle be stored under more than
     * one key.
     */
    protected final Map<String, UserIdToken> uitMap = new ConcurrentHashMap<String, UserIdToken>();
    /**
     * Master token serial number to the last non-replayable ID handed out for it; a missing entry
     * counts as 0.
     */
    protected final Map<Long, Long> nonReplayableIdMap = new ConcurrentHashMap<Long, Long>();
    /**
     * A plain HashSet rather than a concurrent one, so it must only be touched inside synchronized
     * methods.
     */
    protected final Set<ServiceToken> unboundTokenStore = new HashSet<ServiceToken>();
    /**
     * Master token serial number to the service tokens bound to it, including those that are also
     * user bound; such tokens are stored here and in uitTokenStore at once.
     */
    protected final Map<Long, Set<ServiceToken>> mtTokenStore = new ConcurrentHashMap<Long, Set<ServiceToken>>();
    /**
     * User ID token serial number to the service tokens bound to it.
     */
    protected final Map<Long, Set<ServiceToken>> uitTokenStore = new ConcurrentHashMap<Long, Set<ServiceToken>>();

    /**
     * Cached user credentials built from the newest master token and a stored user ID token; may
     * stay set after those tokens are removed.
     */
    protected UserAuthData userAuthData;
    protected MslUser user;
    protected MslEncoderFactory encoderFactory;
    private Context context;

    /**
     * Context and user are required; encoderFactory is not checked here but is used every time a
     * token is encoded, including in persist().
     */
    public MslStoreImpl(Context context, MslUser user, MslEncoderFactory encoderFactory){
        if (context == null) {
            throw new IllegalArgumentException("Context can not be null!");
        }

        if (user == null) {
            throw new IllegalArgumentException("User can not be null!");
        }

        this.context = context;
        this.user = user;
        this.encoderFactory = encoderFactory;
    }

    @Override
    public final synchronized void addCryptoContext(MasterToken masterToken, CryptoContext cryptoContext) {
        if (cryptoContext != null) {
            ccMap.put(masterToken, cryptoContext);

            persist();
        }
        else {
            removeCryptoContext(masterToken);
        }
    }

    @Override
    public final synchronized MasterToken getMasterToken() {
        MasterToken masterToken = null;
        Set<MasterToken> mtSet = ccMap.keySet();
        for (MasterToken setMt : mtSet) {
            if (null == masterToken || setMt.isNewerThan(masterToken)){
                masterToken = setMt;
            }
        }

        return masterToken;
    }

    @Override
    public final synchronized void removeCryptoContext(MasterToken masterToken) {
        updateUserAuthData();

        CryptoContext cc = ccMap.remove(masterToken);

        if (cc != null) {
            // The context has already left ccMap when this throws, so a non-WidevineCryptoContext
            // is dropped without release or persist.
            if (!(cc instanceof WidevineCryptoContext)) {
                throw new IllegalStateException("Not Widevine crypto context: " + cc);
            }
            ((WidevineCryptoContext)cc).release();

            // If another master token with this serial number is still stored
            // only persist; otherwise remove the associated non-replayable ID
            // and the tokens bound to this master token.
            final long serialNumber = masterToken.getSerialNumber();
            // If this loop returns, the non-replayable ID, user ID tokens and service tokens keyed
            // by this serial number are kept for the remaining master token.
            final Set<MasterToken> mts = ccMap.keySet();
            for (final MasterToken mt : mts) {
                if (mt.getSerialNumber() == serialNumber) {
                    persist();
                    return;
                }
            }
            nonReplayableIdMap.remove(serialNumber);

            // Removing entries while iterating is allowed because uitMap is a ConcurrentHashMap
            // whose iterators are weakly consistent.
            for(Map.Entry<String, UserIdToken> entry : uitMap.entrySet()){
                UserIdToken uit = entry.getValue();

                if(uit.isBoundTo(masterToken)){
                    removeUserIdTokenEntry(uit);
                }
            }

            // Notify all service tokens bound to this master token that they
            // are no longer bound.
            try {
                // With no user ID and no user ID token, removeBoundTokens dispatches to
                // removeServiceTokensByMasterToken with a null name, which removes every token
                // bound to this serial number.
                removeBoundTokens(null, masterToken, null);
            } catch (MslException e) {
                throw new MslInternalException("Unexpected exception while removing master token bound service tokens.", e);
            }
        }
        else {
            // An unknown master token is only logged; the store is still persisted below.
            user.logHandledException("Crypto context not found for master token!", null, null, false);
        }

        persist();
    }

    @Override
    public final synchronized long nextNonReplayableId(MasterToken masterToken) {
        final long serialNumber = masterToken.getSerialNumber();
        final Long requestId = nonReplayableIdMap.get(serialNumber);
        final long requestIdLong = (requestId != null) ? requestId.longValue() : 0;
        // 9007199254740992 is 2^53, the largest allowed ID.
        if (requestIdLong < 0 || requestIdLong > 9007199254740992L)
            throw new MslInternalException("Non-replayable ID " + requestIdLong + " is outside the valid range.");
        // Reset back to 0 if we have reached the maximum value.
        final long newRequestId = (requestIdLong != 9007199254740992L)
                ? requestIdLong + 1
                : 0;
        nonReplayableIdMap.put(serialNumber, newRequestId);
        persist();
        return newRequestId;
    }



    @Override
    public final synchronized CryptoContext getCryptoContext(MasterToken masterToken) {
        return ccMap.get(masterToken);
    }

    /** The crypto context of a master token as the MSL client's error actions look it up (ClientContext.Store). */
    @Override
    public final CryptoContext getCryptoContext(com.netflix.msl.g.MasterToken masterToken) {
        // Only an instance of this store's MasterToken type can be looked up; any other
        // implementation, or null, gives null.
        return masterToken instanceof MasterToken ? getCryptoContext((MasterToken) masterToken) : null;
    }

    /**
     * Serializes the whole store into one JSON object with the arrays cryptoContexts,
     * userIdTokens, nonReplayableIds, unboundServiceTokens, mtServiceTokens and uitServiceTokens.
     * A service token bound to both kinds of token is written in both mtServiceTokens and
     * uitServiceTokens, each entry carrying the other serial number so the binding can be rebuilt.
     */
    private synchronized void persist() {
        try{
            JSONObject persistJson = new JSONObject();

            JSONArray mtCryptoContexts = new JSONArray();
            persistJson.put("cryptoContexts", mtCryptoContexts);
            for(MasterToken mt : ccMap.keySet()) {
                JSONObject mtCryptoContext = new JSONObject();
                mtCryptoContext.put("masterToken", JsonUtils.toJson(mt.encode(encoderFactory, MslEncoderFormat.JSON)));

                // The cast assumes every crypto context is a WidevineCryptoContext; any other type
                // throws ClassCastException, which the catch below absorbs so nothing is saved.
                WidevineCryptoContext widevineCryptoContext = (WidevineCryptoContext) ccMap.get(mt);
                if(widevineCryptoContext != null) {
                    mtCryptoContext.put("cryptoContext", widevineCryptoContext.toJson());
                }

                mtCryptoContexts.put(mtCryptoContext);
            }

            JSONArray userIdTokens = new JSONArray();
            persistJson.put("userIdTokens", userIdTokens);
            for(String userId : uitMap.keySet()) {
                JSONObject uitJson = new JSONObject();
                UserIdToken uit = uitMap.get(userId);

                uitJson.put("userId", userId);
                if(uit != null) {
                    uitJson.put("userIdToken", JsonUtils.toJson(uit.encode(encoderFactory, MslEncoderFormat.JSON)));
                    uitJson.put("mtSerialNumber", uit.getMasterSerialNumber());
                }
                userIdTokens.put(uitJson);
            }

            JSONArray nonReplayableIds = new JSONArray();
            persistJson.put("nonReplayableIds", nonReplayableIds);
            for(Long mtSerialNumber : nonReplayableIdMap.keySet()) {
                JSONObject nonReplayableIdJson = new JSONObject();

                nonReplayableIdJson.put("mtSerialNumber", mtSerialNumber);
                nonReplayableIdJson.put("nonReplayableId", nonReplayableIdMap.get(mtSerialNumber));
                nonReplayableIds.put(nonReplayableIdJson);
            }

            JSONArray unboundServiceTokens = new JSONArray();
            persistJson.put("unboundServiceTokens", unboundServiceTokens);
            for(ServiceToken st : unboundTokenStore) {
                unboundServiceTokens.put(JsonUtils.toJson(st.encode(encoderFactory, MslEncoderFormat.JSON)));
            }

            JSONArray mtServiceTokens = new JSONArray();
            persistJson.put("mtServiceTokens", mtServiceTokens);
            for(Long masterSerialNumber : mtTokenStore.keySet()) {
                JSONObject mtServiceTokenToAdd = new JSONObject();
                mtServiceTokens.put(mtServiceTokenToAdd);

                mtServiceTokenToAdd.put("mtSerialNumber", masterSerialNumber);
                JSONArray mstSet = new JSONArray();
                mtServiceTokenToAdd.put("serviceTokenSet", mstSet);

                Set<ServiceToken> tokens = mtTokenStore.get(masterSerialNumber);
                if(tokens != null) {
                    for (ServiceToken token : tokens) {
                        JSONObject mst = new JSONObject();
                        mstSet.put(mst);

                        if(token.isUserBound()) {
                            mst.put("uitSerialNumber", token.getUserIdSerialNumber());
                        }

                        mst.put("serviceToken", JsonUtils.toJson(token.encode(encoderFactory, MslEncoderFormat.JSON)));
                    }
                }
            }

            JSONArray uitServiceTokens = new JSONArray();
            persistJson.put("uitServiceTokens", uitServiceTokens);
            for(Long uitSerialNumber : uitTokenStore.keySet()) {
                JSONObject uitServiceTokenToAdd = new JSONObject();
                uitServiceTokens.put(uitServiceTokenToAdd);

                uitServiceTokenToAdd.put("uitSerialNumber", uitSerialNumber);
                JSONArray uitSet = new JSONArray();
                uitServiceTokenToAdd.put("serviceTokenSet", uitSet);

                Set<ServiceToken> tokens = uitTokenStore.get(uitSerialNumber);
                if(tokens != null) {
                    for (ServiceToken token : tokens) {
                        JSONObject uit = new JSONObject();
                        uitSet.put(uit);

                        if(token.isMasterBound()) {
                            uit.put("mtSerialNumber", token.getMasterSerialNumber());
                        }

                        uit.put("serviceToken", JsonUtils.toJson(token.encode(encoderFactory, MslEncoderFormat.JSON)));
                    }
                }
            }

            // Saves the full document each time, replacing whatever was stored before.
            user.getDataPersistenceProvider().saveMslStore(persistJson.toString());
        }
        catch (Throwable ignore) { }
    }

    /**
     * Releases each WidevineCryptoContext before dropping it, then empties every token store and
     * persists the empty document. userAuthData is left as it is.
     */
    public final synchronized void clear() {
        for (CryptoContext cc : ccMap.values()) {
            if (cc instanceof WidevineCryptoContext) {
                ((WidevineCryptoContext)cc).release();
            }
        }
        ccMap.clear();
        nonReplayableIdMap.clear();
        uitMap.clear();
        unboundTokenStore.clear();
        mtTokenStore.clear();
        uitTokenStore.clear();

        persist();
    }


    @Override
    public final synchronized void putUserIdToken(String userId, UserIdToken uit) throws MslException {
        Set<MasterToken> mtSet = ccMap.keySet();
        for (MasterToken setMt : mtSet) {
            if(uit.isBoundTo(setMt)) {

                UserIdToken oldUserIdToken = uitMap.get(userId);
                uitMap.put(userId, uit);

                if(oldUserIdToken == null || !oldUserIdToken.equals(uit)) {
                    persist();
                }
                return;
            }
        }

        throw new MslException(MslError.USERIDTOKEN_MASTERTOKEN_NOT_FOUND, "uit master token serial number " + uit.getMasterSerialNumber());
    }

    /**
     * Moves a stored user ID token from oldId to newId. Equal IDs do nothing. If oldId has no
     * token but newId already has one, the rename is treated as already done, so repeating a call
     * succeeds; if neither has one, MslException is thrown.
     */
    public final synchronized void changeUserId(String oldId, String newId) throws MslException {
        if (oldId == null) {
            throw new MslException(MslError.USER_ID_NULL, "Old userId cannot be null");
        }
        if (newId == null) {
            throw new MslException(MslError.USER_ID_NULL, "New userId cannot be null");
        }
        if (oldId.equals(newId)) {
            return;
        }

        UserIdToken oldUit = uitMap.get(oldId);
        if (oldUit == null) {
            if (uitMap.containsKey(newId)) {
                return;
            } else {
                throw new MslException(MslError.USERIDTOKEN_NOT_FOUND, "UserIdToken not found for given old user ID: " + oldId);
            }
        }
        // Removing first and then putting means that a token already stored under newId is
        // replaced by the one from oldId.
        uitMap.remove(oldId);

        // register under the new userId
        uitMap.put(newId, oldUit);

        persist();
    }

    @Override
    public final UserIdToken getUserIdToken(String userId) {
        UserIdToken userIdToken = null;
        if(userId != null){
            userIdToken = uitMap.get(userId);
        }

        return userIdToken;
    }

    @Override
    public final synchronized void removeUserIdToken(UserIdToken uit) {
        removeUserIdTokenEntry(uit);

        persist();
    }

    /**
     * Looks up the stored master token the user ID token is bound to (null if none), then removes
     * the first uitMap entry holding an equal token and the service tokens bound to it. If the
     * same token is stored under two user IDs, only the first entry found is removed; if none
     * holds it, no service tokens are touched.
     */
    private void removeUserIdTokenEntry(UserIdToken userIdToken) {
        MasterToken mt = null;

        Set<MasterToken> mtSet = ccMap.keySet();
        for (MasterToken setMt : mtSet) {
            if(userIdToken.isBoundTo(setMt)) {
                mt = setMt;
                break;
            }
        }

        Set<Map.Entry<String, UserIdToken>> tokenSet = uitMap.entrySet();
        for (Map.Entry<String, UserIdToken> storedToken : tokenSet) {
            if(storedToken.getValue().equals(userIdToken)) {
                String userId = storedToken.getKey();
                uitMap.remove(userId);

                // Notify all service tokens bound to this user ID token that
                // they are no longer bound.
                try {
                    removeBoundTokens(null, mt, userIdToken);
                } catch (MslException e) {
                    throw new MslInternalException("Unexpected exception while removing user ID token bound service tokens.", e);
                }
                return;
            }
        }
    }

    @Override
    public final synchronized void removeServiceTokens(String name, MasterToken masterToken, UserIdToken userIdToken) throws MslException {
        //If nothing was removed then there is no need to save updates.
        if(removeBoundTokens(name, masterToken, userIdToken)) {
            persist();
        }
    }

    /**
     * Removes tokens bound to mt's serial number, then user-ID-token-bound tokens also bound to
     * mt. A non-null name is matched against each token's user ID. Emptied sets in uitTokenStore
     * are dropped; the master token's own set stays keyed even when empty.
     */
    private boolean removeServiceTokensByMasterToken(String name, MasterToken mt) {
        boolean removed = false;

        // Remove master token bound.
        Set<ServiceToken> mtSet = mtTokenStore.get(mt.getSerialNumber());
        if (mtSet != null) {
            final Iterator<ServiceToken> iter = mtSet.iterator();
            while (iter.hasNext()) {
                final ServiceToken st = iter.next();
                if (name == null || st.getUserId().equals(name)) {
                    iter.remove();
                    removed = true;
                }
            }
        }

        // Remove user ID token bound with a matching master token.
        for(Map.Entry<Long, Set<ServiceToken>> uitTokens : uitTokenStore.entrySet()) {
            final Long serialNumber = uitTokens.getKey();
            final Set<ServiceToken> tokens = uitTokens.getValue();

            final Iterator<ServiceToken> iter = tokens.iterator();
            while (iter.hasNext()) {
                final ServiceToken st = iter.next();
                if ((name == null || st.getUserId().equals(name)) && st.isBoundTo(mt)) {
                    iter.remove();
                    removed = true;
                }
            }

            // Putting the same set back is a no-op since it was modified in place; the point is
            // dropping empty sets so later lookups see null.
            if(tokens.size() > 0) {
                uitTokenStore.put(serialNumber, tokens);
            } else {
                uitTokenStore.remove(serialNumber);
            }
        }

        return removed;
    }

    /**
     * Removes from the user ID token's set the tokens matching name and, when given, mt. Then, in
     * the set of the master token the user ID token names, it removes only tokens that are also
     * bound to this user ID token, so purely master-bound tokens stay. Empty sets are dropped from
     * both stores.
     */
    private boolean removeServiceTokensByUserIdToken(String name, MasterToken mt, UserIdToken uit) {
        boolean removed = false;

        // Remove user ID token bound.
        Set<ServiceToken> uitSet = uitTokenStore.get(uit.getSerialNumber());
        if (uitSet != null) {
            final Iterator<ServiceToken> iter = uitSet.iterator();
            while (iter.hasNext()) {
                final ServiceToken st = iter.next();
                if ((name == null || st.getUserId().equals(name)) && (mt == null || st.isBoundTo(mt))) {
                    iter.remove();
                    removed = true;
                }
            }
            if(uitSet.size() > 0) {
                uitTokenStore.put(uit.getSerialNumber(), uitSet);
            } else {
                uitTokenStore.remove(uit.getSerialNumber());
            }
        }

        // Remove master token bound service tokens that are user ID
        // token bound.
        Set<ServiceToken> mtSet = mtTokenStore.get(uit.getMasterSerialNumber());
        if (mtSet != null) {
            final Iterator<ServiceToken> iter = mtSet.iterator();
            while (iter.hasNext()) {
                final ServiceToken st = iter.next();
                if ((name == null || st.getUserId().equals(name)) && (mt == null || st.isBoundTo(mt)))
                {
                    if (st.isBoundTo(uit)) {
                        iter.remove();
                        removed = true;
                    }
                }
            }
            if(mtSet.size() > 0) {
                mtTokenStore.put(uit.getMasterSerialNumber(), mtSet);
            } else {
                mtTokenStore.remove(uit.getMasterSerialNumber());
            }
        }

        return removed;
    }

    /**
     * Removes every service token whose user ID equals name from all three stores, dropping
     * emptied sets. Example: a token for user "a" stored both under master serial 1 and user ID
     * token serial 7 is removed from both, and emptied sets for 1 and 7 disappear.
     */
    private boolean removeServiceTokensByUserId(String name) {
        boolean removed = false;

        // Remove unbound service tokens.
        final Iterator<ServiceToken> unboundIter = unboundTokenStore.iterator();
        while (unboundIter.hasNext()) {
            final ServiceToken st = unboundIter.next();
            if (st.getUserId().equals(name)) {
                unboundIter.remove();
                removed = true;
            }
        }

        // Remove all master token bound service tokens associated with the
        // user ID.
        for(Map.Entry<Long, Set<ServiceToken>> mtTokens : mtTokenStore.entrySet()) {
            final Long serialNumber = mtTokens.getKey();
            final Set<ServiceToken> tokens = mtTokens.getValue();

            final Iterator<ServiceToken> iter = tokens.iterator();
            while (iter.hasNext()) {
                final ServiceToken st = iter.next();
                if (st.getUserId().equals(name)) {
                    iter.remove();
                    removed = true;
                }
            }

            if(tokens.size() > 0) {
                mtTokenStore.put(serialNumber, tokens);
            } else {
                mtTokenStore.remove(serialNumber);
            }
        }

        // Remove all user ID token bound service tokens associated with the
        // user ID.
        for(Map.Entry<Long, Set<ServiceToken>> uitTokens : uitTokenStore.entrySet()) {
            final Long serialNumber = uitTokens.getKey();
            final Set<ServiceToken> tokens = uitTokens.getValue();

            final Iterator<ServiceToken> iter = tokens.iterator();
            while (iter.hasNext()) {
                final ServiceToken st = iter.next();
                if (st.getUserId().equals(name)) {
                    iter.remove();
                    removed = true;
                }
            }

            if (tokens.size() > 0) {
                uitTokenStore.put(serialNumber, tokens);
            } else {
                uitTokenStore.remove(serialNumber);
            }
        }

        return removed;
    }

    /**
     * Chooses a removal by which arguments are set: only a user ID removes by user ID; a master
     * token without a user ID token removes by master token with the user ID as an optional
     * filter; any user ID token removes by user ID token with the others as optional filters; all
     * null removes nothing and returns false. Returns whether anything was removed.
     */
    private boolean removeBoundTokens(String userId, MasterToken mt, UserIdToken uit) throws MslException {
        // Invalid arguments.
        if (uit != null && mt != null && !uit.isBoundTo(mt)) {
            throw new MslException(MslError.USERIDTOKEN_MASTERTOKEN_MISMATCH, "uit master token serial number " + uit.getMasterSerialNumber() + "; mt " + mt.getSerialNumber());
        }

        // Remove user ID bound.
        if (userId != null && mt == null && uit == null) {
            return removeServiceTokensByUserId(userId);
        } else
            // Remove master token bound.
            if (mt != null && uit == null) {
                return removeServiceTokensByMasterToken(userId, mt);
            } else
                // Remove user ID token bound.
                if (uit != null) {
                    return removeServiceTokensByUserIdToken(userId, mt, uit);
                } else
                    // Done.
                {
                    return false;
                }
    }

    /**
     * Drops every service token, bound or not, while keeping master tokens, user ID tokens and
     * counters.
     */
    public final synchronized void clearServiceTokens() {
        unboundTokenStore.clear();
        mtTokenStore.clear();
        uitTokenStore.clear();

        persist();
    }

    public final synchronized void clearUserIdTokens() {
        // Iterates over a copy of the values because each removal changes uitMap; each removal
        // also drops the service tokens bound to that user ID token.
        List<UserIdToken> uitList = new ArrayList<UserIdToken>(uitMap.values());
        for(UserIdToken uit : uitList) {
            removeUserIdTokenEntry(uit);
        }

        int mapSize = uitMap.size();

        persist();
    }

    /**
     * Not synchronized; reports whether any master token with a crypto context is stored.
     */
    public final boolean isEmpty() {
        return ccMap.isEmpty();
    }

    @Override
    public final synchronized void addServiceTokens(Set<ServiceToken> servicetokens) throws MslException {
        if(servicetokens.size() > 0)
        {
            for(ServiceToken st: servicetokens){
                if(st.isMasterBound()) {
                    boolean mtFound = false;
                    Set<MasterToken> mtSet = ccMap.keySet();
                    for (MasterToken setMt : mtSet) {
                        if(st.isBoundTo(setMt)){
                            mtFound = true;
                            break;
                        }
                    }

                    if(!mtFound){
                        throw new MslException(MslError.SERVICETOKEN_MASTERTOKEN_NOT_FOUND, "service token master token serial number " + st.getMasterSerialNumber());
                    }
                }

                if(st.isUserBound()){
                    boolean uitFound = false;
                    Collection<UserIdToken> uitSet = uitMap.values();

                    for(UserIdToken uit : uitSet){
                        if(st.isBoundTo(uit)) {
                            uitFound = true;
                            break;
                        }
                    }

                    if(!uitFound) {
                        throw new MslException(MslError.SERVICETOKEN_USERIDTOKEN_NOT_FOUND, "service token user ID serial number " + st.getUserIdSerialNumber());
                    }
                }
            }

            boolean dirty = false;
            for(ServiceToken st : servicetokens) {
                boolean stInserted = false;

                if (st.isUnbound()) {
                    // HashSet.add keeps an existing equal element, so the old one is removed first
                    // to make the new instance the stored one. Because of this, add then returns
                    // true and storing any token marks the store dirty, even when an equal token
                    // was already present.
                    unboundTokenStore.remove(st);
                    if (unboundTokenStore.add(st)) {
                        stInserted = true;
                    }
                } else {
                    // A token bound to both a master token and a user ID token goes into both
                    // stores, as removal and persist expect.
                    if (st.isMasterBound()) {
                        Set<ServiceToken> tokenSet = mtTokenStore.get(st.getMasterSerialNumber());
                        if (tokenSet == null) {
                            tokenSet = new HashSet<ServiceToken>();
                            mtTokenStore.put(st.getMasterSerialNumber(), tokenSet);
                        }
                        tokenSet.remove(st);
                        if (tokenSet.add(st)) {
                            stInserted = true;
                        }
                    }

                    if (st.isUserBound()) {
                        Set<ServiceToken> tokenSet = uitTokenStore.get(st.getUserIdSerialNumber());
                        if (tokenSet == null) {
                            tokenSet = new HashSet<ServiceToken>();
                            uitTokenStore.put(st.getUserIdSerialNumber(), tokenSet);
                        }
                        tokenSet.remove(st);
                        if (tokenSet.add(st)) {
                            stInserted = true;
                        }
                    }
                }

                // Once any token is inserted, dirty stays true for the rest of the loop, so
                // persist runs at most once per call.
                if(dirty || stInserted) {
                    dirty = true;
                }
            }

            if(dirty) {
                persist();
            }
        }
    }

    @Override
    public final synchronized Set<ServiceToken> getServiceTokens(MasterToken mt, UserIdToken uit) throws MslException {
        if (uit != null) {
            if (mt == null) {
                throw new MslException(MslError.MASTERTOKEN_NULL);
            }

            if (!uit.isBoundTo(mt)) {
                throw new MslException(MslError.USERIDTOKEN_MASTERTOKEN_MISMATCH, "uit master token serial number " + uit.getMasterSerialNumber() + "; mt " + mt.getSerialNumber());
            }
        }

        final Set<ServiceToken> matchingTokens = new HashSet<ServiceToken>();

        // Add unbound service tokens.
        matchingTokens.addAll(unboundTokenStore);

        // Add master token bound tokens.
        if (mt != null) {
            final Set<ServiceToken> masterTokens = mtTokenStore.get(mt.getSerialNumber());
            if (masterTokens != null) {
                for (final ServiceToken token : masterTokens) {
                    if (!token.isUserBound()) {
                        matchingTokens.add(token);
                    }
                }
            }
        }

        // Add user ID token bound tokens.
        if (uit != null) {
            final Set<ServiceToken> userTokens = uitTokenStore.get(uit.getSerialNumber());
            if (userTokens != null) {
                for (final ServiceToken token : userTokens) {
                    if (token.isBoundTo(mt)) {
                        matchingTokens.add(token);
                    }
                }
            }
        }

        // Done.
        return matchingTokens;
    }

    /**
     * Builds userAuthData from the newest master token and the user ID token stored under the
     * registry's user ID. When no such token exists, earlier data is kept; with no earlier data,
     * the user is logged out.
     */
    private synchronized void updateUserAuthData() {
        String profileGuid = user.getCurrentProfileGuid();
        String registeredUserId = user.getMslUserCredentialRegistryUserId();
        if (profileGuid != null) {
            profileGuid.equals(registeredUserId);
        }

        MasterToken masterToken = getMasterToken();
        UserIdToken userIdToken = registeredUserId != null ? uitMap.get(registeredUserId) : null;

        if (userIdToken != null) {
            userAuthData = new UserAuthData(registeredUserId, masterToken, userIdToken);
        }
        else if(userAuthData == null) {
            user.performMslLogout();
        }
    }

    public final synchronized UserAuthData getUserAuthData() {
        // This is set to null by clearUserAuthData().
        return userAuthData;
    }

    public final synchronized void clearUserAuthData() {
        userAuthData = null;
    }

    /**
     * Restores userAuthData from the last user ID only when it is not blank and both a master
     * token and that user's user ID token are stored; otherwise userAuthData keeps its current
     * value. Nothing is persisted.
     */
    public final void restoreLastUserAuthData() {
        String lastUserId = user.getLastUserId();
        if (lastUserId != null && !"".equals(lastUserId.trim())){ // skip blank user IDs
            MasterToken masterToken = getMasterToken();
            UserIdToken lastUserIdToken = lastUserId != null ? uitMap.get(lastUserId) : null;

            if (masterToken != null && lastUserIdToken != null) {
                userAuthData = new UserAuthData(lastUserId, masterToken, lastUserIdToken);
            }
        }
    }

    /**
     * Requires a stored master token: with none, getMasterToken returns null and encode is called
     * on null.
     */
    public final String getMasterTokenJson() throws IOException, MslEncoderException {
        return JsonUtils.toJson(getMasterToken().encode(encoderFactory, MslEncoderFormat.JSON));
    }

    /**
     * Encrypts with the crypto context of the newest master token. With no master token the lookup
     * key is null, which ConcurrentHashMap.get rejects with a NullPointerException, so callers
     * need a stored master token first.
     */
    public final byte[] encrypt(byte[] data) throws WidevineContextException, MslCryptoException {
        return ((WidevineCryptoContext)ccMap.get(getMasterToken())).encrypt(data);
    }

    /** Decrypts with the crypto context of the newest master token, as {@link #encrypt} encrypts. */
    public final byte[] decrypt(byte[] data) throws WidevineContextException, MslCryptoException {
        return ((WidevineCryptoContext)ccMap.get(getMasterToken())).decrypt(data);
    }

    /** Signs with the crypto context of the newest master token, like {@link #encrypt}. */
    public final byte[] sign(byte[] data) throws WidevineContextException, MslCryptoException {
        return ((WidevineCryptoContext)ccMap.get(getMasterToken())).sign(data);
    }
}
