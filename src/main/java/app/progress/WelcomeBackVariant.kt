package app.progress

/**
 * Arms of the welcome-back experiment. kind is the variant's value in the experiment config;
 * threshold is how many days away bring up the welcome-back modal, null for the control arm, which
 * never shows it.
 */
enum class WelcomeBackVariant(val kind: String, val threshold: Int?) {
    CONTROL("control", null),
    TREATMENT_3DAY("treatment_3day", 3),
    TREATMENT_5DAY("treatment_5day", 5)
}
