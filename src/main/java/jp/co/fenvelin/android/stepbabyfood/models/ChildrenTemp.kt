/*
 * Holds one child's editable record as a Parcelable, so it can be passed between Android
 * components.
 */
package jp.co.fenvelin.android.stepbabyfood.models

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildrenTemp(
    var id: Int,
    var babyStep: Int,
    var name: String?,
    var birthday: Date?,
    var fireStoreId: String?,
    var isDeleted: Boolean,
    var isSelected: Boolean
) : Parcelable
