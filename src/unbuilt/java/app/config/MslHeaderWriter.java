/*
 * Turns MSL message and error headers into nested c.d_2 maps whose keys are static strings decoded
 * at class load. The entry point a picks writeMessageHeader or writeErrorHeader by the header's
 * runtime type. Both writers add the caller's data string under messageDataKey and finish with
 * map.a(4). Sub-objects are written either field by field or through parseHeaderData, which
 * encodes them with the stored encoder and parses the resulting text. writeUserAuthData is shared
 * by both writers and catches its own crypto and encoding failures.
 */
package app.config;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.io.MslEncoderException;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import p4.l_2;
import p4.m_2;
import p4.n_2;

import r4.g_2;
import r4.k_2;

import s4.h_2;
import s4.j_2;

public final class MslHeaderWriter implements g_2 {
    static String errorCodeKey;
    static String isRetryableKey;
    static String stringKey;
    static String senderKey;
    static String userIdentityKey;
    static String keySetKey;
    static String failureValue;
    static String isMasterKey;
    static String dateKey;
    static String booleanFlagKey;
    static String signedDataKey;
    static String timestampKey;
    static String keyDataWrapperKey;
    static String headerDataKey;
    static String messageIdKey;
    static String objectKey;
    static String sessionInfoKey;
    static String emptyPayloadKey;
    static String responseTypeKey;
    static String entityAuthDataKey;
    static String serialNumberKey;
    static String hasUserDataKey;
    static String payloadTextKey;
    static String messageDataKey;
    static String hasCertKey;
    static String headersKey;
    static String nonceKey;
    static String isRevokedKey;
    static String isEmptyKey;
    static String signatureAlgorithmKey;
    static String charsetNameKey;
    static String expirationKey;
    static String peerHashKey;
    static String renewalWindowKey;
    static String reasonKey;
    static String sequenceWindowKey;
    static String identifierKey;
    static String sequenceNumberKey;
    static String renewableKey;
    static String identityKey;
    /**
     * Encoder used by parseHeaderData and by the signing call in writeUserAuthData; it is set
     * once, by the constructor.
     */
    public final m_2 headerSource;

    static {
        initStrings(false);
    }

    public MslHeaderWriter(p4.a_2 encoder) {
        headerSource = encoder;
    }

    /**
     * Encodes the object with the given encoder in format n_2.e, turns the bytes into text in the
     * charset named by charsetNameKey, and parses that text through c.e_2 into a new c.d_2. An
     * encoding failure propagates as MslEncoderException, and Charset.forName throws if
     * charsetNameKey names no supported charset.
     */
    public static c.d_2 parseHeaderData(l_2 encodable, m_2 encoder) throws MslEncoderException {
        byte[] bytes = encodable.b(encoder, n_2.e);
        Charset charset = Charset.forName(charsetNameKey);
        String str = new String(bytes, charset);
        c.e_2 source = new c.e_2(str);
        return new c.d_2(source);
    }

