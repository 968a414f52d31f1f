package app.compose.lambdas

import app.stages.StageContent
import nr.o_2
import w2.n_2
import yq.c0_2

/** Content of an animated-visibility block that shows the stage at [index]. */
class AnimatedVisibilityContent(
    @JvmField val index: Int,
    @JvmField val isVisible: Boolean,
) : o_2 {

    override fun f(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as n_2
        // The receiver o is ignored; only the captured index and isVisible reach StageContent.
        StageContent(index, 0, composer, isVisible)
        return c0_2.a
    }
}
