/*
 * The Builder fills one private manager; start() gives the tab layout its data and a listener that
 * switches pages before passing the event on. Tab i must match fragments.get(i). showPage keeps
 * the shown index in currentPage and swaps pages in a single transaction, adding each fragment on
 * first visit and only hiding it afterwards.
 */
package cn.aldarix.app.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Joins a CommonTabLayout to fragments shown one at a time in a container: tab i shows fragment
 * i. Built with {@link Builder}; start() fills the tabs, setCurrentPage shows a page.
 */
public class TabLayoutManager {

    private FragmentActivity activity;
    private CommonTabLayout tabLayout;
    private int containerId;
    private ArrayList<CustomTabEntity> tabs;
    private ArrayList<? extends Fragment> fragments;
    private OnTabSelectListener onTabSelectListener;
    /**
     * -1 means no page is shown yet, so the first switch hides nothing.
     */
    private int currentPage = -1;

    private TabLayoutManager() {
    }

    public void start() {
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The page switch runs first, then the caller's listener.
                showPage(position);
                if (onTabSelectListener != null) {
                    onTabSelectListener.onTabSelect(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
                if (onTabSelectListener != null) {
                    onTabSelectListener.onTabReselect(position);
                }
            }
        });
    }

    public void setCurrentPage(int position) {
        // Moves the tab highlight as well as the page; showPage returns early when that page is
        // already shown.
        tabLayout.setCurrentTab(position);
        showPage(position);
    }

    private void showPage(int position) {
        // Reselecting the shown page, say 2 while currentPage is 2, builds no transaction.
        if (position == currentPage) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (currentPage >= 0) {
            transaction.hide(fragments.get(currentPage));
        }
        Fragment fragment = fragments.get(position);
        // A fragment is added on its first visit and shown on later ones, so hidden pages keep
        // their views and state.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        transaction.commit();
        currentPage = position;
    }

    public static class Builder {

        /**
         * The setters write straight into this one manager, and build returns that same instance
         * each time.
         */
        private final TabLayoutManager manager = new TabLayoutManager();

        public Builder init(FragmentActivity activity, CommonTabLayout tabLayout, int containerId) {
            manager.activity = activity;
            manager.tabLayout = tabLayout;
            manager.containerId = containerId;
            return this;
        }

        public Builder setTabs(ArrayList<CustomTabEntity> tabs, ArrayList<? extends Fragment> fragments) {
            manager.tabs = tabs;
            manager.fragments = fragments;
            return this;
        }

        public Builder setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
            manager.onTabSelectListener = onTabSelectListener;
            return this;
        }

        public TabLayoutManager build() {
            return manager;
        }
    }
}
