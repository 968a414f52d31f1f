package app.fonts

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
