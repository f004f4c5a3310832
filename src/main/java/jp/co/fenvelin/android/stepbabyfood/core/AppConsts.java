/*
 * Holds the app's shared constants as implicit public static final fields of an interface:
 * analytics event names, a reading-page base URL, broadcast action and extra keys, and the
 * notification channel ID. Many event names are not final text. Those with %s or %d must go
 * through a formatter with the matching number of arguments. Those ending in _PREFIX or an
 * underscore are completed by appending text.
 */
package jp.co.fenvelin.android.stepbabyfood.core;

/**
 * アプリの定数
 */
public interface AppConsts {

    /** アナリティクスのイベント名 */
    String FA_CHANGE_PERIOD = "時期変更";
    String FA_ACTION_INFO_END = "離乳食スケジュール_終了のお知らせ";
    /**
     * Prefix only: a caller appends a suffix to form the full event name, so the logged name
     * varies with what is appended; the next three constants work the same way.
     */
    String FA_DAILY_CAMP_AD_PREFIX = "１日１回広告表示_";
    String FA_DAILY_RECOMMEND_CAMP_AD_PREFIX = "おすすめ１日１回広告表示_";
    String FA_CAMP_AD_CLOSE_PREFIX = "閉じる_";
    String FA_CAMP_AD_CLICK_PREFIX = "受け取る_";
    String FA_FAMILY = "家族モード";
    String FA_FAMILY_WAIT = "家族モード_待機";
    String FA_ACTION_FAMILY_APPROVAL = "家族共有完了";
    String FA_ACTION_FAMILY_PRAISE = "褒め画像後40_家族共有_表示";
    String FA_ACTION_FAMILY_PAGE_FROM_SETTING = "家族モード";
    String FA_ACTION_FAMILY_PAGE_FROM_PRAISE = "";
    String FA_BACKUP = "データバックアップ_引継_発行ボタン";
    String FA_ACTION_BACKUP_PAGE_FROM_SETTING = "データのバックアップ";
    String FA_ACTION_BACKUP_DONE_FROM_SETTING = "設定_バックアップ_コード発行完了";
    String FA_ACTION_BACKUP_BANNER = "時期変更_バックアップバナー_表示";
    String FA_ACTION_BACKUP_DONE_FROM_BANNER = "時期変更_バックアップバナー_コード発行完了";
    String FA_ACTION_BACKUP_PAGE_FROM_BANNER = "時期変更_バックアップバナー_タップ";
    String FA_ACTION_BACKUP_PRAISE = "褒め画像後40_バックアップ_表示";
    String FA_ACTION_BACKUP_DONE_FROM_PRAISE = "褒め画像後40_バックアップ_コード発行完了";
    String FA_ACTION_BACKUP_PAGE_FROM_PRAISE = "褒め画像後40_バックアップ_設定するタップ";
    /**
     * Format with two integers: String.format(FA_BACKUP_RECORD_COUNT_MORE_LOCAL, 120, 95) gives a
     * name ending in _120_95, and a missing argument makes String.format throw
     * MissingFormatArgumentException.
     */
    String FA_BACKUP_RECORD_COUNT_MORE_LOCAL = "データバックアップ_レコード数_ローカル多い_%d_%d";
    String FA_BACKUP_RECORD_COUNT_MORE_REMOTE = "データバックアップ_レコード数_リモート多い_%d_%d";
    String FA_RESTORE = "データバックアップ_復元_復元ボタン";
    String FA_DOWNLOAD = "ダウンロードありがとう";
    String FA_SETTING = "設定";
    String FA_HISTORY_LIST_CHANGE_TO_CALENDAR = "食べたよ一覧画面_表示切替";
    String FA_HISTORY_FIRST_NO_LIST_CHANGE_DISPLAY = "初回食べたよ一覧画面_表示切替";
    String FA_HISTORY_CALENDAR_CHANGE_TO_LIST = "カレンダー画面_表示切替";
    String FA_HISTORY_DELETE = "削除";
    String FA_HISTORY_VIEW_DETAIL = "詳細";
    String FA_HISTORY_VIEW_TODAY = "食べたよ！履歴_今日食べたよ_表示";
    String FA_HISTORY_VIEW_FIRST = "食べたよ！履歴_はじめて食べたよ_表示";
    String FA_HISTORY_RECORD_CATEGORY = "食べたよ！履歴_今日食べたよ";
    String FA_HISTORY_VIEW_RECORD = "記録";
    String FA_HISTORY_SAVE_FROM_CALENDAR = "カレンダーの日付セルから保存";
    String FA_HISTORY_REGISTER_FROM_CALENDAR = "カレンダーの日付セルから記録";
    String FA_HISTORY_REGISTER_COUNT = "登録_食べたもの_数";
    /**
     * %s takes one value: formatting with a food name yields 登録_食べたもの_食材_ followed by that name,
     * and the update variant below follows the same pattern.
     */
    String FA_HISTORY_REGISTER_FOOD = "登録_食べたもの_食材_%s";
    String FA_HISTORY_REGISTER_STAMP = "登録_スタンプ";
    String FA_HISTORY_REGISTER_MEMO = "登録_メモ";
    String FA_HISTORY_REGISTER_PERIOD = "登録_離乳食時期";
    String FA_HISTORY_UPDATE_COUNT = "変更_食べたもの_数";
    String FA_HISTORY_UPDATE_FOOD = "変更_食べたもの_食材_%s";
    String FA_HISTORY_UPDATE_STAMP = "変更_スタンプ";
    String FA_HISTORY_UPDATE_MEMO = "変更_メモ";
    String FA_HISTORY_UPDATE_PERIOD = "変更_離乳食時期";
    /**
     * %s takes the unit text, so each distinct unit is logged under its own event name.
     */
    String FA_HISTORY_UNIT = "単位_%s";

