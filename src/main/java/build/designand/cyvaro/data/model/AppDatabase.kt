/*
 * Declares the Room database over ten entity classes: eight app tables plus the sync metadata and
 * mutation-queue entities. It sits at schema version 16, which is where the migrations in this
 * package end after stepping 13 to 14 to 15 to 16. Room generates the concrete class, and each
 * abstract accessor hands out the DAO for one table group, so callers get DAOs from a built
 * instance instead of constructing them.
 */
package build.designand.cyvaro.data.model

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemDao
import build.designand.cyvaro.data.model.gift.Gift
import build.designand.cyvaro.data.model.gift.GiftDao
import build.designand.cyvaro.data.model.journey.Journey
import build.designand.cyvaro.data.model.journey.JourneyDao
import build.designand.cyvaro.data.model.learningRecord.LearningRecord
import build.designand.cyvaro.data.model.learningRecord.LearningRecordDao
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataDao
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.schedule.ScheduleDao
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.model.user.UserDao
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.model.userState.UserStateDao
import build.designand.cyvaro.sync.core.QueuedMutationEntity
import build.designand.cyvaro.sync.core.SyncMetaEntity

import app.serializers.SyncMetaDao
import app.serializers.SyncMutationQueueDao

// Room Database class

@Database(
  entities = [
    Schedule::class, DayItem::class, User::class, UserState::class, LearningRecord::class,
    Journey::class, Gift::class, ProgramMetaData::class, SyncMetaEntity::class, QueuedMutationEntity::class,
  ],
  version = 16,
  exportSchema = false,
)
/**
 * Registers Converters, so Room can store fields of types such as UUID, LocalDate, LocalDateTime
 * and lists as text or integer columns.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
  /**
   * Each accessor is implemented by Room's generated code.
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
