/*
 * Holds many unrelated one-argument callbacks in one class, where `kind` picks the body and
 * `target` is the value that body casts and acts on. If a kind is paired with the wrong target or
 * argument type, the call fails with a ClassCastException. Some bodies return a value (the scroll
 * branches return a Float and the edit-command branch returns a String), while others run effects
 * and return Unit. Kinds 5 and 12 use the same drag-consumption algorithm, one on list state
 * fields and one on grid state fields. Every kind from 20 up runs the final `else` branch.
 */
package app.home

import android.util.Log
import app.data.StaticLists
import app.habit3.LessonStatus
import app.habit3.highlightColor
import app.list.ListComposables
import app.list.ListScreenState
import app.rows.ItemRowLambda
import app.shared.IndexLambda
import app.transcript.TranscriptViewModel
import kotlin.math.roundToInt
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import libbridge.ColorBridge
import kotlinx.coroutines.CancellationException
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.DisposableHandle
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand

/**
 * Single-argument lambdas sharing one class. [kind] selects the body and
 * [target] is the captured value it works on.
 */
class SwitchedLambda(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

  /**
   * This constructor takes the target first and the kind second, and drops its third argument.
   */
  constructor(target: Any?, kind: Int, ignored: Any?) : this(kind, target)

  override fun invoke(arg: Any?): Any? {
    return when (kind) {
      0 -> {
        val homeViewModel = target as HomeViewModel
        val index = arg as Int
        homeViewModel.entries.c(index)
      }

      1 -> {
        val requestJob = target as ku.v1_2
        val cause = arg as Throwable?
        val logger = vp.j0_2.a
        // A non-null cause cancels the request with that cause attached. A null cause means the
        // engine job completed, and the request is then ended through `l0` without a cause.
        if (cause != null) {
          logger.g("Cancelling request because engine Job failed with error: $cause")
          requestJob.d(CancellationException("Engine failed", cause))
        } else {
          logger.g("Cancelling request because engine Job completed")
          requestJob.l0()
        }
        Unit
      }

      2 -> {
        (target as DisposableHandle).dispose()
        Unit
      }

      3 -> {
        (target as ku.t1_2).d(null)
        Unit
      }

      4 -> {
        val owner = target as w1.h_2
        owner.p1(arg as Int, owner.Y)
      }

      5 -> {
        val state = target as LazyListState
        // The incoming delta is negated here and negated again on return, so the result has the
        // same sign as `arg`. A drag toward a side that reports it cannot scroll returns zero,
        // meaning nothing was consumed.
        var delta = -(arg as Float)
        if (delta < 0.0f && !state.c() || delta > 0.0f && !state.b()) {
          delta = 0.0f
        } else {
          // The pending amount `h` must be within half a pixel when a drag starts. Anything larger
          // means an earlier drag was not settled, and the code throws.
          if (!(Math.abs(state.h) <= 0.5f)) {
            throw IllegalStateException("entered drag with non-zero pending scroll")
          }
          state.d = true
          state.h += delta
          // Only sub-pixel amounts stay pending. For example, arg = -0.3 makes `h` 0.3, so no
          // measure runs, and -0.3 is returned as fully consumed.
          if (Math.abs(state.h) > 0.5f) {
            val pending = state.h
            val rounded = Math.round(pending)
            var measureResult = (state.f.value as LazyListLayoutInfo).d(rounded, !state.b)
            // A quick result from `d` is used only if the approach state, when one exists, can
            // shift by the same amount. Otherwise the code takes the slower path that uses
            // `state.i()`.
            if (measureResult != null) {
              val approach = state.c
              if (approach != null) {
                val shifted = approach.d(rounded, true)
                if (shifted != null) {
                  state.c = shifted
                } else {
                  measureResult = null
                }
              }
            }
            if (measureResult != null) {
              state.g(measureResult, state.b, true)
              state.v.value = Unit
              // `j` receives `pending - h`, the part of the rounded delta that was applied before
              // this call. It relies on `h` having been updated by the measure step.
              state.j(pending - state.h, measureResult)
            } else {
              state.k?.m()
              state.j(pending - state.h, state.i())
            }
          }
          // Whatever could not be consumed is reported back as unconsumed.
          if (!(Math.abs(state.h) <= 0.5f)) {
            delta -= state.h
            state.h = 0.0f
          }
        }
        -delta
      }

      6 -> {
        (target as CompositionImpl).y(arg)
        Unit
      }

      7 -> {
        val recomposer = target as ScopeUpdateScope
        val cause = arg as Throwable?
        val cancellation = CancellationException("Recomposer effect job completed", cause)
        // All recomposer state is changed while holding the lock on `c`. With a runner job, the
        // state moves to ShuttingDown, the job is cancelled, and a completion handler is
        // registered. Without one, the cancellation is stored in `e` and the state moves straight
        // to ShutDown.
        synchronized(recomposer.c) {
          val runnerJob = recomposer.d
          if (runnerJob != null) {
            recomposer.u.j(null, Recomposer.State.ShuttingDown)
            runnerJob.d(cancellation)
            recomposer.r = null
            runnerJob.c0(l1.u1_2(recomposer, 25, cause))
          } else {
            recomposer.e = cancellation
            recomposer.u.j(null, Recomposer.State.ShutDown)
          }
        }
        Unit
      }

      8 -> {
        val callback = target as i1.l0_2
        // Only StateObjectImpl arguments get `j(4)` before the callback runs. Any other argument
        // is passed through as it is.
        if (arg is StateObjectImpl) {
          arg.j(4)
        }
        callback.a(arg)
        Unit
      }

      9 -> {
        val resolver = target as w4.j
        val request = arg as w4.a0_2
        // The request is rebuilt with its first field set to null and fields b to e kept. The
        // branch returns the resolved result's `value`, not the result itself.
        resolver.a(w4.a0_2(null, request.b, request.c, request.d, request.e)).value
      }

      10 -> {
        val viewModel = target as TranscriptViewModel
        Log.d("TranscriptView", "Drag Gesture: Start detected at " + (arg as Offset) + ".")
        val autoScrollPaused = viewModel.autoScrollPaused
        // The pause is set only on the first drag while auto-scroll is running, and the scroll
        // target is cleared at that moment. Later drags while paused only log.
        if (!(autoScrollPaused.value as Boolean)) {
          Log.d("ViewModel", "Manual scroll detected")
          autoScrollPaused.j(null, true)
          viewModel.scrollTarget.i(null)
        }
        Unit
      }

      11 -> (target as vv.f_2).d(arg as Int)

      12 -> {
        val state = target as LazyGridState
        var delta = -(arg as Float)
        // This branch uses the same drag-consumption rules as kind 5, applied to the grid's
        // pending field `g` and its measure and apply calls.
        if (delta < 0.0f && !state.c() || delta > 0.0f && !state.b()) {
          delta = 0.0f
        } else {
          if (!(Math.abs(state.g) <= 0.5f)) {
            throw IllegalStateException("entered drag with non-zero pending scroll")
          }
          state.g += delta
          if (Math.abs(state.g) > 0.5f) {
            val pending = state.g
            val rounded = pending.roundToInt()
            var measureResult = (state.e.value as x1.p_2).d(rounded, !state.b)
            if (measureResult != null) {
              val approach = state.c
              if (approach != null) {
                val shifted = approach.d(rounded, true)
                if (shifted != null) {
                  state.c = shifted
                } else {
                  measureResult = null
                }
              }
            }
            if (measureResult != null) {
              state.f(measureResult, state.b, true)
              state.r.value = Unit
              state.h(pending - state.g, measureResult)
            } else {
              state.j?.m()
              state.h(pending - state.g, state.g())
            }
          }
          // Whatever could not be consumed is reported back as unconsumed.
          if (!(Math.abs(state.g) <= 0.5f)) {
            delta -= state.g
            state.g = 0.0f
          }
        }
        -delta
      }

      13 -> {
        val current = target as EditCommand
        val command = arg as EditCommand
        // The " > " prefix marks the command that is the same instance (===) as `target`. Three
        // spaces keep the other lines aligned in a list.
        val builder = StringBuilder(if (current === command) " > " else "   ")
        val description: String
        // Commit and set-composing commands report only the text length and cursor position, never
        // the text itself.
        if (command is CommitTextCommand) {
          val commandBuilder = StringBuilder("CommitTextCommand(text.length=")
          commandBuilder.append(command.annotatedString.text.length)
          commandBuilder.append(", newCursorPosition=")
          description = commandBuilder.append(command.newCursorPosition).append(')').toString()
        } else if (command !is SetComposingTextCommand) {
          if (command is x4.s_2) {
            description = command.toString()
          } else if (command is x4.e_2) {
            description = command.toString()
          } else if (command is x4.f_2) {
            description = command.toString()
          } else if (command is x4.u_2) {
            description = command.toString()
          } else if (command is FinishComposingTextCommand) {
            description = "FinishComposingTextCommand()"
          } else if (command is DeleteAllCommand) {
            description = "DeleteAllCommand()"
          } else {
            // An unknown command is named by its class's simple name. An anonymous class has none,
            // so the placeholder is used.
            val name = command::class.simpleName
            description = "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
          }
        } else {
          val commandBuilder = StringBuilder("SetComposingTextCommand(text.length=")
          commandBuilder.append(command.annotatedString.text.length)
          commandBuilder.append(", newCursorPosition=")
          description = commandBuilder.append(command.newCursorPosition).append(')').toString()
        }
        builder.append(description).toString()
      }

      14 -> d.b_2(14, target as y1.a0_2)

      15 -> d.b_2(16, target as y1.i0_2)

      16 -> {
        val registry = target as f3.e_2?
        registry?.canBeSaved(arg) ?: true
      }

      17 -> {
        val status = target as LessonStatus
        val drawScope = arg as DrawScope
        var color = highlightColor
        val ordinal = status.ordinal
        // Ordinals 0 and 1 keep `highlightColor` and ordinal 2 uses white at 15% alpha. Any
        // further ordinal throws, so adding a status value requires a new branch here.
        if (ordinal != 0 && ordinal != 1) {
          if (ordinal != 2) {
            throw NoWhenBranchMatchedException()
          }
          color = ColorBridge.copy(ColorBridge.getWhite(), 0.15f)
        }
        val strokeWidth = drawScope.h0(if (status == LessonStatus.CURRENT) 3f else 2f)
        val minDimension = Size.c(drawScope.f())
        // Ring drawn inside the bounds: radius shrinks by half the stroke width.
        DrawScope.z(drawScope, color, minDimension / 2f - strokeWidth / 2f, 0L, Stroke(strokeWidth, 0.0f, 0, 0, null, 30), 0, 108)
        Unit
      }

      18 -> {
        val screenState = target as ListScreenState
        val listScope = arg as LazyListIntervalContent
        val items = StaticLists.items
        val size = items.size
        val keyLambda = IndexLambda(26, items)
        val rowLambda = ItemRowLambda(items, screenState, 7)
        // One row is added per StaticLists item, with its key from IndexLambda and its content
        // from ItemRowLambda. A single trailing item is then appended after all rows.
        listScope.p(size, null, keyLambda, composableLambdaInstance(802480018, true, rowLambda))
        LazyListIntervalContent.o(listScope, null, ListComposables.trailingItem, 3)
        Unit
      }

      19 -> {
        val holder = target as z1.y
        val delta = arg as Float
        val state = holder.b
        // The delta is turned into whole steps of size `o()`. For example, delta 25 with `o()` =
        // 10 gives 2.5, which rounds to 3. A step size of 0 yields zero steps instead of dividing
        // by zero.
        val steps = (if (state.o() != 0) delta / state.o() else 0.0f).roundToInt()
        // The new step count is passed through `state.j` before being stored, so the stored value
        // is whatever `j` returns for `k() + steps`.
        val newValue = state.j(state.k() + steps)
        state.s.l(newValue)
        Unit
      }

      else -> {
        val engineConfig = target as zo.b_2
        val timeoutConfig = arg as vp.q0_2
        // The engine's `g` value is passed to `vp.q0_2.a` first and then copied onto the timeout
        // configuration. Every kind from 20 up lands in this branch.
        val timeout = engineConfig.g
        vp.q0_2.a(timeout)
        timeoutConfig.a = timeout
        Unit
      }
    }
  }
}
