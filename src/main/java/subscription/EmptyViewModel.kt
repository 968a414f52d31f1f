/*
 * A ViewModel with no state or behavior.
 */
package subscription

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel()
