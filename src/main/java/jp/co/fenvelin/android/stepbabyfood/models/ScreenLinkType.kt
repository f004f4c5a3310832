/*
 * Resolves a deep-link Uri to the screen the app should open. Each constant pairs the value of the
 * link's "screen" query parameter with a title string resource, or -1 where there is none, and a
 * page URL, or empty where there is none. The of function checks the "web" parameter first: if it
 * is present, the result is PRESENT carrying that URL. Otherwise it matches the screen name
 * against the constants, falling back to NONE. Because url is a var on enum constants, the PRESENT
 * url is process-wide state that of rewrites on every non-null call.
 */
package jp.co.fenvelin.android.stepbabyfood.models

import android.net.Uri
import jp.co.fenvelin.android.stepbabyfood.R

/**
 * url is mutable and shared by every caller of a constant; in the shown code only of writes it,
 * and only on PRESENT.
 */
enum class ScreenLinkType(val screen: String, val titleRes: Int, var url: String) {
    // サポートタブのトップに飛ぶ
    SUPPORT_TOP("support_top", -1, ""),
    // 季節の食材に飛ぶ
    SUPPORT_SEASONALFOOD("support_seasonalfood", -1, ""),
    // 生後5ヶ月以前・離乳食初期
    SUPPORT_ATTENTION_FOOD("support_attention_food", R.string.support_tab_baby_infant_food_title, "https://media.example/uploads/app_ads/step/support_attention_food.html"),
    // 生後5ヶ月以前・ごっくん期
    SUPPORT_GOODS("support_goods", R.string.support_tab_gokkun_prophase_apron_title, "https://media.example/uploads/app_ads/step/support_goods.html"),
    // 生後5ヶ月以前・ごっくん期
    SUPPORT_START("support_start", R.string.support_tab_gokkun_prophase_tableware_title, "https://media.example/uploads/app_ads/step/support_start.html"),
    // 生後5ヶ月以前・ごっくん期
    SUPPORT_ADVANCE("support_advance", R.string.support_tab_gokkun_prophase_carrot_title, "https://media.example/uploads/app_ads/step/support_advance.html"),
    // 生後5ヶ月以前・ごっくん期
    SUPPORT_EATING("support_eating", R.string.support_tab_gokkun_prophase_spoon_title, "https://media.example/uploads/app_ads/step/support_eating.html"),
    // 生後5ヶ月以前・ごっくん期
    SUPPORT_FROZEN("support_frozen", R.string.support_tab_gokkun_prophase_frozen_storage_food_title, "https://media.example/uploads/app_ads/step/support_frozen.html"),
    // 生後5ヶ月以前・ごっくん期
    SUPPORT_ALLERGY("support_allergy", R.string.support_tab_gokkun_prophase_allergy_title, "https://media.example/uploads/app_ads/step/support_allergy.html"),
    // 生後5ヶ月以前・ごっくん期
    SUPPORT_FAQ("support_faq", R.string.support_tab_gokkun_prophase_gokkunqa_title, "https://media.example/uploads/app_ads/step/support_5_6months_previous_qa.html"),
    // 生後5・6ヶ月・ごっくん後期
    SUPPORT_5_6MONTHS_ADVANCE("support_5_6months_advance", R.string.support_tab_gokkun_late_advance_title, "https://media.example/uploads/app_ads/step/support_5_6months_advance.html"),
    // 生後5・6ヶ月・ごっくん後期
    SUPPORT_COMPENSATE("support_compensate", R.string.support_tab_gokkun_late_compensate_title, "https://media.example/uploads/app_ads/step/support_compensate.html"),
    // 生後5・6ヶ月・ごっくん後期
    SUPPORT_5MONTHS_TOOTH("support_5months_tooth", R.string.support_tab_gokkun_late_tooth_title, "https://media.example/uploads/app_ads/step/support_5months_tooth.html"),
    // 生後5・6ヶ月・ごっくん後期
    SUPPORT_5_6MONTHS_FAQ("support_5_6months_faq", R.string.support_tab_gokkun_late_gokkunqa_title, "https://media.example/uploads/app_ads/step/support_5_6months_late_qa.html"),
    // 生後7・8ヶ月・もぐもぐ期
    SUPPORT_7_8MONTHS_ADVANCE("support_7_8months_advance", R.string.support_tab_mogu_mogu_advance_title, "https://media.example/uploads/app_ads/step/support_7_8months_advance.html"),
    // 生後7・8ヶ月・もぐもぐ期
    SUPPORT_NUTRIENTS("support_nutrients", R.string.support_tab_mogu_mogu_nutrients_title, "https://media.example/uploads/app_ads/step/support_nutrients.html"),
    // 生後7・8ヶ月・もぐもぐ期
    SUPPORT_7_8MONTHS_FAQ("support_7_8months_faq", R.string.support_tab_mogu_mogu_mogumoguqa_title, "https://media.example/uploads/app_ads/step/support_7_8months_qa.html"),
    // 生後9・11ヶ月・カミカミ期
    SUPPORT_9_11MONTHS_ADVANCE("support_9_11months_advance", R.string.support_tab_kami_kami_advance_title, "https://media.example/uploads/app_ads/step/support_9_11months_advance.html"),
    // 生後9ヶ月・カミカミ期
    SUPPORT_9MONTHS_TOOTH("support_9months_tooth", R.string.support_tab_kami_kami_toothbrush_title, "https://media.example/uploads/app_ads/step/support_9months_tooth.html"),
    // 生後9・11ヶ月・カミカミ期
    SUPPORT_9_11MONTHS_FAQ("support_9_11months_faq", R.string.support_tab_kami_kami_kamikamiqa_title, "https://media.example/uploads/app_ads/step/support_9_11months_qa.html"),
    // おでかけ用の離乳食について
    SUPPORT_EATING_OUT_MENU("support_eating_out_menu", R.string.support_tab_infant_food_eating_out_menu_title, "https://media.example/uploads/app_ads/step/support_eating_out_menu.html"),
    // プレゼントテーブルに飛ぶ
    PRESENT("present", -1, ""),
    // 今日のごはん選択画面に飛ぶ
    TODAY_EATING_CALENDAR("todayEatingCalendar", -1, ""),
    // 食材詳細ページに飛ぶ
    FOOD_DETAIL("foodDetail", -1, ""),
    // webページに飛ぶ
    WEB_VIEW("webView", -1, ""),
    /**
     * Fallback for a null Uri or an unmatched screen; an absent screen parameter is null and never
     * equals any screen value.
     */
    NONE("", -1, "");

    companion object {
        fun of(deepLink: Uri?): ScreenLinkType {
            return deepLink?.let {
                val screenName = deepLink.getQueryParameter("screen")
                // Cleared before the web check, so "?screen=present" without web returns PRESENT
                // with an empty url, not one left over from an earlier call.
                PRESENT.url = ""
                // A web parameter wins over any screen value, even one naming another constant.
                it.getQueryParameter("web")?.let { webUrl ->
                    PRESENT.apply {
                        url = webUrl
                    }
                } ?: run {
                    // This return exits of directly, so the let value is only used in the web
                    // branch; the search follows declaration order and takes the first constant
                    // whose screen equals screenName.
                    return values().firstOrNull { v ->
                        return@firstOrNull v.screen == screenName
                    } ?: run {
                        return NONE
                    }
                }
            } ?: run {
                // A null deepLink skips the let block, so no constant is touched and the PRESENT
                // url is left unchanged.
                return NONE
            }
        }
    }
}
