/*
 * Draws one page of the how-to-use pager. The page index picks an entry of HowToUsePageContent,
 * and that entry's image, title and description resources fill a centered, full-width column.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.PagerScope

internal val howToUsePage: @Composable PagerScope.(Int) -> Unit = { page ->
    val content = HowToUsePageContent.values()[page]

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // FillWidth scales the image to the column width so its height follows the aspect ratio;
        // the null contentDescription leaves it unannounced by accessibility services.
        Image(
            painter = painterResource(content.image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp, bottom = 8.dp),
            contentScale = ContentScale.FillWidth,
        )
        // The bold 14 sp title sits above a 12 sp description whose 56 dp side padding makes long
        // text wrap in a narrower band.
        Text(
            text = stringResource(content.title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(8.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = stringResource(content.description),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 56.dp),
            fontSize = 12.sp,
        )
    }
}
