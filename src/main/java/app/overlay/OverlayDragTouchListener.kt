/*
 * Drags the floating button window across the screen and lets the user drop it on a centred bottom
 * remove target, which stops the service. Each event decides focus first: a touch inside the
 * button layout enables focus, and any other touch hides the soft keyboard. Down stores the
 * origins in shared service fields and schedules a long-press runnable after 600 ms. Move
 * repositions the window or pins it over the enlarged remove icon while dragging holds. Up resets
 * the remove widget, cancels the runnable, handles a drop or a quick tap, and keeps the final Y
 * inside the screen.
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
 * Gesture state lives partly here and partly in the service fields initialX, initialY, touchDownX
 * and touchDownY, which are set on down and read by move and up.
 */
class OverlayDragTouchListener(val service: InstantTranslateService) :
    View.OnTouchListener {
    var handler = Handler(Looper.getMainLooper())
    /**
     * This listener only resets the flag; while it is true, moves near the bottom centre snap onto
     * the remove icon.
     */
    var dragging = false
    var downTime: Long = 0
    var savedWidth = 0
    var savedHeight = 0
    var moved = false
    /**
     * This listener is passed to the runnable so it can reach the flags above; removing it on up
     * means it only runs if the finger stays down for 600 ms.
     */
    var longPressTask = OverlayLongPressRunnable(service, this)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // x and y of these params place the floating button window on screen and are pushed with
        // updateViewLayout.
        val params = service.floatingBtnLayout!!.layoutParams as WindowManager.LayoutParams
        if (InstantTranslateService.isPointInView(
                service,
                service.floatingBtnLayout!!,
                event!!.rawX.toInt(),
                event.rawY.toInt()
            )
        ) {
            InstantTranslateService.enableFocus(service)
        } else {
            service.hideSoftKeyboard()
        }
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        val deltaX: Int
        val deltaY: Int
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                // Released on ACTION_UP, so a short press never runs the long-press task.
                handler.postDelayed(longPressTask, 600)
                // Icon size before any enlargement, used both to size the drop zone and to restore
                // the icon afterwards.
                savedWidth = service.removeImage!!.layoutParams.width
                savedHeight = service.removeImage!!.layoutParams.height
                service.initialX = x
                service.initialY = y
                service.touchDownX = params.x
                service.touchDownY = params.y
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                deltaX = x - service.initialX
                deltaY = y - service.initialY
                // Window origin plus pointer travel; with the window at (0,300) and the pointer
                // moved by (-40,60), the result is (-40,360).
                val newX = service.touchDownX + deltaX
                val newY = service.touchDownY + deltaY

                if (dragging) {
                    // Snap onto the remove target when the pointer is over it at the bottom center
                    val boundingBoxSize = service.screenSize.x
                    // With a 720 px wide screen and an 80 px icon, the zone covers x 240..480;
                    // with an 80 px icon height it starts 120 px above the screen bottom.
                    val boundingStart: Int = boundingBoxSize / 2 - (savedWidth * 1.5).toInt()
                    val boundingEnd: Int = boundingBoxSize / 2 + (savedWidth * 1.5).toInt()
                    val boundingHeightStart: Int =
                        service.screenSize.y - (savedHeight * 1.5).toInt()
                    if (x in boundingStart..boundingEnd && y >= boundingHeightStart) {
                        moved = true
                        val lx = ((boundingBoxSize - (savedHeight * 1.5)) / 2).toInt()
                        val ly =
                            (service.screenSize.y - (savedWidth * 1.5 + service.verticalOffset)).toInt()
                        // Matching the saved height means the icon is not enlarged yet, so the
                        // resize and move of the remove window happen once per entry into the
                        // zone.
                        if (service.removeImage!!.layoutParams.height == savedHeight) {
                            service.removeImage!!.layoutParams.height =
                                (savedHeight * 1.5).toInt()
                            service.removeImage!!.layoutParams.width =
                                (savedWidth * 1.5).toInt()

                            // Center remove icon
                            val removeParams =
                                service.removeWidgetView!!.layoutParams as WindowManager.LayoutParams
                            removeParams.x = lx
                            removeParams.y = ly
                            service.windowManager.updateViewLayout(
                                service.removeWidgetView,
                                removeParams
                            )
                        }

                        // Offsets by half the size difference so the button sits centred on the
                        // widget; a 120 px widget with a 60 px button adds 30.
                        params.x =
                            lx + abs(service.removeWidgetView!!.width - service.floatingBtnLayout!!.width) / 2
                        params.y =
                            ly + abs(service.removeWidgetView!!.height - service.floatingBtnLayout!!.height) / 2
                        service.windowManager.updateViewLayout(service.floatingBtnLayout, params)
                        // Returning early keeps the button locked on the target until the pointer
                        // leaves the zone.
                        return true
                    } else {
                        // Outside the zone the drop is cancelled and the icon shrinks back before
                        // the normal move.
                        moved = false
                        service.removeImage!!.layoutParams.height = savedHeight
                        service.removeImage!!.layoutParams.width = savedWidth
                    }
                }

                params.x = newX
                params.y = newY
                service.windowManager.updateViewLayout(service.floatingBtnLayout, params)
                return true
            }

            MotionEvent.ACTION_UP -> {
                dragging = false
                service.removeWidgetView!!.visibility = View.GONE

                // Reset remove icon size
                service.removeImage!!.layoutParams.height = savedHeight
                service.removeImage!!.layoutParams.width = savedWidth

                handler.removeCallbacks(longPressTask)

                // A release while locked on the target stops the service.
                if (moved) {
                    service.stopSelf()
                    moved = false
                }

                // Handle tap if not moved
                deltaX = x - service.initialX
                deltaY = y - service.initialY
                // Quick taps open the main view: travel must stay below 5 px each way and the
                // press must last under 300 ms.
                if (abs(deltaX) < 5 && abs(deltaY) < 5) {
                    if (System.currentTimeMillis() - downTime < 300) {
                        InstantTranslateService.showMainView(service)
                    }
                }

                // Snap back to bounds
                var newY: Int = service.touchDownY + deltaY
                // Y is limited to 0 and the screen height less the button height and
                // verticalOffset; a 1600 px screen, a 100 px button and an offset of 40 cap Y at
                // 1460.
                val offset = service.verticalOffset
                if (newY < 0) {
                    newY = 0
                } else if (newY + service.floatingBtnLayout!!.height + offset > service.screenSize.y) {
                    newY = service.screenSize.y - (service.floatingBtnLayout!!.height + offset)
                }
                params.y = newY
                service.windowManager.updateViewLayout(service.floatingBtnLayout, params)
                moved = false
                return true
            }
        }
        // Unhandled actions return false, leaving the event unconsumed.
        return false
    }
}
