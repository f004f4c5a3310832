/*
 * Fetches the present list JSON through one shared Retrofit instance that parses response bodies
 * with Gson.
 */
package jp.lornelio.networks

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private val retrofit = Retrofit.Builder()
        .baseUrl("https://present-api.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Creates a fresh service proxy on every call.
     */
    suspend fun getPresentList(): PresentListResponse {
        return retrofit.create(PresentListService::class.java).get()
    }
}
