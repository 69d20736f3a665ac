/*
 * Closes the swipe panel by updating the swiper controls through Utils.showVisibilitySwiper and
 * playing the slide-in animation on the panel. It then hands BillingPurchaseHandler.shared to
 * Utils.delay with 200 ms, and that handler hides the panel and shows the keyboard.
 */
package app.keyboard.actions;

import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.Mykeyboard.MyKeyboard_IME;
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.Utils;

public final class SlideInClickListener implements View.OnClickListener {
    public static final SlideInClickListener instance = new SlideInClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Utils.showVisibilitySwiper(true, MyKeyboard_IME.swipeOpenButton, view, MyKeyboard_IME.swipeIndicator);
        MyKeyboard_IME.swipePanel.startAnimation(Utils.slideInAnim());
        // Hides the panel once the slide animation has run
        Utils.delay(200L, BillingPurchaseHandler.shared);
    }
}
