/*
 * Checks the lookups that map activity and task ids to colors and icon keys. Related ids share one
 * entry, and an unknown activity id gets the fallback color.
 */
package app.cyvaro.ui

import org.junit.Assert.assertEquals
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
        // hydrate shares the water icon, and vitamin maps to the plural vitamins key.
        assertEquals("icon-water", TaskIcons.iconForTask("hydrate"))
        assertEquals("icon-vitamins", TaskIcons.iconForTask("vitamin"))
        assertEquals("icon-yoga", TaskIcons.iconForTask("yoga"))
    }
}
