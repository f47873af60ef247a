/*
 * Shows one parcel record passed in the launching intent: express code, courier name and phone,
 * pickup status and time, the recipient's name, phone, note and time, and a grid of pictures.
 * onCreate reads the bean under KEY_BEAN and initUI fills every field from it. Each picture opens
 * ShowPicListActivity at its own position, with a shared-element transition on Lollipop and later.
 */
package com.mellarex.aishangjia.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.ExpressDetailBean;
import com.mellarex.aishangjia.presenter.ExpressDetailPresenter;
import com.mellarex.aishangjia.view.IExpressDetailView;
import com.mellarex.aishangjia.widget.showPictures.ShowPicListActivity;

import java.util.ArrayList;

public class ExpressDetailActivity extends BaseActivity<ExpressDetailPresenter, IExpressDetailView> implements IExpressDetailView {
    /**
     * The caller must put a Serializable ExpressDetailBean under this key; initUI uses it without
     * a null check.
     */
    public static final String KEY_BEAN = "key_bean";

    @BindView(R.id.express_no_edit) EditText mExpressNoEdit;
    @BindView(R.id.express_name_edit) EditText mExpressNameEdit;
    @BindView(R.id.express_phone_edit) EditText mExpressPhoneEdit;
    @BindView(R.id.express_status_edit) EditText mStatusEdit;
    @BindView(R.id.express_take_time_edit) EditText mTakeTimeEdit;
    @BindView(R.id.name_edit) EditText mNameEdit;
    @BindView(R.id.phone_edit) EditText mPhoneEdit;
    @BindView(R.id.about_edit) EditText mAboutEdit;
    @BindView(R.id.time_edit) EditText mTimeEdit;
    @BindView(R.id.grid_layout) GridLayout mPicLayout;

    private ExpressDetailBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_detail);
        ButterKnife.bind(this);
        initTitleBar("快递服务");

        mBean = (ExpressDetailBean) getIntent().getSerializableExtra(KEY_BEAN);

        initUI();
    }

    private void initUI() {
        mExpressNoEdit.setText(mBean.getExpressCode());
        mExpressNameEdit.setText(mBean.getExpressName());
        mExpressPhoneEdit.setText(mBean.getExpressPhone());
        // Status 1 shows 未取件 and 2 shows 已取件 plus the take time; any other value leaves both the
        // status and take-time fields as the layout set them.
        if (mBean.getStatus() == 1) {
            mStatusEdit.setText("未取件");
        } else if (mBean.getStatus() == 2) {
            mStatusEdit.setText("已取件");
            mTakeTimeEdit.setText(mBean.getTakeTime());
        }
        mNameEdit.setText(mBean.getName());
        mPhoneEdit.setText(mBean.getPhone());
        mAboutEdit.setText(mBean.getAbout());
        mTimeEdit.setText(mBean.getTime());

        // Clearing first keeps the grid from showing pictures twice if initUI runs again.
        mPicLayout.removeAllViews();
        for (int i = 0; i < mBean.getPicList().size(); i++) {
            final String s = mBean.getPicList().get(i);
            // Inflated with no parent, so the item root's XML layout params are dropped and
            // GridLayout applies its own defaults in addView.
            View view = LayoutInflater.from(this).inflate(R.layout.view_item_img, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.img);
            Glide.with(this).load(s).into(imageView);
            mPicLayout.addView(view);
            // Copies the loop index for the listener, e.g. tapping the third picture sends
            // key_index 2.
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ExpressDetailActivity.this, ShowPicListActivity.class);
                    // The whole list goes with the index so the viewer can page through every
                    // picture; the cast requires getPicList to return an ArrayList, or the click
                    // throws.
                    intent.putStringArrayListExtra("key_pic_list", (ArrayList<String>) mBean.getPicList());
                    intent.putExtra("key_index", finalI);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // "shareName" is the transition name the shared-element animation matches
                        // between the tapped picture and the viewer.
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(ExpressDetailActivity.this, v, "shareName").toBundle());
                    } else {
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    protected Class<ExpressDetailPresenter> getPresenterClass() {
        return ExpressDetailPresenter.class;
    }

    @Override
    protected Class<IExpressDetailView> getViewClass() {
        return IExpressDetailView.class;
    }
}
