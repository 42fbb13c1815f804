/*
 * Renders a themed text input by configuring a BasicTextField with state-dependent colors, a
 * size-dependent minimum height and a cursor brush, and handing its decoration to
 * HawkinsTextFieldDefaults.DecorationBox. HawkinsTextFieldLayout emits the container, icons,
 * label, prefix, suffix, placeholder, input and supporting text as children of one Layout, tagging
 * all but the container with a layoutId, and leaves measuring and placing to
 * HawkinsTextFieldMeasurePolicy. calculateHeight combines measured slot heights in pixels into one
 * field height, with animationProgress moving the label from the text row (0) to its own row above
 * it (1).
 */
package com.netflix.hawkins.internal.hawkins

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.util.lerp
import com.netflix.hawkins.consumer.component.input.TextFieldSize
import com.netflix.hawkins.consumer.component.input.TextInput
import com.netflix.hawkins.internal.textfield.HawkinsTextFieldColors
import com.netflix.hawkins.internal.textfield.HawkinsTextFieldDefaults
import com.netflix.hawkins.internal.textfield.TextFieldTokens
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The decoration box receives eighteen arguments by position, so their order must match the
 * parameter order of HawkinsTextFieldDefaults.DecorationBox; reordering either side silently mixes
 * up slots or flags of the same type.
 */
@Composable
fun HawkinsTextField(
  text: String,
  onTextChange: (String) -> Unit,
  size: TextFieldSize,
  dimensions: TextInput.Dimensions,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  textStyle: TextStyle = LocalTextStyle.current,
  label: @Composable (() -> Unit)? = null,
  placeholder: @Composable (() -> Unit)? = null,
  leadingIcon: @Composable (() -> Unit)? = null,
  trailingIcon: @Composable (() -> Unit)? = null,
  prefix: @Composable (() -> Unit)? = null,
  suffix: @Composable (() -> Unit)? = null,
  supportingText: @Composable (() -> Unit)? = null,
  isError: Boolean = false,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  singleLine: Boolean = false,
  maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
  minLines: Int = 1,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  shape: Shape = HawkinsTextFieldDefaults.shape(),
  colors: HawkinsTextFieldColors = HawkinsTextFieldDefaults.colors()
) {
  // An unspecified style color falls back to the state-dependent text color
  val textColor = textStyle.color.takeOrElse {
    colors.textColor(enabled, isError, interactionSource).value
  }
  // Merging with a style that sets only the color overrides that one property and keeps every
  // other attribute of the incoming style.
  val style = textStyle.merge(TextStyle(color = textColor))
  // Providing the selection colors here makes the handles and highlight drawn by BasicTextField
  // follow the Hawkins palette instead of the inherited one.
  CompositionLocalProvider(LocalTextSelectionColors provides colors.selectionColors()) {
    // The when has one branch per TextFieldSize value, so adding a size will not compile until it
    // is given a minimum height here.
    val minheight = when (size) {
      TextFieldSize.Small -> smallMinHeight()
      TextFieldSize.Standard -> standardMinHeight()
    }
    // The caller's modifier comes first and defaultMinSize is appended after it, so the Hawkins
    // minimums apply only where the caller's constraints leave the minimum unset.
    BasicTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier
            .defaultMinSize(
                minWidth = HawkinsTextFieldDefaults.minWidth(),
                minHeight = minheight
            ),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = style,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        decorationBox = @Composable { innerTextField ->
          HawkinsTextFieldDefaults.DecorationBox(
              text,
              innerTextField,
              enabled,
              singleLine,
              visualTransformation,
              interactionSource,
              size,
              dimensions,
              isError,
              label,
              placeholder,
              leadingIcon,
              trailingIcon,
              prefix,
              suffix,
              supportingText,
              shape,
              colors
          )
        }
    )
  }
}

/**
 * The measure policy receives only the children emitted here, so any code that finds a slot by id
 * depends on these exact strings: Leading, Trailing, Label, Prefix, Suffix, Hint, TextField and
 * Supporting.
 */
