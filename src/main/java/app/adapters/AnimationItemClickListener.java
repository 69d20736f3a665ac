/*
 * Click handler for one animation row that opens AnimationDownloadAndApplyMainActivity with the
 * row's url and title in the extras "AnimationUrl" and "Animationtitle".
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.AnimationDownloadAndApplyMainActivity;

public final class AnimationItemClickListener implements View.OnClickListener {
    public final AnimationAdapter adapter;
    public final int position;

    public AnimationItemClickListener(AnimationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        AnimationAdapter animationAdapter = this.adapter;
        int index = this.position;
        Context context = animationAdapter.context;
        Class activityClass = AnimationDownloadAndApplyMainActivity.class;
        Intent intent = new Intent(context, activityClass);
        // The list is read at click time with the stored position, so it must still hold that
        // index; if the list shrank after binding, get throws IndexOutOfBoundsException.
        intent.putExtra("AnimationUrl", animationAdapter.animations.get(index).url);
        intent.putExtra("Animationtitle", animationAdapter.animations.get(index).title);
        animationAdapter.context.startActivity(intent);
    }
}
