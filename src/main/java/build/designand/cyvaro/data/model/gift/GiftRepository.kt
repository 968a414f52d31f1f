/*
 * Passes each gift read and write straight through to the GiftDao it is given, adding no caching,
 * checks or threading of its own.
 */
package build.designand.cyvaro.data.model.gift

class GiftRepository(private val giftDao: GiftDao) {

    fun getAllGifts() = giftDao.getAllGifts()

    fun getGift(id: String) = giftDao.getGift(id)

    fun getGiftByDay(day: Int) = giftDao.getGiftByDay(day)

    suspend fun insertGift(gift: Gift) = giftDao.insertGift(gift)

    suspend fun updateGift(gift: Gift) = giftDao.updateGift(gift)

    suspend fun deleteGift(id: String) = giftDao.deleteGift(id)

    suspend fun deleteAllGifts() = giftDao.deleteAllGifts()

}