@Composable
fun HawkinsTextFieldLayout(
  textField: @Composable () -> Unit,
  label: @Composable (() -> Unit)?,
  placeholder: @Composable ((Modifier) -> Unit)?,
  leading: @Composable (() -> Unit)?,
  trailing: @Composable (() -> Unit)?,
  prefix: @Composable (() -> Unit)?,
  suffix: @Composable (() -> Unit)?,
  singleLine: Boolean,
  animationProgress: Float,
  container: @Composable () -> Unit,
  supporting: @Composable (() -> Unit)?,
  paddingValues: PaddingValues,
  dimensions: TextInput.Dimensions,
  size: TextFieldSize,
  modifier: Modifier = Modifier
) {
  // animationProgress is one of the keys, so a new policy object is built on every frame of a
  // label animation; the other keys rebuild it when padding, size, dimensions or line mode change.
  val measurePolicy = remember(animationProgress, singleLine, paddingValues, size, dimensions) {
    HawkinsTextFieldMeasurePolicy(singleLine, animationProgress, paddingValues, size, dimensions)
  }
  // Start and end padding are resolved against the layout direction, so in right-to-left layouts
  // the leading slot keeps its padding on the right.
  val layoutDirection = LocalLayoutDirection.current
  val horizontalPadding = 0.dp

  Layout(
      modifier = modifier,
      content = {
        container()
        if (leading != null) {
          // The leading icon is padded only on its outer side, from the container's start padding,
          // and centered in its box.
          Box(
              modifier = Modifier
                .layoutId("Leading")
                  .padding(start = paddingValues.calculateStartPadding(layoutDirection)),
              contentAlignment = Alignment.Center
          ) {
            leading()
          }
        }
        if (trailing != null) {
          // The trailing icon mirrors the leading one, padded on its outer end side.
          Box(
              modifier = Modifier
                .layoutId("Trailing")
                  .padding(end = paddingValues.calculateEndPadding(layoutDirection)),
              contentAlignment = Alignment.Center
          ) {
            trailing()
          }
        }
        // With an icon present the text keeps the icon padding instead of the container padding
        val start = if (leading != null) {
          dimensions.iconPadding()
        } else {
          paddingValues.calculateStartPadding(layoutDirection)
        }
        val end = if (trailing != null) {
          dimensions.iconPadding()
        } else {
          paddingValues.calculateEndPadding(layoutDirection)
        }
        if (label != null) {
          // The label's minimum height slides from the line minimum at progress 0 to the label
          // minimum at progress 1, matching the label's move out of the text row.
          Box(
              modifier = Modifier
                .layoutId("Label")
                  .heightIn(
                      min = lerp(TextFieldTokens.lineMinHeight(), TextFieldTokens.labelMinHeight(), animationProgress)
                  )
                  .wrapContentHeight()
                  .padding(
                      start = start + horizontalPadding,
                      end = end
                  ),
              contentAlignment = Alignment.TopStart
          ) {
            label()
          }
        }
        var prefixPadding = horizontalPadding
        if (prefix != null) {
          // With a prefix present, the prefix box carries the start padding, so the input below
          // gets zero start padding and begins right after the prefix's affix gap.
          prefixPadding = 0.dp
          Box(
              modifier = Modifier
                .layoutId("Prefix")
                  .heightIn(
                      min = TextFieldTokens.lineMinHeight(),
                  )
                  .wrapContentHeight()
                  .padding(
                      start = start + horizontalPadding,
                      end = TextFieldTokens.affixPadding(),
                  ),
              contentAlignment = Alignment.TopStart
          ) {
            prefix()
          }
        }
        var suffixPadding = horizontalPadding
        if (suffix != null) {
          // Likewise a suffix takes over the end padding, and the input's end padding drops to
          // zero.
          suffixPadding = 0.dp
          Box(
              modifier = Modifier
                .layoutId("Suffix")
                  .heightIn(min = TextFieldTokens.lineMinHeight())
                  .wrapContentHeight()
                  .padding(
                      start = TextFieldTokens.affixPadding(),
                      end = end + horizontalPadding
                  ),
              contentAlignment = Alignment.TopStart
          ) {
            suffix()
          }
        }
        val textFieldModifier = Modifier
            .heightIn(min = textFieldMinHeight())
            .wrapContentHeight()
            .padding(
                start = if (prefix == null) start + prefixPadding else 0.dp,
                end = if (suffix == null) end + suffixPadding else 0.dp,
            )
        if (placeholder != null) {
          // The placeholder is handed its modifier rather than wrapped in a Box, so the
          // placeholder composable must apply it or the hint loses its id, minimum height and
          // padding.
          placeholder(Modifier.layoutId("Hint").then(textFieldModifier))
        }
        Box(
            modifier = Modifier
              .layoutId("TextField")
                .then(textFieldModifier),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true
        ) {
          textField()
        }
        if (supporting != null) {
          // Supporting text sits under the field body with its own top gap and minimum height.
          Box(
              modifier = Modifier
                .layoutId("Supporting")
                  .heightIn(min = TextFieldTokens.supportingMinHeight())
                  .wrapContentHeight()
                  .padding(top = dimensions.supportingTextPadding()),
              contentAlignment = Alignment.TopStart
          ) {
            supporting()
          }
        }
      },
      measurePolicy = measurePolicy
  )
}

