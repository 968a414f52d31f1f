package app.pledge

/** One entry of the season rules sheet: its numbered title and the text under it. */
data class SectionRow(val title: String, val body: String)
