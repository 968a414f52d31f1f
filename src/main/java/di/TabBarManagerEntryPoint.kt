package di

import app.tabs.VisibilityState
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Reaches the singleton tab bar manager (the tab bar's visibility state) from code that Hilt does
 * not inject.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface TabBarManagerEntryPoint {
    fun tabBarManager(): VisibilityState
}
