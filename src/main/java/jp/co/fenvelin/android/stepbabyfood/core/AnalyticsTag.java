/*
 * Holds the fixed strings the app passes to its analytics and messaging code: event categories,
 * action names, labels and intent-style keys. Every field is implicitly public, static and final
 * because it sits in an interface, so any class may read these values directly or by implementing
 * the interface. Many values are format templates with %s or %d placeholders, which must be filled
 * with String.format or a similar call before they are sent. The remaining values are complete
 * strings that are used exactly as written.
 */
package jp.co.fenvelin.android.stepbabyfood.core;

/**
 * analytic のタグ
 */
public interface AnalyticsTag {
    /**
     * A single category value shared by the user-operation events. The action constants below
     * carry the detail, so the category on its own does not tell one event from another.
     */
    String FA_CATEGORY = "ユーザー操作";
    String FA_ACTION_BACKUP_PAGE_FROM_SETTING = "データのバックアップ";
    String FA_ACTION_BACKUP_PRAISE = "褒め画像後40_バックアップ_表示";
    String FA_ACTION_BACKUP_DONE_FROM_SETTING = "設定_バックアップ_コード発行完了";
    String FA_ACTION_BACKUP_DONE_FROM_PRAISE = "褒め画像後40_バックアップ_コード発行完了";
    String FA_ACTION_BACKUP_PAGE_FROM_PRAISE = "褒め画像後40_バックアップ_設定するタップ";

    String FA_ACTION_FAMILY_SHARE_FROM_SETTING = "家族共有_表示";
    String FA_ACTION_FAMILY_SHARE_WAIT_APPROVE = "送信して承認を待つ_タップ";
    String FA_ACTION_FAMILY_SHARE_SEND_INVITATION_CODE_FROM_SETTING = "家族に招待コードを送る_タップ";
    String FA_ACTION_FAMILY_APPROVAL = "家族共有完了";

    String FA_ACTION_FAMILY_PRAISE = "褒め画像後40_家族共有_表示";
    String FA_ACTION_FAMILY_PAGE_FROM_SETTING = "家族モード";
    String FA_ACTION_FAMILY_PAGE_FROM_PRAISE = "";

    String FA_BACKUP_FAQ = "データバックアップ_引継_よくある質問ボタン";
    String FA_BACKUP_SHARE = "データバックアップ_引継_送るボタン";
    /**
     * Takes two integers, filled in the order they are passed; for example,
     * String.format(FA_BACKUP_RECORD_COUNT_MORE_LOCAL, 120, 80) yields
     * "データバックアップ_レコード数_ローカル多い_120_80". FA_BACKUP_RECORD_COUNT_MORE_REMOTE is filled the same way,
     * so only the prefix shows which side had more records.
     */
    String FA_BACKUP_RECORD_COUNT_MORE_LOCAL = "データバックアップ_レコード数_ローカル多い_%d_%d";
    String FA_BACKUP_RECORD_COUNT_MORE_REMOTE = "データバックアップ_レコード数_リモート多い_%d_%d";
    String FA_RESTORE = "データバックアップ_復元_復元ボタン";
    String FA_RESTORE_FAQ = "データバックアップ_復元_よくある質問ボタン";

