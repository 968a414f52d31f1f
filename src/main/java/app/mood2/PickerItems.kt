package app.mood2

/** Which way a nutrition goal moves the weight. Switches map on the ordinal, so the order stays. */
enum class GoalDirection {
    Deficit,
    Maintain,
    Surplus;

    companion object {
        /** Cutting: the same as Deficit. */
        val DOWN = Deficit

        /** Bulking: the same as Surplus. */
        val UP = Surplus
    }
}

/** One segment of a segmented control: the key reported on selection, its label and an example line. */
data class SegmentedControlItem(val key: String, val label: String, val example: String?)

/** A topic the feedback picker offers: id reported on selection, label and a one-line description. */
data class FeedbackTopic(val id: String, val label: String, val description: String)

/** A recently used entry shown as a chip: its key and the label on the chip. */
data class RecentItem(val key: String, val label: String)
