/*
 * Wraps one present-list entry for data binding. On construction it asks PresentListRepository
 * whether the entry is new and posts that to newMark. A click records the click, clears the mark,
 * then calls the parent's listener.
 */
package jp.lornelio.viewmodels

import android.app.Application
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.lifecycle.MutableLiveData
import jp.lornelio.networks.PresentListItem
import jp.lornelio.repositories.PresentListRepository

class PresentListItemViewModel(
    application: Application,
    val presentListItem: PresentListItem,
    val listener: (View, PresentListItem) -> Unit
    ) {
    val newMark : MutableLiveData<Boolean> = MutableLiveData()

    init {
        val newFlag = PresentListRepository.newItem(application, presentListItem.id)
        newMark.postValue(newFlag)
    }

    fun click(view: View) {
        PresentListRepository.clickItem(view.context, presentListItem.id)
        newMark.postValue(false)
        listener(view, presentListItem)
    }

    fun title(title: String): Spanned {
        return Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * True shows the badge; false hides it and removes it from layout.
     */
    fun newMarkVisibility(newMark: Boolean): Int {
        return if (newMark) View.VISIBLE
        else View.GONE
    }
}
