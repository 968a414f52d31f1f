package app.animation2

import app.model.ModelItem

/**
 * ConverterKind kind 17, waiting on app.model.ModelItem (not yet written; known only from this
 * kind and app/season/ui/GridContentLambda.kt, which nothing creates). Goes back into
 * ConverterKind.invoke as it compiles.
 */
internal fun ConverterKind.invokePending(value: Any?): Any? = when (kind) {
        17 -> (value as ModelItem).value
    else -> throw IllegalStateException("ConverterKind kind $kind is not pending")
}
