package app.ui2

import app.cyvaro.ui.ColorTokens
import java.util.UUID

/** Paused task entry; each instance gets a random id. */
data class PausedFrozenTaskV6(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val subtitle: String,
    val pillar: ColorTokens
)
