/*
 * Screen fetches SandboxViewModel from the view tree's store owner and redraws whenever its
 * jsonString state changes. It shows that text in a scrollable body under sandboxTopBar.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import jp.co.fenvelin.android.stepbabyfood.viewmodel.ISandboxViewModel
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SandboxViewModel

/**
 * The sandbox: shows the JSON string that SandboxViewModel fetches from storage.
 */
@Composable
internal fun Screen() {
    // The fragment's context is Hilt's wrapper, not the activity, so the owner comes from the view tree.
    val owner = LocalView.current.findViewTreeViewModelStoreOwner()!!
    // remember keeps the lookup across recompositions, and ViewModelProvider returns the instance
    // already in the owner's store if one exists.
    val viewModel: ISandboxViewModel = remember { ViewModelProvider(owner)[SandboxViewModel::class.java] }
    // collectAsState on a StateFlow starts from its current value; a null value is drawn as an
    // empty string.
    val jsonString by viewModel.jsonString.collectAsState()
    // values is the Scaffold's inner padding, applied before the extra 16dp so the text clears the
    // top bar. Because the padding comes before verticalScroll, it stays fixed while the text
    // scrolls.
    Scaffold(topBar = sandboxTopBar) { values ->
        Text(
            text = jsonString ?: "",
            modifier = Modifier
                .padding(values)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        )
    }
}
