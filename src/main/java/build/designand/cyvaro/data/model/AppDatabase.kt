package build.designand.cyvaro.data.model

import androidx.room.RoomDatabase

import build.designand.cyvaro.data.model.dayItem.DayItemDao
import build.designand.cyvaro.data.model.gift.GiftDao
import build.designand.cyvaro.data.model.journey.JourneyDao
import build.designand.cyvaro.data.model.learningRecord.LearningRecordDao
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataDao
import build.designand.cyvaro.data.model.schedule.ScheduleDao
import build.designand.cyvaro.data.model.user.UserDao
import build.designand.cyvaro.data.model.userState.UserStateDao

import app.serializers.SyncMetaDao
import app.serializers.SyncMutationQueueDao

// Room Database class

abstract class AppDatabase : RoomDatabase() {
  /**
   * Room generates each abstract accessor. The sync DAOs come from a different package from the
   * model DAOs.
   */
  abstract fun userDao(): UserDao
  abstract fun userStateDao(): UserStateDao
  abstract fun journeyDao(): JourneyDao
  abstract fun giftDao(): GiftDao
  abstract fun scheduleDao(): ScheduleDao
  abstract fun learningRecordDao(): LearningRecordDao
  abstract fun programMetaDataDao(): ProgramMetaDataDao
  abstract fun dayItemDao(): DayItemDao
  abstract fun syncMetaDao(): SyncMetaDao
  abstract fun syncMutationQueueDao(): SyncMutationQueueDao
}
