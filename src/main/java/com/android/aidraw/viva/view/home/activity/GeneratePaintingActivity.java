/*
 * Hosts four generation pages in a ViewPager with a tab strip, opening on index 1 with swiping
 * turned off. mFragments and mTitles are paired by index, and MyPagerAdapter serves its pages
 * straight from that list. A page listener keeps position current, so activity results that arrive
 * here can be passed to the fragment on screen.
 */
package com.android.aidraw.viva.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.base.BaseActivity;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.databinding.ActivityGeneratePaintingBinding;
import com.android.aidraw.viva.view.home.fragment.GenerateAiFragment;
import com.android.aidraw.viva.view.home.fragment.GenerateCutePetFragment;
import com.android.aidraw.viva.view.home.fragment.GenerateDegeneratorFragment;
import com.android.aidraw.viva.view.home.fragment.GenerateFreeFragment;
import com.android.aidraw.viva.view.mine.activity.WebViewActivity;

import java.util.ArrayList;

public class GeneratePaintingActivity extends BaseActivity<ActivityGeneratePaintingBinding> {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds one title per entry of mFragments, in the same order. getPageTitle indexes this array
     * by page, so adding a fragment without a title here would throw
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] mTitles = {"免费","\uD83E\uDD16\uFE0FAI画图","\uD83D\uDC31萌宠变变变","\uD83C\uDF05异次元头像"
    };
    private GenerateCutePetFragment generateCutePetFragment;
    private GenerateDegeneratorFragment generateDegeneratorFragment;
    // The page shown: setCurrentItem(1) selects it before the page listener is added.
    private int position = 1;

    public static void getIntentClass(Context context){
        Intent intent = new Intent(context, GeneratePaintingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityGeneratePaintingBinding onCreateViewBinding(LayoutInflater layoutInflater) {

        return ActivityGeneratePaintingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        generateCutePetFragment = new GenerateCutePetFragment();
        generateDegeneratorFragment = new GenerateDegeneratorFragment();

        // List order sets each page index: 0 GenerateFreeFragment, 1 GenerateAiFragment, 2 the
        // cute pet fragment and 3 the degenerator fragment. Index 1 matches setCurrentItem(1) and
        // the initial value of position.
        mFragments.add(new GenerateFreeFragment());
        mFragments.add(new GenerateAiFragment());
        mFragments.add(generateCutePetFragment);
        mFragments.add(generateDegeneratorFragment);

        EventStorage.sendDRAW_CREAT_SHOW(this);

        binding.viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        binding.viewPager.setCanSwipe(false);
        // The tab layout gets the same titles and fragment list as the adapter, so both must stay
        // in step.
        binding.tabLayout.setViewPager(binding.viewPager,mTitles,this,mFragments);
        binding.viewPager.setCurrentItem(1);

        binding.returnImg.setOnClickListener(view -> finish());
        //使用教程文档链接
        binding.usingTutorialsTv.setOnClickListener(view -> {
            WebViewActivity.getClassIntent(this,"https://tutorial.example/docx/guide",getString(R.string.使用教程));
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The outer class name is needed because the callback parameter shadows the field.
                GeneratePaintingActivity.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

//这个方法接收返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the fragment on the current page without checking requestCode.
        // For example, with the third tab selected, position is 2 and generateCutePetFragment
        // receives the result.
        mFragments.get(position).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void initData() {
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance from mFragments instead of creating one, so the page
            // index used here matches the index used when results are forwarded.
            return mFragments.get(position);
        }
    }
}
