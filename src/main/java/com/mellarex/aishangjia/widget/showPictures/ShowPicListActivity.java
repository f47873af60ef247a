/*
 * A full-screen image viewer. onCreate reads a list of image URLs and a start index from the
 * launching intent and gives the list to a ViewPager through the inner adapter. A listener keeps
 * an "n/total" counter in step with the selected page. Each page is a new ImageView that Glide
 * fills from the URL at that position, and tapping any image finishes the activity.
 */
package com.mellarex.aishangjia.widget.showPictures;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;

import java.util.ArrayList;

/**
 * 查看大图：图片地址列表由 key_pic_list 传入，从第 key_index 张开始，点击图片关闭
 */
public class ShowPicListActivity extends FragmentActivity {

    public static final String KEY_PIC_LIST = "key_pic_list";
    public static final String KEY_INDEX = "key_index";

    private ArrayList<String> mPicList;
    private TextView mIndexTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic_list);
        mPicList = getIntent().getStringArrayListExtra(KEY_PIC_LIST);
        // A missing extra becomes an empty list, so getCount and showIndex never see null. The
        // pager then has no pages and the counter stays blank.
        if (mPicList == null) {
            mPicList = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(KEY_INDEX, 0);

        mIndexTxt = (TextView) findViewById(R.id.index_txt);
        ViewPager pager = (ViewPager) findViewById(R.id.pic_pager);
        pager.setAdapter(new PicAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // ViewPager clamps the start index to the page range, so the counter is read back from
        // getCurrentItem rather than taken from index. With 5 pictures and index 9, the pager
        // lands on the last page and shows "5/5". The direct call also covers a start at page 0,
        // where no page change happens.
        pager.setCurrentItem(index, false);
        showIndex(pager.getCurrentItem());
    }

    private void showIndex(int position) {
        // position is 0-based, so the third of eight pictures reads "3/8".
        mIndexTxt.setText(mPicList.isEmpty() ? "" : (position + 1) + "/" + mPicList.size());
    }

    private class PicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPicList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object returned by instantiateItem is the ImageView itself, so comparing
            // identity is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ShowPicListActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    supportFinishAfterTransition();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(ShowPicListActivity.this).load(mPicList.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same ImageView that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }

}
