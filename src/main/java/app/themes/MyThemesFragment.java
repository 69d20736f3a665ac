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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.KeyboardThemeAdapter;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDatabase;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.roomdb.KeyboardDbModel;

import i1.a_2;

import java.util.ArrayList;
import java.util.Collections;

import app.core.u_2;
import app.core.x_2;

/**
 * Lists keyboards saved in the local database and reloads them when an "updateViews" broadcast
 * arrives.
 */
public class MyThemesFragment extends Fragment {
    public KeyboardDatabase database;
    public ArrayList<KeyboardDbModel> themes = new ArrayList<>();
    public KeyboardThemeAdapter themeAdapter;
    public RecyclerView recyclerView;

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);

        // Open the keyboard database
        x_2.a_2 builder = u_2.a(R(),
                KeyboardDatabase.class,
                "KeyboardDB");

        builder.h = true;

        builder.c();

        database = (KeyboardDatabase) builder.b();

        // This registration must be undone in C(), or the receiver keeps a reference to this
        // fragment.
        a_2.a(Q()).b(themeUpdateReceiver, new IntentFilter("updateViews"));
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

        recyclerView.setLayoutManager(new LinearLayoutManager(h()));
        recyclerView.getLayoutManager().setItemPrefetchEnabled(true);
        // A change duration of zero makes updated rows redraw without the change animation.
        recyclerView.getItemAnimator().setChangeDuration(0);

        try {
            // The DAO result is cast to ArrayList. If it is another List type, the cast throws and
            // only a log entry is written. With an empty list, no adapter is set at all.
            themes = (ArrayList<KeyboardDbModel>) database.myKeyboardDao().getAllThemes();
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
            String action = intent.getStringExtra("updateViews");
            switch (action) {
                case "updateViews":
                    // The reload is deferred through a 200 ms timer rather than done inline.
                    new ThemeRefreshTimer(MyThemesFragment.this).start();
                    break;
            }
        }
    };

    @Override
    public final void C() {
        // Unregister the update receiver.
        a_2 broadcastManager = a_2.a(Q());
        BroadcastReceiver receiver = themeUpdateReceiver;
        synchronized (broadcastManager.b) {
            ArrayList<a_2.c_2> records = broadcastManager.b.remove(receiver);
            if (records != null) {
                for (int i = records.size() - 1; i >= 0; i--) {
                    a_2.c_2 record = records.get(i);
                    record.d = true;
                    for (int j = 0; j < record.a.countActions(); j++) {
                        String action = record.a.getAction(j);
                        ArrayList<a_2.c_2> actionRecords = broadcastManager.c.get(action);
                        if (actionRecords != null) {
                            // Iterates backwards so remove(k) does not shift entries that have not
                            // been visited yet.
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                a_2.c_2 actionRecord = actionRecords.get(k);
                                if (actionRecord.b == receiver) {
                                    actionRecord.d = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // An action with no receivers left is dropped from the map entirely.
                            if (actionRecords.size() <= 0) {
                                broadcastManager.c.remove(action);
                            }
                        }
                    }
                }
            }
        }
        Z = true;
    }

    public final void showThemes(
            ArrayList<KeyboardDbModel> themes
    ) {
        themeAdapter = new KeyboardThemeAdapter(h(), themes);

        //to reverse data in recyclerview
        Collections.reverse(themes);
        recyclerView.setAdapter(themeAdapter);
    }
}
