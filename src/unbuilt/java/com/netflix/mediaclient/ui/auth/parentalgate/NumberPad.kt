/*
 * Draws a 3x4 grid of round digit keys in Compose and keeps the typed digits as a string.
 * NumberPad owns the entered text in remembered state and wires fixed focus links for directional
 * (D-pad) movement. It hands both to NumberPadLayout, which places the keys. Each digit key
 * appends to the string, the back key removes its last character, and after every change the whole
 * new string goes to onValueChange. NumberPadButton draws the keys, mapping a button type and size
 * to colors, ripple, border and height, and key size follows the system font scale.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.CompositeMetrics
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.f.putMetric
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.addNetworkDispatcherListener
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.c.put
import com.netflix.hawkins.consumer.tokens.compose.equals
import com.netflix.hawkins.consumer.tokens.compose.set
import com.netflix.hawkins.consumer.tokens.e.ButtonIconSurfacePrimaryRipple
import com.netflix.hawkins.consumer.tokens.e.ButtonIconSurfaceTertiaryRipple
import com.netflix.hawkins.consumer.tokens.e.ButtonIconBorderSupplemental
import com.netflix.hawkins.consumer.tokens.e.ButtonIconForegroundSecondary
import com.netflix.hawkins.consumer.tokens.e.apply
import com.netflix.hawkins.consumer.tokens.e.buildControlledInputStream
import com.netflix.hawkins.consumer.tokens.e.buildMessage
import com.netflix.hawkins.consumer.tokens.e.compare
import com.netflix.hawkins.consumer.tokens.e.convertHeaders
import com.netflix.hawkins.consumer.tokens.e.e
import com.netflix.hawkins.consumer.tokens.e.entityToBytes
import com.netflix.hawkins.consumer.tokens.e.error
import com.netflix.hawkins.consumer.tokens.e.getAuthToken
import com.netflix.hawkins.consumer.tokens.e.getFileForKey
import com.netflix.hawkins.consumer.tokens.e.getFilenameForKey
import com.netflix.hawkins.consumer.tokens.e.getStackTraceForServerLogs
import com.netflix.hawkins.consumer.tokens.e.getTotalDuration
import com.netflix.hawkins.consumer.tokens.e.invalidateAuthToken
import com.netflix.hawkins.consumer.tokens.e.logSlowRequests
import com.netflix.hawkins.consumer.tokens.e.mark
import com.netflix.hawkins.consumer.tokens.e.name
import com.netflix.hawkins.consumer.tokens.e.onRequestFinished
import com.netflix.hawkins.consumer.tokens.e.onResponse
import com.netflix.hawkins.consumer.tokens.e.returnBuf
import com.netflix.hawkins.consumer.tokens.e.setNetworkSpeedInBitsPerSecond
import com.netflix.hawkins.consumer.tokens.e.streamToBytes
import com.netflix.hawkins.consumer.tokens.e.writeHeader
import com.netflix.nfgsdk.R
import kotlin.math.min
import kotlin.ranges.coerceIn

/**
 * Base key diameter at normal font scale; currentNumberPadButtonSize grows it toward
 * NUMBER_PAD_MAX_BUTTON_SIZE.
 */
private val NUMBER_PAD_BUTTON_SIZE = 60.dp
/**
 * Used both as the vertical gap between rows and as the Spacer width between keys, so a row at
 * base size is 3 × 60 + 2 × 12 = 204dp wide.
 */
private val NUMBER_PAD_BUTTON_SPACING = 12.dp
/**
 * Upper bound for a key: the 60dp base plus the full 20dp of font-scale growth.
 */
private val NUMBER_PAD_MAX_BUTTON_SIZE = 80.dp

/**
 * The four requesters join the pad to the UI around it. leftColumnFocusRequester becomes key 1 and
 * rightColumnFocusRequester becomes the back key. bottomFocusRequester is where Up from the top
 * row goes, and entryFocusRequester is where Down from the bottom row goes. The typed string lives
 * here, not in the caller. The caller sees it only through onValueChange and can reset it by
 * passing a new clearController instance.
 */
