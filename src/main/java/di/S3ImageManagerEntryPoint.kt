package di

import app.image.S3ImageManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Reaches the singleton S3ImageManager from code that Hilt does not inject.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface S3ImageManagerEntryPoint {
    fun s3ImageManager(): S3ImageManager
}
