package build.designand.cyvaro.data.gift

import org.junit.Assert.assertEquals
import org.junit.Test

class GiftCatalogueTest {
    @Test
    fun eachGiftIsFoundByTheProgramDayThatUnlocksIt() {
        val gifts = getAllAvailableGifts()
        assertEquals("gift-rise-hoodie", gifts.first { it.day == 30 }.id)
        assertEquals("Special App Icon", gifts.first { it.day == 10 }.desc)
        assertEquals(gifts.map { it.day }.sorted(), gifts.map { it.day })
    }
}
