package io.jaldafen.android.lib.di

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit of the chat client on baseUrl.
 */
class RetrofitModule(private val baseUrl: String, private val gson: Gson) {
    fun provideRetrofitBuilder(): Retrofit.Builder =
        Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))

    fun provideRetrofit(builder: Retrofit.Builder): Retrofit = builder.baseUrl(baseUrl).build()

    companion object {
        /**
         * The chat server's address: rolly.chatBaseUrl, else the chat routes of rolly.baseUrl (the
         * stand-in server), else the SDK's own address.
         */
        @JvmStatic
        fun defaultBaseUrl(): String = System.getProperty("rolly.chatBaseUrl")
            ?: System.getProperty("rolly.baseUrl")?.let { it.trimEnd('/') + "/chat-sdk/" }
            ?: "https://api.chat.example/"
    }
}
