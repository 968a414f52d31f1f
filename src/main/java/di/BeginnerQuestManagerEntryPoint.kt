package di

import app.progress.BeginnerQuestManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Reaches the singleton BeginnerQuestManager from code that Hilt does not inject, through
 * EntryPointAccessors.fromApplication.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BeginnerQuestManagerEntryPoint {
    fun beginnerQuestManager(): BeginnerQuestManager
}
