/*
 * Holds the state of a signup flow as immutable data: a required flow key and mode, plus an error
 * that is null when the flow has none. The error nests a reason and an optional alert, and the
 * alert's title, message and two actions each lead to a required locValue. A caller reaches alert
 * text by walking error, then alert, then its parts, checking for null at each optional step.
 * Every nested class is a data class, so equality and copy work field by field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.SignupErrorReason

public data class SignupFlowState(
  public val flowKey: String,
  public val mode: Mode,
  public val error: Error?,
) : NGPSignupFlowState.Data {
  public data class Mode(
    public val __typename: String,
    public val modeFields: ModeFields,
  ) {
    public companion object {
      /**
       * Mode is the only nested class whose stable constant is not 0.
       */
      public const val stable: Int = 8
    }
  }

  public data class Error(
    public val reason: SignupErrorReason,
    /**
     * Optional Alert to display on error
     */
    public val alert: Alert?,
  ) {
    public companion object {
      public const val stable: Int = 0
    }
  }

  public data class Alert(
    public val title: Title?,
    public val message: Message?,
    public val errorCode: String?,
    public val dismissAction: DismissAction?,
    public val secondaryAction: SecondaryAction?,
  ) {
    public companion object {
      public const val stable: Int = 0
    }
  }

  public data class Title(
    public val __typename: String,
    /**
     * Localization
     */
    public val locValue: LocValue,
  ) {
    public companion object {
      public const val stable: Int = 0
    }
  }

  public data class Message(
    public val __typename: String,
    /**
     * Localization
     */
    public val locValue: LocValue,
  ) {
    public companion object {
      public const val stable: Int = 0
    }
  }

  public data class DismissAction(
    public val label: Label?,
  ) {
    public companion object {
      public const val stable: Int = 0
    }
  }

  public data class Label(
    public val __typename: String,
    /**
     * Localization
     */
    public val locValue: LocValue,
  ) {
    public companion object {
      public const val stable: Int = 0
    }
  }

  public data class SecondaryAction(
    public val label: Label1?,
  ) {
    public companion object {
      public const val stable: Int = 0
    }
  }

  /**
   * Label1 has the same fields as Label but is a separate type, so a secondary action's label
   * cannot be passed where a dismiss action's Label is expected.
   */
  public data class Label1(
    public val __typename: String,
    /**
     * Localization
     */
    public val locValue: LocValue,
  ) {
    public companion object {
      public const val stable: Int = 0
    }
  }

  public companion object {
    private var metric: Int = 0
  }
}
