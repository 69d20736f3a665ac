package app.overlay

import android.view.View

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.service.InstantTranslateService

/** A hold of 600 ms on the panel's handle starts a drag and shows the remove target. */
class OverlayLongPressRunnable(val service: InstantTranslateService, val listener: OverlayDragTouchListener) :
    Runnable {
    override fun run() {
        listener.dragging = true
        service.removeWidgetView?.visibility = View.VISIBLE
    }
}
