// Stand-in for the support FragmentPagerAdapter: each page is a fragment added to the pager through the manager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final android.app.FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager.m;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        android.app.Fragment page = manager.findFragmentByTag(tag);
        if (page == null) {
            page = getItem(position);
            // The framework creates the page's view and adds it to container once the transaction runs.
            manager.beginTransaction().add(container.getId(), page, tag).commitAllowingStateLoss();
        }
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object key) {
        return ((android.app.Fragment) key).getView() == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object key) {
        manager.beginTransaction().remove((android.app.Fragment) key).commitAllowingStateLoss();
    }
}
