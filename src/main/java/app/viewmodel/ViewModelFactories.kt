/*
 * Builds a Hilt view-model factory for a view-model store owner from inside a composable, by
 * walking the current context's wrapper chain up to the activity.
 */
package app.viewmodel

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

object ViewModelFactories {

    @Composable
    fun createViewModelFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory? {
        // An owner without a default factory yields null. Otherwise the loop unwraps baseContext
        // until it finds a ComponentActivity, and throws IllegalStateException if it reaches a
        // context that is not a wrapper first.
        if (owner !is HasDefaultViewModelProviderFactory) return null
        var context = LocalContext.current
        val defaultFactory = owner.defaultViewModelProviderFactory
        while (true) {
            if (context is ContextWrapper) {
                if (context is ComponentActivity) {
                    return HiltViewModelFactory.createInternal(context, defaultFactory)
                }
                context = context.baseContext
            } else {
                error("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
            }
        }
    }
}
