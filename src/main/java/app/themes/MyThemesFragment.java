/*
 * Lists the keyboard themes stored in a local Room database. onCreate opens the "KeyboardDB"
 * database and registers a local broadcast receiver, which onDestroy unregisters. onCreateView
 * inflates the layout, sets up a vertical RecyclerView and loads every stored theme, attaching an
 * adapter only when at least one exists. An "updateViews" broadcast starts a ThemeRefreshTimer,
 * which reads the database and themes fields directly to reload the list after a short delay.
 */
package app.themes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.adapters.KeyboardThemeAdapter;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import java.util.ArrayList;
import java.util.Collections;

public class MyThemesFragment extends Fragment {
    /**
     * Built with allowMainThreadQueries, so the DAO calls here and in ThemeRefreshTimer run
     * synchronously on the main thread.
     */
    public KeyboardDatabase database;
    /**
     * Holds the themes currently shown. It starts empty so size() works before any load, and
     * ThemeRefreshTimer compares its size with a fresh query and replaces its contents.
     */
    public ArrayList<KeyboardDbModel> themes = new ArrayList<>();
    public KeyboardThemeAdapter themeAdapter;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Open the keyboard database
        database = Room.databaseBuilder(requireContext(),
                KeyboardDatabase.class,
                "KeyboardDB").allowMainThreadQueries().fallbackToDestructiveMigration().build();

        // This registration must be undone in onDestroy(), or the receiver keeps a reference to
        // this fragment.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(themeUpdateReceiver, new IntentFilter("updateViews"));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_my_themes, container, false);

        recyclerView = view.findViewById(R.id.mycreatedkeyboardRV);
        ImageView playwithImages_Iv = view.findViewById(R.id.playwithimagesancolors_Iv);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Safe to dereference because the layout manager was set on the line above.
        recyclerView.getLayoutManager().setItemPrefetchEnabled(true);
        // A zero change duration makes item updates appear without the default cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);

        try {
            // The result is cast to ArrayList. If the DAO returns another List type, the cast
            // throws, the catch below logs it, and no adapter is attached.
            themes = (ArrayList<KeyboardDbModel>) database.myKeyboardDao().getAllThemes();
            // With zero themes, no adapter is set and the list stays blank.
            if (themes.size() > 0) {
                showThemes(themes);
            }
        } catch (Exception e) {
            Log.e("TAG", "onCreateView: " + e.getMessage());
        }

        return view;
    }

    // Receives the update broadcast and refreshes the list
    public final BroadcastReceiver themeUpdateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(
                Context context,
                Intent intent
        ) {
            // The action is read from an extra named "updateViews", not from getAction(). If a
            // broadcast lacks that extra, action is null and the switch on it throws
            // NullPointerException.
            String action = intent.getStringExtra("updateViews");
            switch (action) {
                case "updateViews":
                    // The timer waits 200 ms before re-reading the database.
                    new ThemeRefreshTimer(MyThemesFragment.this).start();
                    break;
            }
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregister the update receiver.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(themeUpdateReceiver);
    }

    public final void showThemes(
            ArrayList<KeyboardDbModel> themes
    ) {
        // The adapter gets the same list object that is reversed in place next, so the last row
        // returned by the query shows first; for example [A, B, C] displays as C, B, A.
        themeAdapter = new KeyboardThemeAdapter(getActivity(), themes);

        //to reverse data in recyclerview
        Collections.reverse(themes);
        recyclerView.setAdapter(themeAdapter);
    }
}
