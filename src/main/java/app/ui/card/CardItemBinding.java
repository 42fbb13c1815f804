/*
 * Holds three prebuilt views of a card item layout: an outer card, a title text view and an inner
 * content card, each assigned once in the constructor. getRoot returns the outer card as the
 * binding's root view. The class carries its own copy of the table-based string decoder, which
 * differs from AgentRegistry's only in adding 86 instead of 117 per step.
 */
package app.ui.card;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;

public final class CardItemBinding implements ViewBinding {
    public final MaterialCardView cardRoot;
    public final NetflixTextView titleView;
    public final MaterialCardView contentCard;

    public CardItemBinding(
        MaterialCardView cardRoot,
        NetflixTextView titleView,
        MaterialCardView contentCard
    ) {
        this.cardRoot = cardRoot;
        this.titleView = titleView;
        this.contentCard = contentCard;
    }

    @Override
    public final View getRoot() {
        return cardRoot;
    }

    public static char[] xorKey;

    // Decodes an obfuscated string using a lazily generated XOR table.
    public static String decode(String encoded) {
        if (xorKey == null) {
            xorKey = new char[32767];
            int key = 3;
            for (int i = 0; i < xorKey.length; i++) {
                key = (key + (key ^ i) + 86) % 63;
                xorKey[i] = (char)key;
            }
        }
        char[] data = new char[encoded.length()];
        char[] encodedChars = encoded.toCharArray();
        // Each char is XORed with the entry at its index, so input over 32767 chars throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < encoded.length(); i++) {
            data[i] += (char)(encodedChars[i] ^ xorKey[i]);
        }
        return new String(data);
    }
}
