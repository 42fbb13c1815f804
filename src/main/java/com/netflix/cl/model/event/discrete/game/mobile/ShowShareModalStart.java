/*
 * Builds the JSON form of the event that marks the start of a mobile share modal, holding a
 * message and a URL on top of the fields of the parent API-start event. toJSONObject takes the
 * parent's JSON and adds the URL under "url". It adds the message under a key that decodeShareKey
 * produces at run time. That decoder turns each input character into a long through a reflectively
 * loaded method, XORs it with a fixed mask, and keeps the low 16 bits of each result as a
 * character. Static counters are shared by all instances and updated on each call.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.stringdecoder.state.LongDecodeState;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.reflection.MethodCache;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowShareModalStart extends ApiStartMobile {
    /**
     * Counters shared by every call and kept in the range 0 to 127 by the modulo-128 updates;
     * their parity picks branches in both methods.
     */
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static int jsonCounter = 1;
    /**
     * XORed with a second constant at the point of use, so the mask applied to every decoded value
     * is the combination of the two.
     */
    private static long decodeKey = -8650086770265276218L;
    private static int jsonToggle;
    private String message, url;

    public ShowShareModalStart(String message, String url, String session,
                               String action, GameSdkType type, Long sequenceNumber) {
        // Session, action, SDK type and sequence number go straight to the parent; only message
        // and url are kept here.
        super(session, action, type, sequenceNumber);
        this.addContextType("");
        this.message = message;
        this.url = url;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        int unused = 2 % 2;
        // The parity of jsonCounter + 39 picks which of the two decoding branches runs; jsonToggle
        // keeps the sum modulo 128 for the update at the end.
        int state = jsonCounter + 39;
        jsonToggle = state % 128;
        JSONObject jsonObject;
        Object key;
        // Both branches build the parent JSON and decode a key; they differ only in how the seed
        // is derived from 62903 using KeyEvent.normalizeMetaState.
        if (state % 2 != 0) {
            jsonObject = super.toJSONObject();
            int seed = 62903 % KeyEvent.normalizeMetaState(1);
            Object[] result = new Object[1];
            decodeShareKey(seed, "", result);
            key = result[0];
        } else {
            jsonObject = super.toJSONObject();
            int seed = KeyEvent.normalizeMetaState(0) + 62903;
            Object[] result = new Object[1];
            decodeShareKey(seed, "", result);
            key = result[0];
        }

        // Unlike "url", the message key is only known after decoding; interning lets equal keys
        // share one String instance.
        ExtCLUtils.addStringToJson(jsonObject, ((String) key).intern(), this.message);
        ExtCLUtils.addStringToJson(jsonObject, "url", this.url);

        int endState = jsonToggle + 77;
        jsonCounter = endState % 128;
        if (endState % 2 == 0) {
            int trap = 44 / 0;
        }
        return jsonObject;
    }

    // Decodes an obfuscated string with the given seed; the result is written to result[0].
    private static void decodeShareKey(int seed, String encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            // The parity of decodeCounter + 85 decides the path, so the shared counter value
            // affects how this call behaves.
            int state = decodeCounter + 85;
            decodeToggle = state % 128;
            if (state % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            LongDecodeState cursor = new LongDecodeState();
            // The seed sits in the cursor, which every reflective call below receives, so it can
            // shape each decoded value.
            cursor.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            decoding: {
                while (cursor.index < chars.length) {
                    int loopState = decodeCounter + 71;
                    decodeToggle = loopState % 128;
                    int loopParity = loopState % 2;
                    int index = cursor.index;
                    char current = chars[cursor.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) current;
                        // The per-character method takes the character code plus the cursor twice
                        // and returns a boxed Long; a failure ends decoding through the labelled
                        // block.
                        Object method = MethodCache.lookup(-1220009870);
                        if (method == null) {
                            method = MethodCache.load(View.getDefaultSize(0, 0) + 121,
                                    (char) (27817 - (ViewConfiguration.getTouchSlop() >> 8)),
                                    MotionEvent.axisFromString("") + 47, -862345988, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    // The result is XORed with decodeKey ^ 0xbb0f004b09e5fc5L; XORing twice with
                    // the same mask would give back the method's return value.
                    values[index] = value ^ (ShowShareModalStart.decodeKey ^ 0xbb0f004b09e5fc5L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // As in the first loop of decodeErrorKey's chaining stage, the cursor only
                        // moves through this reflective call, which receives it in both argument
                        // slots.
                        Object method = MethodCache.lookup(-1560278891);
                        if (method == null) {
                            method = MethodCache.load(TextUtils.lastIndexOf("", '0', 0, 0) + 122,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27817),
                                    46 - (ViewConfiguration.getEdgeSlop() >> 16), -657355749, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    int nextState = decodeCounter + 113;
                    decodeToggle = nextState % 128;
                    int nextParity = nextState % 2;
                }
                char[] decoded = new char[length];
                cursor.index = 0;
                while (cursor.index < chars.length) {
                    int loopState = decodeToggle + 77;
                    decodeCounter = loopState % 128;
                    int loopParity = loopState % 2;
                    // Narrowing to int and then char keeps only the low 16 bits; for example
                    // 0x10041L becomes 'A' (0x41).
                    decoded[cursor.index] = (char) (int) values[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // Uses the same cache id as the advance call in the first loop, so once
                        // that method has been loaded, this lookup returns it.
                        Object method = MethodCache.lookup(-1560278891);
                        if (method == null) {
                            int first = View.MeasureSpec.getMode(0) + 121;
                            char second = (char) (27817 - View.MeasureSpec.getSize(0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodCache.load(first, second,
                                    47 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    -657355749, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                }
                String text = new String(decoded);
                int endState = decodeToggle + 83;
                decodeCounter = endState % 128;
                if (endState % 2 != 0) {
                    throw null;
                }
                // As in decodeErrorKey, the decoded string is passed back through result[0].
                result[0] = text;
                return;
            }
            // A cause wrapped by reflection is rethrown when present; otherwise the throwable
            // itself goes through rethrow unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so any throwable, checked or not, leaves a method
        // that declares none.
        throw (T) thrown;
    }
}
