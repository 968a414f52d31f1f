/*
 * Builds a Handler bound to the main looper that is asynchronous where the platform allows. It
 * does this through reflection: createAsync on API 28 and later, the three-argument constructor
 * below that, and a plain Handler when that constructor is absent. The initializer wraps the
 * handler in d_2 and maps any failure to null.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.handler.d_2
import app.ui8.m_2
import yq.n_2
import java.lang.reflect.Constructor

object MainHandlers {

    init {
        // Wraps the main-looper handler; a failure is turned into null.
        val result: Any = try {
            val looper = Looper.getMainLooper()
            d_2(createMainHandler(looper))
        } catch (t: Throwable) {
            m_2.I(t)
        }
        // A result of type n_2 becomes null, and the value is held only in this local.
        val mainDispatcher = (if (result is n_2) null else result) as d_2?
    }

    @Volatile
    private var choreographer: Choreographer? = null

    const val ZERO: Int = 0

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsyncMethod.invoke(null, looper) as Handler
        } else {
            val constructorAsync: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            } catch (e: NoSuchMethodException) {
                // The Handler built on this path is not asynchronous.
                return Handler(looper)
            }
            return constructorAsync.newInstance(looper, null, true)
        }
    }
}
