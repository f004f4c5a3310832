/*
 * Empty final class with no fields or methods, holding no state or behavior.
 */
package jp.co.fenvelin.android.stepbabyfood.core;

public final class MyApplication_ComponentTreeDeps {
}
