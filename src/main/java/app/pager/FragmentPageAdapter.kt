package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class FragmentPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    /**
     * Skips a fragment already in the list only when it is also added; otherwise it is appended
     * again. titles stays index-aligned with fragments.
     */
    fun addFragment(fragment: Fragment, title: String) {
        if (fragment.isAdded && this.fragments.contains(fragment)) {
            return
        }
        this.fragments.add(fragment)
        this.titles.add(title)
    }

    override fun getItemCount(): Int {
        return this.fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position outside 0 until itemCount throws IndexOutOfBoundsException.
        return this.fragments[position]
    }
}
