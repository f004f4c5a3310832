/*
 * Static logging helpers that tag each Logcat line with the calling method, file and line, taken
 * from the current thread's stack trace. The error variants also pass the failure to a RecordLog
 * instance. elapsedTime reports milliseconds since startTime, which is one shared value that
 * resetStartTime moves forward.
 */
package jp.lornelio.utilities

import android.util.Log

import jp.co.fenvelin.android.stepbabyfood.networks.models.RecordLog

class Logger {
    companion object {
        /**
         * Set when the companion is first initialized, and changed only by resetStartTime.
         */
        var startTime = System.currentTimeMillis()

        // エラーログ報告
        val crashlytics = RecordLog.getInstance()

        fun elapsedTime() {
            // Frame 3 is read as the caller, so calling these helpers through another wrapper
            // would report the wrapper's location instead.
            val trace = Thread.currentThread().stackTrace[3]
            val fileName = trace.fileName
            val methodName = trace.methodName
            val lineNumber = trace.lineNumber
            val location = "(" + fileName + ":" + lineNumber + ")"
            // For example, startTime 1000 and now 1250 log "250ms".
            val elapsedTimeMillis = System.currentTimeMillis() - startTime

            Log.d("ElapsedTime $methodName$location", "${elapsedTimeMillis}ms")
        }

        fun elapsedTime(message: String) {
            val trace = Thread.currentThread().stackTrace[3]
            val fileName = trace.fileName
            val methodName = trace.methodName
            val lineNumber = trace.lineNumber
            val location = "(" + fileName + ":" + lineNumber + ")"
            val elapsedTimeMillis = System.currentTimeMillis() - startTime

            Log.d("ElapsedTime $methodName$location", "$message ${elapsedTimeMillis}ms")
        }

        fun resetStartTime() {
            startTime = System.currentTimeMillis()
        }

        fun withCurrentTime(message: String) {
            // Logs absolute epoch milliseconds under a fixed tag, independent of startTime.
            Log.d("plusr_speed_check", "${System.currentTimeMillis()}ms: $message")
        }

        // エラークラスからエラーログを記録
        fun error(e: Exception) {
            val trace = Thread.currentThread().stackTrace[3]
            val fileName = trace.fileName
            val methodName = trace.methodName
            val lineNumber = trace.lineNumber
            val location = "(" + fileName + ":" + lineNumber + ")"

            Log.e("$methodName$location", e.toString())
            // The location string is sent as the second argument, while error(s, e) sends the
            // message in that position instead.
            crashlytics.send(methodName, location, e)
        }

        // メッセージ付きでエラーログを記録
        fun error(s: String, e: Exception) {
            val trace = Thread.currentThread().stackTrace[3]
            val fileName = trace.fileName
            val methodName = trace.methodName
            val lineNumber = trace.lineNumber
            val location = "(" + fileName + ":" + lineNumber + ")"

            Log.e(methodName + location, s)
            crashlytics.send(methodName, s, e)
        }

        // デバッグログを出力
        fun debug(s: String) {
            val trace = Thread.currentThread().stackTrace[3]
            val fileName = trace.fileName
            val methodName = trace.methodName
            val lineNumber = trace.lineNumber
            val location = "(" + fileName + ":" + lineNumber + ")"

            Log.d(methodName + location, s)
        }
    }
}
