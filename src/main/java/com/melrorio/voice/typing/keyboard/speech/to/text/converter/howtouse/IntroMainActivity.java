package com.melrorio.voice.typing.keyboard.speech.to.text.converter.howtouse;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.clicks.DialogAndNavClickListener;
import app.ui.clicks.ScreenNavClickListener;
import app.ui.clicks.TabNavClickListener;
import databinding.IntroBinding;

/**
 * How to use: three pages. Previous and next move the pager, done (on the last page) marks the
 * intro as seen and goes on to the main screen or to keyboard setup (ScreenNavClickListener 0).
 */
public class IntroMainActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    public IntroBinding binding;

    /** The page before the current one, or -1 on the first page. */
    public final int previousPageIndex() {
        int previous = binding.viewPager.getCurrentItem() - 1;
        return previous >= 0 ? previous : -1;
    }

    /** The page after the current one, or -1 on the last page. */
    public final int nextPageIndex() {
        int next = binding.viewPager.getCurrentItem() + 1;
        return next < binding.viewPager.getAdapter().getItemCount() ? next : -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewPager.setAdapter(new IntroPagerAdapter());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showButtonsFor(position);
            }
        });
        binding.previousButton.setOnClickListener(new DialogAndNavClickListener(this, 0));
        binding.nextButton.setOnClickListener(new TabNavClickListener(this, 0));
        binding.doneButton.setOnClickListener(new ScreenNavClickListener(this, 0));
        binding.viewPager.setCurrentItem(DEFAULT_INDEX, false);
        showButtonsFor(DEFAULT_INDEX);
    }

    /** Previous is hidden on the first page; next gives way to done on the last page. */
    private void showButtonsFor(int position) {
        boolean last = position == binding.viewPager.getAdapter().getItemCount() - 1;
        binding.previousButton.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
    }
}
