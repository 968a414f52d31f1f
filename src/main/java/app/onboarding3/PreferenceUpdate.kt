/*
 * Commits a task preference to a HabitTaskManager when invoked. It writes the selected task keys,
 * applies a value waiting in a MutableState to taskKey, and then runs a callback. The constructor
 * that is used fixes kind and decides whether payload holds a task pair or a second callback.
 */
package app.onboarding3

import build.designand.cyvaro.data.program.v5.InterchangeableTaskPair

import hf.HabitTaskManager

import androidx.compose.runtime.MutableState

/**
 * Applies a task preference change to [manager].
 * Kind 0 swaps keys of an [InterchangeableTaskPair] and stores a pending quantity;
 * kind 1 stores a pending frequency and then runs one of two callbacks.
 */
class PreferenceUpdate : Function0<Any?> {
    /**
     * Kind is set only by the constructors: 1 for the form with two callbacks and 0 for the form
     * with an InterchangeableTaskPair.
     */
    @JvmField
    val kind: Int

    @JvmField
    val manager: HabitTaskManager

    @JvmField
    val keys: List<String>

    @JvmField
    val toggled: Boolean

    @JvmField
    val onComplete: Function0<*>

    /**
     * Payload holds an InterchangeableTaskPair when kind is 0 and a Function0 when kind is 1, and
     * invoke casts it by kind.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val pendingValue: MutableState<Any?>

    @JvmField
    val taskKey: String

    constructor(
        manager: HabitTaskManager,
        keys: List<String>,
        toggled: Boolean,
        onComplete: Function0<*>,
        onOther: Function0<*>,
        pendingValue: MutableState<Any?>,
        taskKey: String
    ) {
        kind = 1
        this.manager = manager
        this.keys = keys
        this.toggled = toggled
        this.onComplete = onComplete
        this.payload = onOther
        this.pendingValue = pendingValue
        this.taskKey = taskKey
    }

    constructor(
        keys: List<String>,
        manager: HabitTaskManager,
        onComplete: Function0<*>,
        pair: InterchangeableTaskPair,
        toggled: Boolean,
        pendingValue: MutableState<Any?>,
        taskKey: String
    ) {
        kind = 0
        this.keys = keys
        this.manager = manager
        this.onComplete = onComplete
        this.payload = pair
        this.toggled = toggled
        this.pendingValue = pendingValue
        this.taskKey = taskKey
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val pair = payload as InterchangeableTaskPair
                // Each key is mapped on its own. When toggled is true, the pair's primaryKey
                // becomes alternateKey; when it is false, alternateKey becomes primaryKey; other
                // keys pass through unchanged. For a pair p/q, [a, p] toggled gives [a, q], and
                // [a, q] untoggled gives [a, p].
                val newKeys = keys.map { key ->
                    var alternateKey = key
                    val isPrimary = alternateKey == pair.primaryKey
                    val useAlternate = toggled
                    if (isPrimary && useAlternate) {
                        alternateKey = pair.alternateKey
                    } else if (alternateKey == pair.alternateKey && !useAlternate) {
                        alternateKey = pair.primaryKey
                    }
                    alternateKey
                }
                val taskManager = manager
                taskManager.setSelectedTaskKeys(newKeys)
                // The pending value must be a Float or null. Null skips the quantity update, and
                // any other type throws ClassCastException.
                val quantity = pendingValue.value as Float?
                if (quantity != null) {
                    taskManager.updateInitialQuantity(taskKey, quantity)
                }
                // onComplete runs only after both manager writes are done.
                onComplete.invoke()
            }
            else -> {
                val onOther = payload as Function0<*>
                // The pending value must be an Int or null. Here the frequency is written before
                // the keys, the reverse of the kind 0 order.
                val frequency = pendingValue.value as Int?
                val taskManager = manager
                if (frequency != null) {
                    taskManager.updateInitialFrequency(frequency, taskKey)
                }
                taskManager.setSelectedTaskKeys(keys)
                // toggled picks the callback: true runs onComplete and false runs the callback
                // stored in payload.
                if (toggled) {
                    onComplete.invoke()
                } else {
                    onOther.invoke()
                }
            }
        }
        return Unit
    }
}
