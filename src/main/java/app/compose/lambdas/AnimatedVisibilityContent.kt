package app.compose.lambdas

import app.stages.StageContent
import androidx.compose.runtime.Composer

/** Content of an animated-visibility block that shows the stage at [index]. */
class AnimatedVisibilityContent(
    @JvmField val index: Int,
    @JvmField val isVisible: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        // The receiver o is ignored; only the captured index and isVisible reach StageContent.
        StageContent(index, 0, composer, isVisible)
        return Unit
    }
}
