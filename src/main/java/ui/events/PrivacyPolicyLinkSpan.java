/*
 * Clickable text span that opens the privacy policy web page through an ACTION_VIEW intent started
 * from the PrivacyPolicy activity, and draws the link without the default underline.
 */
package ui.events;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.activity.PrivacyPolicy;

import java.util.Objects;

public final class PrivacyPolicyLinkSpan extends ClickableSpan {
    public final PrivacyPolicy policy;

    public PrivacyPolicyLinkSpan(PrivacyPolicy privacyPolicy) {
        this.policy = privacyPolicy;
    }

    @Override
    public final void onClick(View view) {
        PrivacyPolicy privacyPolicy = this.policy;
        int i = PrivacyPolicy.ZERO_VALUE;
        Objects.requireNonNull(privacyPolicy);
        // If no installed app can handle the view intent, startActivity throws.
        privacyPolicy.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy-policy.html")));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // super keeps the link colour; only the underline is turned off.
        textPaint.setUnderlineText(false);
    }
}
