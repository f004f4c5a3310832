package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable
import jp.co.fenvelin.android.stepbabyfood.R

/**
 * 無料登録（SupportPlus）画面を開いた機能
 *
 * @param detail 分析ログの詳細に送る機能名
 * @param supportPlusUrl 登録ページ
 */
enum class SupportPlusType(@StringRes val detail: Int, val supportPlusUrl: String) : Serializable {
    ADD_INGREDIENT(
        R.string.support_plus_detail_add_ingredient,
        "https://campaign.example/campaign/top?utm_source=step&utm_medium=support_plus_add_ingredient"
    ),
    ALL_FUNCTION(
        R.string.support_plus_detail_all_function,
        "https://campaign.example/campaign/top?utm_source=step&utm_medium=support_plus_all_function"
    ),
    BABY_FOOD_CALENDAR(
        R.string.support_plus_detail_baby_food_calendar,
        "https://campaign.example/campaign/top?utm_source=step&utm_medium=support_plus_baby_food_calendar"
    ),
}

/**
 * 無料登録で使えるようになる機能（SupportPlus 画面に並べる順）
 */
enum class SupportPlusFunctions(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val image: Int,
    @StringRes val description: Int,
) {
    ADD_INGREDIENT(
        R.string.support_plus_function_add_ingredient_title,
        R.string.support_plus_function_add_ingredient_subtitle,
        R.drawable.support_plus_function_add_ingredient,
        R.string.support_plus_function_add_ingredient_description,
    ),
    BABY_FOOD_CALENDAR(
        R.string.support_plus_function_baby_food_calendar_title,
        R.string.support_plus_function_baby_food_calendar_subtitle,
        R.drawable.support_plus_function_baby_food_calendar,
        R.string.support_plus_function_baby_food_calendar_description,
    ),
    TODAY_HISTORY_CALENDAR(
        R.string.support_plus_function_today_history_calendar_title,
        R.string.support_plus_function_today_history_calendar_subtitle,
        R.drawable.support_plus_function_today_history_calendar,
        R.string.support_plus_function_today_history_calendar_description,
    ),
}
