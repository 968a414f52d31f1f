/*
 * Robolectric tests of MotivationalQuoteCardManager's card draws, using the billing test kit's
 * context and auth and a Json set up as the comment below describes. The tests check that a
 * revealed card is collected once, counted once for the day, and kept by a later reveal. They also
 * check that a new manager on the same context reads the card back.
 */
package app.accounts

import androidx.test.core.app.ApplicationProvider
import app.billing.BillingTestKit
import build.designand.cyvaro.data.AppUser
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MotivationalQuoteCardManagerTest {
    private val kit = BillingTestKit(ApplicationProvider.getApplicationContext())
    // The settings of the app's shared Json binding.
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; encodeDefaults = true }

    @Test
    fun theRevealedCardIsCollectedOnceKeptWhenTheUploadFailsAndRestoredAfterARestart() = runBlocking {
        val auth = kit.auth()
        auth.appUser.value = AppUser(id = "user-1")
        val cards = MotivationalQuoteCardManager(kit.context, json, auth)
        assertTrue(cards.cardsById.value.isNotEmpty())

        cards.drawNewCard()
        val drawn = cards.lastDrawnCard.value
        assertNotNull(drawn)
        // The day's draw collects the revealed card; the upload fails without a back end.
        assertEquals(drawn, cards.drawDailyCard())
        // A second daily draw returns the same card and adds neither a second id nor a second
        // count.
        assertEquals(drawn, cards.drawDailyCard())
        assertEquals(listOf(drawn!!.id), cards.collectedCardIds.value)
        assertEquals(1, cards.dayDrawedCardCount.value)
        // Within six hours of a draw another reveal keeps the card.
        cards.drawNewCard()
        assertEquals(drawn, cards.lastDrawnCard.value)

        // A new manager on the same context acts as the restart. It can only report the card, the
        // collected id and the count if the first manager saved them.
        val restarted = MotivationalQuoteCardManager(kit.context, json, auth)
        assertEquals(listOf(drawn.id), restarted.collectedCardIds.value)
        assertEquals(drawn, restarted.lastDrawnCard.value)
        assertEquals(1, restarted.dayDrawedCardCount.value)
    }

    @Test
    fun aRevealedCardIsCollectedSavedAndKeptForSixHours() {
        val cards = MotivationalQuoteCardManager(kit.context, json, kit.auth())
        cards.drawNewCard()
        val drawn = cards.lastDrawnCard.value!!
        cards.drawNewCard()
        assertEquals(drawn, cards.lastDrawnCard.value)
        assertEquals(1, cards.dayDrawedCardCount.value)
        // collectedCardIds is read from a freshly built manager, which shows the id was saved and
        // not only held in memory.
        assertEquals(listOf(drawn.id), MotivationalQuoteCardManager(kit.context, json, kit.auth()).collectedCardIds.value)
    }
}
