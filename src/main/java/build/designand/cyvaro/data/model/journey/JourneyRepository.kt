/*
 * Wraps JourneyDao so callers use one object. Every method forwards straight to the DAO, except
 * getCurrentJourneys, which takes a one-off snapshot.
 */
package build.designand.cyvaro.data.model.journey

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class JourneyRepository(private val journeyDao: JourneyDao) {
    fun getAllJourneys(): Flow<List<Journey>> = journeyDao.getAllJourneys()
    /**
     * first() suspends until the list Flow emits once and then stops collecting, which returns the
     * current non-deleted entries ordered by day.
     */
    suspend fun getCurrentJourneys() = getAllJourneys().first()
    
    /**
     * Widens the DAO's Flow<Journey> to a nullable element type.
     */
    fun getJourney(id: UUID): Flow<Journey?> = journeyDao.getJourney(id)
    
    suspend fun getJourneyByDay(day: Int) = journeyDao.getJourneyByDay(day)
    
    suspend fun insertJourney(journey: Journey) {
        journeyDao.insertJourney(journey)
    }
    
    suspend fun insertJourneys(journeys: List<Journey>) =
        journeyDao.insertJourneys(journeys)
    
    suspend fun updateJourney(journey: Journey) = 
        journeyDao.updateJourney(journey)
    
    suspend fun updateJourneys(journeys: List<Journey>) = 
        journeyDao.updateJourneys(journeys)

    suspend fun deleteJourney(id: UUID) = journeyDao.deleteJourney(id)
    suspend fun deleteAllJourneys() = journeyDao.deleteAllJourneys()
}