    String FA_CHILDREN_CHANGE = "こども切り替え";
    String FA_CHILDREN_CHANGE_AT_SETTING = "こども切り替え実施_設定";
    String FA_CHILDREN_CHANGE_AT_HOME = "こども切り替え実施_ホーム";
    String FA_CHILDREN_INSERT = "こども登録";
    String FA_CHILDREN_UPDATE = "こども編集";
    String FA_CHILDREN_DELETE = "こども削除";
    String FA_CHILDREN_SETTING = "こども設定";

    String FA_CATEGORY = "ユーザー操作";
    /**
     * %s receives a count; formatting with 2 gives 記録した2回食.
     */
    String FA_CATEGORY_SCHEDULE_RECORD = "記録した%s回食";
    String FA_CATEGORY_SCHEDULE_TAP = "タップ";

    String FA_BACKUP_FAQ = "データバックアップ_引継_よくある質問ボタン";
    String FA_RESTORE_FAQ = "データバックアップ_復元_よくある質問ボタン";
    String FA_BACKUP_SHARE = "データバックアップ_引継_送るボタン";
    String FA_MARK_EXPLAIN = "マークの説明";

    String FA_BANNER_STOCK = "ストック離乳食_バナー表示_";
    String FA_BANNER_STOCK_CLICK = "ストック離乳食_バナークリック数_";
    String FA_BANNER_RECIPE = "ママレシピ";

    String FA_SEARCH_FOOD = "食材を探す";
    String FA_SEARCH_KOREKARA = "食材を探す_%s_これから";
    String FA_SEARCH_TABETA = "食材を探す_%s_食べたよ";
    String FA_FOOD_GRIDLIST = "食材一覧";
    String FA_FOODDETAIL = "食材詳細_%s";
    /**
     * Takes two %s values, substituted left to right, so argument order decides which value lands
     * in which slot.
     */
    String FA_FOODDETAIL_EMOTION = "食材詳細_%s_%s";
    String FA_FOODDETAIL_TABETA = "食材詳細_%s_食べたよ";
    String FA_ADD_FOOD = "食材の追加";
    String FA_ADD_FOOD_NAME = "食材の追加_%s";

