/*
 * BridgeMessage is a logging event that records one message crossing a web view bridge, together
 * with its payload and direction, on top of the web view debug fields its parent supplies. The
 * constructor stores those three values and tags the event with a context type. toJSONObject adds
 * them to the parent's JSON. The JSON key for the message is built at runtime by decode. decode
 * turns each source character into a long through a reflectively loaded method, XORs it with a
 * fixed mask, and narrows it back to a char. A LongCipherState object carries the key and the
 * index between the reflective calls.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.decoder.state.LongCipherState;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.webview.BridgeMessageDirection;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.reflection.MethodCache;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMessage extends WebViewDebug {
    private static int decodeToggle;
    private static int decodeSeed = 1;
    private static int serializeToggle;
    /**
     * decode XORs this with another constant to form the mask applied to every character, so
     * changing either value changes every string decode returns.
     */
    private static long decodeKey = 8474352020597062903L;
    private static int serializeSeed = 1;

    /**
     * These three fields are set once in the constructor and written out only by toJSONObject.
     */
    private String message;
    private Object payload;
    private BridgeMessageDirection direction;

    public BridgeMessage(String message, Object payload, BridgeMessageDirection direction, final Long webViewId, final String webViewUrl, final String currentWebPageUrl,
            final GameSdkType gameSdkType, final Long gameId, final TrackingInfo trackingInfo) {
        super(webViewId, webViewUrl, currentWebPageUrl, gameSdkType, gameId, trackingInfo);
        this.addContextType("game.webview.BridgeMessage");
        this.message = message;
        this.payload = payload;
        this.direction = direction;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        int i = 2 % 2;
        int next = serializeSeed + 31;
        serializeToggle = next % 128;
        int parity = next % 2;
        // The parent's JSON object comes first, so this class's fields are added to the same
        // object beside the web view fields.
        JSONObject object = super.toJSONObject();
        // TextUtils.getTrimmedLength("") returns 0, so the key passed to decode is 32009.
        int key = 32009 - TextUtils.getTrimmedLength("");
        Object[] result = new Object[1];
        // The decoded text becomes the JSON key under which message is stored. It is interned
        // because it is used as a field name.
        decode(key, "\u635f\u1e5e\u9953\u145a\u9777\u1278\u8d61", result);
        ExtCLUtils.addStringToJson(object, ((String) result[0]).intern(), this.message);
        ExtCLUtils.addObjectToJson(object, "payload", this.payload);
        ExtCLUtils.addObjectToJson(object, "direction", this.direction);
        int after = serializeToggle + 23;
        serializeSeed = after % 128;
        int afterParity = after % 2;
        return object;
    }

    // Decodes an obfuscated string literal into out[0].
    private static void decode(int key, String source, Object[] out) {
        try {
            int i = 2 % 2;
            Object input;
            // A null source leaves chars null, so chars.length throws a NullPointerException. The
            // outer catch rethrows it through sneakyThrow.
            if (source != null) {
                int step = decodeSeed + 101;
                decodeToggle = step % 128;
                int stepParity = step % 2;
                input = source.toCharArray();
            } else {
                input = source;
            }
            char[] chars = (char[]) input;
            // The state holds the key and the current index. Each reflective call receives the
            // state, and no line here increments state.index, so both loops end only when the
            // invoked method has moved the index up to chars.length.
            LongCipherState state = new LongCipherState();
            state.key = key;
            int length = chars.length;
            long[] encoded = new long[length];
            state.index = 0;
            int counter = decodeSeed + 91;
            decodeToggle = counter % 128;
            int counterParity = counter % 2;
            Throwable e;
            // The first pass maps every source character to a long. The second pass, inside the
            // exit branch, turns those longs back into characters.
            while (true) {
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        int loopStep = decodeToggle + 23;
                        decodeSeed = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // The cast to char keeps only the low 16 bits of each masked long.
                        decoded[state.index] = (char) (int) encoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The method is looked up by id and loaded only when the cache has no
                            // entry, so later characters reuse the first lookup.
                            Object method = MethodCache.lookup(-1560278891);
                            if (method == null) {
                                int offset = View.MeasureSpec.getMode(0) + 121;
                                char marker = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 27817);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodCache.load(offset, marker,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 45,
                                        -657355749, false, "j", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = MethodCache.lookup(-1220009870);
                    if (method == null) {
                        method = MethodCache.load(121 - TextUtils.indexOf("", "", 0),
                                (char) (27817 - TextUtils.getTrimmedLength("")), TextUtils.getOffsetBefore("", 0) + 46,
                                -862345988, false, "h", new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    e = ex;
                    break;
                }
                // The mask is the same for every position, so each output character depends only
                // on the value the method returns for that character.
                encoded[position] = longValue ^ (BridgeMessage.decodeKey ^ 0xbb0f004b09e5fc5L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.lookup(-1560278891);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // This load uses the same id, name and parameter types as the one in the
                        // second pass, so whichever runs first fills the cache entry the other
                        // reads.
                        method = MethodCache.load((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 120,
                                (char) (27817 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                Drawable.resolveOpacity(0, 0) + 46, -657355749, false, "j",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop moves to the next character. The break below is reached
                    // only after an exception.
                    continue;
                } catch (Throwable ex) {
                    e = ex;
                }
                break;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause,
            // when present, is rethrown to surface the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable passes through unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
