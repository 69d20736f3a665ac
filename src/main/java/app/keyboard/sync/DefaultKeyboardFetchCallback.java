package app.keyboard.sync;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.GsonBuilder;

import androidx.annotation.NonNull;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass;

import listeners.KeyboardListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the default keyboards. It also reports to a KeyboardListener through
 * DefaultKeyboardsRetryCallback.
 */
public final class DefaultKeyboardFetchCallback implements Callback<DefaultKeyboardDataClass> {

    public final KeyboardListener listener;
    public final RemoteKeyboardSync owner;

    public DefaultKeyboardFetchCallback(final RemoteKeyboardSync remoteKeyboardSync, final KeyboardListener keyboardListener) {
        this.owner = remoteKeyboardSync;
        this.listener = keyboardListener;
    }

    @Override public void onResponse(
            @NonNull final Call<DefaultKeyboardDataClass> call,
            @NonNull final Response<DefaultKeyboardDataClass> response
    ) {
        if (response.isSuccessful()) {
            GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.setPrettyPrinting();
            jsonBuilder.create().toJson(response.body());

            // Captured here and later handed to the listener by DefaultKeyboardsRetryCallback.a().
            DefaultKeyboardDataClass dataClass = response.body();

            if (response.body() != null) {
                Observable.just(response.body()).subscribeOn(Schedulers.io()).subscribe(new DefaultKeyboardsRetryCallback(owner, listener, dataClass));
            }
        } else {
            // An error response neither stores data nor notifies the listener.
            response.errorBody().toString();
        }
    }

    @Override public void onFailure(@NonNull final Call<DefaultKeyboardDataClass> call, @NonNull final Throwable t) {
        // Failures are dropped, and the listener is not called.
    }
}
