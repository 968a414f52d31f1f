package executors

import b0.l_2
import java.util.concurrent.Executor
import ku.y0_2
import wm.p_2

class ExecutorProvider(private val index: Int) : wm.d_2<Any> {
    override fun i(container: l_2): Any {
        // Index picks which Executor key to resolve; indices outside 0 to 2, negatives included,
        // take the last branch.
        return when (index) {
            0 ->  {
                y0_2(container.n(p_2(vm.a_2::class.java,
                    Executor::class.java)))
            }
            1 -> y0_2(container.n(p_2(vm.c_2::class.java, Executor::class.java)))
            2 -> y0_2(container.n(p_2(vm.b_2::class.java, Executor::class.java)))
            else -> y0_2(container.n(p_2(vm.d_2::class.java, Executor::class.java)))
        }
    }

    /**
     * Shared instances for indices 0 to 3.
     */
    companion object {
        val PRIMARY = ExecutorProvider(0)
        val SECONDARY = ExecutorProvider(1)
        val TERTIARY = ExecutorProvider(2)
        val QUATERNARY = ExecutorProvider(3)
    }
}
