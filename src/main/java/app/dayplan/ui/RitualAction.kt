package app.dayplan.ui

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * A tap on a finished day of the week strip: opens that day's level popup, or closes it when it is
 * already open.
 */
@Suppress("UNUSED_PARAMETER")
fun RitualAction(context: Context, index: Int, selectedIndex: MutableState<Int?>) {
    selectedIndex.value = if (selectedIndex.value == index) null else index
}
