/*
 * Retrofit endpoint fetching keyboard data by a suspending GET of read.php under the base URL,
 * keeping the full Response.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.api

import androidx.annotation.Keep

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass

import retrofit2.Response
import retrofit2.http.GET

@Keep
interface KeyboardApi {
    @GET("read.php")
    suspend fun getKeyboardsFromServer(
    ): Response<DefaultKeyboardDataClass>
}
