package app.cyvaro.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class TokensTest {
    @Test
    fun activityColorFallsBackForUnknownIdsAndSharesCategories() {
        assertEquals(ActivityColors.water, ActivityColors.colorForActivity("hydrate"))
        assertEquals(ActivityColors.sleep, ActivityColors.colorForActivity("sleephours"))
        assertEquals(ActivityColors.fallback, ActivityColors.colorForActivity("no-such-activity"))
    }

    @Test
    fun taskIconKeysShareIconsAndUnknownKeysDeriveOne() {
        assertEquals("icon-water", TaskIcons.iconForTask("hydrate"))
        assertEquals("icon-vitamins", TaskIcons.iconForTask("vitamin"))
        assertEquals("icon-yoga", TaskIcons.iconForTask("yoga"))
    }

    @Test
    fun semanticColorsHashFoldsFieldsInConstructorOrderWithBorderLast() {
        val onlyBgAndBorder = SemanticColorsV6(1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2)
        // bg times 31 once for each of the twelve fields before border, then border itself.
        var expected = 1
        repeat(12) { expected *= 31 }
        assertEquals(expected + 2, onlyBgAndBorder.hashCode())
        assertEquals(onlyBgAndBorder, SemanticColorsV6(1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2))
        // Swapping bg and border changes the colours, so the two must not be equal.
        assertNotEquals(onlyBgAndBorder, SemanticColorsV6(2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1))
        assertNotEquals(SemanticPalettes.lightSemanticColors, SemanticPalettes.darkSemanticColors)
    }
}
