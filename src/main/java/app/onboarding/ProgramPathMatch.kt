package app.onboarding

/**
 * The habit ids of the program path chosen in onboarding: fillPathValues fills them with the
 * default habit ids OnboardingFlows pairs with a program category.
 */
class ProgramPathMatch {
    val habitKeys: MutableList<String> = mutableListOf()

    fun fillPathValues(category: ProgramCategory) {
        habitKeys.clear()
        habitKeys.addAll(OnboardingFlows.CATEGORY_HABITS[category].orEmpty())
    }
}
