package app.ui2

import io.sentry.g1_2
import io.sentry.okhttp.c_2

class ProxyTagAction(
    val kind: Int,
    val items: List<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 to 4 expect a Number argument and return null; other kinds expect a g1_2.
        0, 1, 2, 3, 4 -> {
            val idx = (p1 as Number).toInt()
            items[idx]
            null
        }
        else -> {
            val result: g1_2 = p1 as g1_2
            // An empty list writes nothing under "proxies".
            if (items.isNotEmpty()) {
                result.n(items.joinToString(transform = c_2.X), "proxies")
            }
            Unit
        }
    }
}
