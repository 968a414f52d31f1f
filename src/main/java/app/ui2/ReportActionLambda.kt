/*
 * Runs one fixed preview or showcase function chosen by an integer opcode, behind a two-argument
 * function type; the call arguments play no part in the choice.
 */
package app.ui2

/**
 * The opcode is fixed at construction and read on every call, so one instance always runs the same
 * target.
 */
class ReportActionLambda(marker: Int, val opcode: Int) : Function2<Any?, Any?, Unit> {
    /**
     * The no-argument form selects opcode 0, the branch that does nothing.
     */
    constructor() : this(0, 0)

    override fun invoke(p1: Any?, p2: Any?) {
        // p1 and p2 are ignored; any opcode from 29 upward, or a negative one, falls to the else
        // branch and shows the plain stats rows.
        when (opcode) {
            // No-op callback for a suggestion card
            0 -> { }
            1 ->  BrutalistComponents.previewBrutalistButton()
            2 ->  BrutalistComponents.FlatCardPreview()
            3 ->  BrutalistComponents.previewBrutalistCard()
            4 ->  BrutalistComponents.OutlinedTilePreview()
            5 ->  BrutalistComponents.previewSemiBadge()
            6 ->  BrutalistComponents.previewBrutalistChip()
            7 ->  BrutalistComponents.previewBrutalistToggle()
            8 ->  ActivityScreens.showStarterActivities()
            9 ->  ActivityScreens.showCoreActivities()
            10 -> ActivityScreens.showAllActivities()
            11 -> BrutalistComponents.showTaskCards()
            12 -> BrutalistComponents.showColdShowerCard()
            13 -> BrutalistComponents.showMeditationCard()
            14 -> BrutalistComponents.showSemiButton()
            15 -> BrutalistComponents.showBrutalistOutlineButton()
            16 -> BrutalistComponents.showBrutalistButton()
            17 -> BrutalistComponents.MasteryTiersPreview()
            18 -> BrutalistComponents.BadgeTierRow()
            19 -> BrutalistComponents.OverheadPressPreview()
            20 -> BrutalistComponents.BenchPressOutlinedPreview()
            21 -> BrutalistComponents.BenchPressPreview()
            22 -> BrutalistComponents.romanianDeadliftDayPreview()
            23 -> BrutalistComponents.pushDayPreview()
            24 -> BrutalistComponents.PushDayPreview()
            25 -> BrutalistComponents.benchPressPreview()
            26 -> BrutalistComponents.PreviewLiftList()
            27 -> BrutalistComponents.PreviewPrList()
            28 -> BrutalistComponents.StatsRowsHighlighted()
            else -> BrutalistComponents.StatsRowsPlain()
        }
    }
}