@Composable
fun NumberPad(
    leftColumnFocusRequester: FocusRequester,
    rightColumnFocusRequester: FocusRequester,
    bottomFocusRequester: FocusRequester,
    entryFocusRequester: FocusRequester,
    modifier: Modifier = Modifier,
    clearController: NumberPadClearController = remember { NumberPadClearController() },
    onValueChange: (String) -> Unit,
) {
    // Entered digits; starts empty, survives recomposition, and is reset whenever the
    // LaunchedEffect below runs.
    val value = remember { mutableStateOf("") }
    // remember without keys holds the requester from first composition, so a different instance
    // passed on a later recomposition is not used here; the same holds for the right-column
    // requester below.
    val localLeftColumnFocusRequester = remember { leftColumnFocusRequester }
    // Requesters for keys 2 through 0 exist only to chain focus between keys and are not visible
    // to callers.
    val button2FocusRequester = remember { FocusRequester() }
    val button3FocusRequester = remember { FocusRequester() }
    val button4FocusRequester = remember { FocusRequester() }
    val button5FocusRequester = remember { FocusRequester() }
    val button6FocusRequester = remember { FocusRequester() }
    val button7FocusRequester = remember { FocusRequester() }
    val button8FocusRequester = remember { FocusRequester() }
    val button9FocusRequester = remember { FocusRequester() }
    val button0FocusRequester = remember { FocusRequester() }
    val localRightColumnFocusRequester = remember { rightColumnFocusRequester }

    // Keyed on the controller instance: it runs on first composition and again each time a
    // different controller object is passed. Each run empties the stored value and reports an
    // empty string. Passing the same instance again does not rerun it. As a result, the caller
    // receives onValueChange("") as soon as the pad first appears.
    LaunchedEffect(clearController) {
        clearNumberPadEntry(
            clearController = clearController,
            onValueChange = onValueChange,
            setValue = { value.value = it },
        )
    }

    // Computed once here so every key and the blank slot in the last row share the same size.
    val buttonSize = currentNumberPadButtonSize()
    // The keypad keeps its digit order even in right-to-left layouts.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        NumberPadLayout(
            modifier = modifier,
            button1FocusRequester = localLeftColumnFocusRequester,
            upFocusRequester = bottomFocusRequester,
            onValueChange = onValueChange,
            buttonSize = buttonSize,
            button2FocusRequester = button2FocusRequester,
            button3FocusRequester = button3FocusRequester,
            button4FocusRequester = button4FocusRequester,
            value = value,
            button5FocusRequester = button5FocusRequester,
            button6FocusRequester = button6FocusRequester,
            button7FocusRequester = button7FocusRequester,
            button8FocusRequester = button8FocusRequester,
            button9FocusRequester = button9FocusRequester,
            button0FocusRequester = button0FocusRequester,
            backButtonFocusRequester = localRightColumnFocusRequester,
            downFocusRequester = entryFocusRequester,
        )
    }
}

/**
 * Places four rows of keys and sets each key's focus neighbours explicitly, so D-pad moves follow
 * the grid rather than geometric search. Up from keys 1 to 3 goes to upFocusRequester, and Down
 * from 0 and the back key goes to downFocusRequester. Directions left unset, such as Left from 1,
 * 4 and 7, fall back to default focus search. All keys share one value state and report every
 * change through onValueChange.
 */
