package app.coroutines

import app.units.FlingVelocity

// Velocity left after the dispatcher's pre- and post-fling consumption and the fling itself
internal suspend fun DurationSumCoroutine(input: FlingVelocity, source: ScrollController): FlingVelocity {
    val available = input.minus(source.dispatcher.preFling(input))
    val remaining = source.fling(available)
    val consumed = source.dispatcher.postFling(available.minus(remaining), remaining)
    // For example, with input 10, preFling taking 2, fling leaving 3 and postFling taking 1, the
    // result is 10 - (3 - 1) = 8.
    return input.minus(remaining.minus(consumed))
}
