/*
 * Declares an empty public class with no fields or methods.
 */
package jp.co.fenvelin.android.stepbabyfood;

public class DataBindingTriggerClass {
}
