package app.day

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer

/** Empty 100dp space item. */
@Composable
fun LazyItemScope.SpacerItem() {
    Spacer(Modifier.height(100.dp))
}
