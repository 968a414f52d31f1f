/*
 * An empty ViewModel subclass that adds no state or behavior.
 */
package app.analytics

import androidx.lifecycle.ViewModel

class OnboardingViewModel : ViewModel()