    /**
     * Three entries, indexed 0 to 2. A caller indexing this array must keep its index in that
     * range, or Java throws ArrayIndexOutOfBoundsException.
     */
    String[] FA_ACTION_MEYASU = new String[]{
            "1食あたりの目安量_ゴックン期（後期）",
            "1食あたりの目安量_モグモグ期（7ヶ月）",
            "1食あたりの目安量_モグモグ期（8ヶ月）",
    };
    /**
     * The six view labels and the five recommend/cancel pairs are numbered by stage. The recommend
     * series stops at 5 while the view series reaches 6, so code that builds names by number finds
     * no recommend pair for stage 6.
     */
    String FA_STEPUP_VIEW_1 = "時期変更ダイアログ_ゴックン期（前期）";
    String FA_STEPUP_VIEW_2 = "時期変更ダイアログ_ゴックン期（後期）";
    String FA_STEPUP_VIEW_3 = "時期変更ダイアログ_モグモグ期";
    String FA_STEPUP_VIEW_4 = "時期変更ダイアログ_カミカミ期";
    String FA_STEPUP_VIEW_5 = "時期変更ダイアログ_パクパク期";
    String FA_STEPUP_VIEW_6 = "時期変更ダイアログ_幼児食";
    String FA_STEPUP_RECOMMEND_1 = "時期変更ポップアップ_ゴックン期（前期）_時期変更する";
    String FA_STEPUP_RECOMMEND_1_CANCEL = "時期変更ポップアップ_ゴックン期（前期）_時期変更しない";
    String FA_STEPUP_RECOMMEND_2 = "時期変更ポップアップ_ゴックン期（後期）_時期変更する";
    String FA_STEPUP_RECOMMEND_2_CANCEL = "時期変更ポップアップ_ゴックン期（後期）_時期変更しない";
    String FA_STEPUP_RECOMMEND_3 = "時期変更ポップアップ_モグモグ期_時期変更する";
    String FA_STEPUP_RECOMMEND_3_CANCEL = "時期変更ポップアップ_モグモグ期_時期変更しない";
    String FA_STEPUP_RECOMMEND_4 = "時期変更ポップアップ_カミカミ期_時期変更する";
    String FA_STEPUP_RECOMMEND_4_CANCEL = "時期変更ポップアップ_カミカミ期_時期変更しない";
    String FA_STEPUP_RECOMMEND_5 = "時期変更ポップアップ_パクパク期_時期変更する";
    String FA_STEPUP_RECOMMEND_5_CANCEL = "時期変更ポップアップ_パクパク期_時期変更しない";
    String FA_FROM_STEPUP_NOTIFICATION = "ステップアップ_通知から起動";
    /**
     * The %s receives a food name, so each distinct name produces its own action string.
     */
    String FA_ADD_FOOD_NAME = "食材の追加_%s";
    /**
     * Slot 0 is null and slots 1 to 4 hold labels. A lookup with index 0 therefore yields null
     * rather than a string, and valid labels come only from indices 1 through 4.
     */
    String[] FA_ADD_FOOD_CATEGORY = new String[]{
            null, "食材の追加_エネルギー", "食材の追加_ビタミン",
            "食材の追加_タンパク質", "食材の追加_その他"};
    String FA_ADD_FOOD = "食材の追加";
    String FA_MARK_EXPLAIN = "マークの説明";
    String FA_ADD_FOOD_CATEGORY_ENERGY = "食材の追加_エネルギー";
    String FA_ADD_FOOD_CATEGORY_VITAMIN_MINERAL = "食材の追加_タンパク質";
    String FA_ADD_FOOD_CATEGORY_PROTEIN = "食材の追加_ビタミン";
    String FA_ADD_FOOD_CATEGORY_OTHER = "食材の追加_その他";

    String OPEN_WEB_FROM_PUSH = "zenpre";
    // FirebaseAnalytics
    String FA_DAILY_SHOW = "１日１回広告_表示_%s";
    String FA_DAILY_RECEIVE = "１日１回広告_受け取る_%s";
    /**
     * Each praise template takes one integer item count; for example,
     * String.format(FA_PRAISE_SAVE, 40) gives "褒め画像_画像保存_品目数40". Passing a non-integer argument
     * for %d throws IllegalFormatConversionException.
     */
    String FA_PRAISE_SAVE = "褒め画像_画像保存_品目数%d";
    String FA_PRAISE_TWITTER = "褒め画像_Twitter_品目数%d";
    String FA_PRAISE_INSTAGRAM = "褒め画像_Instagram_品目数%d";
    String FA_PRAISE_LINE = "褒め画像_LINE_品目数%d";
    String FA_PRAISE_AD_SHOW = "褒め画像後_表示_%d";
    String FA_PRAISE_AD_CLICK = "褒め画像後_受け取る_%d";
    String FA_PRAISE_ACTIVITY = "褒め画像_Activity_品目数%d";
    String FA_PRAISE_IMAGE = "褒め画像_品目数%d";
    String FA_DAILY_RECOMMEND_SHOW = "おすすめ１日１回広告_表示_%s";
    String FA_DAILY_RECOMMEND_RECEIVE = "おすすめ１日１回広告_受け取る_%s";

