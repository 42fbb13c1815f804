/*
 * Builds the JSON form of a mobile game error event. The constructor tags the event with its
 * context type and stores an error type and an error object. toJSONObject starts from the parent's
 * JSON and adds both values. It gets the error's key at run time from decodeErrorKey, a pipeline
 * that maps characters through reflectively loaded methods and then optionally slices, chains,
 * rotates, reverses and shifts them. The static counters are shared by every instance and every
 * call, and are rewritten on each pass.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.stringdecoder.state.CharDecodeState;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.ErrorType;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.reflection.MethodCache;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorOccurred extends DiscreteEvent {
    /**
     * Bookkeeping counters, each reassigned as a sum taken modulo 128; of these, only decodeToggle
     * feeds a decision, choosing the rotation branch in decodeErrorKey.
     */
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static int jsonCounter = 1;
    private static int jsonSeed;
    /**
     * Source characters for decodeErrorKey; each is first passed through a reflectively loaded
     * mapping method, and then a slice of the result is taken.
     */
    private static char[] encodedChars = {};
    private ErrorType errorType;
    private com.netflix.cl.model.game.mobile.Error error;

    /**
     * Both values are stored as given, with no null check; how a null is written is left to
     * ExtCLUtils.
     */
    public ErrorOccurred(ErrorType errorType, com.netflix.cl.model.game.mobile.Error error) {
        super();
        this.addContextType("game.mobile.ErrorOccurred");
        this.errorType = errorType;
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        int unused = 2 % 2;
        // Counter update only; the JSON built below does not depend on it, and with jsonSeed at 0
        // it sets jsonCounter to 121.
        int state = jsonSeed + 121;
        jsonCounter = state % 128;
        // The parent's JSON comes first, so the two fields added below sit alongside whatever the
        // base event writes.
        JSONObject jsonObject = super.toJSONObject();

        ExtCLUtils.addObjectToJson(jsonObject, "errorType", this.errorType);
        int[] keyData = {};
        Object[] result = new Object[1];
        // The decoder returns its string through result[0] rather than as a return value, so the
        // cast below relies on it having stored a String there.
        decodeErrorKey(keyData, true, "", result);
        // Interning makes equal decoded keys share one String instance across calls.
        ExtCLUtils.addObjectToJson(jsonObject, ((String) result[0]).intern(), this.error);

        // Like the opening update, this only touches the static counters and leaves the returned
        // object unchanged.
        int endState = jsonSeed + 11;
        jsonCounter = endState % 128;
        int endParity = endState % 2;
        return jsonObject;
    }

    // Decodes an obfuscated string from encodedChars; the result is written to result[0].
    private static void decodeErrorKey(int[] keyData, boolean reverse, String flags, Object[] result) {
        // Every failure, including checked reflection exceptions, is caught at the bottom and
        // rethrown without being declared.
        try {
            int unused = 2 % 2;
            int state = decodeCounter + 69;
            decodeToggle = state % 128;
            int parity = state % 2;
            // Each flag character becomes one byte, so each flag lines up with one character
            // position; a null flags string skips the chaining stage entirely.
            byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            CharDecodeState cursor = new CharDecodeState();
            // keyData must hold at least four ints: the slice start, the slice length, the shift
            // amount and the rotation count.
            int offset = keyData[0];
            int length = keyData[1];
            int shift = keyData[2];
            int rotation = keyData[3];
            char[] source = ErrorOccurred.encodedChars;
            Throwable failure;
            decoding: {
                // Each character is replaced by the value a cached static method returns for it. A
                // null source skips this mapping.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        char value = source[i];
                        char mappedValue;
                        try {
                            Object[] args = {(int) value};
                            // MethodCache.lookup returns a cached Method for the id, or null; on
                            // null, load builds it from arguments computed by framework calls with
                            // fixed inputs.
                            Object method = MethodCache.lookup(-934864135);
                            if (method == null) {
                                int first = Gravity.getAbsoluteGravity(0, 0) + 121;
                                char second = (char) (ExpandableListView.getPackedPositionType(0L) + 27817);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodCache.load(first, second,
                                        46 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        -1281974665, false, "", new Class[]{int.class});
                            }
                            // The method returns a boxed Character; a failure inside it arrives as
                            // a Throwable and ends decoding through the labelled block.
                            mappedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[i] = mappedValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Takes length characters starting at offset; arraycopy throws if offset + length
                // runs past the mapped array.
                System.arraycopy(source, offset, chars, 0, length);
                if (flagBytes != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    // Each output character depends on the one decoded just before it, starting
                    // from '\0' for position 0.
                    char previous = '\0';
                    while (cursor.index < length) {
                        // A flag byte of 1 selects one two-argument decoding method; any other
                        // value selects the method used in the else branch.
                        if (flagBytes[cursor.index] == 1) {
                            int index = cursor.index;
                            char current = chars[cursor.index];
                            char decodedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1083421491);
                                if (method == null) {
                                    method = MethodCache.load((ViewConfiguration.getKeyRepeatDelay() >> 16) + 121,
                                            (char) (27817 - Drawable.resolveOpacity(0, 0)),
                                            TextUtils.lastIndexOf("", '0', 0) + 47, -994195389, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                decodedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[index] = decodedValue;
                        } else {
                            int index = cursor.index;
                            char current = chars[cursor.index];
                            char decodedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-940870382);
                                if (method == null) {
                                    method = MethodCache.load(121 - Drawable.resolveOpacity(0, 0),
                                            (char) (27817 - Drawable.resolveOpacity(0, 0)),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 46, -1136987748, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                decodedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            decoded[index] = decodedValue;
                            int loopState = decodeCounter + 95;
                            decodeToggle = loopState % 128;
                            int loopParity = loopState % 2;
                        }
                        // Feeds this position's decoded value forward as the chaining input for
                        // the next position.
                        previous = decoded[cursor.index];
                        // The loop body never increments cursor.index itself; this reflective call
                        // receives the cursor and is what moves the loop forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = MethodCache.lookup(1887394961);
                            if (method == null) {
                                method = MethodCache.load(Color.rgb(0, 0, 0) + 16777337,
                                        (char) (27817 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        MotionEvent.axisFromString("") + 47, 196007967, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    chars = decoded;
                }
                // Rotation runs only for a positive count, and the parity of decodeToggle + 125
                // picks which copy sequence is used.
                if (rotation > 0) {
                    int rotateState = decodeToggle + 125;
                    decodeCounter = rotateState % 128;
                    if (rotateState % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 1, length);
                        System.arraycopy(copy, 0, chars, length >> rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length * rotation);
                    } else {
                        // Even branch rotates left by rotation: with length 5, rotation 2 and
                        // "abcde", copy[0..1] "ab" goes to the end and copy[2..4] "cde" to the
                        // front, giving "cdeab".
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int remaining = length - rotation;
                        System.arraycopy(copy, 0, chars, remaining, rotation);
                        System.arraycopy(copy, rotation, chars, 0, remaining);
                    }
                }
                // Reverses the whole slice, for example "abc" becomes "cba"; the counter updates
                // inside the loop do not change the output.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int loopState = decodeCounter + 27;
                        decodeToggle = loopState % 128;
                        int loopParity = loopState % 2;
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        // Subtracts keyData[2], the same value as shift, from every character;
                        // with a shift of 3, 'd' becomes 'a'.
                        chars[cursor.index] = (char) (chars[cursor.index] - keyData[2]);
                        cursor.index++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Reflection wraps errors thrown inside the invoked method, so the wrapped cause is
            // rethrown when there is one and the throwable itself otherwise.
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
        // The unchecked cast to T is erased at run time, so a checked throwable passes out without
        // a throws clause; the declared return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
