/*
 * Maps a statement type to its background drawable by ordinal: 0 relationship, 1 occupation, 2
 * habit; any other ordinal throws NoWhenBranchMatchedException.
 */
package app.identity

import appdata.IdentityStatementType
import build.designand.cyvaro.R

data object BackgroundImageFunction : (IdentityStatementType) -> Int {
    override fun invoke(st: IdentityStatementType): Int = when (st.ordinal) {
        0 -> R.drawable.relationship_identity_statement_bg
        1 -> R.drawable.occupation_identity_statement_bg
        2 -> R.drawable.habit_identity_statement_bg
        else -> throw NoWhenBranchMatchedException()
    }
}
