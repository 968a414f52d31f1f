/*
 * Writes an incoming value into a shared MutableState, first casting it to Int, String or
 * TextFieldValue according to kind.
 */
package app.mood2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class StateSetterLambda2(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    // Kinds not listed fall to the String cast, and a null or mismatched value throws before
    // state.value is written.
    when (kind) {
      0, 1, 3, 5, 7 -> {
        val value: Int = value as Int
        state.value = value
      }
      2, 4, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 26, 27, 28 -> {
        val value: String = value as String
        state.value = value
      }
      21, 22, 23, 24, 25 -> {
        val value: TextFieldValue = value as TextFieldValue
        state.value = value
      }
      else -> {
        val value: String = value as String
        state.value = value
      }
    }
  }
}
