package com.netflix.hawkins.consumer.tokens

import com.netflix.hawkins.consumer.tokens.color.Border
import com.netflix.hawkins.consumer.tokens.color.backgroundColorToken
import com.netflix.hawkins.consumer.tokens.states.DisabledColor
import com.netflix.hawkins.consumer.tokens.typography.ComponentTypographyLarge
import com.netflix.hawkins.consumer.tokens.typography.ComponentTypographyMedium
import com.netflix.hawkins.consumer.tokens.typography.ComponentTypographyRegular
import com.netflix.hawkins.consumer.tokens.typography.ComponentTypographySmall

/*
 * Component tokens by name ("tag--border-fill": component, then "--", then the role). The tree holds
 * values for few of them; one without a value resolves to the semantic token its name points to.
 */

/** The semantic colour roots: surface (the page background), foreground (plain content) and border. */
private val semanticColorRoots: Map<String, Token.Color>
    get() = mapOf(
        "surface" to backgroundColorToken(Token.Color.Default),
        "foreground" to Token.Color.Default,
        "border" to Token.Color.Border,
    )

/**
 * The component colour [name]: its value where the tree holds one (ColorLookup.fromName), else the semantic
 * colour its role names ("tag--border-fill" -> "border-fill" -> "border"); a disabled role is its
 * enabled colour in the disabled state.
 */
fun Token.Color.Companion.component(name: String): Token.Color =
    ColorLookup.fromName(Token.Color, name)
        ?: if (name.endsWith("-disabled")) DisabledColor.of(component(name.removeSuffix("-disabled")))
        else semantic(name.substringAfter("--"))

/**
 * The semantic colour [name], shortened from its end until the tree or a root holds it; a name with
 * no root in front ("offers-gradient-start") takes the first root among its words, else the surface.
 */
fun Token.Color.Companion.semantic(name: String): Token.Color {
    val roots = semanticColorRoots
    var candidate = name
    while (true) {
        ColorLookup.fromName(Token.Color, candidate)?.let { return it }
        roots[candidate]?.let { return it }
        if ('-' !in candidate) break
        candidate = candidate.substringBeforeLast('-')
    }
    return name.split('-').firstNotNullOfOrNull { roots[it] } ?: roots.getValue("surface")
}

/**
 * The component typography [name]: its own where it has a Base entry, else the component style its
 * name points to: heavy text the medium weight, small and extra-small text the small, large text the
 * large, any other the regular.
 */
fun Token.Typography.Companion.component(name: String): Token.Typography {
    fromName(name)?.takeIf { it.styles()[HawkinsTheme.Base] != null }?.let { return it }
    val words = name.substringAfter("--").split('-')
    return when {
        "heavy" in words -> ComponentTypographyMedium
        "small" in words -> ComponentTypographySmall
        "large" in words -> ComponentTypographyLarge
        else -> ComponentTypographyRegular
    }
}

/**
 * The component dimension [key]: its own where it has a value, else the semantic dimension its name
 * points to ("tag--border-radius-small" -> "border-radius-small"), else the number that a
 * foundational key ends in ("space-4"), else none (0).
 */
fun Token.Dimension.Companion.component(key: String): Token.Dimension {
    val semanticKey = key.substringAfter("--")
    for (candidate in listOf(key, semanticKey)) {
        val token = DEFAULT_SCALE.dimensionForKey(candidate)
        if (token != null && token.dimensions().values.any { it != null }) return token
    }
    val value = semanticKey.substringAfterLast('-').toIntOrNull() ?: 0
    return object : Token.Dimension {
        override fun dimensions(): Map<HawkinsTheme, Int?> = mapOf(HawkinsTheme.Base to value)
    }
}

/*
 * The lookups by name under the names the CLCS mappers and theme overrides call: the tree's own
 * lookups (ColorLookup.fromName, fromName, dimensionForKey at the default scale); a colour name the table
 * lacks whose role names a semantic root ("foreground-primary") resolves by the component rule above;
 * any other unknown name is null.
 */
fun Token.Color.Companion.findColor(name: String): Token.Color? = findColorToken(this, name)

fun Token.Typography.Companion.findTypography(name: String): Token.Typography? = fromName(name)

fun findColorToken(color: Token.Color.Companion, key: String): Token.Color? =
    ColorLookup.fromName(color, key)
        ?: key.takeIf { name -> name.substringAfter("--").split('-').any { it in semanticColorRoots } }?.let { color.component(it) }

fun findDimensionToken(dimension: Token.Dimension.Companion, key: String): Token.Dimension? =
    Token.Dimension.DEFAULT_SCALE.dimensionForKey(key)
