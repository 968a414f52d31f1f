/*
 * Builds the same blocked app twice, differing only in the mask: value 8 leaves brand null, and
 * value 0 keeps the given SocialApp.
 */
package app.mood2

import app.focus.SocialApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A blocked app: mask bit 8 drops the brand. */
class BlockedAppV6Test {
    @Test
    fun maskBitEightDropsTheBrand() {
        assertNull(BlockedAppV6("IG", "Instagram", SocialApp.Instagram, 8).brand)
        assertEquals(SocialApp.Instagram, BlockedAppV6("IG", "Instagram", SocialApp.Instagram, 0).brand)
    }
}
