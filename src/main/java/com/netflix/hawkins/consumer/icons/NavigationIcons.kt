package com.netflix.hawkins.consumer.icons

/** The back arrow under the name the headers ask for. */
public val HawkinsIcon.Companion.Back: HawkinsIcon
  get() = BackArrow

/** The caret pointing to the end edge, as link rows show it. */
public val HawkinsIcon.Companion.CHEVRON_RIGHT: HawkinsIcon
  get() = CaretRightIcon

/** The close cross under the name the detail page's billboard asks for. */
public val HawkinsIcon.Companion.Close: HawkinsIcon
  get() = closeIcon()

/** The drop-down mark of the phone number country button: the tree holds no chevron-down art, its downward mark is the triangle. */
public val HawkinsIcon.Companion.chevronDown: HawkinsIcon
  get() = TriangleDownIcon
