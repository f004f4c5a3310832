package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.fenvelin.android.stepbabyfood.R

/**
 * Why SupportPlusFragment was opened: the limit the user met (or every function, from Settings).
 * title, image and description fill its header, detail is the GA4 DETAIL parameter and
 * supportPlusUrl the registration page it opens.
 */
enum class SupportPlusType(
    @StringRes val title: Int,
    @DrawableRes val image: Int,
    @StringRes val description: Int,
    @StringRes val detail: Int,
    val supportPlusUrl: String
) {
    ADD_INGREDIENT(
        R.string.support_plus_type_add_ingredient_title,
        R.drawable.image_appguide_foodcheck,
        R.string.support_plus_type_add_ingredient_description,
        R.string.support_plus_type_add_ingredient_detail,
        "https://campaign.example/campaign/top?utm_source=step&utm_medium=support_plus_add_ingredient"
    ),
    ALL_FUNCTION(
        R.string.support_plus_type_all_function_title,
        R.drawable.image_appguide_register_mail_magazine,
        R.string.support_plus_type_all_function_description,
        R.string.support_plus_type_all_function_detail,
        "https://campaign.example/campaign/top?utm_source=step&utm_medium=support_plus_all_function"
    ),
    BABY_FOOD_CALENDAR(
        R.string.support_plus_type_baby_food_calendar_title,
        R.drawable.image_appguide_schedule,
        R.string.support_plus_type_baby_food_calendar_description,
        R.string.support_plus_type_baby_food_calendar_detail,
        "https://campaign.example/campaign/top?utm_source=step&utm_medium=support_plus_baby_food_calendar"
    )
}
