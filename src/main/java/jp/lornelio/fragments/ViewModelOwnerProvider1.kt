/*
 * Returns the given fragment itself as the view model store owner.
 */
package jp.lornelio.fragments

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
