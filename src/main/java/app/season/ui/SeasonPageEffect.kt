/*
 * Runs one of several view-model side effects, chosen by kind, when invoked with a single
 * argument.
 */
package app.season.ui

import app.rewards.SeasonPageViewModel

// kind selects which effect runs; kind 6 stores a user id, the others return a disposer.
class SeasonPageEffect(
    private val viewModel: SeasonPageViewModel,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kinds 0, 5 and unlisted kinds also call startObserving; kinds 1 to 4 do not. An unlisted
        // kind, e.g. 7, yields disposer 6.
        return when (kind) {
            0 -> {
                viewModel.startObserving()
                ControllerDisposer(viewModel, 0)
            }
            1 -> ControllerDisposer(viewModel, 1)
            2 -> ControllerDisposer(viewModel, 2)
            3 -> ControllerDisposer(viewModel, 3)
            4 -> ControllerDisposer(viewModel, 4)
            5 -> {
                viewModel.startObserving()
                ControllerDisposer(viewModel, 5)
            }
            6 -> {
                // p1 must be a String here; null or another type throws.
                val userId = p1 as String
                viewModel.userIdFlow2.value = userId
                Unit
            }
            else -> {
                viewModel.startObserving()
                ControllerDisposer(viewModel, 6)
            }
        }
    }
}
