package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.UrduPoetry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.TestServer;

/** The keyboard's poetry button opens UrduPoetry; its tabs list the poems of the database. */
@RunWith(RobolectricTestRunner.class)
public class UrduPoetryTest {
    @After
    public void pointBackAtTheServer() throws Exception {
        TestServer.get();
    }

    private UrduPoetry openFromKeyboard() {
        ImeHarness<MyInputMethodService> k = new ImeHarness<>(MyInputMethodService.class);
        k.inputView.findViewById(R.id.poetry_iv).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(UrduPoetry.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(UrduPoetry.class, started).setup().get();
    }

    /** The first tab's poem list, once it has poems or the given number of 10 ms steps has passed. */
    private static RecyclerView firstTabList(UrduPoetry poetry, int steps) throws InterruptedException {
        ViewPager pager = poetry.findViewById(R.id.view_pager);
        assertEquals(12, pager.getAdapter().getCount());
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recyclerview);
        for (int i = 0; i < steps && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void tabsListThePoemsOfTheirCategory() throws Exception {
        TestServer.get();
        RecyclerView list = firstTabList(openFromKeyboard(), 1000);
        assertNotNull(list.getAdapter());
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void withoutTheServerATabShowsNoPoems() throws Exception {
        System.setProperty("firebase.database.url", "http://127.0.0.1:1/poetry");
        RecyclerView list = firstTabList(openFromKeyboard(), 100);
        assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
    }
}
