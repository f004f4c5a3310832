/*
 * Declares an empty singleton object with no members or behavior.
 */
package jp.lornelio

object EpoxyDataBindingPatterns
