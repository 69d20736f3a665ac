/*
 * Builds one shared network client when the class loads and one Retrofit instance the first time
 * getApiInstance is called; later calls reuse both, and ApiKot proxies are created from that
 * instance.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.api;

import androidx.annotation.Keep;

import ih.b_2;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import wg.w_2;

import xg.c_2;

import zd.i_2;

@Keep
public class retrofitInstance2 {
    private static Retrofit retrofit = null;
    public static w_2 okHttpClient ;
    static {
        w_2.a_2 builder = new w_2.a_2();
        b_2 logging = new b_2();
        logging.b = 4;
        builder.c.add(logging);
        i_2.f(TimeUnit.SECONDS, "unit");
        builder.s = c_2.b();
        builder.r = c_2.b();
        okHttpClient = new w_2(builder);
    }

    /**
     * The first call builds the instance with Gson, which turns JSON response bodies into the
     * ApiKot return types; every later call returns the same object, so the base URL and client
     * stay fixed for the process.
     */
    public static Retrofit getApiInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://api.keyboard-themes.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