    String FA_EIYOUSHI_QUESTION_QA = "食材の質問_QA";
    String FA_EIYOUSHI_QUESTION_DETAIL = "食材の質問_食材詳細";

    String FA_QA = "離乳食QA_%s_%s";

    String FA_FOODLIST_PROTEIN = "食べ物リスト_タンパク質";
    String FA_FOODLIST_ENERGY = "食べ物リスト_エネルギー";
    String FA_FOODLIST_VITAMIN = "食べ物リスト_ビタミン／ミネラル";
    String FA_FOODLIST_OTHER = "食べ物リスト_その他";
    String FA_FOODLIST_KOREKARA = "食べ物リスト_%s_これから";
    String FA_FOODLIST_TABETA = "食べ物リスト_%s_食べたよ";

    String FA_ALERGY = "アレルギー";
    String FA_ALERGY_KOREKARA = "アレルギー_%s_これから";
    String FA_ALERGY_TABETA = "アレルギー_%s_食べたよ";

    /**
     * %s takes the walkthrough page number; formatting with 3 gives ウォークスルー_3枚目_表示.
     */
    String FA_INVITATION_PAGE = "ウォークスルー_%s枚目_表示";
    String FA_INVITATION_START = "ウォークスルー_はじめての方はこちら_タップ";
    String FA_INVITATION_PRESENT_YES = "ウォークスルー_プレゼント_受け取る";
    String FA_INVITATION_PRESENT_NO = "ウォークスルー_プレゼント_受け取らない";
    String FA_INVITATION_INITIAL_PERIOD_SHOW = "ウォークスルー_時期_表示";
    String FA_INVITATION_INITIAL_PERIOD_MEYASU_SHOW = "ウォークスルー_時期_めやす_表示";
    String FA_INVITATION_INITIAL_PERIOD_MEYASU_SELECT = "ウォークスルー_時期_めやす_選ぶ";
    String FA_INVITATION_INITIAL_SAVE = "ウォークスルー_初期子ども設定_保存";

    String FA_PRESENT_BUTTON_LIST_SELECT = "プレゼント選択_url_%s";
    String FA_PRESENT_BUTTON_CLICK = "プレゼント一覧";

    /**
     * %d requires an integer argument; passing a String raises IllegalFormatConversionException,
     * and the same holds for the five patterns below.
     */
    String FA_PRAISE_IMAGE = "褒め画像_品目数%d";
    String FA_PRAISE_ACTIVITY = "褒め画像_Activity_品目数%d";
    String FA_PRAISE_LINE = "褒め画像_LINE_品目数%d";
    String FA_PRAISE_TWITTER = "褒め画像_Twitter_品目数%d";
    String FA_PRAISE_INSTAGRAM = "褒め画像_Instagram_品目数%d";
    String FA_PRAISE_SAVE = "褒め画像_画像保存_品目数%d";

    /**
     * Five constants numbered 1 to 5, one per stage name, each paired one to one with a _CANCEL
     * constant below that differs only in its final suffix.
     */
    String FA_STEPUP_RECOMMEND_1 = "時期変更ポップアップ_ゴックン期（前期）_時期変更する";
    String FA_STEPUP_RECOMMEND_2 = "時期変更ポップアップ_ゴックン期（後期）_時期変更する";
    String FA_STEPUP_RECOMMEND_3 = "時期変更ポップアップ_モグモグ期_時期変更する";
    String FA_STEPUP_RECOMMEND_4 = "時期変更ポップアップ_カミカミ期_時期変更する";
    String FA_STEPUP_RECOMMEND_5 = "時期変更ポップアップ_パクパク期_時期変更する";

    String FA_STEPUP_RECOMMEND_1_CANCEL = "時期変更ポップアップ_ゴックン期（前期）_時期変更しない";
    String FA_STEPUP_RECOMMEND_2_CANCEL = "時期変更ポップアップ_ゴックン期（後期）_時期変更しない";
    String FA_STEPUP_RECOMMEND_3_CANCEL = "時期変更ポップアップ_モグモグ期_時期変更しない";
    String FA_STEPUP_RECOMMEND_4_CANCEL = "時期変更ポップアップ_カミカミ期_時期変更しない";
    String FA_STEPUP_RECOMMEND_5_CANCEL = "時期変更ポップアップ_パクパク期_時期変更しない";

