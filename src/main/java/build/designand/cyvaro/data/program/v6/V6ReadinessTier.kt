package build.designand.cyvaro.data.program.v6

import build.designand.cyvaro.data.program.Difficulty

/**
 * Readiness Tier.
 * 
 * Maps a readiness response to a behavioral readiness tier that sets
 * default difficulty + task count.
 * 
 * Maps to:
 *   contains "struggle"         → STARTER
 *   contains "basics"           → BUILDER
 *   contains "disciplined"      → ADVANCED
 *   contains "high-performance" → PERFORMER
 *   anything else               → BUILDER
 */
enum class V6ReadinessTier {
    STARTER,      // easy, 4 tasks
    BUILDER,      // easy, 6 tasks
    ADVANCED,     // medium, 8 tasks
    PERFORMER;    // medium, 8 tasks

    val baseDifficulty: Difficulty get() = when (this) {
        STARTER   -> Difficulty.EASY
        BUILDER   -> Difficulty.EASY
        ADVANCED  -> Difficulty.MEDIUM
        PERFORMER -> Difficulty.MEDIUM
    }

    /**
     * ADVANCED and PERFORMER share both difficulty and count, so they differ only in name here.
     */
    val baseTaskCount: Int get() = when (this) {
        STARTER   -> 4
        BUILDER   -> 6
        ADVANCED  -> 8
        PERFORMER -> 8
    }

    /**
     * from checks in order and the first match wins, so text containing both "struggle" and
     * "basics" resolves to STARTER.
     */
    companion object {
        /**
         * Resolve from the readiness selection text.
         */
        fun from(text: String): V6ReadinessTier = when {
            "struggle" in text              -> STARTER
            "basics" in text                -> BUILDER
            "disciplined" in text           -> ADVANCED
            "high-performance" in text      -> PERFORMER
            else                            -> BUILDER
        }
    }
}
