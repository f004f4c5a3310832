/*
 * Declares a suspending GET of a fixed JSON path under ApiClient's base URL.
 */
package jp.lornelio.networks

import retrofit2.http.GET

interface PresentListService {
    @GET("uploads/app_ads/step/step_ad_700.json")
    suspend fun get(): PresentListResponse
}
