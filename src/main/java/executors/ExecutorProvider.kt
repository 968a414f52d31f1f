package executors

import b0.l_2
import java.util.concurrent.Executor
import ku.y0_2
import com.google.firebase.components.Qualified
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentFactory

class ExecutorProvider(private val index: Int) : ComponentFactory<Any> {
    override fun i(container: l_2): Any {
        // Index picks which Executor key to resolve; indices outside 0 to 2, negatives included,
        // take the last branch.
        return when (index) {
            0 ->  {
                y0_2(container.n(Qualified(Background::class.java,
                    Executor::class.java)))
            }
            1 -> y0_2(container.n(Qualified(Lightweight::class.java, Executor::class.java)))
            2 -> y0_2(container.n(Qualified(Blocking::class.java, Executor::class.java)))
            else -> y0_2(container.n(Qualified(UiThread::class.java, Executor::class.java)))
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
