/*
 * A ViewModel with no state or behavior of its own.
 */
package app.home3

import androidx.lifecycle.ViewModel

class PlaceholderViewModel : ViewModel()
