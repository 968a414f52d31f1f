/*
 * Provides one preferences data store per delegate instance, built on first access from a Context.
 * Reads first try the cached store without locking, then fall back to a synchronized block that
 * builds the store once. Building it combines the migrations from the producer, a file from the
 * application context, a serializer, a corruption handler, a completion hook and the given
 * coroutine scope.
 */
package app.data.store

import android.content.Context
import common.CollectionHelpers
import kotlinx.coroutines.CoroutineScope
import datastore.FileBackedStore
import delegates.ReadOnlyDelegate
import gestures.GestureHost
import lambdas.PreferencesFileProducer
import preferences.FileProducerWrapper
import preferences.PreferenceDataStore
import preferences.PreferencesSerializer
import kotlin.jvm.internal.PropertyReference
import app.progress.CoroutineTask

class DataStoreDelegate(
    val scope: CoroutineScope,
    val produceMigrations: (Context) -> List<Any>
) : ReadOnlyDelegate<Context, PreferenceDataStore> {
    /**
     * Volatile means a thread that skips the lock still sees a store that is fully constructed
     * once the reference is non-null.
     */
    @Volatile
    var cachedStore: PreferenceDataStore? = null
    val lock = Any()

    override operator fun getValue(
        thisRef: Context,
        property: PropertyReference<*>
    ): PreferenceDataStore = cachedStore ?: synchronized(lock) {
        // Checked again inside the lock because another thread may have built the store while this
        // one was waiting.
        if (cachedStore == null) {
            // The application context is used, not the caller's context, so the store does not
            // hold on to a short-lived context such as an activity.
            val applicationContext = thisRef.applicationContext
            val migrations = produceMigrations(applicationContext)
            val file = PreferencesFileProducer(applicationContext, this)

            val serializer = PreferencesSerializer
            val replaceFileCorruptionHandler = FileProducerWrapper(0, file)

            val onComplete = GestureHost(27)

            // Migrations run as a single init task
            val migrationsList = CollectionHelpers.listOfOne(CoroutineTask(migrations, null, 23))

            val dataStore = FileBackedStore(
                replaceFileCorruptionHandler,
                serializer,
                migrationsList,
                onComplete,
                scope
            )

            // The cache is assigned only after the store is fully built, so the unlocked fast path
            // never returns a partial store.
            cachedStore = PreferenceDataStore(dataStore)
        }

        // Non-null here because either this call or an earlier holder of the lock assigned it.
        cachedStore!!
    }
}
