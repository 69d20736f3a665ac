/*
 * Opens the swipe panel: Utils.showVisibilitySwiper updates the swiper controls, then the panel
 * plays its slide-out animation. The panel becomes visible and the keyboard panel is hidden
 * straight away.
 */
package app.keyboard.actions;

import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

public final class SlideOutClickListener implements View.OnClickListener {
    public static final SlideOutClickListener instance = new SlideOutClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Utils.showVisibilitySwiper(false, view, MyKeyboard_IME.swipeCloseButton, MyKeyboard_IME.swipeIndicator);
        MyKeyboard_IME.swipePanel.startAnimation(Utils.slideOutAnim());
        // The swap happens at once rather than after a delay, so the panel is already visible
        // while the animation runs.
        MyKeyboard_IME.swipePanel.setVisibility(View.VISIBLE);
        MyKeyboard_IME.keyboardPanel.setVisibility(View.GONE);
    }
}
