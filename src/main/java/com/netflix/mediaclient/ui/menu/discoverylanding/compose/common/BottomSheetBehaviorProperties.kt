package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

/**
 * Properties that apply to the BottomSheetBehavior.
 */
data class BottomSheetBehaviorProperties(
  /** The default state of the bottom sheet. */
  val state: State = State.Expanded,
  /** Is the bottom sheet draggable. */
  val isDraggable: Boolean = true,
  /** The initial expanded offset of the bottom sheet in pixels. */
  val expandedOffset: Int = 0,
  /** The ratio used for the half expanded state. */
  val halfExpandedRatio: Float = 0.5f,
  /** Is the bottom sheet hideable. */
  val isHideable: Boolean = true,
  /** The peek height of the bottom sheet. */
  val peekHeight: PeekHeight = PeekHeight.Auto,
  /** Whether to fit the sheet height to the contents. */
  val isFitToContents: Boolean = true,
  /** Whether to skip collapsing. */
  val skipCollapsed: Boolean = true,
  /** Whether to ignore the gesture insets. */
  val isGestureInsetBottomIgnored: Boolean = false,
) {
  /** Enum for state of the bottom sheet. */
  enum class State {
    /**
     * The sheet opens Expanded by default. HalfExpanded goes with halfExpandedRatio, which is 0.5f
     * by default.
     */
    Expanded,
    HalfExpanded,
    Collapsed
  }

  /** Inline value class to support `Auto` mode. */
  @JvmInline
  value class PeekHeight private constructor(val value: Int) {
    /**
     * The constructor is private, so Auto is the only PeekHeight that can be obtained. Its value
     * of -1 sets it apart from any real pixel height.
     */
    companion object {
      /** Automatic peek height, stored as -1. */
      val Auto = PeekHeight(-1)
    }
  }
  /** Value class wrapping a size. */
  @JvmInline value class Size private constructor(val value: Int)
}
