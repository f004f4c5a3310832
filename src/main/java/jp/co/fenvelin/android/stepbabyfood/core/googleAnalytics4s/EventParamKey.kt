/*
 * Maps each general analytics parameter to the lowercase key sent to analytics. GoogleAnalytics4
 * reads string as the parameter name when it builds the bundle, so changing a string renames that
 * parameter in the collected data while the constant name stays the same.
 */
package jp.co.fenvelin.android.stepbabyfood.core.googleAnalytics4s

/**
 * 汎用イベントパラメーターのキー名
 */
enum class EventParamKey(val string: String) {
    DETAIL(string = "detail"),                                      // 復帰系イベントなどの詳細内容
    FOOD_NAME(string = "food_name"),                                // 離乳食・食材の名前
    FOOD_ID(string = "food_id"),                                    // 離乳食・食材のID
    INDEX(string = "index"),                                        // API DBのindex
    NUMBER_OF_CHECKED_FOOD(string = "number_of_checked_food"),      // 食べられた食材の数
    AGE(string = "age"),                                            // 現在の月齢
    FROM(string = "from"),                                          // どこから遷移か
    APPROVAL(string = "approval"),                                  // 同意か否か(同意する or 同意しない)
    SUPPORT(string = "support"),                                    // アンケートで選択された項目の文字列
}
