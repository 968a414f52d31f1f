package app.fonts

import androidx.compose.ui.text.font.FontWeight

/** Numeric weights of the Instrument Sans files, for FontFamilies.loadInstrumentSans. */
object FontWeightInstrumentSans {
    const val Regular = 400
    const val Medium = 500
    const val SemiBold = 600
    const val Bold = 700
}

/** Numeric weights of the Sohne cuts, for FontFamilies.loadSohne. */
object FontWeightSohne {
    const val Regular = 400
    const val Medium = 500
    const val SemiBold = 600
    const val Bold = 700
    const val ExtraBold = 800
    const val Black = 900
}

/** FontWeight values by their numeric names. */
object FontWeights {
    val w400 = FontWeight.W400
    val w500 = FontWeight.W500
    val w600 = FontWeight.W600
    val w700 = FontWeight.W700
    val w800 = FontWeight.W800
}
