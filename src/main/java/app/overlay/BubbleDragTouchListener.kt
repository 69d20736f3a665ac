/*
 * Moves the translator overlay window with the finger and lets the user drop it on a remove target
 * to stop the service. Every event first gives the overlay input focus if it lands inside the
 * translator view, and otherwise hides the soft keyboard. ACTION_DOWN records the pointer and
 * window origins in the service and schedules a long-press runnable. ACTION_MOVE shifts the window
 * by the pointer's travel and, while dragging is set, pins it onto an enlarged remove icon.
 * ACTION_UP cancels the long press, stops the service if the window was dropped on the target,
 * treats a short still touch as a tap, and clamps the final Y.
 */
package app.overlay

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import kotlin.math.abs

import com.melrorio.voice.typing.keyboard.speech.to.text.converter.service.InstantTranslateService

/**
 * The service fields initialX, initialY, touchDownX and touchDownY are written on down and read on
 * move and up, so each gesture relies on its down event having been seen first.
 */
class BubbleDragTouchListener(val service: InstantTranslateService) :
    View.OnTouchListener {
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * This class only ever clears the flag; the remove-target snapping in ACTION_MOVE runs only
     * while it is true.
     */
    var dragging: Boolean = false
    var downTime: Long = 0
    var savedWidth = 0
    var savedHeight = 0
    var moved = false
    /**
     * The runnable receives this listener so it can reach this state; it is posted 600 ms after
     * each down and removed on up, so it runs only for a press held that long.
     */
    var longPressTask = BubbleLongPressRunnable(service, this)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // The window's x and y in these params are the overlay's screen position, applied through
        // updateViewLayout.
        val params = service.translatorView!!.layoutParams as WindowManager.LayoutParams
        if (InstantTranslateService.isPointInView(
                service,
                service.translatorView!!,
                event!!.rawX.toInt(),
                event.rawY.toInt()
            )
        ) {
            InstantTranslateService.enableFocus(service)
        } else {
            service.hideSoftKeyboard()
        }

        val raw_x = event.rawX.toInt()
        val raw_y = event.rawY.toInt()
        var deltaX: Int
        var deltaY: Int
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Start time for the tap check on release, which needs under 300 ms.
                downTime = System.currentTimeMillis()
                // Start long press detection
                handler.postDelayed(longPressTask, 600)

                // Store initial state for threshold checks
                savedWidth = service.removeImage!!.layoutParams.width
                savedHeight = service.removeImage!!.layoutParams.height

                // New positions are computed as the window origin plus the pointer's travel since
                // this point, in raw screen pixels.
                service.initialX = raw_x
                service.initialY = raw_y
                service.touchDownX = params.x
                service.touchDownY = params.y
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                deltaX = raw_x - service.initialX
                deltaY = raw_y - service.initialY
                // Example: the pointer goes from (300,400) to (350,380) with the window at
                // (20,100), giving (70,80).
                val newX = service.touchDownX + deltaX
                val newY = service.touchDownY + deltaY

                if (dragging) {
                    // Snap onto the remove target when the pointer is over it at the bottom center
                    val boundingBoxSize = service.screenSize.x
                    // The drop zone is centred horizontally and extends 1.5 icon sizes each way;
                    // with a 1080 px wide screen and a 100 px icon it spans x 390..690, and with a
                    // 2000 px tall screen y starts at 1850.
                    val boundingStart: Int = boundingBoxSize / 2 - (savedWidth * 1.5).toInt()
                    val boundingEnd: Int = boundingBoxSize / 2 + (savedWidth * 1.5).toInt()
                    val boundingHeightStart: Int =
                        service.screenSize.y - (savedHeight * 1.5).toInt()
                    if (raw_x in boundingStart..boundingEnd && raw_y >= boundingHeightStart) {
                        moved = true
                        val lx = ((boundingBoxSize - (savedHeight * 1.5)) / 2).toInt()
                        val ly =
                            (service.screenSize.y - (savedWidth * 1.5 + service.verticalOffset)).toInt()
                        // The icon is enlarged only on the first move into the zone, because
                        // afterwards its height no longer equals the saved value, so the remove
                        // window is not re-laid out on every move.
                        if (service.removeImage!!.layoutParams.height == savedHeight) {
                            service.removeImage!!.layoutParams.height =
                                (savedHeight * 1.5).toInt()
                            service.removeImage!!.layoutParams.width =
                                (savedWidth * 1.5).toInt()

                            // Center remove icon
                            val Rparams =
                                service.removeWidgetView!!.layoutParams as WindowManager.LayoutParams
                            Rparams.x = lx
                            Rparams.y = ly
                            service.windowManager.updateViewLayout(
                                service.removeWidgetView,
                                Rparams
                            )
                        }

                        // Centres the dragged window over the remove widget; with a 150 px widget
                        // and a 100 px translator view, x becomes lx + 25.
                        params.x = lx + abs(
                            service.removeWidgetView!!.width - service.translatorView!!.width
                        ) / 2
                        params.y = ly + abs(
                            service.removeWidgetView!!.height - service.translatorView!!.height
                        ) / 2
                        service.windowManager.updateViewLayout(service.translatorView, params)
                        // Returning here keeps the window pinned instead of letting it follow the
                        // pointer while it is inside the zone.
                        return true
                    } else {
                        // Leaving the zone clears the drop flag and restores the icon size, then
                        // the free move below applies.
                        moved = false
                        service.removeImage!!.layoutParams.height = savedHeight
                        service.removeImage!!.layoutParams.width = savedWidth
                    }
                }

                params.x = newX
                params.y = newY
                service.windowManager.updateViewLayout(service.translatorView, params)
                return true
            }

            MotionEvent.ACTION_UP -> {
                dragging = false
                service.removeWidgetView!!.visibility = View.GONE

                // Reset remove icon size
                service.removeImage!!.layoutParams.height = savedHeight
                service.removeImage!!.layoutParams.width = savedWidth

                // Cancels the pending long press so a release before 600 ms never triggers it.
                handler.removeCallbacks(longPressTask)

                // A release while the window is pinned to the remove target ends the service.
                if (moved) {
                    service.stopSelf()
                    moved = false
                }

                // Handle tap if not moved
                deltaX = raw_x - service.initialX
                deltaY = raw_y - service.initialY
                // A tap needs under 5 px of travel on both axes and under 300 ms; 3 px in 200 ms
                // opens the main view, while 3 px in 400 ms does not.
                if (abs(deltaX) < 5 && abs(deltaY) < 5) {
                    if (System.currentTimeMillis() - downTime < 300) {
                        InstantTranslateService.showMainView(service)
                    }
                }

                // Snap back to bounds
                var newY: Int = service.touchDownY + deltaY
                // Only Y is clamped, between 0 and the screen height less the view height and
                // verticalOffset; with a 2000 px screen, a 200 px view, an offset of 50 and newY
                // 1900, it becomes 1750. X keeps its dragged value.
                val offset = service.verticalOffset
                if (newY < 0) {
                    newY = 0
                } else if (newY + service.translatorView!!.height + offset > service.screenSize.y) {
                    newY = service.screenSize.y - (service.translatorView!!.height + offset)
                }
                params.y = newY
                service.windowManager.updateViewLayout(service.translatorView, params)
                moved = false
                return true
            }
        }
        // Actions other than down, move and up are not consumed.
        return false
    }
}
