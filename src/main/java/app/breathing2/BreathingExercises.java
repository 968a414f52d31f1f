package app.breathing2;

import java.util.List;

import app.strings.LocalizedStrings;
import kotlin.collections.CollectionsKt;


/** Built-in breathing exercises with their phases. */
public abstract class BreathingExercises {

    /**
     * Phases run in list order, and durations are in seconds, as the box description states. One
     * cycle takes the sum of its phases: box 4+4+4+4 = 16 s, 4-7-8 4+7+8 = 19 s, cyclic 2+1+6 = 9
     * s, diaphragmatic 4+6 = 10 s, and sigh 1.5+0.5+4 = 6 s. Repeated kinds in a row are part of
     * the technique, such as two INHALE phases for the double inhale or two HOLD phases in box, so
     * they must not be merged. The id string is the only text not passed through
     * BaseDecoder.formatLiteral.
     */
    public static final List<BreathingExercise> exercises = CollectionsKt.listOf(
        new BreathingExercise(
            "box", LocalizedStrings.INSTANCE.format("Box Breathing"),
            LocalizedStrings.INSTANCE.format("Equal-ratio breathing for calm focus"),
            LocalizedStrings.INSTANCE.format("Used by Navy SEALs. Breathe in, hold, breathe out, hold — each for 4 seconds. Creates a state of calm alertness."),
            LocalizedStrings.INSTANCE.format("Focus & Performance"),
            CollectionsKt.listOf(
                new BreathingPhase(BreathPhase.INHALE, 4.0, LocalizedStrings.INSTANCE.format("Breathe in slowly through your nose")),
                new BreathingPhase(BreathPhase.HOLD, 4.0, LocalizedStrings.INSTANCE.format("Hold your breath gently")),
                new BreathingPhase(BreathPhase.EXHALE, 4.0, LocalizedStrings.INSTANCE.format("Breathe out slowly through your mouth")),
                new BreathingPhase(BreathPhase.HOLD, 4.0, LocalizedStrings.INSTANCE.format("Hold empty, stay relaxed"))
            ),
            180, "square", "icon_breathe_box", 4283076825L
        ),
        new BreathingExercise(
            "478", LocalizedStrings.INSTANCE.format("4-7-8 Relaxation"),
            LocalizedStrings.INSTANCE.format("Dr. Weil's natural tranquilizer"),
            LocalizedStrings.INSTANCE.format("Inhale for 4, hold for 7, exhale for 8. The extended exhale activates your parasympathetic nervous system, signaling your body to relax."),
            LocalizedStrings.INSTANCE.format("Sleep & Anxiety"),
            CollectionsKt.listOf(
                new BreathingPhase(BreathPhase.INHALE, 4.0, LocalizedStrings.INSTANCE.format("Breathe in through your nose")),
                new BreathingPhase(BreathPhase.HOLD, 7.0, LocalizedStrings.INSTANCE.format("Hold your breath")),
                new BreathingPhase(BreathPhase.EXHALE, 8.0, LocalizedStrings.INSTANCE.format("Exhale completely through your mouth"))
            ),
            240, "moon_stars", "icon_breathe_4_7_8", 4286277870L
        ),
        new BreathingExercise(
            "cyclic", LocalizedStrings.INSTANCE.format("Cyclic Sighing"),
            LocalizedStrings.INSTANCE.format("Stanford-proven stress relief"),
            LocalizedStrings.INSTANCE.format("Double inhale through the nose, then a long exhale. This technique had the strongest effect on daily mood in a Stanford clinical trial."),
            LocalizedStrings.INSTANCE.format("Daily Stress Relief"),
            CollectionsKt.listOf(
                new BreathingPhase(BreathPhase.INHALE, 2.0, LocalizedStrings.INSTANCE.format("First inhale through nose")),
                new BreathingPhase(BreathPhase.INHALE, 1.0, LocalizedStrings.INSTANCE.format("Second short inhale")),
                new BreathingPhase(BreathPhase.EXHALE, 6.0, LocalizedStrings.INSTANCE.format("Long slow exhale through mouth"))
            ),
            300, "wind", "icon_breathe_cyclic", 4283484280L
        ),
        new BreathingExercise(
            "diaphragmatic", LocalizedStrings.INSTANCE.format("Diaphragmatic"),
            LocalizedStrings.INSTANCE.format("Foundation belly breathing"),
            LocalizedStrings.INSTANCE.format("Slow, deep belly breathing. The simplest and most foundational technique — perfect for beginners or as a daily practice."),
            LocalizedStrings.INSTANCE.format("Beginners & Daily Practice"),
            CollectionsKt.listOf(
                new BreathingPhase(BreathPhase.INHALE, 4.0, LocalizedStrings.INSTANCE.format("Breathe deep into your belly")),
                new BreathingPhase(BreathPhase.EXHALE, 6.0, LocalizedStrings.INSTANCE.format("Slowly release through your mouth"))
            ),
            180, "leaf", "icon_breathe_diaphragmatic", 4283354564L
        ),
        new BreathingExercise(
            "sigh", LocalizedStrings.INSTANCE.format("Physiological Sigh"),
            LocalizedStrings.INSTANCE.format("Instant 30-second reset"),
            LocalizedStrings.INSTANCE.format("A quick double inhale followed by a long exhale. The fastest known way to calm your nervous system — works in under 30 seconds."),
            LocalizedStrings.INSTANCE.format("Quick Instant Relief"),
            CollectionsKt.listOf(
                new BreathingPhase(BreathPhase.INHALE, 1.5, LocalizedStrings.INSTANCE.format("Quick inhale through nose")),
                new BreathingPhase(BreathPhase.INHALE, 0.5, LocalizedStrings.INSTANCE.format("Short top-up inhale")),
                new BreathingPhase(BreathPhase.EXHALE, 4.0, LocalizedStrings.INSTANCE.format("Long slow exhale through mouth"))
            ),
            60, "bolt_heart", "icon_breathe_physiological_sigh", 4294929259L
        )
    );
}
