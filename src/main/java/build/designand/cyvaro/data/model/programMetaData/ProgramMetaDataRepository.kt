/*
 * Forwards each call unchanged to the DAO, so callers read and write program metadata without
 * touching Room directly.
 */
package build.designand.cyvaro.data.model.programMetaData

import kotlinx.coroutines.flow.Flow

class ProgramMetaDataRepository(private val programMetaDataDao: ProgramMetaDataDao) {
    fun getProgramMetaData(): Flow<ProgramMetaData?> {
        return programMetaDataDao.getProgramMetaData()
    }

    /**
     * A row with the same id is replaced rather than rejected.
     */
    suspend fun insertProgramMetaData(programMetaData: ProgramMetaData) {
        programMetaDataDao.insertProgramMetaData(programMetaData)
    }

    suspend fun updateProgramMetaData(programMetaData: ProgramMetaData) {
        programMetaDataDao.updateProgramMetaData(programMetaData)
    }

    suspend fun deleteAll() {
        programMetaDataDao.deleteAll()
    }
}
