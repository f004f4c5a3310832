/*
 * Lists the pages of the app usage guide. Each of the eight constants bundles one illustration
 * with three string resources: a title, a description and a screen name. The values are resource
 * ids, so callers must resolve them against a Context. Declaration order is the order that
 * values() and ordinal report, so reordering the constants changes any lookup by position.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import jp.co.fenvelin.android.stepbabyfood.R

/**
 * All four parameters carry resource-type annotations, so lint flags a drawable or string of the
 * wrong kind passed to a constructor.
 */
enum class HowToUsePageContent(@DrawableRes val image: Int,
                               @StringRes val title: Int,
                               @StringRes val description: Int,
                               @StringRes val screenName: Int
) {
    GOOD_BAD(R.drawable.image_appguide_good_bad,
        R.string.appguide_good_bad_title,
        R.string.appguide_good_bad_description,
        R.string.appguide_good_bad_screen_name),
    TAP(R.drawable.image_appguide_tap,
        R.string.appguide_tap_title,
        R.string.appguide_tap_description,
        R.string.appguide_tap_screen_name),
    FOODCHECK(R.drawable.image_appguide_foodcheck,
        R.string.appguide_foodcheck_title,
        R.string.appguide_foodcheck_description,
        R.string.appguide_foodcheck_screen_name),
    CHECK(R.drawable.image_appguide_check,
        R.string.appguide_check_title,
        R.string.appguide_check_description,
        R.string.appguide_check_screen_name),
    SCHEDULE(R.drawable.image_appguide_schedule,
        R.string.appguide_schedule_title,
        R.string.appguide_schedule_description,
        R.string.appguide_schedule_screen_name),
    RECORD(R.drawable.image_appguide_record,
        R.string.appguide_record_title,
        R.string.appguide_record_description,
        R.string.appguide_record_screen_name),
    SUPPORT(R.drawable.image_appguide_support,
        R.string.appguide_support_title,
        R.string.appguide_support_description,
        R.string.appguide_support_screen_name),
    /**
     * Declared last, so it sits at ordinal 7 and is the final entry of values().
     */
    REGISTER_MAIL_MAGAZINE(R.drawable.image_appguide_register_mail_magazine,
        R.string.appguide_register_mail_magazine_title,
        R.string.appguide_register_mail_magazine_description,
        R.string.appguide_register_mail_magazine_screen_name)
}