    // ラベル
    String FA_BANNER_STOCK = "ストック離乳食_バナー表示_";
    String FA_BANNER_STOCK_CLICK = "ストック離乳食_バナークリック数_";
    String FA_INVITATION_ACTION_SCHEDULE = "ウォークスルー_離乳食スケジュール画面";
    String FA_INVITATION_INITIAL_SAVE = "ウォークスルー_初期子ども設定_保存";
    String FA_INVITATION_INITIAL_PERIOD_SHOW = "ウォークスルー_時期_表示";
    String FA_INVITATION_INITIAL_PERIOD_MEYASU_SHOW = "ウォークスルー_時期_めやす_表示";
    String FA_INVITATION_INITIAL_PERIOD_MEYASU_SELECT = "ウォークスルー_時期_めやす_選ぶ";
    String FA_INVITATION_MARK_DESCRIPTION = "ウォークスルー_マーク説明画面";
    String FA_INVITATION_PRESENT_SHOW = "ウォークスルー_プレゼント_表示";
    String FA_INVITATION_PRESENT_YES = "ウォークスルー_プレゼント_受け取る";
    String FA_INVITATION_PRESENT_NO = "ウォークスルー_プレゼント_受け取らない";
    String FA_INVITATION_START = "ウォークスルー_はじめての方はこちら_タップ";
    /**
     * The search templates take the same single %s and differ only in their trailing word, which
     * keeps the two outcomes separate for the same food.
     */
    String FA_SEARCH_KOREKARA = "食材を探す_%s_これから";
    String FA_SEARCH_TABETA = "食材を探す_%s_食べたよ";
    String FA_SEARCH_FOOD = "食材を探す";
    String FA_HISTORY_VIEW_FIRST = "食べたよ！履歴_はじめて食べたよ_表示";
    String FA_HISTORY_VIEW_TODAY = "食べたよ！履歴_今日食べたよ_表示";
    /**
     * Ends with an open query parameter, so the caller appends a value directly to complete the
     * address.
     */
    String YOMIMONO_URL = "https://articles.example/ikuji/shokuji?age=";
    String FA_PRESENT_BUTTON_CLICK = "プレゼント一覧";
    String FA_PRESENT_BUTTON_LIST_SELECT = "プレゼント選択_url_%s";
    String FA_SUPPORT_TAB_CLICK_ACTION = "サポートタブ";
    // サポートタブアクセル集
    String FA_SUPPORT_TAB_TABLEWARE_ACTION = "サポート_離乳食開始の目安やポイント";
    String FA_SUPPORT_TAB_SPOON_ACTION = "サポート_子どもへの食べさせ方";
    String FA_SUPPORT_TAB_CARROT_ACTION = "サポート_離乳食初期の進め方";
    String FA_SUPPORT_TAB_GOKKUNQA_ACTION = "サポート_離乳食初期のQ&A";
    String FA_SUPPORT_TAB_GOKKUN_LATE_ADVANCE_ACTION = "サポート_ゴックン期（後期）の進め方";
    String FA_SUPPORT_TAB_GOKKUNQA_LATE_ACTION = "サポート_離乳食初期(後半)のQ&A";
    String FA_SUPPORT_TAB_MOGU_MOGU_ADVANCE_ACTION = "サポート_モグモグ期の進め方";
    String FA_SUPPORT_TAB_MOGU_MOGU_MOGUMOGUQA_ACTION = "サポート_離乳食中期のQ&A";
    String FA_SUPPORT_TAB_KAMI_KAMI_ADVANCE_ACTION = "サポート_カミカミ期の進め方";
    String FA_SUPPORT_TAB_KAMIKAMIQA_ACTION = "サポート_離乳食後期のQ&A";
    String FA_SUPPORT_TAB_ALLERGY_ACTION = "サポート_アレルギーQ＆A";
    String FA_SUPPORT_TAB_SEASON_FOOD_ACTION = "サポート_旬の食材";
    String FA_SUPPORT_TAB_GOKKUN_LATE_COMPENSATE_ACTION = "サポート_補完食";
    String FA_SUPPORT_TAB_MOGU_MOGU_NUTRIENTS_ACTION = "サポート_赤ちゃんの成長に必要な栄養";
    String FA_SUPPORT_TAB_APRON_ACTION = "サポート_離乳食に必要なもの";
    String FA_SUPPORT_TAB_BABY_INFANT_FOOD_ACTION = "サポート_離乳食・幼児食で注意すべき食品";
    String FA_SUPPORT_TAB_FROZEN_STORAGE_FOOD_ACTION = "サポート_離乳食の冷凍保存方法";
    String FA_SUPPORT_TAB_EATING_OUT_MENU_ACTION = "サポート_外食メニューについて";
    String FA_SUPPORT_TAB_TOOTH_ACTION = "サポート_赤ちゃんの歯のこと（ゴックン期）";
    String FA_SUPPORT_TAB_TOOTH_BRUSH_ACTION = "サポート_赤ちゃんの歯のこと（カミカミ期）";

