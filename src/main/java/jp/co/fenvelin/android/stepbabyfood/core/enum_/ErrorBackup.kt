/*
 * Enumerates the error cases of the automatic backup, one for the missing authentication and one
 * for each backed-up table, each carrying a fixed marker in code that callers can pass on or match
 * instead of the constant's name.
 */
package jp.co.fenvelin.android.stepbabyfood.core.enum_

/**
 * 自動バックアップ機能におけるエラー
 */
enum class ErrorBackup(val code: String) {
    AUTHENTICATION("__ERROR_AUTHENTICATION__"),             // firebaseのauthがnullでエラーが発生
    USERS("__ERROR_USERS__"),                               // UserTableのバックアップでエラーが発生
    USER_FOODS("__ERROR_USER_FOODS__"),                     // UserFoodsTableのバックアップでエラーが発生
    CHILDREN("__ERROR_CHILDREN__"),                         // ChildrenTableのバックアップでエラーが発生
    USERS_CHILDREN("__ERROR_USERS_CHILDREN__"),             // UserChildrenTableのバックアップでエラーが発生
    CHILDREN_RECORDS("__ERROR_CHILDREN_RECORDS__"),         // ChildrenRecordsTableのバックアップでエラーが発生
    CHILDREN_HISTORY("__ERROR_CHILDREN_HISTORY__"),         // ChildrenHistoryTableのバックアップでエラーが発生
}
