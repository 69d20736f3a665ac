package app.keyboard.sync;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.GsonBuilder;

import androidx.annotation.NonNull;

import com.orhanobut.hawk.Hawk;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.KeyboardUtilsDataClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for key utility data. It caches the data in Hawk, then hands it to
 * KeyboardUtilsSaveCallback for the database and the shared lists.
 */
public final class KeyboardUtilsFetchCallback implements Callback<KeyboardUtilsDataClass> {

    public final RemoteKeyboardSync owner;

    public KeyboardUtilsFetchCallback(final RemoteKeyboardSync remoteKeyboardSync) {
        owner = remoteKeyboardSync;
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

                // Cached under "ListMain" at once, before KeyboardUtilsSaveCallback runs, so the
                // Hawk copy can be newer than the database.
                Hawk.put("ListMain", response.body());

                Observable.just(response.body()).subscribeOn(Schedulers.io()).subscribe(new KeyboardUtilsSaveCallback(owner));
            }
        } else {
            // An error response leaves both the Hawk copy and the database unchanged, and the
            // next start refreshes again.
            response.errorBody()
                    .toString();
            Hawk.delete("updateVersionRemoteConfig");
        }
    }

    @Override public void onFailure(@NonNull final Call<KeyboardUtilsDataClass> call, @NonNull final Throwable throwable) {
        Hawk.delete("updateVersionRemoteConfig");
    }
}
