package com.netflix.cl.model.event.session;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.CharCipherState;
import com.netflix.cl.model.event.session.action.ValidateInput;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.reflection.MethodCache;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateInputRejected extends SessionEnded {
    private static int decodeToggle;
    private static int decodeSeed = 1;
    private static int serializeSeed = 1;
    private static int serializeToggle;
    private static char[] cipherTable = {'\ufb42', '\ufadc', '\ufadc', '\ufad7', '\ufad9'};

    private String error;

    public ValidateInputRejected(ValidateInput action, String error) {
        super(action);
        addContextType("ValidateInputRejected");
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        int i = 2 % 2;
        int next = serializeSeed + 61;
        serializeToggle = next % 128;
        int parity = next % 2;
        JSONObject jSONObject = super.toJSONObject();
        int[] params = {0, 5, 167, 1};
        Object[] result = new Object[1];
        decode(params, false, "\u0001\u0001\u0001\0\u0001", result);
        ExtCLUtils.addStringToJson(jSONObject, ((String) result[0]).intern(), this.error);
        int after = serializeSeed + 67;
        serializeToggle = after % 128;
        if (after % 2 != 0) {
            int unreachable = 16 / 0;
        }
        return jSONObject;
    }

    // Decodes an obfuscated string literal from the cipher table into out[0].
    private static void decode(int[] params, boolean reverse, String mask, Object[] out) {
        try {
            Object input = mask;
            int i = 2 % 2;
            if (mask != null) {
                int step = decodeToggle + 39;
                decodeSeed = step % 128;
                if (step % 2 == 0) {
                    input = mask.getBytes("ISO-8859-1");
                    int unreachable = 2 / 0;
                } else {
                    input = mask.getBytes("ISO-8859-1");
                }
            }
            byte[] maskBytes = (byte[]) input;
            CharCipherState state = new CharCipherState();
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = ValidateInputRejected.cipherTable;
            Throwable e;
            decoding: {
                if (table != null) {
                    int length = table.length;
                    char[] unpacked = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = decodeToggle + 13;
                        decodeSeed = step % 128;
                        int stepParity = step % 2;
                        char current = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = MethodCache.lookup(-934864135);
                            if (method == null) {
                                method = MethodCache.load(121 - Color.argb(0, 0, 0, 0),
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 27817),
                                        45 - TextUtils.indexOf("", '0'), -1281974665, false, "a",
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break decoding;
                        }
                        unpacked[index] = charValue;
                    }
                    table = unpacked;
                }
                char[] chars = new char[count];
                System.arraycopy(table, offset, chars, 0, count);
                if (maskBytes != null) {
                    int step = decodeToggle + 61;
                    decodeSeed = step % 128;
                    char[] decoded;
                    char previous;
                    if (step % 2 == 0) {
                        decoded = new char[count];
                        state.index = 0;
                        previous = '\u0001';
                    } else {
                        decoded = new char[count];
                        state.index = 0;
                        previous = '\0';
                    }
                    while (state.index < count) {
                        if (maskBytes[state.index] == 1) {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1083421491);
                                if (method == null) {
                                    method = MethodCache.load(121 - TextUtils.getTrimmedLength(""),
                                            (char) (27817 - View.resolveSize(0, 0)), Color.blue(0) + 46, -994195389,
                                            false, "b", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-940870382);
                                if (method == null) {
                                    method = MethodCache.load((android.os.Process.myPid() >> 22) + 121,
                                            (char) (TextUtils.lastIndexOf("", '0') + 27818),
                                            46 - (ViewConfiguration.getLongPressTimeout() >> 16), -1136987748, false,
                                            "g", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break decoding;
                            }
                            decoded[position] = charValue;
                            int innerStep = decodeToggle + 41;
                            decodeSeed = innerStep % 128;
                            int innerParity = innerStep % 2;
                        }
                        previous = decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.lookup(1887394961);
                            if (method == null) {
                                method = MethodCache.load(ExpandableListView.getPackedPositionChild(0L) + 122,
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 27817),
                                        45 - TextUtils.indexOf("", '0'), 196007967, false, "f",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break decoding;
                        }
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    state.index = 0;
                    while (state.index < count) {
                        int step = decodeToggle + 51;
                        decodeSeed = step % 128;
                        int stepParity = step % 2;
                        reversed[state.index] = chars[count - state.index - 1];
                        state.index++;
                        int backStep = decodeSeed + 55;
                        decodeToggle = backStep % 128;
                        int backParity = backStep % 2;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    state.index = 0;
                    while (state.index < count) {
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        state.index++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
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
        throw (T) thrown;
    }
}
