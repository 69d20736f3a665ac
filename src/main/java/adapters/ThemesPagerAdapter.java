package adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.dialogs.PlaceholderFragment;

/**
 * The two pages of ThemesActivity: new themes (section 1) and featured themes (section 2).
 */
public final class ThemesPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"New Themes", "Featured Themes"};
    public final Context context;

    public ThemesPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return PlaceholderFragment.newInstance(position + 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
