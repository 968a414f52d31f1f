package app.ui2

import io.sentry.ISpan

class ProxyTagAction(
    val kind: Int,
    val items: List<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 to 4 expect a Number argument and return null; other kinds expect an ISpan.
        0, 1, 2, 3, 4 -> {
            val idx = (p1 as Number).toInt()
            items[idx]
            null
        }
        else -> {
            val span: ISpan = p1 as ISpan
            // An empty list writes nothing under "proxies".
            if (items.isNotEmpty()) {
                span.setData("proxies", items.joinToString(transform = { it.toString() }))
            }
            Unit
        }
    }
}
