/*
 * Supplies twelve category fragments to a ViewPager, with their tab titles. One position chooses
 * both the title index and the fragment class, so the order of TAB_TITLES must match the order in
 * getItem. The page count comes from the array size. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the visible page reaches the resumed state.
 */
package com.melrorio.voice.typing.keyboard.speech.to.text.converter.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.R
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment.BirthdayFragment
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment.DardFragment
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment.DecentFragment
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment.DuaFragment
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment.EidFragment
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment.FriendShipFragment
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment.FunnyFragment
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment.IslamicFragment
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment.LifeFragment
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment.LoveFragment
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment.RainFragment
import com.melrorio.voice.typing.keyboard.speech.to.text.converter.ui.fragment.SorryFragment

/**
 * Tab title string ids in page order. Index i is the title of the fragment that getItem creates
 * for position i.
 */
private val TAB_TITLES = arrayOf(
    R.string.tab_text_islamic,R.string.tab_text_decent, R.string.tab_text_dard, R.string.tab_text_birthday
    ,R.string.tab_text_friendship,R.string.tab_text_funny,R.string.tab_text_sorry,R.string.tab_text_rain,
    R.string.tab_text_eid,R.string.tab_text_dua,R.string.tab_text_life,R.string.tab_text_love)

class ScreenSlidePagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    // Holds the fragment most recently created by getItem, and each call overwrites it.
    var mFragment: Fragment? = null

    // Builds a new fragment for positions 0 to 11. Any other position leaves mFragment unchanged,
    // so !! throws if no earlier call has set it.
    override fun getItem(position: Int): Fragment {

        when (position) {
            0 -> mFragment = IslamicFragment()
            1 -> mFragment = DecentFragment()
            2 -> mFragment = DardFragment()
            3 -> mFragment = BirthdayFragment()
            4 -> mFragment = FriendShipFragment()
            5 -> mFragment = FunnyFragment()
            6 -> mFragment = SorryFragment()
            7 -> mFragment = RainFragment()
            8 -> mFragment = EidFragment()
            9 -> mFragment = DuaFragment()
            10 -> mFragment = LifeFragment()
            11 -> mFragment = LoveFragment()
        }
        return mFragment!!

    }

    override fun getCount(): Int {
        return TAB_TITLES.size
    }

    // Uses the same index as getItem. A position beyond the twelve entries throws
    // ArrayIndexOutOfBoundsException.
    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(TAB_TITLES[position])
    }
}
