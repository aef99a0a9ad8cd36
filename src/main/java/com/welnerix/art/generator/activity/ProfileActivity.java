package com.welnerix.art.generator.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;
import androidx.fragment.app.s_2;

import app.databinding.ActivityProfileBinding;

import com.welnerix.art.generator.R;
import com.google.android.material.tabs.TabLayout;

import base.BaseActivity;

import fragment.ProfileVideosFragment;
import ui.VideoFragment;

/**
 * Shows two tabs whose pages are created by TabPagerAdapter; the back image closes the screen.
 */
public class ProfileActivity extends BaseActivity {

    ActivityProfileBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tabLayout.e(binding.tabLayout.z().r(R.string.photos));
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        binding.tabLayout.e(binding.tabLayout.z().r(R.string.videos));


        // The tab count is read after both tabs are added, so the adapter gets 2, matching the two
        // cases in p().
        TabPagerAdapter adapter = new TabPagerAdapter(this, B(), binding.tabLayout.getTabCount());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.c(new TabLayout.h_2(binding.tabLayout));
        binding.tabLayout.d(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {
            }

            @Override
            public void b(TabLayout.g_2 tab) {
                // Keeps the pager on the page whose index matches the selected tab.
                binding.viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void c(TabLayout.g_2 tab) {
            }
        });


        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    public class TabPagerAdapter extends s_2 {
        int tabCount;
        Context context;


        public TabPagerAdapter(Context context, n_2 fm, int tabCount1) {
            super(fm);

            this.context = context;
            this.tabCount = tabCount1;


        }

        @Override
        public int c() {
            return tabCount;
        }


         /**
          * Positions other than 0 and 1 return null, so any tab added in onCreate needs a matching
          * case here.
          */
         @Override
        public Fragment p(int position) {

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
