package app.lambda;

import java.util.List;
import kotlin.collections.CollectionsKt;

/*
 * Static factory methods that build the lists of progress, sheet and text preview entries.
 */
public abstract class PreviewCatalog {

    // Progress group
    public static final List progressPreviews() {
        // Each call builds new Keyed and ContentSlot objects from scratch, because this is a
        // method rather than a static field. Callers that compare results by identity will see
        // different objects on every call, so a caller wanting one shared list has to hold on to
        // the result itself.
        return CollectionsKt.listOf(new Keyed[]{new Keyed(
                          "BreathingRingV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Inhale \u2014 mono full",
                                      AnalyzeState.breathingRingInhale
                                   ),
                                  new ContentSlot(
                                      "Hold \u2014 forest mid",
                                      AnalyzeState.breathingRingHold
                                   ),
                                  new ContentSlot(
                                      "Exhale \u2014 sunset closing",
                                      AnalyzeState.breathingRingExhale
                                   ),
                                  new ContentSlot(
                                      "Rest \u2014 sky no countdown",
                                      AnalyzeState.breathingRingRest
                                   )
                               }),
                          "progress"
                       ), new Keyed(
                          "CountdownRingV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Focusing \u2014 mid session",
                                      AnalyzeState.countdownRingFocusing
                                   ),
                                  new ContentSlot(
                                      "Paused \u2014 early",
                                      AnalyzeState.countdownRingPaused
                                   ),
                                  new ContentSlot(
                                      "Near complete \u2014 no labels",
                                      AnalyzeState.countdownRingNearComplete
                                   )
                               }),
                          "progress"
                       ), new Keyed(
                          "OnbProgressV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.onbProgressBrutalistDark
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.onbProgressSemiDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all variants",
                                      AnalyzeState.onbProgressBrutalistLight
                                   )
                               }),
                          "progress"
                       ), new Keyed(
                          "ProgressBarV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.progressBarBrutalistDark
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.progressBarSemiDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all variants",
                                      AnalyzeState.progressBarBrutalistLight
                                   )
                               }),
                          "progress"
                       ), new Keyed(
                          "SessionBarMetricsV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.sessionBarMetricsBrutalistDark
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.sessionBarMetricsSemiDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all variants",
                                      AnalyzeState.sessionBarMetricsBrutalistLight
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 light \u00b7 all variants",
                                      AnalyzeState.sessionBarMetricsSemiLight
                                   )
                               }),
                          "progress"
                       ), new Keyed(
                          "TaskProgressRowV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Stacked list \u00b7 dark \u2014 5 tasks (Strong persona)",
                                      AnalyzeState.taskProgressRowStacked
                                   ),
                                  new ContentSlot(
                                      "Tone auto-resolved from taskKey \u00b7 dark",
                                      AnalyzeState.taskProgressRowToneAuto
                                   )
                               }),
                          "progress"
                       )});
    }

    // Sheets group
    public static final List sheetPreviews() {
        // The third argument of every Keyed here is "sheets", even for entries whose names end in
        // Overlay, Host or Screen. Grouping follows the method an entry sits in, not its name, so
        // an entry moved to another method needs its group string changed to match.
        return CollectionsKt.listOf(new Keyed[]{new Keyed(
                          "AddTaskSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.addTaskSheetBrutalistDark
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.addTaskSheetSemiDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all variants",
                                      AnalyzeState.addTaskSheetBrutalistLight
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "AppBlockedInterruptV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Default \u2014 Instagram",
                                      AnalyzeState.appBlockedDefault
                                   ),
                                  new ContentSlot(
                                      "High count \u2014 TikTok 7x/42x",
                                      AnalyzeState.appBlockedHighCount
                                   ),
                                  new ContentSlot(
                                      "Custom copy",
                                      AnalyzeState.appBlockedCustomCopy
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "ArtPickerSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 6 art tiles",
                                      AnalyzeState.artPickerBrutalistLight
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 6 art tiles",
                                      AnalyzeState.artPickerBrutalistDark
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "BottomSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 grabber",
                                      AnalyzeState.bottomSheetBrutalistLightGrabber
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 no grabber",
                                      AnalyzeState.bottomSheetBrutalistLightNoGrabber
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 grabber",
                                      AnalyzeState.bottomSheetBrutalistDarkGrabber
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 no grabber",
                                      AnalyzeState.bottomSheetBrutalistDarkNoGrabber
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 light \u00b7 grabber",
                                      AnalyzeState.bottomSheetSemiLightGrabber
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 grabber",
                                      AnalyzeState.bottomSheetSemiDarkGrabber
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "BottomSheetV6Host",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Host \u00b7 interactive light",
                                      AnalyzeState.bottomSheetHostLight
                                   ),
                                  new ContentSlot(
                                      "Host \u00b7 interactive dark",
                                      AnalyzeState.bottomSheetHostDark
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "CalorieScannerOverlayV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Idle \u2014 point at meal",
                                      AnalyzeState.calorieScannerIdle
                                   ),
                                  new ContentSlot(
                                      "Scanning \u2014 analyzing meal",
                                      AnalyzeState.calorieScannerScanning
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "EditSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 display name",
                                      AnalyzeState.editSheetDisplayName
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 pledge",
                                      AnalyzeState.editSheetPledge
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 tab header",
                                      AnalyzeState.editSheetTabHeader
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 disabled save",
                                      AnalyzeState.editSheetDisabledSave
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 light \u00b7 display name",
                                      AnalyzeState.editSheetSemiDisplayName
                                   ),
                                  new ContentSlot(
                                      "Light theme \u00b7 display name",
                                      AnalyzeState.editSheetLightThemeDisplayName
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "GuestPassShareSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "ShareSheet \u00b7 full quota",
                                      AnalyzeState.guestPassFullQuota
                                   ),
                                  new ContentSlot(
                                      "ShareSheet \u00b7 1 left + copied",
                                      AnalyzeState.guestPassOneLeftCopied
                                   ),
                                  new ContentSlot(
                                      "ShareSheet \u00b7 0 left",
                                      AnalyzeState.guestPassNoneLeft
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "HardmodeActivatingOverlayV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 phase=selected",
                                      AnalyzeState.hardmodeSemiSelected
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 phase=creating",
                                      AnalyzeState.hardmodeSemiCreating
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 phase=ready",
                                      AnalyzeState.hardmodeSemiReady
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 phase=creating",
                                      AnalyzeState.hardmodeBrutalistCreating
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "HorizonRitualSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 canvas-faithful Welcome (no header)",
                                      AnalyzeState.horizonRitualCanvasWelcome
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 Step 1 Welcome",
                                      AnalyzeState.horizonRitualStepWelcome
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 Step 2 Breathe",
                                      AnalyzeState.horizonRitualStepBreathe
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 Step 3 Affirm",
                                      AnalyzeState.horizonRitualStepAffirm
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 Step 1 Welcome",
                                      AnalyzeState.horizonRitualSemiWelcome
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "LogDoneSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Picker \u00b7 brutalist \u00b7 light",
                                      AnalyzeState.logDonePicker
                                   ),
                                  new ContentSlot(
                                      "Intensity catalog \u00b7 brutalist \u00b7 light",
                                      AnalyzeState.logDoneIntensityCatalog
                                   ),
                                  new ContentSlot(
                                      "Intensity custom \u00b7 icon picker closed",
                                      AnalyzeState.logDoneIntensityCustom
                                   ),
                                  new ContentSlot(
                                      "Intensity catalog \u00b7 no-intensity checked",
                                      AnalyzeState.logDoneNoIntensity
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "PausedStateConfirmSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 default",
                                      AnalyzeState.pausedConfirmBrutalistDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 default",
                                      AnalyzeState.pausedConfirmBrutalistLight
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 no paused-since",
                                      AnalyzeState.pausedConfirmNoPausedSince
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "PledgeSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 empty",
                                      AnalyzeState.pledgeSheetEmpty
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 two checked",
                                      AnalyzeState.pledgeSheetTwoChecked
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all checked",
                                      AnalyzeState.pledgeSheetAllChecked
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all checked",
                                      AnalyzeState.pledgeSheetDarkAllChecked
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 light \u00b7 two checked",
                                      AnalyzeState.pledgeSheetSemiTwoChecked
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "ReportProfileSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 empty",
                                      AnalyzeState.reportProfileEmpty
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 reason picked",
                                      AnalyzeState.reportProfileReasonPicked
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 detail typed",
                                      AnalyzeState.reportProfileDetailTyped
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 light \u00b7 empty",
                                      AnalyzeState.reportProfileSemiEmpty
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 reason picked",
                                      AnalyzeState.reportProfileDarkReasonPicked
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "SeasonCodexRulesSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 default",
                                      AnalyzeState.seasonCodexRulesDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 default",
                                      AnalyzeState.seasonCodexRulesLight
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "SeasonPreRulesSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 default 5 rules",
                                      AnalyzeState.seasonPreRulesLight
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 default 5 rules",
                                      AnalyzeState.seasonPreRulesDark
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 light \u00b7 custom 3 rules",
                                      AnalyzeState.seasonPreRulesSemiCustom
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "SheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.sheetBrutalistDark
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.sheetSemiDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all variants",
                                      AnalyzeState.sheetBrutalistLight
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "SplashScreenV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "SplashScreenV6LaunchPreview",
                                      AnalyzeState.splashLaunch
                                   ),
                                  new ContentSlot(
                                      "SplashScreenV6ErrorPreview",
                                      AnalyzeState.splashError
                                   ),
                                  new ContentSlot(
                                      "SplashScreenV6ErrorReducedMotionPreview",
                                      AnalyzeState.splashErrorReducedMotion
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "WorkoutPauseOverlayV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Default \u2014 light",
                                      AnalyzeState.workoutPauseDefault
                                   ),
                                  new ContentSlot(
                                      "Custom copy",
                                      AnalyzeState.workoutPauseCustomCopy
                                   ),
                                  new ContentSlot(
                                      "Dark mirror",
                                      AnalyzeState.workoutPauseDarkMirror
                                   )
                               }),
                          "sheets"
                       )});
    }

    // Text group
    public static final List textPreviews() {
        // This group holds four entries with 13 slots in all: 4, 3, 2 and 4. All four carry the
        // group string "text", and they appear in ascending name order from AffirmationKaraokeV6
        // to TimerBigTextV6.
        return CollectionsKt.listOf(new Keyed[]{new Keyed(
                          "AffirmationKaraokeV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 idle",
                                      AnalyzeState.affirmationKaraokeIdle
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 speaking (mid-sweep)",
                                      AnalyzeState.affirmationKaraokeSpeaking
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 set (settled)",
                                      AnalyzeState.affirmationKaraokeSet
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 long affirmation (wraps)",
                                      AnalyzeState.affirmationKaraokeLong
                                   )
                               }),
                          "text"
                       ), new Keyed(
                          "MeditationLyricScrollV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Mid \u2014 paragraph 2, word 4",
                                      AnalyzeState.lyricScrollMid
                                   ),
                                  new ContentSlot(
                                      "Early \u2014 paragraph 0, no words yet",
                                      AnalyzeState.lyricScrollEarly
                                   ),
                                  new ContentSlot(
                                      "Late \u2014 paragraph 5, all words played",
                                      AnalyzeState.lyricScrollLate
                                   )
                               }),
                          "text"
                       ), new Keyed(
                          "StyledTextV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.styledTextDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all variants",
                                      AnalyzeState.styledTextLight
                                   )
                               }),
                          "text"
                       ), new Keyed(
                          "TimerBigTextV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Idle \u2014 00:00",
                                      AnalyzeState.timerIdle
                                   ),
                                  new ContentSlot(
                                      "Active \u2014 count-up 23:14",
                                      AnalyzeState.timerCountUp
                                   ),
                                  new ContentSlot(
                                      "Active \u2014 1h+ with seconds accent",
                                      AnalyzeState.timerHourAccent
                                   ),
                                  new ContentSlot(
                                      "Scheduled \u2014 8:00 PM",
                                      AnalyzeState.timerScheduled
                                   )
                               }),
                          "text"
                       )});
    }
}
