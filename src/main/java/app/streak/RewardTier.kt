package app.streak

/** Rarity of a quest day's reward, which sets the reward dialog's colours, icon and wording. */
enum class RewardTier {
    COMMON,
    EPIC,
    LEGENDARY,
}
