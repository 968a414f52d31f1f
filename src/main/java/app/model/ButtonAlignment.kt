package app.model

import androidx.compose.ui.Alignment

/** Where an icon button's icon sits inside its box (AppIconButton). */
enum class ButtonAlignment(val alignment: Alignment) {
    CENTER(Alignment.Center),
}
