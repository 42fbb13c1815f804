/*
 * Models a GraphQL fragment as an immutable value: a type name plus an optional PresetId, which
 * pairs its own type name with a token. Both classes compare, hash and print by every field.
 */
package com.netflix.mediaclient.a.d.a

class BackgroundTextureFragment(typename: String, presetId: PresetId?) : com.netflix.mediaclient.graphql.models.interfaces.BackgroundTextureModel {
    class PresetId(typename: String, token: String) {
        public final val token: String
        public final val typename: String

        init {
            this.typename = typename
            this.token = token
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PresetId) {
                return false
            }
            if (!(this.typename == other.typename)) {
                return false
            }
            if (!(this.token == other.token)) {
                return false
            }
            return true
        }

        /**
         * Combines the field hashes as typename times 31 plus token, so a typename hash of 2 and a
         * token hash of 3 give 65. Int arithmetic wraps on overflow without error.
         */
        public override fun hashCode(): Int {
            return (this.typename.hashCode() * 31) + this.token.hashCode()
        }

        public override fun toString(): String {
            return "PresetId(__typename=" + this.typename + ", token=" + this.token + ')'
        }
    }

    public final val presetId: PresetId?
    public final val typename: String

    init {
        this.typename = typename
        this.presetId = presetId
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackgroundTextureFragment) {
            return false
        }
        if (!(this.typename == other.typename)) {
            return false
        }
        // Kotlin == on nullable values treats two null presetIds as equal and otherwise calls
        // PresetId.equals, so the token takes part in the comparison.
        if (!(this.presetId == other.presetId)) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var hashCode: Int = this.typename.hashCode() * 31
        val presetId: PresetId? = this.presetId
        // A null presetId adds 0, so a typename hash of 5 with no preset gives 155.
        return hashCode + (if (presetId != null) presetId.hashCode() else 0)
    }

    public override fun toString(): String {
        return "BackgroundTextureFragment(__typename=" + this.typename + ", presetId=" + this.presetId + ')'
    }
}
