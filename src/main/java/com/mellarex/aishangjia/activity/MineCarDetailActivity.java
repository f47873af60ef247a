/*
 * Shows the details of one car booking passed in by the caller, along with an entry animation. The
 * caller puts a MineCarListBean into the intent under KEY_BEAN. onCreate sets the layout, binds
 * the views, reads the bean, starts the animation and then copies the bean's values into the edit
 * fields. The presenter and view types are supplied to BaseActivity through the two class getters.
 */
package com.mellarex.aishangjia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.MineCarListBean;
import com.mellarex.aishangjia.presenter.MineCarDetailPresenter;
import com.mellarex.aishangjia.view.IMineCarDetailView;

public class MineCarDetailActivity extends BaseActivity<MineCarDetailPresenter, IMineCarDetailView>
        implements IMineCarDetailView{

    /**
     * Intent extra key. The list screen writes the bean under this key, and onCreate reads it back
     * as a Serializable and casts it to MineCarListBean.
     */
    public static final String KEY_BEAN = "key_bean";

    @BindView(R.id.anim_img)
    ImageView mAnimImg;
    @BindView(R.id.car_no_edit)
    EditText mCarNoEdit;
    @BindView(R.id.car_type_edit)
    EditText mCarTypeEdit;
    @BindView(R.id.car_color_edit)
    EditText mCarColorEdit;
    @BindView(R.id.buy_time_edit)
    EditText mBuyTimeEdit;
    @BindView(R.id.person_name_edit)
    EditText mPersonNameEdit;
    @BindView(R.id.person_phone_edit)
    EditText mPersonPhoneEdit;
    @BindView(R.id.wash_type_img)
    ImageView mWashImg;
    @BindView(R.id.upkeep_type_img)
    ImageView mUpkeepImg;
    @BindView(R.id.type_edit)
    EditText mTypeEdit;
    @BindView(R.id.distance_edit)
    EditText mDistanceEdit;
    @BindView(R.id.last_time_edit)
    EditText mLastTimeEdit;
    @BindView(R.id.info_edit)
    EditText mInfoEdit;
    @BindView(R.id.time_edit)
    EditText mTimeEdit;

    private Animation mAnimation;
    private MineCarListBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_car_detail);
        // Binding must follow setContentView, because views are looked up in the layout just set.
        // It must also come before initInfo, which writes into those fields.
        ButterKnife.bind(this);
        initTitleBar("我的预约");

        // Null when the extra is missing. In that case initInfo skips every setText, and the
        // fields keep what the layout defines.
        mBean = (MineCarListBean) getIntent().getSerializableExtra(KEY_BEAN);

        initAnimation();
        initInfo();
    }

    public void initAnimation(){
        // A fresh animation instance is loaded on every call, so calling this again restarts the
        // animation from its beginning.
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.goods_left_anim);
        mAnimImg.startAnimation(mAnimation);
    }

    private void initInfo(){
        if(mBean != null){
            mCarNoEdit.setText(mBean.getCarNo());
            mCarTypeEdit.setText(mBean.getCarType());
            mCarColorEdit.setText(mBean.getCarColor());
            mBuyTimeEdit.setText(mBean.getBuyTime());
            mPersonNameEdit.setText(mBean.getPersonName());
            mPersonPhoneEdit.setText(mBean.getPersonPhone());
            mTypeEdit.setText(mBean.getTypeType());
            // Appends the kilometre unit to the value through string concatenation, so a distance
            // of 12 is shown as "12公里".
            mDistanceEdit.setText(mBean.getDistance() + "公里");
            mLastTimeEdit.setText(mBean.getLastTime());
            mInfoEdit.setText(mBean.getInfo());
            mTimeEdit.setText(mBean.getTime());
        }
    }

    @Override
    protected Class<MineCarDetailPresenter> getPresenterClass() {
        return MineCarDetailPresenter.class;
    }

    @Override
    protected Class<IMineCarDetailView> getViewClass() {
        return IMineCarDetailView.class;
    }
}