/**
 * Height of the whole field: vertical padding, the animated label and the tallest text slot,
 * at least as tall as the icons and never below the minimum height of [constraints].
 */
fun calculateHeight(
  textFieldHeight: Int,
  dimensions: TextInput.Dimensions,
  size: TextFieldSize,
  labelHeight: Int,
  leadingHeight: Int,
  trailingHeight: Int,
  prefixHeight: Int,
  suffixHeight: Int,
  placeholderHeight: Int,
  supportingHeight: Int,
  animationProgress: Float,
  constraints: Constraints,
  density: Float,
  paddingValues: PaddingValues
): Int {
  // A label measured at zero height counts as no label, and the label-based padding is then
  // skipped.
  val hasLabel = labelHeight > 0
  val labelPadding = when (size) {
    TextFieldSize.Small -> dimensions.smallVerticalPadding()
    TextFieldSize.Standard -> dimensions.standardVerticalPadding()
  }
  // Top plus bottom padding is converted from dp to pixels by multiplying by density, so every
  // term below is in pixels.
  val verticalPadding = (paddingValues.calculateTopPadding() + paddingValues.calculateBottomPadding()).value * density
  // With a label, padding blends from twice the size's vertical padding at progress 0 to the
  // container's own padding at progress 1; for example 4dp label padding at density 2 gives 16px,
  // and 8dp top plus 8dp bottom gives 32px.
  val padding = if (hasLabel) {
    lerp((labelPadding * 2).value * density, verticalPadding, animationProgress)
  } else {
    verticalPadding
  }
  // At progress 0 the label still counts inside the text row, so a label taller than the text sets
  // the row height; by progress 1 its share here shrinks to zero.
  val middleHeight = maxOf(
      textFieldHeight,
      placeholderHeight,
      prefixHeight,
      suffixHeight,
      lerp(labelHeight, 0, animationProgress)
  )
  // Continuing the example with text 40px and label 20px: progress 0 gives 16 + 0 + max(40, 20) =
  // 56, progress 1 gives 32 + 20 + 40 = 92.
  val height = padding + lerp(0, labelHeight, animationProgress) + middleHeight
  // Icons only raise the body to their own height, supporting text is then added below, and the
  // result never drops under constraints.minHeight; for example leading 48, body 56 and supporting
  // 16 give max(48, 56) + 16 = 72.
  return max(constraints.minHeight, max(leadingHeight, max(trailingHeight, height.roundToInt())) + supportingHeight)
}
