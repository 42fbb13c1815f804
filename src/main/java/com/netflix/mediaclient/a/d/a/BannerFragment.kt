/*
 * Holds a banner fragment as an immutable value: a type name, an optional Style wrapping a
 * ContainerStyleFragment, and a required Content carrying a key. Equality and hashing pass down
 * through the nested classes, so two banners match only when type name, style and content all
 * match. The adapters in SystemMetricsCollector build and write instances. They require a type
 * name and content and allow style to be null.
 */
package com.netflix.mediaclient.a.d.a

import com.netflix.mediaclient.graphql.models.fragment.ContainerStyleFragment

class BannerFragment(typename: String, style: Style?, content: Content) : com.netflix.mediaclient.graphql.models.interfaces.BannerModel {
    public final val content: Content
    public final val style: Style?
    public final val typename: String

    /**
     * Identifies the banner's content by a key. Both fields are non-null Strings, so every Content
     * has a key to compare.
     */
    class Content(typename: String, key: String) {
        public final val key: String
        public final val typename: String

        init {
            this.typename = typename
            this.key = key
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Content) {
                return false
            }
            if (!(this.typename == other.typename)) {
                return false
            }
            if (!(this.key == other.key)) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            return (this.typename.hashCode() * 31) + this.key.hashCode()
        }

        public override fun toString(): String {
            return "Content(__typename=" + this.typename + ", key=" + this.key + ')'
        }
    }

    /**
     * Pairs the style's own type name with a ContainerStyleFragment. Equality relies on that
     * fragment's equals, so two styles match only as far as it says they do.
     */
    class Style(typename: String, containerStyleFragment: ContainerStyleFragment) {
        public final val containerStyleFragment: ContainerStyleFragment
        public final val typename: String

        init {
            this.typename = typename
            this.containerStyleFragment = containerStyleFragment
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Style) {
                return false
            }
            if (!(this.typename == other.typename)) {
                return false
            }
            if (!(this.containerStyleFragment == other.containerStyleFragment)) {
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            return (this.typename.hashCode() * 31) + this.containerStyleFragment.hashCode()
        }

        public override fun toString(): String {
            return "Style(__typename=" + this.typename + ", containerStyleFragment=" + this.containerStyleFragment + ')'
        }
    }

    init {
        this.typename = typename
        this.style = style
        this.content = content
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BannerFragment) {
            return false
        }
        if (!(this.typename == other.typename)) {
            return false
        }
        // Two null styles count as equal here, while a null and a non-null style do not.
        if (!(this.style == other.style)) {
            return false
        }
        if (!(this.content == other.content)) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var hashCode: Int = this.typename.hashCode() * 31
        val style: Style? = this.style
        val hashCode2: Int = if (style != null) style.hashCode() else 0
        // Folds the fields in the order typename, style, content with factor 31. With a typename
        // hash of 1, no style and a content hash of 2, the result is (31 + 0) * 31 + 2 = 963.
        return ((hashCode2 + hashCode) * 31) + this.content.hashCode()
    }

    public override fun toString(): String {
        // The text says BannerFragment, the fragment's name, so logs show that name.
        return "BannerFragment(__typename=" + this.typename + ", style=" + this.style + ", content=" + this.content + ')'
    }
}