    String FA_CHANGE_PERIOD = "時期変更";
    String FA_RECOMMEND_SHOW = "おすすめ_プレゼント";
    String FA_RECOMMEND_CLICK = "おすすめ_プレゼント選択_%s";
    String FA_SHOW_MOON_AGED_REPORT = "月齢レポートリスト";
    String FA_SHOW_MOON_AGED_HISTORY = "月齢レポート_履歴タップ";
    String FA_SHOW_MOON_AGED_NOTIFY = "月齢レポート_通知から起動";
    String FA_SHOW_AUTO_MOON_AGED_REPORT = "月齢レポート_表示";
    String FA_MOON_AGED_REPORT_TWITTER_TAP = "月齢レポート_Twitter";
    String FA_MOON_AGED_REPORT_INSTAGRAM_TAP = "月齢レポート_Instagram";
    String FA_MOON_AGED_REPORT_LINE_TAP = "月齢レポート_LINE";
    String FA_MOON_AGED_REPORT_IMAGE_SAVE_TAP = "月齢レポート_画像保存";

    /**
     * FA_HISTORY_VIEW_DETAIL further down holds this same text. Events logged with either constant
     * carry identical strings and cannot be told apart by value.
     */
    String FA_FOODDETAIL_TAP = "詳細";

    String FA_FOODDETAIL_BANNER_SHOW = "食材_テキストバナー_表示_%s";
    String FA_SUPPORT_BANNER_SHOW = "サポートバナー_表示_%s";
    String FA_FOODDETAIL_BANNER_CLICK = "食材_テキストバナー_タップ_%s";
    String FA_SUPPORT_BANNER_CLICK = "サポートバナー_タップ_%s";

    /**
     * Takes two %s arguments in order, for example a food and a second label. Passing only one
     * argument throws MissingFormatArgumentException.
     */
    String FA_FOODDETAIL_EMOTION = "食材詳細_%s_%s";

    String FA_FOODDETAIL = "食材詳細_%s";
    String FA_CATEGORY_SCHEDULE_TAP = "タップ";
    /**
     * Fills %s into the middle of the label, so the inserted value sits between the fixed words.
     */
    String FA_CATEGORY_SCHEDULE_RECORD = "記録した%s回食";
    String FA_FOODDETAIL_TABETA = "食材詳細_%s_食べたよ";

    // 食材
    String FA_FOOD_GRIDLIST   = "食材一覧";
    String FA_FOOD_HISTORY_ADD_TAP = "今日食べたよ_履歴から食材を追加";
    String FA_FOOD_LIST_INITIAL = "初回_食べ物リスト画面表示";

