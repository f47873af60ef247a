/*
 * Shows one repair request or suggestion, fetched by the presenter from the key_id and key_type
 * extras. The presenter calls initUI, which fills the text fields and builds a thumbnail grid, and
 * tapping a thumbnail opens ShowPicListActivity at that picture.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.RepairDetailBean;
import com.mellarex.aishangjia.presenter.RepairDetailPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IRepairDetailView;
import com.mellarex.aishangjia.widget.showPictures.ShowPicListActivity;

import java.util.ArrayList;

/**
 * 报修/建议详情：按key_id和key_type(0 报修，1 建议)加载，点击图片查看大图
 */
public class RepairDetailActivity extends BaseActivity<RepairDetailPresenter, IRepairDetailView>
        implements IRepairDetailView {

    /**
     * Intent extra for the item id; a missing value reaches the presenter as -1.
     */
    public static final String KEY_ID = "key_id";
    /**
     * Same key string as RepairListActivity.KEY_TYPE and takes its TYPE_REPAIR/TYPE_ADVICE values.
     */
    public static final String KEY_TYPE = "key_type";

    private TextView mTypeTxt;
    private TextView mStatusTxt;
    private TextView mTimeTxt;
    private TextView mContentTxt;
    private TextView mSuggestTxt;
    private GridLayout mPicLayout;
    private TextView mUserNameTxt;
    private TextView mPhoneTxt;
    private TextView mRecallTxt;
    private TextView mResultTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_detail);
        // A missing type falls back to repair, and only TYPE_ADVICE changes the title; the same
        // type also goes to the presenter.
        int type = getIntent().getIntExtra(KEY_TYPE, RepairListActivity.TYPE_REPAIR);
        initTitleBar(type == RepairListActivity.TYPE_ADVICE ? "建议详情" : "报修详情");

        mTypeTxt = (TextView) findViewById(R.id.type);
        mStatusTxt = (TextView) findViewById(R.id.status);
        mTimeTxt = (TextView) findViewById(R.id.time);
        mContentTxt = (TextView) findViewById(R.id.content);
        mSuggestTxt = (TextView) findViewById(R.id.suggest);
        mPicLayout = (GridLayout) findViewById(R.id.grid_layout);
        mUserNameTxt = (TextView) findViewById(R.id.user_name);
        mPhoneTxt = (TextView) findViewById(R.id.phone);
        mRecallTxt = (TextView) findViewById(R.id.recall);
        mResultTxt = (TextView) findViewById(R.id.result);

        mPresenter.requestDetail(getIntent().getIntExtra(KEY_ID, -1), type);
    }

    @Override
    protected Class<RepairDetailPresenter> getPresenterClass() {
        return RepairDetailPresenter.class;
    }

    @Override
    protected Class<IRepairDetailView> getViewClass() {
        return IRepairDetailView.class;
    }

    @Override
    public void initUI(RepairDetailBean bean) {
        mTypeTxt.setText(bean.getType());
        mStatusTxt.setText(bean.getStatusStr());
        mTimeTxt.setText(bean.getTime());
        mContentTxt.setText(bean.getContent());
        mSuggestTxt.setText(bean.getSuggest());
        mUserNameTxt.setText(bean.getUserName());
        mPhoneTxt.setText(bean.getPhone());
        // Empty recall and result fields show "暂无" instead of a blank line.
        mRecallTxt.setText(StringUtil.isNull(bean.getRecall()) ? "暂无" : bean.getRecall());
        mResultTxt.setText(StringUtil.isNull(bean.getResult()) ? "暂无" : bean.getResult());

        // Old thumbnails are removed first, so a second initUI call does not duplicate the grid.
        mPicLayout.removeAllViews();
        // Copying into a local ArrayList turns a null picture list into an empty one and gives the
        // viewer the ArrayList that putStringArrayListExtra needs.
        final ArrayList<String> pics = new ArrayList<>();
        if (bean.getPics() != null) {
            pics.addAll(bean.getPics());
        }
        for (int i = 0; i < pics.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_item_img, mPicLayout, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.img);
            Glide.with(this).load(pics.get(i)).into(imageView);
            mPicLayout.addView(view);
            // Each listener captures its own index, so the viewer opens at the tapped picture and
            // can page through all of them.
            final int index = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RepairDetailActivity.this, ShowPicListActivity.class);
                    intent.putStringArrayListExtra(ShowPicListActivity.KEY_PIC_LIST, pics);
                    intent.putExtra(ShowPicListActivity.KEY_INDEX, index);
                    startActivity(intent);
                }
            });
        }
    }
}
