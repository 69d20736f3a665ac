/*
 * Builds one Retrofit client lazily, on first use of the service, with lenient Gson parsing and
 * fixed 60-second network timeouts, and exposes a service created from it.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.api

import androidx.annotation.Keep

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Keep
object RetrofitInstance {
    private val retrofit: Retrofit by lazy {
        // Lenient mode lets Gson accept slightly malformed JSON instead of failing the call.
        val gson = GsonBuilder()
            .setLenient()
            .create()


        // Connecting, reading and writing each give up after 60 seconds.
        val client = OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }.build()



        Retrofit.Builder()
            // The setting "theme.server.url" points the app at another theme server.
            .baseUrl(System.getProperty("theme.server.url", "https://api.server.example/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()


    }



    /**
     * Created on first access and then reused, so every caller shares one service object.
     */
    val api2: ApiKot by lazy {
        retrofit.create(ApiKot::class.java)
    }





}
