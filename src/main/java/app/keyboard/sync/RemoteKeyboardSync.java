package app.keyboard.sync;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.GsonBuilder;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Room;

import com.orhanobut.hawk.Hawk;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.api.RetrofitInstance;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.DefaultKeyboardDataClass;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.FeaturedThemes;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.default_keyboards.data_class.NewThemes;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches keyboard data from the server, saves it in the local "KeyboardDB" database and refreshes
 * the shared lists in GlobalClass.
 */
public final class RemoteKeyboardSync {

    public KeyboardDatabase database;

    public RemoteKeyboardSync(final Context applicationContext) {
        database = Room.databaseBuilder(applicationContext, KeyboardDatabase.class, "KeyboardDB")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Enqueues the new-themes request. The response arrives later through the Retrofit callback.
     */
    public final void fetchNewThemes() {

        Log.e("TAG", "getNewThemes: ");
        try {
            RetrofitInstance.INSTANCE.getApi2().getNewThemes().enqueue(new Callback<NewThemes>() {
                @Override
                public void onResponse(
                        @NonNull Call<NewThemes> call,
                        @NonNull Response<NewThemes> response
                ) {
                    if (response.isSuccessful()) {
                        // Serializes the body; the result is not used.
                        GsonBuilder jsonBuilder = new GsonBuilder();
                        jsonBuilder.setPrettyPrinting();
                        jsonBuilder.create().toJson(response.body());

                        NewThemes newThemes = response.body();

                        // Only a non-null body is passed on. NewThemesCallback stores it.
                        if (response.body() != null) {
                            Observable.just(
                                            response.body()
                                    ).subscribeOn(Schedulers.io()).subscribe(
                                            new NewThemesCallback(RemoteKeyboardSync.this)
                                    );
                        }
                    } else {
                        // An error response stores nothing, and the next start refreshes again.
                        response.errorBody()
                                .toString();
                        Hawk.delete("updateVersionRemoteConfig");
                    }
                }

                @Override
                public void onFailure(
                        @NonNull Call<NewThemes> call,
                        @NonNull Throwable throwable
                ) {
                    // Failures are not logged; the next start refreshes again.
                    Hawk.delete("updateVersionRemoteConfig");
                }
            });
        } catch (Exception e) {
            Log.e("TAG",
                    "getNewThemes: "
                            + e.getMessage()
            );
        }

    }

    /**
     * Clears the cached default, new and featured theme tables, then requests fresh data. The
     * requests are asynchronous, so the tables stay empty until each response is saved. A failed
     * request leaves its table empty and clears the recorded version, so the next start refreshes
     * again.
     */
    public final void refreshAll() {

        try {
            Log.e("TAG", "updateDB: ");
            database.myKeyboardDao()
                    .deleteInsertedDefaultKeyboardApiData();
            database.myKeyboardDao()
                    .deleteNewThemesKeyboardApiData();
            database.myKeyboardDao()
                    .deletefeaturedThemesKeyboardApiData();


        } catch (Exception e) {
            // Delete failures are only printed, and the fetches below still start.
            e.printStackTrace();
        }

        try {

            // Key utility data is not deleted above. It is inserted when
            // KeyboardUtilsFetchCallback saves the response.
            RetrofitInstance.INSTANCE.getApi2().getKeyboardUtilsData().enqueue(new KeyboardUtilsFetchCallback(RemoteKeyboardSync.this));

        }
        catch (Exception e) {

        }
        fetchDefaultKeyboards();
        fetchNewThemes();
        fetchFeaturedThemes();

        // Recorded right after the requests are enqueued; a request that then fails removes it.
        Hawk.put("updateVersionRemoteConfig", App.updateVersionRemoteConfig);
    }

    /**
     * Works like fetchNewThemes, but for the default keyboards. DefaultKeyboardsCallback stores
     * the body.
     */
    public final void fetchDefaultKeyboards() {

        try {
            RetrofitInstance.INSTANCE.getApi2().getKeyboardsFromServer().enqueue(new Callback<DefaultKeyboardDataClass>() {

                @Override
                public void onResponse(@NonNull Call<DefaultKeyboardDataClass> call, @NonNull Response<DefaultKeyboardDataClass> response) {

                    if (response.isSuccessful()) {

                        GsonBuilder jsonBuilder = new GsonBuilder();
                        jsonBuilder.setPrettyPrinting();
                        jsonBuilder.create().toJson(response.body());

                        DefaultKeyboardDataClass defaultKeyboardDataClass = response.body();

                        if (response.body() != null) {
                            Observable.just(
                                            response.body()
                                    ).subscribeOn(Schedulers.io()).subscribe(
                                            new DefaultKeyboardsCallback(RemoteKeyboardSync.this)
                                    );
                        }

                    } else {

                        response.errorBody().toString();
                        Hawk.delete("updateVersionRemoteConfig");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<DefaultKeyboardDataClass> call, @NonNull Throwable throwable) {
                    Hawk.delete("updateVersionRemoteConfig");
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Works like fetchNewThemes, but for the featured themes. FeaturedThemesCallback stores the
     * body.
     */
    public final void fetchFeaturedThemes() {

        Log.e("TAG", "getFeaturedThemes: ");
        try {
            RetrofitInstance.INSTANCE.getApi2().getProThemes().enqueue(new Callback<FeaturedThemes>() {
                @Override
                public void onResponse(
                        @NonNull Call<FeaturedThemes> call,
                        @NonNull Response<FeaturedThemes> response
                ) {
                    if (response.isSuccessful()) {

                        GsonBuilder jsonBuilder = new GsonBuilder();
                        jsonBuilder.setPrettyPrinting();
                        jsonBuilder.create().toJson(response.body());

                        FeaturedThemes featuredThemes = response.body();

                        if (response.body() != null) {
                            Observable.just(
                                            response.body()
                                    ).subscribeOn(Schedulers.io()).subscribe(
                                            new FeaturedThemesCallback(RemoteKeyboardSync.this)
                                    );

                        }
                    } else {
                        response.errorBody()
                                .toString();
                        Hawk.delete("updateVersionRemoteConfig");
                    }
                }

                @Override
                public void onFailure(
                        @NonNull Call<FeaturedThemes> call,
                        @NonNull Throwable throwable
                ) {
                    Hawk.delete("updateVersionRemoteConfig");
                }
            });
        } catch (Exception e) {
            Log.e("TAG",
                    "getFeaturedThemes: "
                            + e.getMessage()
            );
        }
    }

}
