/*
 * A ViewModel that holds a ScoreSystemManager and declares no members.
 */
package app.habit2

import androidx.lifecycle.ViewModel
import app.analytics3.ScoreSystemManager

internal class ScoreViewModel(
  private val scoreSystemManager: ScoreSystemManager,
) : ViewModel()