    String FA_FOODLIST_TABETA = "食べ物リスト_%s_食べたよ";
    String FA_FOODLIST_KOREKARA = "食べ物リスト_%s_これから";
    String FA_FOODLIST_ENERGY = "食べ物リスト_エネルギー";
    String FA_FOODLIST_VITAMIN = "食べ物リスト_ビタミン／ミネラル";
    String FA_FOODLIST_PROTEIN = "食べ物リスト_タンパク質";
    String FA_FOODLIST_OTHER = "食べ物リスト_その他";
    String FA_HISTORY_DELETE = "削除";
    String FA_HISTORY_FIRST_NO_LIST_CHANGE_DISPLAY = "初回食べたよ一覧画面_表示切替";
    String FA_HISTORY_CALENDAR_CHANGE_TO_LIST = "カレンダー画面_表示切替";
    String FA_HISTORY_LIST_CHANGE_TO_CALENDAR = "食べたよ一覧画面_表示切替";
    /**
     * The history register and update templates with %s take a food or unit name. The others are
     * fixed labels and need no formatting.
     */
    String FA_HISTORY_UNIT = "単位_%s";
    String FA_HISTORY_REGISTER_FOOD = "登録_食べたもの_食材_%s";
    String FA_HISTORY_REGISTER_COUNT = "登録_食べたもの_数";
    String FA_HISTORY_REGISTER_PERIOD = "登録_離乳食時期";
    String FA_HISTORY_REGISTER_MEMO = "登録_メモ";
    String FA_HISTORY_REGISTER_STAMP = "登録_スタンプ";
    String FA_HISTORY_UPDATE_FOOD = "変更_食べたもの_食材_%s";
    String FA_HISTORY_UPDATE_COUNT = "変更_食べたもの_数";
    String FA_HISTORY_UPDATE_PERIOD = "変更_離乳食時期";
    String FA_HISTORY_UPDATE_MEMO = "変更_メモ";
    String FA_HISTORY_UPDATE_STAMP = "変更_スタンプ";
    String FA_HISTORY_RECORD_CATEGORY = "食べたよ！履歴_今日食べたよ";
    String FA_HISTORY_VIEW_RECORD = "記録";
    String FA_HISTORY_REGISTER_FROM_CALENDAR = "カレンダーの日付セルから記録";
    String FA_HISTORY_SAVE_FROM_CALENDAR = "カレンダーの日付セルから保存";
    String FA_HISTORY_VIEW_DETAIL = "詳細";
    /**
     * Holds the same text as FA_ACTION_FAMILY_PAGE_FROM_SETTING, so events sent with either
     * constant carry identical strings.
     */
    String FA_FAMILY = "家族モード";
    String FA_FAMILY_WAIT = "家族モード_待機";
    String FA_SETTING = "設定";
    String FA_CHILDREN_SETTING = "こども設定";
    String FA_CHILDREN_INSERT = "こども登録";
    String FA_CHILDREN_UPDATE = "こども編集";
    String FA_CHILDREN_DELETE = "こども削除";
    String FA_CHILDREN_CHANGE = "こども切り替え";
    String FA_CHILDREN_CHANGE_AT_HOME = "こども切り替え実施_ホーム";
    String FA_CHILDREN_CHANGE_AT_SETTING = "こども切り替え実施_設定";

    /**
     * The ACTION_ constants below are identifiers rather than labels. Most equal their own names,
     * but ACTION_PUSH_RECEIVE_TYPE, ACTION_PUSH_RECEIVE_TYPE_MESSAGE and
     * ACTION_PUSH_RECEIVE_MESSAGE use the shorter strings "type", "message" and "msg". The code
     * that sends and the code that receives must read the same constant, or a renamed value would
     * break the match.
     */
    String ACTION_PUSH_RECEIVE = "ACTION_PUSH_RECEIVE";
    String ACTION_PUSH_RECEIVE_TYPE = "type";
    String ACTION_PUSH_RECEIVE_TYPE_MESSAGE = "message";
    String ACTION_PUSH_RECEIVE_MESSAGE = "msg";
    String ACTION_REJECT_RECEIVE = "ACTION_REJECT_RECEIVE";
    String ACTION_REFRESH_RECEIVE = "ACTION_REFRESH_RECEIVE";
    String ACTION_REFRESH_RECEIVE_CATEGORY_ID = "ACTION_REFRESH_RECEIVE_CATEGORY_ID";
    String ACTION_REFRESH_RECEIVE_HISTORY = "ACTION_REFRESH_RECEIVE_HISTORY";
    String ACTION_REFRESH_RECEIVE_FROM_DETAIL = "ACTION_REFRESH_RECEIVE_FROM_DETAIL";
}
