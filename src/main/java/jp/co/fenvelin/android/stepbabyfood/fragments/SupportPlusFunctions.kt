/*
 * Each constant bundles four resource ids for one card: title and subtitle strings, an image and a
 * description string. The enum holds no logic.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.fenvelin.android.stepbabyfood.R

/**
 * The functions registration unlocks; SupportPlusFragment draws one card per constant, in this
 * order.
 */
enum class SupportPlusFunctions(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val image: Int,
    @StringRes val description: Int
) {
    /**
     * Uses the same drawable as SupportPlusType.ADD_INGREDIENT, so the two screens show the same
     * picture for this function.
     */
    ADD_INGREDIENT(
        R.string.support_plus_function_add_ingredient_title,
        R.string.support_plus_function_add_ingredient_subtitle,
        R.drawable.image_appguide_foodcheck,
        R.string.support_plus_function_add_ingredient_description
    ),
    /**
     * CALENDAR and SUPPORT use image_limitation drawables, while the other two use image_appguide
     * ones.
     */
    CALENDAR(
        R.string.support_plus_function_calendar_title,
        R.string.support_plus_function_calendar_subtitle,
        R.drawable.image_limitation_calendar,
        R.string.support_plus_function_calendar_description
    ),
    /**
     * Shares its drawable with SupportPlusType.BABY_FOOD_CALENDAR.
     */
    SCHEDULE(
        R.string.support_plus_function_schedule_title,
        R.string.support_plus_function_schedule_subtitle,
        R.drawable.image_appguide_schedule,
        R.string.support_plus_function_schedule_description
    ),
    SUPPORT(
        R.string.support_plus_function_support_title,
        R.string.support_plus_function_support_subtitle,
        R.drawable.image_limitation_support,
        R.string.support_plus_function_support_description
    )
}
