package com.netflix.hawkins.consumer.tokens

import com.netflix.hawkins.consumer.tokens.color.Border
import com.netflix.hawkins.consumer.tokens.color.backgroundColorToken
import com.netflix.hawkins.consumer.tokens.states.DisabledColor
import java.util.concurrent.ConcurrentHashMap

/*
 * Placeholder values (our own) for the colour tokens that the lookup by name (ColorLookup.fromName) names but
 * whose value the first commit does not hold, worked out from the token's name:
 * - palette colours ("amber-50", "gray-900"): the family's hue, light at 50 and dark at 950; "white-t20"
 *   (a "-tNN" step) is the family's colour at NN% opacity; "white", "black", "transparent" as named. The
 *   same in both modes.
 * - semantic colours ("surface-system-error"): the page colour of the root they start with (surface the
 *   page background, foreground the plain content colour, border the page border), tinted by the hue a word
 *   of the name gives: error and destructive red, brand a deeper red, success green, warning amber, info,
 *   link and focus blue, announce indigo, ads and offers violet, highlight teal. Secondary, tertiary,
 *   subtle, dim and low roles are weaker (a step toward the page), high, mid, primary and strong ones a step toward the
 *   content. Foreground tints stay light on the dark page and dark on the light one, so text stays readable.
 * - component colours ("tag--border-fill"): the colour of the role after "--" (the tree's token of that name
 *   where it holds one); a state at the end changes the colour without it: disabled at 38% opacity,
 *   pressed and hover a step toward the content colour, selected half way, ripple the content colour at 20%.
 */

private typealias Rgba = Token.Color.Rgba

private class PlaceholderColor(private val dark: Rgba, private val light: Rgba) : Token.Color {
    override fun colors(): Map<HawkinsTheme, Map<ColorMode, Rgba>> =
        mapOf(HawkinsTheme.Base to mapOf(ColorMode.Dark to dark, ColorMode.Light to light))
}

private val placeholders = ConcurrentHashMap<String, Token.Color>()

/** The placeholder colour token of [name], made once. */
fun placeholderColor(name: String): Token.Color =
    placeholders[name] ?: placeholderFor(name).let { placeholders.putIfAbsent(name, it) ?: it }

private val hues = mapOf(
    "gray" to Rgba(128, 128, 128, 255), "red" to Rgba(229, 57, 53, 255), "orange" to Rgba(245, 124, 0, 255),
    "amber" to Rgba(255, 179, 0, 255), "yellow" to Rgba(253, 216, 53, 255), "green" to Rgba(67, 160, 71, 255),
    "teal" to Rgba(0, 137, 123, 255), "cyan" to Rgba(0, 172, 193, 255), "blue" to Rgba(30, 136, 229, 255),
    "indigo" to Rgba(57, 73, 171, 255), "violet" to Rgba(126, 87, 194, 255), "purple" to Rgba(142, 36, 170, 255),
    "pink" to Rgba(216, 27, 96, 255), "white" to Rgba(255, 255, 255, 255), "black" to Rgba(0, 0, 0, 255),
)

private val roleHues = mapOf(
    "error" to "red", "destructive" to "red", "brand" to "brand", "success" to "green", "warning" to "amber",
    "info" to "blue", "link" to "blue", "focused" to "blue", "checking" to "blue", "announce" to "indigo",
    "ads" to "violet", "offers" to "violet", "highlight" to "teal",
)

private val brand = Rgba(229, 9, 20, 255)

private fun mix(a: Rgba, b: Rgba, t: Float): Rgba = Rgba(
    Math.round(a.red + (b.red - a.red) * t), Math.round(a.green + (b.green - a.green) * t),
    Math.round(a.blue + (b.blue - a.blue) * t), Math.round(a.alpha + (b.alpha - a.alpha) * t),
)

private fun Token.Color.rgba(mode: ColorMode): Rgba = colors()[HawkinsTheme.Base]!!.getValue(mode)

