/*
 * Maps a task key to an icon resource name through a fixed table, and builds a name from the key
 * itself when the key is not in the table.
 */
package app.cyvaro.ui

object TaskIcons {
    /**
     * Several keys share one icon: hydrate and water both give icon-water, and vitamin and
     * vitamins both give icon-vitamins. Lookup is exact and case-sensitive, so "Run" misses the
     * table and becomes icon-Run, while an absent key such as "yoga" becomes icon-yoga.
     */
    private val icons = mapOf(
        "basketball" to  "icon-basketball",
        "business"  to   "icon-business",
        "cleaning" to   "icon-cleaning",
        "cycling"  to   "icon-cycling",
        "deep-breathe"  to "icon-deep-breathe",
        "gym"   to  "icon-gym",
        "hike"   to "icon-hike",
        "hydrate"  to "icon-water",
        "journal"   to "icon-journal",
        "language"   to "icon-language",
        "meditate"  to "icon-meditate",
        "music"   to "icon-music",
        "pray"   to "icon-pray",
        "protein" to  "icon-protein",
        "pushup" to  "icon-pushup",
        "read" to  "icon-read",
        "run"  to "icon-run",
        "screentime" to  "icon-screentime",
        "shower"  to "icon-shower",
        "side-project"  to "icon-side-project",
        "situp" to "icon-situp",
        "skincare" to "icon-skincare",
        "sleep"  to "icon-sleep",
        "sleephours"  to "icon-sleephours",
        "study"  to "icon-study",
        "tennis"  to "icon-tennis",
        "vitamin"  to "icon-vitamins",
        "vitamins"  to "icon-vitamins",
        "water"  to "icon-water",
        "weighttraining"  to "icon-weighttraining",
    )

    // Unknown task keys fall back to an icon name derived from the key itself.
    fun iconForTask(taskKey: String) = icons[taskKey] ?: "icon-$taskKey"
}
