/*
 * Wraps Compose state creation so a value survives recreation. The value is restored from the
 * current saveable registry under a key taken from the composition position, or else produced by
 * init. rememberSaveable and rememberSaveable2 both delegate to rememberSaveableImpl and differ
 * only in the saver they pass.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import app.animation.TaskLambda
import app.ui2.DispatchLambda3
import app.ui2.ValueSupplier
import app.ui3.SaverLambda
import io.sentry.internal.debugmeta.LambdaSaver

/** Saver used when no other one is passed in. */
val defaultSaver = LambdaSaver(SaverLambda(9), ConfigLambda(0), false)

fun unsavableMessage(value: Any?) =
    "$value cannot be saved using the current SaveableStateRegistry. The default " +
        "implementation only supports types which can be stored inside the Bundle. Please " +
        "consider implementing a custom Saver for this class and pass it to rememberSaveable()."

/** Builds a saver from a save and a restore function. */
fun SaverWrapper(
    primaryConstructor: (Any?, Any?) -> Any?,
    secondaryConstructor: (Any?) -> Any?
) = LambdaSaver(DispatchLambda3(6, primaryConstructor), secondaryConstructor, false)

@Composable
fun <T> rememberSaveable2(
    vararg inputs: Any?,
    stateSaver: LayoutNodeFactory,
    init: () -> T
): T = rememberSaveableImpl(*inputs, stateSaver = stateSaver, init = init)

@Composable
fun <T> rememberSaveable(
    vararg inputs: Any?,
    init: () -> T
): T = rememberSaveableImpl(*inputs, stateSaver = defaultSaver, init = init)

@Composable
fun rememberSaveableStateHolder(): ComposableLambdaHolder {
    // The state holder itself is saved with its own saver, then given the current registry on
    // every composition.
    val saved = rememberSaveable2(
        stateSaver = ComposableLambdaHolder.second,
        init = remember { ValueSupplier(18) }
    ) as ComposableLambdaHolder
    saved.fourth = ScheduleEntry.localRegistry.current
    return saved
}

/**
 * Remembers the value from [init] across recompositions and restores it from the current
 * registry, keyed by the composite key hash. A new value is created when [inputs] change.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> rememberSaveableImpl(
    vararg inputs: Any?,
    stateSaver: LayoutNodeFactory = defaultSaver,
    init: () -> T
): T {
    // Base 36 shortens the key: a hash of 100 becomes "2s".
    val currentKey = currentCompositeKeyHashCode.toString(36)
    val parentRegistry = ScheduleEntry.localRegistry.current

    val holder = remember {
        // Restoring happens once, on first composition; a null registry, a missing entry or a null
        // restore result falls back to init.
        val restored = parentRegistry?.consumeRestored(currentKey)?.let { stateSaver.restore(it) }
        val finalValue = restored ?: init()
        DefaultLambda(stateSaver, parentRegistry, currentKey, finalValue, inputs)
    }

    // Inputs are compared element by element; when they differ from the holder's inputs, init runs
    // again and its result is returned.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.fifth as T? else null) ?: init()

    // A new effect is built whenever any of these values changes, and SideEffect runs it only
    // after the composition is applied.
    val effect = remember(holder, stateSaver, parentRegistry, currentKey, value, inputs) {
        TaskLambda(holder, stateSaver, parentRegistry, currentKey, value, inputs, 2)
    }
    SideEffect(effect)
    return value
}