    /**
     * Assigns every key string from StringDecoder; a true argument just repeats the assignments
     * once more, because the inner call passes false.
     */
    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        entityAuthDataKey = StringDecoder.decodeString("");
        renewableKey = StringDecoder.decodeString("");
        payloadTextKey = StringDecoder.decodeString("");
        headersKey = StringDecoder.decodeString("");
        emptyPayloadKey = StringDecoder.decodeString("");
        renewalWindowKey = StringDecoder.decodeString("");
        messageIdKey = StringDecoder.decodeString("");
        messageDataKey = StringDecoder.decodeString("");
        expirationKey = StringDecoder.decodeString("");
        userIdentityKey = StringDecoder.decodeString("");
        sequenceNumberKey = StringDecoder.decodeString("");
        peerHashKey = StringDecoder.decodeString("");
        isRevokedKey = StringDecoder.decodeString("");
        identifierKey = StringDecoder.decodeString("");
        responseTypeKey = StringDecoder.decodeString("");
        reasonKey = StringDecoder.decodeString("");
        isMasterKey = StringDecoder.decodeString("");
        hasUserDataKey = StringDecoder.decodeString("");
        signedDataKey = StringDecoder.decodeString("");
        sessionInfoKey = StringDecoder.decodeString("");
        errorCodeKey = StringDecoder.decodeString("");
        headerDataKey = StringDecoder.decodeString("");
        booleanFlagKey = StringDecoder.decodeString("");
        timestampKey = StringDecoder.decodeString("");
        isRetryableKey = StringDecoder.decodeString("");
        keySetKey = StringDecoder.decodeString("");
        sequenceWindowKey = StringDecoder.decodeString("");
        senderKey = StringDecoder.decodeString("");
        dateKey = StringDecoder.decodeString("");
        stringKey = StringDecoder.decodeString("");
        signatureAlgorithmKey = StringDecoder.decodeString("");
        objectKey = StringDecoder.decodeString("");
        identityKey = StringDecoder.decodeString("");
        hasCertKey = StringDecoder.decodeString("");
        isEmptyKey = StringDecoder.decodeString("");
        failureValue = StringDecoder.decodeString("");
        charsetNameKey = StringDecoder.decodeString("");
        keyDataWrapperKey = StringDecoder.decodeString("");
        serialNumberKey = StringDecoder.decodeString("");
        nonceKey = StringDecoder.decodeString("");
    }

    /**
     * Adds nothing when uad is null. Otherwise it fills a nested map and stores it under
     * responseTypeKey. c.d_2.a takes the value first and the key second, here and in both writers.
     */
    public final void writeUserAuthData(c.d_2 attrs, o4.d_2 uad) {
        if (uad != null) {
            try {
                c.d_2 map = new c.d_2();
                String senderName = senderKey;
                map.a((Object) uad.a.a, senderName);
                String identityName = identityKey;
                map.a((Object) uad.a(), identityName);
                String signedDataName = signedDataKey;
                // The signing call may throw MslCryptoException or MslEncoderException; the sender
                // and identity entries already added are then dropped along with the unfinished
                // map.
                map.a(uad.c(headerSource, n_2.e), signedDataName);
                String responseName = responseTypeKey;
                attrs.a(map, responseName);
            } catch (MslCryptoException | MslEncoderException e) {
                // On failure the caller's map gets failureValue under the same key instead of the
                // nested map, and writing continues.
                String responseName = responseTypeKey;
                attrs.a((Object) failureValue, responseName);
            }
        }
    }

    /**
     * Writes an error header into one map: message id, error code, timestamp, two further header
     * fields, an optional date, user auth data and the caller's data.
     */
    public final void writeErrorHeader(String data, r4.a_2 errorHeader) {
        c.d_2 map = new c.d_2();
        String messageIdName = messageIdKey;
        map.a((Object) errorHeader.h, messageIdName);
        String errorCodeName = errorCodeKey;
        int g = errorHeader.g;
        // Primitive fields are boxed before they are stored, so the map holds Integer and Long
        // objects.
        map.a(new Integer(g), errorCodeName);
        String timestampName = timestampKey;
        long e = errorHeader.e;
        map.a(new Long(e), timestampName);
        String stringName = stringKey;
        map.a(errorHeader.f, stringName);
        String objectName = objectKey;
        map.a((Object) errorHeader.i, objectName);
        String dateName = dateKey;
        Date date = null;
        // errorHeader.d holds seconds and is scaled by 1000 in long arithmetic, so 90 becomes
        // Date(90000L); when d is null, the date entry is stored with a null value.
        if (errorHeader.d != null) {
            date = new Date(errorHeader.d.longValue() * 1000L);
        }
        map.a(date, dateName);
        o4.d_2 authData = errorHeader.b;
        writeUserAuthData(map, authData);
        String messageDataName = messageDataKey;
        map.a((Object) data, messageDataName);
        // Both writers end with this same call on their top-level map.
        map.a(4);
    }

    // Dispatches on the concrete header type; any failure is ignored.
    public final void a(String data, r4.b_2 header) {
        // The catch also covers the MslEncoderException that writeMessageHeader declares and any
        // runtime error, so a caller gets no signal when writing fails.
        try {
            if (header instanceof k_2) {
                k_2 messageHeader = (k_2) header;
                writeMessageHeader(data, messageHeader);
            } else if (header instanceof r4.a_2) {
                r4.a_2 errorHeader = (r4.a_2) header;
                writeErrorHeader(data, errorHeader);
            } else {
                // Header types other than k_2 and r4.a_2 produce no map.
                header.getClass().toString();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Builds one map in this order: user auth data, optional session info, token header and key
     * data, three flags, timestamp, field f, entity auth data, key requests, user identity, the
     * response set, and finally the caller's data. Sub-parts that are null are left out, except
     * the response set, which must be non-null.
     */
    public final void writeMessageHeader(String data, k_2 messageHeader) throws MslEncoderException {
        c.d_2 map = new c.d_2();
        o4.d_2 authData = messageHeader.a;
        writeUserAuthData(map, authData);
        s4.e_2 sessionInfo = messageHeader.b;
        // Session info becomes its own nested map, stored under sessionInfoKey.
        if (sessionInfo != null) {
            c.d_2 map2 = new c.d_2();
            String identityName = identityKey;
            map2.a((Object) sessionInfo.h, identityName);
            String signatureName = signatureAlgorithmKey;
            map2.a(sessionInfo.i, signatureName);
            String renewalName = renewalWindowKey;
            // sessionInfo.c is in seconds, so 30 becomes Date(30000L). This time is stored as the
            // text of Date.toString(), while the expiration below is stored as a Date object.
            long value = sessionInfo.c * 1000L;
            String str = new Date(value).toString();
            map2.a((Object) str, renewalName);
            String reasonName = reasonKey;
            map2.a(sessionInfo.g, reasonName);
            String expirationName = expirationKey;
            long expiration = sessionInfo.b;
            Date date = new Date(expiration * 1000L);
            map2.a(date, expirationName);
            String sequenceName = sequenceNumberKey;
            long sequence = sessionInfo.d;
            map2.a(new Long(sequence), sequenceName);
            String peerName = peerHashKey;
            map2.a(sessionInfo.j, peerName);
            String windowName = sequenceWindowKey;
            long window = sessionInfo.e;
            map2.a(new Long(window), windowName);
            String sessionName = sessionInfoKey;
            map.a(map2, sessionName);
        }
        t4.c_2 tokenHeader = messageHeader.l;
        if (tokenHeader != null) {
            // The token header is encoded and reparsed rather than copied field by field; an
            // MslEncoderException here ends the whole write.
            c.d_2 headerMap = parseHeaderData(tokenHeader, headerSource);
            String headerName = headerDataKey;
            map.a(headerMap, headerName);
        }
        j_2 keyHeader = messageHeader.m;
        // Key data gets its own nested map, so reusing expirationKey, reasonKey, renewalWindowKey
        // and nonceKey from the session map causes no clash.
        if (keyHeader != null) {
            c.d_2 keyMap = new c.d_2();
            String serialName = serialNumberKey;
            long serial = keyHeader.e;
            keyMap.a(new Long(serial), serialName);
            String keyExpName = expirationKey;
            // Both times here are seconds scaled to milliseconds, as in the session map.
            keyMap.a(new Date(keyHeader.b * 1000L), keyExpName);
            String reasonName = reasonKey;
            keyMap.a(keyHeader.g, reasonName);
            String renewName = renewalWindowKey;
            keyMap.a(new Date(keyHeader.c * 1000L), renewName);
            String nonceName = nonceKey;
            long nonce = keyHeader.d;
            keyMap.a(new Long(nonce), nonceName);
            String keyDataName = keyDataWrapperKey;
            map.a(keyMap, keyDataName);
        }
        String retryName = isRetryableKey;
        Boolean isRetryable;
        if (messageHeader.g) {
            isRetryable = Boolean.TRUE;
        } else {
            isRetryable = Boolean.FALSE;
        }
        map.a(isRetryable, retryName);
        String userDataName = hasUserDataKey;
        Boolean hasUserData;
        // hasUserData is FALSE only when there is no session info and messageHeader.a.a.b is
        // false; messageHeader.a is read only in that case and must then be non-null.
        if (messageHeader.b == null && !messageHeader.a.a.b) {
            hasUserData = Boolean.FALSE;
        } else {
            hasUserData = Boolean.TRUE;
        }
        map.a(hasUserData, userDataName);
        String booleanName = booleanFlagKey;
        Boolean boolFlag;
        if (messageHeader.h) {
            boolFlag = Boolean.TRUE;
        } else {
            boolFlag = Boolean.FALSE;
        }
        map.a(boolFlag, booleanName);
        String timestampName = timestampKey;
        long timestamp = messageHeader.e;
        // The timestamp is stored as a raw Long, not converted to a Date.
        map.a(new Long(timestamp), timestampName);
        String renewableName = renewableKey;
        map.a(messageHeader.f, renewableName);
        r4.d_2 entityHeader = messageHeader.i;
        if (entityHeader != null) {
            c.d_2 entityMap = parseHeaderData(entityHeader, headerSource);
            String entityName = entityAuthDataKey;
            map.a(entityMap, entityName);
        }
        Set keyRequests = messageHeader.j;
        // A null request set adds no entry at all, while an empty set adds an empty array under
        // keySetKey.
        if (keyRequests != null) {
            c.a_2 keyArray = new c.a_2();
            Iterator keyRequestsIter = keyRequests.iterator();
            while (true) {
                if (keyRequestsIter.hasNext()) {
                    q4.c_2 request = (q4.c_2) keyRequestsIter.next();
                    // Each request is encoded and reparsed like the other sub-objects, and the
                    // array keeps the set's iteration order.
                    c.d_2 requestMap = parseHeaderData(request, headerSource);
                    keyArray.a.add(requestMap);
                } else {
                    String keySetName = keySetKey;
                    map.a(keyArray, keySetName);
                    break;
                }
            }
        }
        q4.d_2 userHeader = messageHeader.k;
        if (userHeader != null) {
            c.d_2 userMap = parseHeaderData(userHeader, headerSource);
            String userIdentityName = userIdentityKey;
            map.a(userMap, userIdentityName);
        }
        // responses is iterated without a null check, so it must be non-null; an empty set still
        // writes an empty array under headersKey.
        Set responses = messageHeader.n;
        c.a_2 responseArray = new c.a_2();
        Iterator responsesIter = responses.iterator();
        while (true) {
            if (responsesIter.hasNext()) {
                h_2 response = (h_2) responsesIter.next();
                c.d_2 responseMap = new c.d_2();
                String revokedName = isRevokedKey;
                Boolean revoked;
                if (response.l) {
                    revoked = Boolean.TRUE;
                } else {
                    revoked = Boolean.FALSE;
                }
                responseMap.a(revoked, revokedName);
                String certName = hasCertKey;
                byte[] certBytes = response.h;
                Boolean hasCert;
                if (certBytes != null) {
                    hasCert = Boolean.TRUE;
                } else {
                    hasCert = Boolean.FALSE;
                }
                responseMap.a(hasCert, certName);
                String masterName = isMasterKey;
                Boolean isMaster;
                if (response.f) {
                    isMaster = Boolean.TRUE;
                } else {
                    isMaster = Boolean.FALSE;
                }
                responseMap.a(isMaster, masterName);
                String emptyPayloadName = emptyPayloadKey;
                Boolean emptyPayload;
                // emptyPayload is TRUE only when both d and e equal -1L; if only one of them is
                // -1L, the value is FALSE.
                if (response.d == -1L && response.e == -1L) {
                    emptyPayload = Boolean.TRUE;
                } else {
                    emptyPayload = Boolean.FALSE;
                }
                responseMap.a(emptyPayload, emptyPayloadName);
                String isEmptyName = isEmptyKey;
                Boolean isEmpty;
                byte[] payload = response.h;
                // hasCert and isEmpty both test h: null gives FALSE for both, a zero-length array
                // gives TRUE for both, and a non-empty array gives hasCert TRUE and isEmpty FALSE.
                if (payload != null && payload.length == 0) {
                    isEmpty = Boolean.TRUE;
                } else {
                    isEmpty = Boolean.FALSE;
                }
                responseMap.a(isEmpty, isEmptyName);
                String nonceName = nonceKey;
                long nonce = response.d;
                responseMap.a(new Long(nonce), nonceName);
                String identifierName = identifierKey;
                responseMap.a((Object) response.c, identifierName);
                byte[] payloadBytes = response.h;
                // The text entry is added only for non-empty bytes, decoded in the same charset
                // that parseHeaderData uses.
                if (payloadBytes != null && payloadBytes.length > 0) {
                    Charset charset = Charset.forName(charsetNameKey);
                    String payloadText = new String(payloadBytes, charset);
                    String textName = payloadTextKey;
                    responseMap.a((Object) payloadText, textName);
                }
                responseArray.a.add(responseMap);
            } else {
                String headersName = headersKey;
                map.a(responseArray, headersName);
                break;
            }
        }
        String messageDataName = messageDataKey;
        // The caller's data string is the last entry before the closing map.a(4).
        map.a((Object) data, messageDataName);
        map.a(4);
    }
}
