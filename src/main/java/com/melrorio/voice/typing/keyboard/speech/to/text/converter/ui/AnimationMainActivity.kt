/*
 * Lists GlobalClass.animationModels in a vertical RecyclerView under a live keyboard preview. The
 * screen also has a switch bound to the stored animation setting, and header buttons wired to
 * click listeners. Before the list is shown, the keyboard helper is bound to the included preview
 * layout and refreshed. InAppscreen is a separate entry that hands off to
 * GlobalClass.inappActivityCall.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.PremiumClickListener
import base.BaseActivity
import app.base.DialogDismissListener
import app.base.ScrollRightClickListener
import app.callbacks.CallbackHolder
import app.coroutines.AnimationSwitchListener
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.App
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import app.adapters.AnimationAdapter
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.GlobalClass
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.customKeyboard.ModelDataClass.BackgroundAnimation
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.utils.AppHelpers

class AnimationMainActivity : BaseActivity() {
    lateinit var animationAdapter: AnimationAdapter
    lateinit var globalClass: GlobalClass
    var doneView : ImageView? = null
    var backView : ImageView? = null
    var animationSwitch : Switch? = null

    @SuppressLint("UnsafeIntentLaunch")
    override fun onBackPressed() {
        // Unlike the download screen, super runs first, so the default back handling happens
        // before the interstitial helper is called.
        super.onBackPressed()
        showInterstitialclickcount_for_finish(this)
    }
    /**
     * Built when the activity object is constructed, which is before onCreate runs.
     */
    val callbackHolder: CallbackHolder = CallbackHolder(this)
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_animation_main)
        val customview = this.findViewById<View>(R.id.keyboard_include_view)
        doneView = findViewById(R.id.Donebtn_iv)
        backView = findViewById(R.id.backarrow)
        globalClass = GlobalClass(this)
        globalClass.initViews(customview, this)
        globalClass.setChangeskeyboard()
        val themeNameList: ArrayList<BackgroundAnimation> = GlobalClass.animationModels
        val size: Int = GlobalClass.animationModels.size
        val temprailroadnamemodelList: ArrayList<BackgroundAnimation> =
            GlobalClass.animationModels
        val themerv = findViewById<View>(R.id.animationRV) as RecyclerView
        // The adapter is given GlobalClass.animationModels.
        animationAdapter = AnimationAdapter(this, temprailroadnamemodelList)
        themerv.layoutManager = LinearLayoutManager(this)
        themerv.adapter = animationAdapter
        animationAdapter.notifyDataSetChanged()
        showBanner(App.AnimationScreenBanner)
        doneView?.setOnClickListener(DialogDismissListener(this,
            1))
        backView?.setOnClickListener(ScrollRightClickListener(this,
            1))

        animationSwitch = findViewById(R.id.animationEnableDisableSwitch)
        animationSwitch?.isChecked = AppHelpers.settings(this).animation
        // The listener is attached after isChecked is set, so loading the stored value does not
        // trigger it.
        animationSwitch?.setOnCheckedChangeListener(AnimationSwitchListener(this))

        //back button
        this.findViewById<ImageView>(R.id.backarrow)!!.setOnClickListener(PremiumClickListener(this,
            2))
    }

    /**
     * The view argument is not read, and the call only forwards this activity to
     * GlobalClass.inappActivityCall.
     */
    fun InAppscreen(view: View?) {
        GlobalClass.inappActivityCall(this)
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
