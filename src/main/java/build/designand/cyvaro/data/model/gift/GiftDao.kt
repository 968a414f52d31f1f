/*
 * Declares gift storage: reads return Flows whose gifts may be null, while inserts, updates and
 * deletes are suspend calls needing a coroutine.
 */
package build.designand.cyvaro.data.model.gift

import kotlinx.coroutines.flow.Flow

interface GiftDao {
    fun getAllGifts(): Flow<List<Gift?>>

    fun getGift(id: String): Flow<Gift?>

     fun getGiftByDay(day: Int): Flow<Gift?>

    suspend fun insertGift(gift: Gift)

    suspend fun updateGift(gift: Gift)

    suspend fun deleteGift(id: String)

    suspend fun deleteAllGifts()
}
