/*
 * Displays one shipment's details in a form of text fields. onCreate sets the layout, binds the
 * views, and reads the MineExpressListBean passed in the launching Intent under KEY_BEAN. It then
 * starts an animation on a header image and copies the bean's fields into the form. Binding has to
 * happen before the animation and the fill, since both touch bound widgets.
 */
package com.mellarex.aishangjia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.MineExpressListBean;
import com.mellarex.aishangjia.presenter.MineExpressDetailPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IMineExpressDetailView;

public class MineExpressDetailActivity extends BaseActivity<MineExpressDetailPresenter, IMineExpressDetailView>
        implements IMineExpressDetailView {
    /**
     * Extra key under which the list screen stores the selected bean. The value must be
     * Serializable, because onCreate reads it back with getSerializableExtra.
     */
    public static final String KEY_BEAN = "key_bean";
    @BindView(R.id.anim_img)
    ImageView mAnimImg;
    @BindView(R.id.from_edit)
    EditText mFromEdit;
    @BindView(R.id.from_delete_img)
    ImageView mFromDelete;
    @BindView(R.id.to_edit)
    EditText mToEdit;
    @BindView(R.id.to_delete_img)
    ImageView mToDelete;
    @BindView(R.id.express_no_edit)
    EditText mExpressNoEdit;
    @BindView(R.id.express_no_delete_img)
    ImageView mExpressNoDelete;
    @BindView(R.id.goods_name_edit)
    EditText mGoodsNameEdit;
    @BindView(R.id.goods_name_delete_img)
    ImageView mGoodsNameDelete;
    @BindView(R.id.weight_edit)
    EditText mWeightEdit;
    @BindView(R.id.weight_delete_img)
    ImageView mWeightDelete;
    @BindView(R.id.time_edit)
    EditText mTimeEdit;
    @BindView(R.id.time_delete_img)
    ImageView mTimeDelete;
    @BindView(R.id.from_name_edit)
    EditText mFromNameEdit;
    @BindView(R.id.from_name_delete_img)
    ImageView mFromNameDelete;
    @BindView(R.id.from_phone_edit)
    EditText mFromPhoneEdit;
    @BindView(R.id.from_phone_delete_img)
    ImageView mFromPhoneDelete;
    @BindView(R.id.to_name_edit)
    EditText mToNameEdit;
    @BindView(R.id.to_name_delete_img)
    ImageView mToNameDelete;
    @BindView(R.id.to_phone_edit)
    EditText mToPhoneEdit;
    @BindView(R.id.to_phone_delete_img)
    ImageView mToPhoneDelete;
    @BindView(R.id.express_edit)
    EditText mExpressEdit;
    @BindView(R.id.time_time_edit)
    EditText mTimeTimeEdit;
    /**
     * Held in a field after loading, and started once from onCreate.
     */
    private Animation mAnimation;
    /**
     * Null when the Intent has no extra under KEY_BEAN. In that case initInfo leaves every field
     * as the layout defines it.
     */
    private MineExpressListBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_express_detail);
        // Must come before initAnimation and initInfo, because both dereference bound views and
        // would throw NullPointerException on unbound fields.
        ButterKnife.bind(this);
        initTitleBar("我的快递");
        // The cast throws ClassCastException if a different Serializable type was stored under
        // this key.
        mBean = (MineExpressListBean) getIntent().getSerializableExtra(KEY_BEAN);
        initAnimation();
        initInfo();
    }

    public void initAnimation() {
        // Loaded afresh on each call, so calling initAnimation again plays the animation from its
        // start.
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.goods_left_anim);
        mAnimImg.startAnimation(mAnimation);
    }

    public void initInfo() {
        if (mBean != null) {
            mFromEdit.setText(mBean.getFromAddress());
            mToEdit.setText(mBean.getToAddress());
            mGoodsNameEdit.setText(mBean.getGoodsName());
            // Appends the unit by string concatenation, so a weight of 3 is shown as "3千克".
            mWeightEdit.setText(mBean.getWeight() + "千克");
            mTimeEdit.setText(mBean.getTakeTime());
            mFromNameEdit.setText(mBean.getSendName());
            mFromPhoneEdit.setText(mBean.getSendPhone());
            mToNameEdit.setText(mBean.getToName());
            mToPhoneEdit.setText(mBean.getToPhone());
            // A missing waybill number is shown as placeholder text in red; otherwise the real
            // number is shown in the normal text colour. Both branches set the colour explicitly,
            // so a refill never keeps the colour from an earlier fill.
            if (StringUtil.isNull(mBean.getExpressNo())) {
                mExpressNoEdit.setText("暂无运单号");
                mExpressNoEdit.setTextColor(ContextCompat.getColor(this, R.color.color_red));
            } else {
                mExpressNoEdit.setText(mBean.getExpressNo());
                mExpressNoEdit.setTextColor(ContextCompat.getColor(this, R.color.color_txt_1));
            }
            mExpressEdit.setText(mBean.getExpress());
            mTimeTimeEdit.setText(mBean.getTime());
        }
    }

    @Override
    protected Class<MineExpressDetailPresenter> getPresenterClass() {
        return MineExpressDetailPresenter.class;
    }

    @Override
    protected Class<IMineExpressDetailView> getViewClass() {
        return IMineExpressDetailView.class;
    }
}