    /** 離乳食スケジュールバナー */
    String [] FA_ACTION_SCHEDULE = {
            "離乳食スケジュールバナー",
            "離乳食スケジュールバナー_ゴックン期（後期）",
            "離乳食スケジュールバナー_モグモグ期（7ヶ月）",
            "離乳食スケジュールバナー_モグモグ期（8ヶ月）"
    };

    /** 目安ボタン */
    String [] FA_ACTION_MEYASU = {
            "与え方の目安を見る_ゴックン期（後期）",
            "与え方の目安を見る_モグモグ期（7ヶ月）",
            "与え方の目安を見る_モグモグ期（8ヶ月）"
    };

    /** 食材カテゴリー別の追加ログ */
    String [] FA_ADD_FOOD_CATEGORY = {
            null,
            AppConsts.FA_ADD_FOOD_CATEGORY_ENERGY, AppConsts.FA_ADD_FOOD_CATEGORY_PROTEIN,
            AppConsts.FA_ADD_FOOD_CATEGORY_VITAMIN_MINERAL, AppConsts.FA_ADD_FOOD_CATEGORY_OTHER
    };

    /** 食材カテゴリー別の追加ログ */
    String FA_ADD_FOOD_CATEGORY_ENERGY = "食材の追加_エネルギー";
    /**
     * Read through FA_ADD_FOOD_CATEGORY, where slot 0 is null and these four fill slots 1 to 4.
     * The array may name them before their declaration because the references are qualified. As
     * compile-time constants they are inlined, so the array holds their text rather than null.
     */
    String FA_ADD_FOOD_CATEGORY_PROTEIN = "食材の追加_ビタミン";
    String FA_ADD_FOOD_CATEGORY_VITAMIN_MINERAL = "食材の追加_タンパク質";
    String FA_ADD_FOOD_CATEGORY_OTHER = "食材の追加_その他";

    /**
     * 読み物ページのベースUrl
     */
    String YOMIMONO_URL = "https://babyinfo.example/ikuji/shokuji?age=";

    /**
     * プッシュ通知をタップした起動も識別パラメーター
     */
    String OPEN_WEB_FROM_PUSH = "zenpre";

    /**
     * ブロードキャスト関連
     */
    String ACTION_PUSH_RECEIVE = "ACTION_PUSH_RECEIVE";
    /**
     * Extra keys used with the push broadcast: sender and receiver must use these same strings, or
     * the extras read back as missing.
     */
    String ACTION_PUSH_RECEIVE_MESSAGE = "msg";
    String ACTION_PUSH_RECEIVE_TYPE = "type";
    String ACTION_PUSH_RECEIVE_TYPE_MESSAGE = "message";
    /**
     * Intent action strings must match exactly between the sending side and the receiver's
     * IntentFilter. Changing the text on one side alone stops delivery without any error.
     */
    String ACTION_REJECT_RECEIVE = "ACTION_REJECT_RECEIVE";
    String ACTION_REFRESH_RECEIVE = "ACTION_REFRESH_RECEIVE";
    String ACTION_REFRESH_RECEIVE_HISTORY = "ACTION_REFRESH_RECEIVE_HISTORY";
    String ACTION_REFRESH_RECEIVE_CATEGORY_ID = "ACTION_REFRESH_RECEIVE_CATEGORY_ID";
    String ACTION_REFRESH_RECEIVE_FROM_DETAIL = "ACTION_REFRESH_RECEIVE_FROM_DETAIL";

    /**
     * On Android 8.0 and later a notification is posted to a channel created under this ID, so the
     * same string must be used both when creating the channel and when posting.
     */
    String CHANNEL_ID = "channel"; // 通知チャンネルのID
}
