/*
 * A ViewModel with no state or behavior of its own.
 */
package app.payment

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel()
