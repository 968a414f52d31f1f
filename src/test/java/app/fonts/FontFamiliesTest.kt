/*
 * Checks FontFamilies' mapping of numeric weights and the caching of the families it loads.
 */
package app.fonts

import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class FontFamiliesTest {
    @Test
    fun unlistedWeightsFallBackToMedium() {
        // 450 is not a listed weight, so it falls back to Medium; 900 and 100 map to their own
        // weights.
        assertEquals(FontWeight.Medium, FontFamilies.fontWeightFor(450))
        assertEquals(FontWeight.Black, FontFamilies.fontWeightFor(900))
        assertEquals(FontWeight.Thin, FontFamilies.fontWeightFor(100))
    }

    @Test
    fun familiesAreCachedPerWeightAndItalicAndDefaultsBitsApply() {
        val bold = FontFamilies.loadSohne(700, 0, false)
        // Weight 700 with bits 2 and italic true gives the same cached family as the plain
        // non-italic load, while an explicit italic load gives a different one.
        assertSame(bold, FontFamilies.loadSohne(700, 2, true))
        assertNotSame(bold, FontFamilies.loadSohne(700, 0, true))
        // Bit 1 means the weight was omitted: 400 is used whatever was passed.
        assertSame(FontFamilies.loadInstrumentSans(400), FontFamilies.loadInstrumentSans(900, 3))
    }
}
