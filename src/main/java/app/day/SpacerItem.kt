package app.day

import androidx.compose.foundation.layout.h
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import layout.SpacerLayout

/** Empty 100dp space item. */
@Composable
fun LazyItemScope.SpacerItem() {
    SpacerLayout(Modifier.h(100.dp))
}
