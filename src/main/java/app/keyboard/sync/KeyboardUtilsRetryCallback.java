package app.keyboard.sync;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.GsonBuilder;

import androidx.annotation.NonNull;

import com.orhanobut.hawk.Hawk;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;

import listeners.KeyBgCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Works like KeyboardUtilsFetchCallback, but passes the data together with a KeyBgCallback to
 * KeyBgRetryCallback.
 */
public final class KeyboardUtilsRetryCallback implements Callback<KeyboardUtilsDataClass> {

    public final KeyBgCallback listener;
    public final RemoteKeyboardSync owner;

    public KeyboardUtilsRetryCallback(final RemoteKeyboardSync remoteKeyboardSync, final KeyBgCallback keyBgCallback) {
        owner = remoteKeyboardSync;
        listener = keyBgCallback;
    }

    @Override public void onResponse(
            @NonNull final Call<KeyboardUtilsDataClass> call,
            @NonNull final Response<KeyboardUtilsDataClass> response
    ) {
        if (response.isSuccessful()) {
            GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.setPrettyPrinting();
            jsonBuilder.create().toJson(response.body());

            KeyboardUtilsDataClass keyboardUtilsDataClass = response.body();

            if (response.body() != null) {

                // Uses the same "ListMain" key as KeyboardUtilsFetchCallback, so whichever
                // response arrives last overwrites the other.
                Hawk.put("ListMain", response.body());
                // keyboardUtilsDataClass is this same body, captured for KeyBgRetryCallback.
                Observable.just(
                                response.body()
                        ).subscribeOn(Schedulers.io()).subscribe(new KeyBgRetryCallback(owner, listener, keyboardUtilsDataClass));
            }
        } else {
            // An error response stores nothing, and the listener is never called.
            response.errorBody()
                    .toString();
        }
    }

    @Override public void onFailure(@NonNull final Call<KeyboardUtilsDataClass> call, @NonNull final Throwable t) {
        // Failures are dropped without reaching the listener.
    }
}
