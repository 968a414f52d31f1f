/*
 * Supplies the body of an AnimatedContent keyed on a Boolean. When that value is true and a
 * statement type is selected, it shows the statement editor for that type; otherwise it shows the
 * list of all statements. Both branches hand IdentityTabViews a set of callbacks. Each callback is
 * remembered in its own replace group and rebuilt only when the values it captures change, so the
 * views get stable instances across recompositions. Shared state arrives through the constructor
 * fields: the three statement-text states, the three pillar sets, the selected type and the text
 * being edited. These fields are passed into the callbacks.
 */
package app.identity

import androidx.compose.animation.AnimatedContentScope
import app.progress.IdentityManager
import appdata.IdentityStatementType
import build.designand.cyvaro.R
import cards.StatesCallback
import editing.ManagerStatesAction
import groups.ComposerGroups
import identitytab.IdentityTabViews
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import selection.StateAction
import textstate.StateCallback
import updates.ManagerStateCallback

class IdentityTabContent(
    val `$viewModel`: IdentityManager,
    val `$statements`: List<*>,
    val `$relationship`: State<*>,
    val `$habit`: State<*>,
    val `$occupation`: State<*>,
    val `$statementLeftBorderColor`: Long,
    val `$selectedStatement`: MutableState<IdentityStatementType?>,
    val `$currentEditingText`: MutableState<String?>,
    val `$habitPillars`: MutableState<Set<*>>,
    val `$occupationPillars`: MutableState<Set<*>>,
    val `$relationshipPillars`: MutableState<Set<*>>,
    val `$showPillarsInfoButton`: MutableState<Boolean>
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {

    override operator fun invoke(`$this$AnimatedContent`: AnimatedContentScope, it: Boolean, composer: Composer, changed: Int) {
        // Composer.Empty marks a remembered slot that has never been written. Each block below
        // builds its callback either on that sentinel or when its inputs changed.
        val empty = Composer.Empty
        val viewModel = `$viewModel`
        val selectedStatement = `$selectedStatement`

        // Both conditions are needed: a true target with nothing selected still falls back to the
        // list. The null check also covers the !! reads in this branch.
        if (it && selectedStatement.value != null) {
            val composerImpl = composer as Composer
            // Each branch opens its own group with a distinct key. Switching between editor and
            // list therefore replaces the other branch's remembered callbacks instead of reading
            // them by position.
            composerImpl.startReplaceGroup(1162025709)
            val selectedType = selectedStatement.value!!
            val currentEditingText = `$currentEditingText`
            val editingText = currentEditingText.value
            composerImpl.startReplaceGroup(868774183)
            var onTextChanged = composerImpl.rememberedValue()
            // The text-change callback is created once, when the slot is empty, and is never
            // rebuilt afterwards.
            if (onTextChanged === empty) {
                onTextChanged = StateCallback(currentEditingText, 18)
                composerImpl.updateRememberedValue(onTextChanged)
            }
            composerImpl.end(false)
            // Pillars of the selected statement type, by ordinal
            val pillars = when (selectedStatement.value!!.ordinal) {
                0 -> `$relationshipPillars`.value
                1 -> `$occupationPillars`.value
                2 -> `$habitPillars`.value
                else -> throw NoWhenBranchMatchedException()
            }
            // The finished-task count is fetched directly from the view model here, while the list
            // branch goes through TasksFinishedAdapter.
            val tasksFinished = viewModel.getTasksFinished(selectedStatement.value!!)
            // This repeats the ordinal-to-drawable mapping of BackgroundImageFunction. A new
            // statement type needs an entry in both places, or its ordinal reaches the else branch
            // and throws.
            val backgroundImage = when (selectedStatement.value!!.ordinal) {
                0 -> R.drawable.relationship_identity_statement_bg
                1 -> R.drawable.occupation_identity_statement_bg
                2 -> R.drawable.habit_identity_statement_bg
                else -> throw NoWhenBranchMatchedException()
            }
            composerImpl.startReplaceGroup(868782528)
            val viewModelChanged = composerImpl.changedInstance(viewModel)
            var onStatementTextUpdated = composerImpl.rememberedValue()
            // changedInstance compares by identity, so this callback is rebuilt when a different
            // view model object arrives or when the slot is empty. It captures the view model and
            // selectedStatement.
            if (viewModelChanged || onStatementTextUpdated === empty) {
                onStatementTextUpdated = ManagerStateCallback(viewModel, 16, selectedStatement)
                composerImpl.updateRememberedValue(onStatementTextUpdated)
            }
            // onClose is taken from the slot that ComposerGroups.nextReplaceGroup returns, and it
            // is created only when that slot is empty.
            var onClose = ComposerGroups.nextReplaceGroup(868786982, composerImpl, false)
            if (onClose === empty) {
                onClose = StateAction(selectedStatement, 12)
                composerImpl.updateRememberedValue(onClose)
            }
            composerImpl.end(false)
            composerImpl.startReplaceGroup(868788580)
            // This group tracks the view model in its own slot, so changedInstance is asked again
            // rather than reusing the earlier result.
            val viewModelChangedAgain = composerImpl.changedInstance(viewModel)
            var onSave = composerImpl.rememberedValue()
            if (viewModelChangedAgain || onSave === empty) {
                onSave = ManagerStatesAction(selectedStatement, viewModel, currentEditingText, 14)
                composerImpl.updateRememberedValue(onSave)
            }
            composerImpl.end(false)
            // $showPillarsInfoButton is read during composition here, so a change to it recomposes
            // this branch.
            IdentityTabViews.statementEditor(
                selectedType,
                editingText,
                onTextChanged as Function1<*, *>,
                pillars,
                tasksFinished,
                backgroundImage,
                onStatementTextUpdated as Function1<*, *>,
                onClose as Function0<*>,
                onSave as Function0<*>,
                `$showPillarsInfoButton`.value,
                composerImpl,
                12583296
            )
            composerImpl.end(false)
        } else {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(1162753465)
            composerImpl.startReplaceGroup(868795969)
            val relationship = `$relationship`
            val habit = `$habit`
            val occupation = `$occupation`
            // The non-short-circuit or makes all three changed calls run, because each call reads
            // and updates its own slot. With || a true first result would skip the others and
            // shift every later slot.
            val statementStatesChanged = composerImpl.changed(relationship) or composerImpl.changed(habit) or composerImpl.changed(occupation)
            var getStatementText = composerImpl.rememberedValue()
            if (statementStatesChanged || getStatementText === empty) {
                getStatementText = StatementFunction(relationship, habit, occupation)
                composerImpl.updateRememberedValue(getStatementText)
            }
            composerImpl.end(false)
            composerImpl.startReplaceGroup(868797733)
            val viewModelChanged = composerImpl.changedInstance(viewModel)
            var getTasksFinished = composerImpl.rememberedValue()
            if (viewModelChanged || getTasksFinished === empty) {
                getTasksFinished = TasksFinishedAdapter(viewModel)
                composerImpl.updateRememberedValue(getTasksFinished)
            }
            composerImpl.end(false)
            composerImpl.startReplaceGroup(868799687)
            // BackgroundImageFunction is a single object with no inputs, so it is stored once and
            // never refreshed.
            var getBackgroundImage = composerImpl.rememberedValue()
            if (getBackgroundImage === empty) {
                getBackgroundImage = BackgroundImageFunction
                composerImpl.updateRememberedValue(getBackgroundImage)
            }
            composerImpl.end(false)
            composerImpl.startReplaceGroup(868801425)
            // The same three checks run again, recorded in this group's own slots.
            val statesChanged = composerImpl.changed(relationship) or composerImpl.changed(habit) or composerImpl.changed(occupation)
            var onStatementClick = composerImpl.rememberedValue()
            if (statesChanged || onStatementClick === empty) {
                // StatesCallback also captures $currentEditingText and selectedStatement, but only
                // a change in the three statement states rebuilds it.
                val value = StatesCallback(`$relationship`, `$habit`, `$occupation`, `$currentEditingText`, selectedStatement, 4)
                composerImpl.updateRememberedValue(value)
                onStatementClick = value
            }
            composerImpl.end(false)
            IdentityTabViews.statementList(
                `$statements`,
                getStatementText as Function1<*, *>,
                getTasksFinished as Function1<*, *>,
                getBackgroundImage as Function1<*, *>,
                onStatementClick as Function1<*, *>,
                `$statementLeftBorderColor`,
                composerImpl,
                3072
            )
            composerImpl.end(false)
        }
    }
}
