/*
 * Asks the input method manager to hide the soft keyboard for this EditText's window, with no
 * flags, and returns the Boolean result of that call.
 */
package com.netflix.mediaclient.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.hideKeyboard(): Boolean {
  val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  return imm.hideSoftInputFromWindow(windowToken, 0)
}
