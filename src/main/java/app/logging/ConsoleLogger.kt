/*
 * Prints each entry as "LEVEL: (tag) message" to standard output, omitting a null or empty tag,
 * then prints any throwable's stack trace.
 */
package app.logging

class ConsoleLogger : Logger2() {

    override fun log(level: LogLevel, message: String, tag: String?, throwable: Throwable?){
        val line = StringBuilder()
        line.append("$level: ")
        if (!tag.isNullOrEmpty()) line.append("($tag) ")
        line.append(message)

        println(line.toString())
        throwable?.printStackTrace()
    }
}