@Composable
private fun NumberPadLayout(
    modifier: Modifier,
    button1FocusRequester: FocusRequester,
    upFocusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    buttonSize: Dp,
    button2FocusRequester: FocusRequester,
    button3FocusRequester: FocusRequester,
    button4FocusRequester: FocusRequester,
    value: MutableState<String>,
    button5FocusRequester: FocusRequester,
    button6FocusRequester: FocusRequester,
    button7FocusRequester: FocusRequester,
    button8FocusRequester: FocusRequester,
    button9FocusRequester: FocusRequester,
    button0FocusRequester: FocusRequester,
    backButtonFocusRequester: FocusRequester,
    downFocusRequester: FocusRequester,
) {
    // The outer column takes the full width so the narrower keypad column inside it can be
    // centered horizontally.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // IntrinsicSize.Min makes this column as wide as its widest row, so the fillMaxWidth rows
        // below span exactly the keypad width and not the screen; the test tag covers the whole
        // grid.
        Column(
            modifier = Modifier
                .testTag("number_pad")
                .width(IntrinsicSize.Min),
            verticalArrangement = Arrangement.spacedBy(NUMBER_PAD_BUTTON_SPACING),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                // Each digit key appends its own character and passes the full string, e.g.
                // pressing 1 then 2 yields onValueChange("1") then onValueChange("12"); no length
                // limit is applied here.
                NumberPadKey(
                    label = "1",
                    modifier = Modifier
                        .focusRequester(button1FocusRequester)
                        .focusProperties {
                            // Moving up from the top row leaves the keypad; key 1 has no left
                            // neighbour set.
                            up = upFocusRequester
                            right = button2FocusRequester
                            down = button4FocusRequester
                        },
                    onClick = {
                        value.value = value.value + "1"
                        onValueChange(value.value)
                    },
                    buttonSize = buttonSize,
                )
                // Gaps come only from these Spacers; since the row is exactly as wide as its
                // content, SpaceEvenly has no spare width to distribute.
                Spacer(Modifier.width(NUMBER_PAD_BUTTON_SPACING))
                NumberPadKey(
                    label = "2",
                    modifier = Modifier
                        .focusRequester(button2FocusRequester)
                        .focusProperties {
                            up = upFocusRequester
                            left = button1FocusRequester
                            right = button3FocusRequester
                            down = button5FocusRequester
                        },
                    onClick = {
                        value.value = value.value + "2"
                        onValueChange(value.value)
                    },
                    buttonSize = buttonSize,
                )
                Spacer(Modifier.width(NUMBER_PAD_BUTTON_SPACING))
                NumberPadKey(
                    label = "3",
                    modifier = Modifier
                        .focusRequester(button3FocusRequester)
                        .focusProperties {
                            up = upFocusRequester
                            left = button2FocusRequester
                            down = button6FocusRequester
                        },
                    onClick = {
                        value.value = value.value + "3"
                        onValueChange(value.value)
                    },
                    buttonSize = buttonSize,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                NumberPadKey(
                    label = "4",
                    modifier = Modifier
                        .focusRequester(button4FocusRequester)
                        .focusProperties {
                            // In rows two and three, Up goes to the key directly above in the
                            // previous row.
                            up = button1FocusRequester
                            right = button5FocusRequester
                            down = button7FocusRequester
                        },
                    onClick = {
                        value.value = value.value + "4"
                        onValueChange(value.value)
                    },
                    buttonSize = buttonSize,
                )
                Spacer(Modifier.width(NUMBER_PAD_BUTTON_SPACING))
                NumberPadKey(
                    label = "5",
                    modifier = Modifier
                        .focusRequester(button5FocusRequester)
                        .focusProperties {
                            up = button2FocusRequester
                            left = button4FocusRequester
                            right = button6FocusRequester
                            down = button8FocusRequester
                        },
                    onClick = {
                        value.value = value.value + "5"
                        onValueChange(value.value)
                    },
                    buttonSize = buttonSize,
                )
                Spacer(Modifier.width(NUMBER_PAD_BUTTON_SPACING))
                NumberPadKey(
                    label = "6",
                    modifier = Modifier
                        .focusRequester(button6FocusRequester)
                        .focusProperties {
                            up = button3FocusRequester
                            left = button5FocusRequester
                            down = button9FocusRequester
                        },
                    onClick = {
                        value.value = value.value + "6"
                        onValueChange(value.value)
                    },
                    buttonSize = buttonSize,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                NumberPadKey(
                    label = "7",
                    modifier = Modifier
                        .focusRequester(button7FocusRequester)
                        .focusProperties {
                            up = button4FocusRequester
                            right = button8FocusRequester
                            // Both 7 and 8 move down to 0, because the slot under 7 is empty.
                            down = button0FocusRequester
                        },
                    onClick = {
                        value.value = value.value + "7"
                        onValueChange(value.value)
                    },
                    buttonSize = buttonSize,
                )
                Spacer(Modifier.width(NUMBER_PAD_BUTTON_SPACING))
                NumberPadKey(
                    label = "8",
                    modifier = Modifier
                        .focusRequester(button8FocusRequester)
                        .focusProperties {
                            up = button5FocusRequester
                            left = button7FocusRequester
                            right = button9FocusRequester
                            down = button0FocusRequester
                        },
                    onClick = {
                        value.value = value.value + "8"
                        onValueChange(value.value)
                    },
                    buttonSize = buttonSize,
                )
                Spacer(Modifier.width(NUMBER_PAD_BUTTON_SPACING))
                NumberPadKey(
                    label = "9",
                    modifier = Modifier
                        .focusRequester(button9FocusRequester)
                        .focusProperties {
                            up = button6FocusRequester
                            left = button8FocusRequester
                            // Key 9 moves down to the back key, which sits directly beneath it.
                            down = backButtonFocusRequester
                        },
                    onClick = {
                        value.value = value.value + "9"
                        onValueChange(value.value)
                    },
                    buttonSize = buttonSize,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                // Empty slot under "7" keeps "0" centered below "8".
                Spacer(Modifier.size(buttonSize))
                Spacer(Modifier.width(NUMBER_PAD_BUTTON_SPACING))
                // Key 0 still passes through NumberPadKey, so it ends up buttonSize like the
                // others; wrapContentSize only centers it if the row ever imposes a larger
                // minimum.
                NumberPadKey(
                    label = "0",
                    modifier = Modifier
                        .wrapContentSize()
                        .focusRequester(button0FocusRequester)
                        .focusProperties {
                            // Left from 0 skips the empty slot and lands on 7; both 0 and the back
                            // key move down to downFocusRequester, leaving the keypad.
                            up = button8FocusRequester
                            left = button7FocusRequester
                            right = backButtonFocusRequester
                            down = downFocusRequester
                        },
                    onClick = {
                        value.value = value.value + "0"
                        onValueChange(value.value)
                    },
                    buttonSize = buttonSize,
                )
                Spacer(Modifier.width(NUMBER_PAD_BUTTON_SPACING))
                // The back key drops the last character and reports the result. On an empty value,
                // dropLast(1) returns "", so onValueChange("") is still called. It is sized here
                // because NumberPadBackButton does not apply buttonSize itself.
                NumberPadBackButton(
                    modifier = Modifier
                        .size(buttonSize)
                        .focusRequester(backButtonFocusRequester)
                        .focusProperties {
                            up = button9FocusRequester
                            left = button0FocusRequester
                            down = downFocusRequester
                        },
                    onClick = {
                        value.value = value.value.dropLast(1)
                        onValueChange(value.value)
                    },
                )
            }
        }
    }
}

/**
 * A digit key is a large secondary-type button whose label also serves as its accessibility
 * description. It is tagged number_pad_button_<label> for tests, e.g. number_pad_button_7. The
 * caller's focus modifiers come before the size and tag in the chain.
 */
@Composable
private fun NumberPadKey(
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    buttonSize: Dp,
) {
    NumberPadButton(
        type = HawkinsButtonType.Secondary,
        onClick = onClick,
        label = label,
        contentDescription = label,
        modifier = modifier
            .size(buttonSize)
            .testTag("number_pad_button_$label"),
        size = HawkinsButtonSize.Large,
    )
}

/**
 * A large tertiary-type icon button for deleting one digit. Its spoken description comes from the
 * player_gate_number_pad_back string resource, and its size comes entirely from the modifier
 * passed in.
 */
@Composable
private fun NumberPadBackButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    CompositeMetrics(
        type = HawkinsButtonType.Tertiary,
        onClick = onClick,
        icon = addNetworkDispatcherListener.CompositeMetrics(HawkinsIcon),
        contentDescription = stringResource(R.string.player_gate_number_pad_back),
        modifier = modifier,
        size = HawkinsButtonSize.Large,
    )
}

