/*
 * Builds one function object whose constructor decides what it does when invoked: it either writes
 * a spoken description into a semantics configuration or adds rows to a lazy list. Each
 * constructor stores a fixed `kind` and puts its arguments into the same untyped fields, and
 * `invoke` casts those fields back to the types its branch expects. The argument passed to
 * `invoke` must match the kind: a semantics configuration for kind 0 and a lazy list scope for the
 * other two.
 */
package app.schedule2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.contentDescription
import app.composables.ClickableDefaults
import app.rewards.SeasonPageViewModel
import app.schedule.IndexedKeyGetter
import app.schedule.IndexedListGetter
import app.schedule.LambdaDispatcher
import app.season.ui.ListItemContent
import ui.frame.TaskHandle
import app.schedule2.DayPart

/**
 * The fields `data`, `extra` and `owner` mean different things for each kind, so they can only be
 * read through the matching branch of `invoke`.
 */
class ListItemsLambda : (Any?) -> Unit {
    /**
     * 0 is the semantics description, 1 is a list with a task handle, and 2 is a list with a view
     * model and item keys.
     */
    private val kind: Int

    private val label: String

    private val data: Any?

    private val extra: Any?

    private val owner: Any?

    private val selectedFlag: Boolean

    /**
     * `subLabel` is the fallback name when `active` is null, and `label` (kept in `extra`) is
     * added after the word "scheduled".
     */
    constructor(partOfDay: DayPart, subLabel: String, active: String?, label: String?, selectedFlag: Boolean) {
        kind = 0

        this.label = subLabel
        this.data = active
        this.owner = partOfDay
        this.selectedFlag = selectedFlag
        this.extra = label
    }

    /**
     * The list form that passes the click callback and task handle on to each row's content.
     */
    constructor(items: List<Any?>, label: String, onClick: (Any?) -> Unit, onDoubleClick: TaskHandle, selectedFlag: Boolean) {
        kind = 1

        this.data = items
        this.label = label
        this.extra = onClick
        this.owner = onDoubleClick
        this.selectedFlag = selectedFlag
    }

    /**
     * The list form that also supplies a key for each item.
     */
    constructor(items: ArrayList<Any?>, label: String, selectedFlag: Boolean, viewModel: SeasonPageViewModel, onDoubleClick: (Any?) -> Unit) {
        kind = 2

        this.data = items
        this.label = label
        this.selectedFlag = selectedFlag
        this.extra = viewModel
        this.owner = onDoubleClick
    }

    /**
     * A `p1` of the wrong type for this kind throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        if (this.kind == 0) {
            val configuration = p1 as SemanticsConfiguration
            // The active name wins, and `label` is used only when it is null.
            val name = this.data as String? ?: this.label
            val dayPart = when (this.owner as DayPart) {
                DayPart.Past -> "past"
                DayPart.Today -> "today"
                DayPart.Future -> "future"
            }
            // Example: active null, subLabel "Run", Today, selected, extra "7am" gives "Run,
            // today, scheduled 7am"; when not selected, `extra` is ignored and the text ends in
            // "not scheduled".
            val scheduled = if (this.selectedFlag) {
                (this.extra as String?)?.let { "scheduled $it" } ?: "scheduled"
            } else {
                "not scheduled"
            }
            configuration.contentDescription = "$name, $dayPart, $scheduled"
        } else if (this.kind == 1) {
            // Arguments follow LazyListScope.items order (count, key, contentType, content); a
            // null key makes the list key each row by its position.
            val items = this.data as List<Any?>

            (p1 as LazyListScope).items(
                    items.size,
                    null,
                    LambdaDispatcher(3, items),
                    ListItemContent(items, this.label, this.extra as (Any?) -> Unit, this.owner as TaskHandle, this.selectedFlag)
            )
        } else {
            // Here a key is computed for each item, and Lazy list keys must be unique within the
            // list.
            val items = this.data as ArrayList<Any?>
            // A new instance is created on every invocation.
            val keySelector = ClickableDefaults()

            (p1 as LazyListScope).items(
                    items.size,
                    IndexedKeyGetter(keySelector, 7, items),
                    IndexedListGetter(1, items),
                    ListItemContent(items, this.label, this.selectedFlag, this.extra as SeasonPageViewModel, this.owner as (Any?) -> Unit)
            )
        }
    }
}
