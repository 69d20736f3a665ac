/*
 * Declares the GET endpoints that fetch keyboard lists, keyboard utility data and two theme
 * collections; each path is resolved against the base URL of the Retrofit instance that creates
 * the proxy, and no request is sent until the returned Call is executed or enqueued.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.api;

import androidx.annotation.Keep;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.FeaturedThemes;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.NewThemes;

import retrofit2.Call;
import retrofit2.http.GET;

@Keep
public interface ApiKot {

    @GET("read.php")
    Call<DefaultKeyboardDataClass> getKeyboardsFromServer();
    @GET("getall.php")
    Call<KeyboardUtilsDataClass> getKeyboardUtilsData();

    @GET("getpro.php")
    Call<FeaturedThemes> getProThemes();
    @GET("getlatest.php")
    Call<NewThemes> getNewThemes();

}
