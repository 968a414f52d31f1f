/*
 * Adapts a list callback so a completion action runs right after it, each time a list is
 * delivered.
 */
package app.home

class ListCallbackAdapter<T>(private val callback: (List<T>) -> kotlin.Unit, private val onComplete: () -> kotlin.Unit) : (List<T>) -> kotlin.Unit  {
   /**
    * onComplete runs only after callback returns normally; if callback throws, onComplete is
    * skipped.
    */
   override fun invoke(it: List<T>): kotlin.Unit = callback.invoke(it).also { onComplete.invoke() }
}
