/*
 * Shows a profile screen with a two-tab strip above a swipeable pager and keeps the two in step
 * both ways: swiping the pager selects the matching tab through the page-change listener, and
 * selecting a tab moves the pager to the same index. The inner adapter creates a fresh fragment
 * for each page position, VideoFragment at 0 and ProfileVideosFragment at 1. The back image simply
 * finishes the activity.
 */
package com.welnerix.art.generator.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.databinding.ActivityProfileBinding;

import com.welnerix.art.generator.R;
import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;

import fragment.ProfileVideosFragment;
import ui.VideoFragment;

public class ProfileActivity extends BaseActivity {

    ActivityProfileBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The first tab added takes position 0, which getItem maps to VideoFragment, so the order
        // of these addTab calls decides which fragment each label shows.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.photos));
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.videos));


        // The tab count is read after both tabs are added, so the adapter gets 2, matching the two
        // cases in getItem().
        TabPagerAdapter adapter = new TabPagerAdapter(this, getSupportFragmentManager(), binding.tabLayout.getTabCount());
        binding.viewPager.setAdapter(adapter);
        // Pager swipes update the selected tab here; the tab listener below handles the opposite
        // direction.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs and pages are both counted from 0 in the same order, so the tab position
                // can be used directly as the pager index.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });


        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Inner adapter whose page count is fixed at construction; tabs added after the adapter is
     * built do not change getCount.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        int tabCount;
        Context context;


        public TabPagerAdapter(Context context, FragmentManager fm, int tabCount1) {
            super(fm);

            this.context = context;
            this.tabCount = tabCount1;


        }

        @Override
        public int getCount() {
            return tabCount;
        }


         /**
          * Called by FragmentStatePagerAdapter whenever it needs a page, returning a new instance
          * each time; positions stay within 0 to 1 because getCount returns the two-tab count.
          */
         @Override
        public Fragment getItem(int position) {

            new StringBuilder().append(position).append("");
            switch (position) {
                case 0:

                    VideoFragment videoFragment = new VideoFragment();
                    return videoFragment;

                case 1:

                    ProfileVideosFragment tab2 = new ProfileVideosFragment();
                    return tab2;


                default:
                    return null;
            }
        }


    }
}
