package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My keyboards: the saved keyboards, listed. */
@RunWith(RobolectricTestRunner.class)
public class MyKeyboardsScreenTest {

    @Test
    public void listsTheSavedKeyboards() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MainScreenTest.seedKeyboard(app);
        MyKeyboardsMainActivity screen = Robolectric.buildActivity(MyKeyboardsMainActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mykeyboardsRv);
        MainScreenTest.run(2000, () -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
