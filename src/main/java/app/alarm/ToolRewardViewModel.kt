/*
 * Exposes a ToolRewardManager to the UI through an Android ViewModel.
 */
package app.alarm

import androidx.lifecycle.ViewModel
import app.reward.ToolRewardManager

class ToolRewardViewModel(
    val toolRewardManager: ToolRewardManager
) : ViewModel()
