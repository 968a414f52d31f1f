/*
 * Runs one of four suspend actions, chosen by classId, inside a single invoke. The actions are:
 * recording a survey for a user, showing a floating action-mode toolbar until its session closes,
 * publishing a context menu request until it is dismissed, or handing a draggable anchor state and
 * a block to a library call. The two untyped fields are cast to whatever the chosen branch
 * expects. The toolbar and context-menu branches suspend on an awaitable and undo their shared
 * state in finally blocks, so cancellation cleans up too.
 */
package app.dayplan.ui

import android.os.Looper
import android.view.ActionMode
import androidx.compose.runtime.MutableState
import app.contextmenu.ContextMenuHolder
import app.contextmenu.ContextMenuRequest
import app.drag.AnchorsInput
import app.drag.DraggableAnchorState
import app.dragblocks.AnchoredDragBlock
import app.runnables.ShowToolbarRunnable
import app.textmenu.ActionModeToolbar
import app.textmenu.FloatingActionModeCallback
import app.textmenu.ToolbarCallback
import app.textmenu.ToolbarMenuAction
import app.textmenu.ToolbarRequest
import app.textmenu.ToolbarSession
import app.survey.SurveyStore

/**
 * classId picks the branch, and surveyProvider and presetKey must hold the matching types for that
 * branch, or the casts throw ClassCastException.
 */
class EffectSuspendLambda(
    var surveyProvider: Any,
    var presetKey: Any,
    val classId: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        when (classId) {
            0 -> {
                val surveyStore = surveyProvider as SurveyStore
                // The user id is read from the state at the moment invoke runs, so later changes
                // to the state do not affect this insert.
                val userId = (presetKey as MutableState<String>).value
                surveyStore.insertUserSurvey(userId, "day-4-survey")
            }

            1 -> {
                val toolbar = surveyProvider as ActionModeToolbar
                val observer = toolbar.sessionObserver
                val view = toolbar.view
                val session = ToolbarSession()
                val request = presetKey as ToolbarRequest
                // The two menu actions share the toolbar and request and differ only by their
                // index, 0 or 1.
                var callback = ToolbarCallback(
                    session,
                    ToolbarMenuAction(toolbar, request, 0),
                    ToolbarMenuAction(toolbar, request, 1),
                    view,
                )
                val wrapper = toolbar.callbackWrapper
                // An optional wrapper may replace the callback; if it returns null, the unwrapped
                // callback is kept.
                if (wrapper != null) {
                    val wrapped = wrapper.invoke(callback)
                    if (wrapped != null) {
                        callback = wrapped
                    }
                }
                // The action mode has to be started on the view's own looper
                if (Looper.myLooper() !== view.handler?.looper) {
                    // One ShowToolbarRunnable is stored on the toolbar and reused, so repeated
                    // calls off the view's looper post the same instance instead of creating new
                    // ones.
                    var pending = toolbar.pendingShow
                    if (pending == null) {
                        pending = ShowToolbarRunnable(toolbar, callback, session, 7)
                        toolbar.pendingShow = pending
                    }
                    view.post(pending)
                } else {
                    // If the view refuses to start a floating mode, the method returns here
                    // without awaiting the session, so the finally block below is not reached.
                    val mode = view.startActionMode(FloatingActionModeCallback(callback), ActionMode.TYPE_FLOATING)
                        ?: return
                    toolbar.actionMode = mode
                }
                try {
                    // Suspends until the session's closed signal completes; cancellation of the
                    // caller also falls through to the finally block.
                    session.closed.await()
                } finally {
                    // Clears everything the show step set up (observer, live action mode, queued
                    // runnable), so the next invocation starts from a clean toolbar.
                    observer.clear()
                    toolbar.actionMode?.finish()
                    val pending = toolbar.pendingShow
                    if (pending != null) {
                        view.removeCallbacks(pending)
                    }
                    toolbar.pendingShow = null
                    toolbar.actionMode = null
                }
            }

            2 -> {
                val menuRequest = presetKey as ContextMenuRequest
                val current = (surveyProvider as ContextMenuHolder).current
                try {
                    // Setting the request on the holder is what makes it visible to observers, and
                    // the finally resets it to null whether it was dismissed or the coroutine was
                    // cancelled.
                    current.value = menuRequest
                    menuRequest.dismissed.await()
                } finally {
                    current.value = null
                }
            }

            else -> {
                // Any classId other than 0, 1 or 2 lands here, with presetKey expected to be a
                // three-argument function.
                val state = surveyProvider as DraggableAnchorState
                androidx.compose.material3.internal.a_2.a(
                    AnchorsInput(state, 0),
                    AnchoredDragBlock(presetKey as Function3<Any?, Any?, Any?, Any?>, state, null, 27),
                )
            }
        }
    }
}
