/*
 * A value pair of unlocked and total counts that is compared and hashed on both fields. toString
 * starts "AchievementCount(unlocked=3, total=" for unlocked 3, then the helper adds the total and
 * a closing parenthesis. It also carries its own decode helper and key table.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models;

import text.StringBuilderUtil;

public final class AchievementCount {
    public static char[] decodeTable;
    public final int total;
    public final int unlocked;

    public AchievementCount(int unlocked, int total) {
        this.unlocked = unlocked;
        this.total = total;
    }

    // XOR-decodes an obfuscated string against a lazily generated key table.
    public static String decode(String str) {
        char[] table = decodeTable;
        int i = 0;
        if (table == null) {
            // Built once, on the first call. Each entry is reduced mod 63, so it lies in 0..62.
            decodeTable = new char[32767];
            int key = 3;
            for (int index = 0; index < 32767; index++) {
                key = (key + (key ^ index) + 59) % 63;
                decodeTable[index] = (char) key;
            }
        }
        char[] result = new char[str.length()];
        char[] chars = str.toCharArray();
        for (; i < str.length(); i++) {
            // result starts zeroed, so += just stores the XOR. Input longer than 32767 characters
            // would index past the table.
            result[i] += (char) (chars[i] ^ decodeTable[i]);
        }
        return new String(result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also returns false for null, so equals(null) is false.
        if (!(obj instanceof AchievementCount)) {
            return false;
        }
        AchievementCount achievementCount = (AchievementCount) obj;
        if (this.unlocked != achievementCount.unlocked) {
            return false;
        }
        return this.total == achievementCount.total;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself. For unlocked 3, total 10 the hash is 3*31+10
        // = 103; swapped, it is 10*31+3 = 313, so field order matters.
        int i = Integer.hashCode(this.unlocked) * 31;
        return Integer.hashCode(this.total) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AchievementCount(unlocked=");
        sb.append(this.unlocked);
        sb.append(", total=");
        return StringBuilderUtil.appendAndBuild(sb, this.total, ')');
    }
}
