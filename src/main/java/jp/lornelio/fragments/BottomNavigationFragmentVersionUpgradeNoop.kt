/*
 * Provides a () -> Unit callback whose invocation does nothing.
 */
package jp.lornelio.fragments

internal object BottomNavigationFragmentVersionUpgradeNoop : () -> Unit {
    override fun invoke() {}
}
