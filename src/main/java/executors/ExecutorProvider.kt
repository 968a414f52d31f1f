/*
 * A Firebase component factory that fetches one of four qualified executors from the container and
 * wraps it as a coroutine dispatcher. The index given at construction picks which executor it
 * fetches. The companion holds one shared factory for each index from 0 to 3.
 */
package executors

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorProvider(private val index: Int) : ComponentFactory<Any> {
    /**
     * Each call looks up the executor again and wraps it. The return type is Any, so one factory
     * class covers all four dispatchers.
     */
    override fun create(container: ComponentContainer): Any {
        // Index 0 gives Background, 1 gives Lightweight and 2 gives Blocking. Any other value,
        // such as 3 or -1, gives UiThread.
        return when (index) {
            0 ->  {
                container.get(Qualified(Background::class.java,
                    Executor::class.java)).asCoroutineDispatcher()
            }
            1 -> container.get(Qualified(Lightweight::class.java, Executor::class.java)).asCoroutineDispatcher()
            2 -> container.get(Qualified(Blocking::class.java, Executor::class.java)).asCoroutineDispatcher()
            else -> container.get(Qualified(UiThread::class.java, Executor::class.java)).asCoroutineDispatcher()
        }
    }

    companion object {
        val PRIMARY = ExecutorProvider(0)
        val SECONDARY = ExecutorProvider(1)
        val TERTIARY = ExecutorProvider(2)
        val QUATERNARY = ExecutorProvider(3)
    }
}
