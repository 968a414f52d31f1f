/*
 * Single shared holder of the selected tool id, null until selectTool runs; selecting the same id
 * again emits nothing new.
 */
package app.journal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object ToolSelectionState {
    private val _selectedTool = MutableStateFlow<String?>(null)

    val selectedToolState: StateFlow<String?> = _selectedTool

    @JvmStatic
    fun selectTool(toolId: String) {
        _selectedTool.value = toolId
    }
}