// Keys grow with the font scale, reaching the maximum size at 1.5x.
@Composable
private fun currentNumberPadButtonSize(): Dp {
    // fontScale is 1.0 at the default system text size.
    val fontScale = LocalDensity.current.fontScale
    // Growth is linear between scales 1.0 and 1.5. For example, 1.25 gives 60 + 20 × 0.5 = 70dp,
    // and 2.0 is capped by min at 80dp. A scale of 0.85 gives 60 − 6 = 54dp, which coerceIn raises
    // back to 60dp.
    return (NUMBER_PAD_BUTTON_SIZE + 20.dp * min(1.0f, (fontScale - 1.0f) / 0.5f))
        .coerceIn(NUMBER_PAD_BUTTON_SIZE, NUMBER_PAD_MAX_BUTTON_SIZE)
}

/**
 * A round text button used for the digit keys. It picks container, content and disabled colors
 * plus a ripple for each of the five button types, and a height for each of the three sizes. It
 * adds an outline for some types, then draws a Material 3 Button with the label as its content.
 */
@Composable
private fun NumberPadButton(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    label: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    typography: Token.Typography = put.set(Token.Typography),
    theme: Theme = set.CompositeMetrics().current,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
) {
    // Every color and ripple below is resolved against this one token set built from theme, so
    // switching theme changes them all together.
    val colorTokens = com.netflix.hawkins.consumer.component.d.CompositeMetrics.CompositeMetrics(theme)
    val buttonColors: ButtonColors
    val rippleStyle: putMetric
    // Both vals are assigned in every branch, which only compiles because the when covers every
    // button type; a new type needs its own branch here.
    when (type) {
        HawkinsButtonType.Primary -> {
            buttonColors = ButtonDefaults.buttonColors(
                containerColor = equals.putMetric(compare.CompositeMetrics(Token.Color), colorTokens),
                contentColor = equals.putMetric(getStackTraceForServerLogs.CompositeMetrics(Token.Color), colorTokens),
                disabledContainerColor = equals.putMetric(returnBuf.set(Token.Color), colorTokens),
                disabledContentColor = equals.putMetric(e.set(Token.Color), colorTokens),
            )
            rippleStyle = putMetric(colorTokens, ButtonIconSurfacePrimaryRipple.diff(Token.Color))
        }
        HawkinsButtonType.Secondary -> {
            buttonColors = ButtonDefaults.buttonColors(
                containerColor = equals.putMetric(setNetworkSpeedInBitsPerSecond.putMetric(Token.Color), colorTokens),
                contentColor = equals.putMetric(ButtonIconForegroundSecondary.set(Token.Color), colorTokens),
                disabledContainerColor = equals.putMetric(buildControlledInputStream.CompositeMetrics(Token.Color), colorTokens),
                disabledContentColor = equals.putMetric(buildMessage.getMetric(Token.Color), colorTokens),
            )
            rippleStyle = putMetric(colorTokens, getFilenameForKey.getMetric(Token.Color))
        }
        HawkinsButtonType.Tertiary -> {
            buttonColors = ButtonDefaults.buttonColors(
                containerColor = equals.putMetric(writeHeader.set(Token.Color), colorTokens),
                contentColor = equals.putMetric(getAuthToken.diff(Token.Color), colorTokens),
                disabledContainerColor = equals.putMetric(writeHeader.set(Token.Color), colorTokens),
                disabledContentColor = equals.putMetric(onRequestFinished.diff(Token.Color), colorTokens),
            )
            rippleStyle = putMetric(colorTokens, ButtonIconSurfaceTertiaryRipple.diff(Token.Color))
        }
        HawkinsButtonType.Supplemental -> {
            buttonColors = ButtonDefaults.buttonColors(
                containerColor = equals.putMetric(streamToBytes.set(Token.Color), colorTokens),
                contentColor = equals.putMetric(name.set(Token.Color), colorTokens),
                disabledContainerColor = equals.putMetric(mark.putMetric(Token.Color), colorTokens),
                disabledContentColor = equals.putMetric(invalidateAuthToken.putMetric(Token.Color), colorTokens),
            )
            rippleStyle = putMetric(colorTokens, getFileForKey.CompositeMetrics(Token.Color))
        }
        HawkinsButtonType.Brand -> {
            buttonColors = ButtonDefaults.buttonColors(
                containerColor = equals.putMetric(logSlowRequests.diff(Token.Color), colorTokens),
                contentColor = equals.putMetric(name.set(Token.Color), colorTokens),
                disabledContainerColor = equals.putMetric(entityToBytes.getMetric(Token.Color), colorTokens),
                disabledContentColor = equals.putMetric(getTotalDuration.diff(Token.Color), colorTokens),
            )
            rippleStyle = putMetric(colorTokens, convertHeaders.CompositeMetrics(Token.Color))
        }
    }
    // Large gives 48dp, but for the digit keys the caller's size(buttonSize) comes earlier in the
    // modifier chain. Its fixed constraints win, so a 60dp key stays 60dp. This height only takes
    // effect when no outer size is set.
    val buttonHeight = when (size) {
        HawkinsButtonSize.Small -> 32.dp
        HawkinsButtonSize.Standard -> 40.dp
        HawkinsButtonSize.Large -> 48.dp
    }
    // Providing the ripple configuration around the Button makes its press indication use the
    // per-type ripple chosen above instead of the default one.
    CompositionLocalProvider(
        LocalRippleConfiguration provides com.netflix.hawkins.consumer.component.f.CompositeMetrics.diff(rippleStyle)
    ) {
        // Only supplemental and brand buttons are outlined.
        val border = when (type to enabled) {
            HawkinsButtonType.Supplemental to true ->
                BorderStroke(1.dp, equals.putMetric(ButtonIconBorderSupplemental.set(Token.Color), colorTokens))
            HawkinsButtonType.Supplemental to false ->
                BorderStroke(1.dp, equals.putMetric(onResponse.diff(Token.Color), colorTokens))
            HawkinsButtonType.Brand to true ->
                BorderStroke(1.dp, equals.putMetric(apply.set(Token.Color), colorTokens))
            HawkinsButtonType.Brand to false ->
                BorderStroke(1.dp, equals.putMetric(error.set(Token.Color), colorTokens))
            else -> null
        }
        // CircleShape with zero content padding keeps the label centered in the whole circle, and
        // null elevation removes any shadow. The contentDescription is attached through semantics
        // on the Button's own modifier.
        Button(
            onClick = onClick,
            modifier = modifier
                .size(buttonHeight)
                .semantics { this.contentDescription = contentDescription },
            enabled = enabled,
            shape = CircleShape,
            colors = buttonColors,
            elevation = null,
            border = border,
            contentPadding = PaddingValues(),
        ) {
            // The label is drawn with the typography parameter.
            com.netflix.hawkins.consumer.component.button.CompositeMetrics(
                label,
                typography = typography,
            )
        }
    }
}

/**
 * Resets the pad by emptying the local state and then reporting an empty string, so the keypad and
 * its caller agree that nothing is entered.
 */
private fun clearNumberPadEntry(
    clearController: NumberPadClearController,
    onValueChange: (String) -> Unit,
    setValue: (String) -> Unit,
) {
    setValue("")
    onValueChange("")
}
