package app.compose3

/**
 * Replaces the `{task_name}`, `{current_target}` and `{miss_count}` tokens in a text with the
 * task's values. Text without these tokens is returned unchanged.
 */
class TaskInsightResolver(
    private val taskName: String,
    private val currentTarget: String,
    private val missCount: Int,
    private val variant: Int,
) : (String) -> String {
    /**
     * Replacements chain, so tokens inside taskName or currentTarget are also replaced. A
     * missCount of 3 turns "{miss_count} misses" into "3 misses".
     */
    override fun invoke(text: String): String =
        text
            .replace("{task_name}", taskName)
            .replace("{current_target}", currentTarget)
            .replace("{miss_count}", missCount.toString())
}
