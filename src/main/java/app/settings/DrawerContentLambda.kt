/*
 * Provides the composable content for a drawer slot in one of two layouts, chosen by the
 * constructor that built it. The first layout is a colored column holding a lazy row of program
 * rail items. The second reads the expanded flag, count, progress, toggle and session values and
 * passes them to DrawerSummaryContent with an action callback. Constructor arguments go into
 * shared untyped fields and are cast back inside the composable body, so what each field means
 * depends on kind.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.data.program.Program
import app.home.HomeState
import app.drawer.DrawerSummary
import app.programs.ProgramRailContent
import app.ui.drawer.DrawerSummaryContent

/**
 * A kind of 0 selects the program rail layout, and any other value selects the summary layout;
 * items, program and state are read differently for each kind.
 */
internal class DrawerContentLambda private constructor(
    private val kind: Int,
    private val expanded: MutableState<*>,
    private val color: Long,
    private val items: Any?,
    private val program: Any?,
    private val state: Any?,
) : Function3<Any?, Composer, Int, Unit> {

    constructor(
        color: Long,
        items: List<*>,
        program: Program,
        expanded: MutableState<*>,
        state: MutableState<*>,
    ) : this(
        kind = 0,
        expanded = expanded,
        color = color,
        items = items,
        program = program,
        state = state,
    )

    /**
     * Only expanded, color, summary, homeState and onAction are stored: summary goes into items,
     * homeState into program and onAction into state.
     */
    constructor(
        expanded: MutableState<Boolean>,
        color: Long,
        summary: Triple<*, *, *>,
        homeState: HomeState,
        otherState1: MutableState<*>,
        otherState2: MutableState<*>,
        onAction: (Any?) -> Unit,
        otherState3: MutableState<*>,
        otherState4: MutableState<*>,
    ) : this(
        kind = 1,
        expanded = expanded,
        color = color,
        items = summary,
        program = homeState,
        state = onAction,
    )

    /**
     * The scope argument is ignored, and every input comes from the constructor fields.
     */
    private val content: @Composable (Any?) -> Unit = { _ ->
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(color.toULong()))
                        .padding(top = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                ) {
                    val rows = items as List<*>
                    val railProgram = program as Program
                    val selectionState = state as MutableState<*>
                    // The rail content is remembered by rows and program, so it is rebuilt only
                    // when one of those changes, not when expanded or the selection state changes.
                    val listContent: LazyListScope.() -> Unit = remember(rows, railProgram) {
                        ProgramRailContent(rows, railProgram, expanded, selectionState, 3)
                    }
                    LazyRow(
                        contentPadding = PaddingValues(20.dp, 8.dp, 20.dp, 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        content = listContent,
                    )
                }
            }
            else -> {
                // The triple must hold a DrawerSummary, a numeric count that becomes an Int and a
                // numeric progress that becomes a Double; any other types fail these casts.
                val summary = items as Triple<*, *, *>
                val homeState = program as HomeState
                val isExpanded = expanded.value as Boolean
                val drawerSummary = summary.first as DrawerSummary
                val count = (summary.second as Number).toInt()
                val progress = (summary.third as Number).toDouble()
                val toggle = homeState.toggle
                val session = homeState.session
                val toggleEnabled = toggle.isEnabled()
                val sessionActive = session.isActive.value as Boolean
                // lastUpdated may be null, and a null is passed on to the summary unchanged.
                val lastUpdated = session.lastUpdated.value as Long?
                @Suppress("UNCHECKED_CAST")
                DrawerSummaryContent(
                    isExpanded,
                    color,
                    drawerSummary,
                    count,
                    progress,
                    toggleEnabled,
                    sessionActive,
                    lastUpdated,
                    state as (Any?) -> Unit,
                )
            }
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Runs the composable body with the composer handed in by the caller.
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }
}