private fun Token.Color.map(transform: (ColorMode, Rgba) -> Rgba): Token.Color =
    PlaceholderColor(transform(ColorMode.Dark, rgba(ColorMode.Dark)), transform(ColorMode.Light, rgba(ColorMode.Light)))

private val content: Token.Color get() = Token.Color.Default

private val states = listOf("disabled", "pressed", "hover", "selected", "ripple")

private fun placeholderFor(name: String): Token.Color {
    val palette = Regex("([a-z]+)-(t?)(\\d+)").matchEntire(name)
    if (palette != null && palette.groupValues[1] in hues) {
        val hue = hues.getValue(palette.groupValues[1])
        val step = palette.groupValues[3].toInt()
        val rgba = if (palette.groupValues[2] == "t") hue.copy(alpha = step * 255 / 100)
        else if (step <= 500) mix(Rgba(255, 255, 255, 255), hue, step / 500f)
        else mix(hue, Rgba(0, 0, 0, 255), (step - 500) / 500f)
        return PlaceholderColor(rgba, rgba)
    }
    when (name) {
        "white", "black" -> return hues.getValue(name).let { PlaceholderColor(it, it) }
        "transparent" -> return Rgba(0, 0, 0, 0).let { PlaceholderColor(it, it) }
    }
    val state = states.firstOrNull { name.endsWith("-$it") }
    if (state != null) {
        val base = name.removeSuffix("-$state")
        val color = if ("--" in base) Token.Color.component(base) else ColorLookup.fromName(Token.Color, base) ?: semanticPlaceholder(base)
        return when (state) {
            "disabled" -> DisabledColor.of(color)
            "selected" -> color.map { mode, rgba -> mix(rgba, content.rgba(mode), 0.5f) }
            "ripple" -> content.map { _, rgba -> rgba.copy(alpha = 51) }
            else -> color.map { mode, rgba -> mix(rgba, content.rgba(mode), 0.2f) }
        }
    }
    if ("--" in name) {
        val role = name.substringAfter("--")
        return ColorLookup.fromName(Token.Color, role) ?: semanticPlaceholder(role)
    }
    return semanticPlaceholder(name)
}

/** A semantic colour by the words of [name] (see the top of this file). */
private fun semanticPlaceholder(name: String): Token.Color {
    val words = name.split('-')
    val root = words.firstOrNull { it == "surface" || it == "foreground" || it == "border" }
        ?: if (words.any { it in setOf("label", "description", "headline", "body", "eyebrow", "fine", "print", "content", "grabber", "knob", "placeholder") }) "foreground"
        else "surface"
    val page = when (root) {
        "foreground" -> content
        "border" -> Token.Color.Border
        else -> backgroundColorToken(Token.Color.Default)
    }
    if (words.size == 1) return page
    val hue = words.firstNotNullOfOrNull { roleHues[it] }?.let { if (it == "brand") brand else hues.getValue(it) }
    val tinted = if (hue == null) page else page.map { mode, rgba ->
        when (root) {
            "foreground" -> if (mode == ColorMode.Dark) mix(hue, Rgba(255, 255, 255, 255), 0.3f) else mix(hue, Rgba(0, 0, 0, 255), 0.25f)
            "border" -> hue
            else -> mix(rgba, hue, if (mode == ColorMode.Dark) 0.45f else 0.25f)
        }
    }
    val weaker = words.any { it in setOf("secondary", "tertiary", "subtle", "dim", "low", "supplemental", "description") }
    val stronger = words.any { it in setOf("high", "mid", "primary", "strong") } && root != "foreground"
    return when {
        weaker && root == "foreground" -> tinted.map { _, rgba -> rgba.copy(alpha = 179) }
        weaker -> tinted.map { mode, rgba -> mix(rgba, backgroundColorToken(Token.Color.Default).rgba(mode), 0.4f) }
        stronger -> tinted.map { mode, rgba -> mix(rgba, content.rgba(mode), 0.15f) }
        else -> tinted
    }
}
