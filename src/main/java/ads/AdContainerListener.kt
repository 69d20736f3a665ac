package ads

import android.widget.FrameLayout

class AdContainerListener(container: FrameLayout, adView: h5.g_2): h5.c_2() {
    val container: FrameLayout
    val adView: h5.g_2

    init{
       this.container = container
        this.adView = adView
    }
    /**
     * Clearing first leaves adView as the only child and detaches it if already there, so addView
     * does not find an existing parent.
     */
    override fun e() {
        container.removeAllViews()
        container.addView(adView)
    }

    override fun b() {

    }

    override fun c(p0: h5.j_2) {

    }

    override fun d() {

    }

    override fun f() {

    }

    override fun s0() {

    }
}
