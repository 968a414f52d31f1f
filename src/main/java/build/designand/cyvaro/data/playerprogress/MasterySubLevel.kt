/*
 * Each sub-level has a Roman label and a number, declared from V, the entry, down to I.
 */
package build.designand.cyvaro.data.playerprogress

// Mastery Sub Levels
enum class MasterySubLevel(val roman: String, val numericValue: Int) {
    V("V", 5),
    IV("IV", 4),
    III("III", 3),
    II("II", 2),
    I("I", 1)
}
