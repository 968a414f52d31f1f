package app.mood2

import app.focus.SocialApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A blocked app: mask bit 8 drops the brand; equal apps hash alike, a different brand differs. */
class BlockedAppV6Test {
    @Test
    fun maskBitEightDropsTheBrand() {
        assertNull(BlockedAppV6("IG", "Instagram", SocialApp.Instagram, 8).brand)
        assertEquals(SocialApp.Instagram, BlockedAppV6("IG", "Instagram", SocialApp.Instagram, 0).brand)
    }

    @Test
    fun equalAppsShareAHashAndABrandTellsThemApart() {
        val a = BlockedAppV6("TT", "TikTok", SocialApp.TikTok, 0)
        val b = BlockedAppV6("TT", "TikTok", SocialApp.TikTok, 0)
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, BlockedAppV6("TT", "TikTok", null, 8))
        assertEquals("BlockedAppV6(key=TT, name=TikTok, icon=null, brand=TikTok)", a.toString())
    }
}
