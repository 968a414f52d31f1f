package app.rewards

/**
 * The dialog the season page has pending (SeasonPageViewModel.pendingDialog): the user's profile,
 * its editor, the ranks overview or the rewards. The season page's callers name these four
 * (DevPanelActionLambda's PROFILE, EDIT_PROFILE and RANKS, RewardTapCoroutine's REWARDS); null
 * means none is pending.
 */
enum class SeasonPageDialog {
    PROFILE,
    EDIT_PROFILE,
    RANKS,
    REWARDS,
}

/** Which leaderboard the season page ranks the user on (SeasonPageViewModel.getSelectedRank). */
enum class RankingMode {
    GLOBAL,
    DIVISION,
}
