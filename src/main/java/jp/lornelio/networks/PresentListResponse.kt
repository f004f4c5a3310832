/*
 * Carries the four string fields Gson maps from the present endpoint.
 */
package jp.lornelio.networks

data class PresentListResponse (
    val title: String,
    val text: String,
    val code: String,
    val url: String
)
