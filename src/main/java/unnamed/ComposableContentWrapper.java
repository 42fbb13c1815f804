/*
 * Adapts a three-argument composable lambda to the two-argument form that Compose calls, passing
 * the stored onEvent listener as its first argument. It also carries a static string decoder that
 * XORs each character with a lazily filled key table.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentWrapper implements Function2 {
    public static char[] keyTable;

    public final Function1 onEvent;
    public final Function3 content;

    public ComposableContentWrapper(ComposableLambda composable, Function1 listener) {
        this.content = composable;
        this.onEvent = listener;
    }

    public static String decodeString(String encoded) {

        if (keyTable == null) {

            // The table is filled once on first use and reused afterwards. Input longer than 32767
            // characters would index past it.
            keyTable = new char[32767];

            int val = 3;

            for (int i = 0; i < 32767; i++) {
                val = (val + (val ^ i) + 67) % 63;
                keyTable[i] = (char)val;
            }
        }

        char[] result = new char[encoded.length()];
        char[] arr = encoded.toCharArray();

        for (int i = 0; i < encoded.length(); i++) {

            result[i] += (char)(arr[i] ^ keyTable[i]);
        }

        return new String(result);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // Under Compose's changed-flag convention, this masked value of 2 means nothing relevant
        // changed. When the composer also allows skipping, the group is skipped instead of
        // rerunning content.
        if ((((Number)p2).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.content.invoke(onEvent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
