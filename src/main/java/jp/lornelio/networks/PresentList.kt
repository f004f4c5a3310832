/*
 * Holds a present list payload: its last update stamp and items.
 */
package jp.lornelio.networks

data class PresentList(
    val lastupdate: String,
    val ad: List<PresentListItem>
)
