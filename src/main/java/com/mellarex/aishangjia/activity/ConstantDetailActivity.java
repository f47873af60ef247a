/*
 * Shows one property steward's details, taken from the launching Intent, and offers a button that
 * opens the dialer. onCreate reads the ConstantBean stored under KEY_BEAN. It loads the bean's
 * image URL through Glide with a circular transform, fills four text views and wires the call
 * button to the system dialer. The bean is stored once in onCreate and read again later by the
 * click listener, so the extra must be present before this screen is built.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.ConstantBean;
import com.mellarex.aishangjia.presenter.ConstantDetailPresenter;
import com.mellarex.aishangjia.view.IConstantDetailView;
import com.mellarex.aishangjia.widget.glide.GlideCircleTransform;

/**
 * 管家详情：显示管家列表传来的key_bean(头像、姓名、工号、服务小区、电话)，可直接拨打管家电话。
 */
public class ConstantDetailActivity extends BaseActivity<ConstantDetailPresenter, IConstantDetailView>
        implements IConstantDetailView {

    /**
     * Intent extra name under which the caller puts a Serializable ConstantBean. It must match the
     * key used when starting this screen.
     */
    public static final String KEY_BEAN = "key_bean";

    private ConstantBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_constant_detail);
        initTitleBar("管家详情");

        // Kept in a field because the call button's listener reads the phone number after onCreate
        // has returned.
        mBean = (ConstantBean) getIntent().getSerializableExtra(KEY_BEAN);

        // The default head image is shown both while the picture loads and when the load fails.
        Glide.with(this)
                .load(mBean.getUrl())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.user_head_default)
                .error(R.mipmap.user_head_default)
                .into((ImageView) findViewById(R.id.constant_head_img));
        ((TextView) findViewById(R.id.name_txt)).setText(mBean.getName());
        ((TextView) findViewById(R.id.work_no)).setText("管家工号：" + mBean.getWorkNo());
        ((TextView) findViewById(R.id.region)).setText("服务小区：" + mBean.getRegion());
        ((TextView) findViewById(R.id.phone_txt)).setText("联系电话：" + mBean.getPhone());

        findViewById(R.id.call_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, for example "tel:"
                // followed by the bean's phone. The user still presses call, so this screen does
                // not place the call itself.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBean.getPhone())));
            }
        });
    }

    @Override
    protected Class<ConstantDetailPresenter> getPresenterClass() {
        return ConstantDetailPresenter.class;
    }

    @Override
    protected Class<IConstantDetailView> getViewClass() {
        return IConstantDetailView.class;
    }
}
