package accents

import androidx.compose.ui.graphics.Color

/** The activation quest's day-7 finale gold: its main colour and the glow drawn around it. */
val FinalePrimary = Color(0xFFE7AD27)
val FinaleSecondary = Color(0xFFFFCE5B)
