/*
 * Collects a user's real name, an 18-character ID number, an optional invite code and a four-level
 * address (region, building, unit and door), then passes them to the presenter for submission. The
 * region comes back from ProvinceActivity through onActivityResult. Building, unit and door are
 * each fetched through the presenter, which calls back into the matching requestXxxSuccess method
 * to show a picker dialog. Choosing a level clears the levels below it, so a lower choice is not
 * kept under a changed parent. The four selections survive recreation through onSaveInstanceState
 * and onCreate. The KEY_TYPE extra picks first-time completion, which needs the agreement ticked
 * and opens MainActivity on success, or changing community, which prefills and locks name and ID
 * and returns RESULT_OK to the caller.
 */
package com.mellarex.aishangjia.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.presenter.PerfectUserInfoPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IPerfectUserInfoView;
import com.mellarex.aishangjia.web.BaseWebActivity;
import com.mellarex.aishangjia.widget.dialog.KeyValueDialog;

import java.util.List;

public class PerfectUserInfoActivity extends BaseActivity<PerfectUserInfoPresenter,IPerfectUserInfoView>
        implements IPerfectUserInfoView{

    /**
     * Intent extra keys. KEY_BEAN_REGION also names the region bean in the saved-state bundle and
     * in the result Intent from the region picker.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_PHONE = "key_phone";
    public static final String KEY_INVITE = "key_invite";
    public static final String KEY_BEAN_REGION = "key_bean_region";

    /**
     * Values of the KEY_TYPE extra; a missing extra falls back to TYPE_PERFECT, and any value
     * other than TYPE_PERFECT takes the change-community path in initUI.
     */
    public static final int TYPE_PERFECT = 0;
    public static final int TYPE_CHANGE = 1;

    public static final int REQUEST_CODE_PROVINCE = 1;

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.name_delete_img)
    ImageView mNameDelete;
    @BindView(R.id.id_card_edit)
    EditText mIdCardEdit;
    @BindView(R.id.id_card_delete_img)
    ImageView mIdCardDelete;
    @BindView(R.id.invite_edit)
    EditText mInviteEdit;
    @BindView(R.id.invite_delete_img)
    ImageView mInviteDelete;
    @BindView(R.id.region_edit)
    EditText mRegionEdit;
    @BindView(R.id.region_delete_img)
    ImageView mRegionDelete;
    @BindView(R.id.building_edit)
    EditText mBuildingEdit;
    @BindView(R.id.building_delete_img)
    ImageView mBuildingDelete;
    @BindView(R.id.unit_edit)
    EditText mUnitEdit;
    @BindView(R.id.unit_delete_img)
    ImageView mUnitDelete;
    @BindView(R.id.door_edit)
    EditText mDoorEdit;
    @BindView(R.id.door_delete_img)
    ImageView mDoorDelete;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    @BindView(R.id.agreement_layout)
    LinearLayout mAgreementLayout;
    @BindView(R.id.check_box_img)
    ImageView mAgreementImg;
    @BindView(R.id.agreement_txt)
    TextView mAgreementTxt;

    /**
     * Selected address levels, each null until picked and reset to null when a higher level
     * changes; the text fields show their names, and lookups and submit read ids and names from
     * these beans.
     */
    private KeyValueBean mRegionBean;
    private KeyValueBean mBuildingBean;
    private KeyValueBean mUnitBean;
    private KeyValueBean mDoorBean;

    /**
     * Required by both initBtn and submit; initUI sets it per mode and agree toggles it.
     */
    private boolean isAgreement = false;
    private int mType;
    /**
     * Fallback invite code from the intent, used only when the invite field is left empty.
     */
    private String mInvite;
    /**
     * Sent with the submission; in change mode an empty value is replaced by the stored user's
     * phone.
     */
    private String mPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_user_info);
        ButterKnife.bind(this);

        mType = getIntent().getIntExtra(KEY_TYPE,TYPE_PERFECT);
        mInvite = getIntent().getStringExtra(KEY_INVITE);
        mPhone = getIntent().getStringExtra(KEY_PHONE);
        // The bean fields are not view state, so they are read back here from the bundle that
        // onSaveInstanceState wrote, under the same keys.
        if(savedInstanceState != null){
            mRegionBean = (KeyValueBean) savedInstanceState.getSerializable(KEY_BEAN_REGION);
            mBuildingBean = (KeyValueBean) savedInstanceState.getSerializable("key_bean_building");
            mUnitBean = (KeyValueBean) savedInstanceState.getSerializable("key_bean_unit");
            mDoorBean = (KeyValueBean) savedInstanceState.getSerializable("key_bean_door");
        }

        // initUI runs before the text watchers are attached, so prefilling name and ID in change
        // mode does not fire afterTextChanged or initBtn.
        initUI();
        // Each field is paired with its own clear icon; the invite field is wired the same way
        // even though initBtn never checks it.
        initEditText(mNameEdit,mNameDelete);
        initEditText(mIdCardEdit,mIdCardDelete);
        initEditText(mRegionEdit,mRegionDelete);
        initEditText(mBuildingEdit,mBuildingDelete);
        initEditText(mUnitEdit,mUnitDelete);
        initEditText(mDoorEdit,mDoorDelete);
        initEditText(mInviteEdit,mInviteDelete);

    }

    /**
     * Perfect mode shows the agreement row unchecked (icon_checkbox2, isAgreement false). Change
     * mode hides the row and treats the agreement as accepted (icon_checkbox1, isAgreement true),
     * so initBtn is not blocked by a box the user cannot see.
     */
    private void initUI(){
        if(mType == TYPE_PERFECT){
            initTitleBar("请完善您的信息");
            mAgreementLayout.setVisibility(View.VISIBLE);
            mAgreementImg.setImageResource(R.mipmap.icon_checkbox2);
            mAgreementTxt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            mAgreementTxt.getPaint().setAntiAlias(true);//抗锯齿
            isAgreement = false;
        }else{
            initTitleBar("更换小区");
            UserBean userBean = AppInfo.getUserBean(this);
            mNameEdit.setText(userBean.getTrueName());
            // Not focusable, so name and ID cannot be edited in change mode, and their clear icons
            // never appear because the focus listener shows an icon only on focus gain.
            mNameEdit.setFocusable(false);
            mIdCardEdit.setText(userBean.getIdCard());
            mIdCardEdit.setFocusable(false);

            mAgreementLayout.setVisibility(View.GONE);
            mAgreementImg.setImageResource(R.mipmap.icon_checkbox1);
            mAgreementTxt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            mAgreementTxt.getPaint().setAntiAlias(true);//抗锯齿
            isAgreement = true;
            if(StringUtil.isNull(mPhone)){
                mPhone = AppInfo.getUserBean(this).getPhone();
            }
        }
    }

    /**
     * A field's clear icon is visible only while that field is focused and non-empty, and every
     * text change re-evaluates the submit button. Tapping the icon sets empty text, which fires
     * afterTextChanged, hiding the icon and disabling the button.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg){
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus shows the icon only if there is text; losing focus always hides
                // it.
                if(b){
                    if(!StringUtil.isNull(edit.getText().toString())){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(!StringUtil.isNull(edit.getText().toString())){
                    // The focus check keeps text set from code on an unfocused field, such as a
                    // picker selection, from showing that field's icon.
                    if(edit.isFocused()){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    deleteImg.setVisibility(View.GONE);
                }
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setText("");
            }
        });
    }

    /**
     * Enables submit only when name, ID, region, building, unit and door are all non-empty, the ID
     * has exactly 18 characters and the agreement is accepted. For example, a 17-character ID
     * keeps the button on the disabled background and unclickable. The invite code is optional and
     * not checked.
     */
    private void initBtn(){
        if(StringUtil.isNull(mNameEdit.getText().toString())
                || StringUtil.isNull(mIdCardEdit.getText().toString())
                || mIdCardEdit.getText().toString().length() != 18
                || StringUtil.isNull(mRegionEdit.getText().toString())
                || StringUtil.isNull(mBuildingEdit.getText().toString())
                || StringUtil.isNull(mUnitEdit.getText().toString())
                || StringUtil.isNull(mDoorEdit.getText().toString())
                || !isAgreement){
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        }else{
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new region invalidates the lower levels, so their beans and text are cleared; clearing
        // the text fires the watchers, which disables submit until the chain is picked again.
        if(requestCode==REQUEST_CODE_PROVINCE && resultCode==RESULT_OK){
            mRegionBean = (KeyValueBean) data.getSerializableExtra(KEY_BEAN_REGION);
            mRegionEdit.setText(mRegionBean.getName());
            mBuildingBean = null;
            mUnitBean = null;
            mDoorBean = null;
            mBuildingEdit.setText("");
            mUnitEdit.setText("");
            mDoorEdit.setText("");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read back in onCreate.
        outState.putSerializable(KEY_BEAN_REGION, mRegionBean);
        outState.putSerializable("key_bean_building", mBuildingBean);
        outState.putSerializable("key_bean_unit", mUnitBean);
        outState.putSerializable("key_bean_door", mDoorBean);
    }

    @Override
    protected Class<PerfectUserInfoPresenter> getPresenterClass() {
        return PerfectUserInfoPresenter.class;
    }

    @Override
    protected Class<IPerfectUserInfoView> getViewClass() {
        return IPerfectUserInfoView.class;
    }

    @Override
    public void requestBuildingSuccess(List<KeyValueBean> data) {
        KeyValueDialog dialog = new KeyValueDialog(this,data);
        dialog.setTitle("请选择楼栋号");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mBuildingBean = bean;
                mBuildingEdit.setText(mBuildingBean.getName());
                mUnitBean = null;
                mDoorBean = null;
                mUnitEdit.setText("");
                mDoorEdit.setText("");
            }
        });
        dialog.show();
    }

    @Override
    public void requestUnitSuccess(List<KeyValueBean> data) {
        KeyValueDialog dialog = new KeyValueDialog(this,data);
        dialog.setTitle("请选择单元号");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mUnitBean = bean;
                mUnitEdit.setText(mUnitBean.getName());
                mDoorBean = null;
                mDoorEdit.setText("");
            }
        });
        dialog.show();
    }

    @Override
    public void requestDoorSuccess(List<KeyValueBean> data) {
        KeyValueDialog dialog = new KeyValueDialog(this,data);
        dialog.setTitle("请选择门牌号");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mDoorBean = bean;
                mDoorEdit.setText(mDoorBean.getName());
            }
        });
        dialog.show();
    }

    @Override
    public void perfectSubmitSuccess() {
        Intent intent = new Intent(PerfectUserInfoActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void changeSubmitSuccess() {
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    /**
     * Tapping the background layout hides the soft keyboard.
     */
    @OnClick(R.id.layout)
    public void cancelKeyBoard(){
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    /**
     * The region field and its surrounding layout both open the region picker; its result arrives
     * in onActivityResult under REQUEST_CODE_PROVINCE.
     */
    @OnClick({R.id.region_edit,R.id.region_layout})
    public void selectRegion(){
        Intent intent = new Intent(this, ProvinceActivity.class);
        startActivityForResult(intent, REQUEST_CODE_PROVINCE);
    }

    @OnClick({R.id.building_edit,R.id.building_layout})
    public void building(){
        // The guard tests the region text, and the lookup then uses the region bean's id.
        if(StringUtil.isNull(mRegionEdit.getText().toString())){
            showToast("请先选择小区");
        }else{
            mPresenter.requestBuilding(mRegionBean.getId());
        }
    }

    @OnClick({R.id.unit_edit,R.id.unit_layout})
    public void unit(){
        if(StringUtil.isNull(mRegionEdit.getText().toString())){
            showToast("请先选择小区");
        }else if(StringUtil.isNull(mBuildingEdit.getText().toString())){
            showToast("请先选择楼栋号");
        }else{
            // Units are looked up by region id plus the building's name, not its id.
            mPresenter.requestUnit(mRegionBean.getId(),mBuildingBean.getName());
        }
    }

    @OnClick({R.id.door_edit,R.id.door_layout})
    public void door(){
        if(StringUtil.isNull(mRegionEdit.getText().toString())){
            showToast("请先选择小区");
        }else if(StringUtil.isNull(mBuildingEdit.getText().toString())){
            showToast("请先选择楼栋号");
        }else if(StringUtil.isNull(mUnitEdit.getText().toString())){
            showToast("请先选择单元号");
        }else{
            // Door lookup needs all three upper levels: region id, building name and unit name.
            mPresenter.requestDoor(mRegionBean.getId(),mBuildingBean.getName(),mUnitBean.getName());
        }
    }

    @OnClick(R.id.check_box_img)
    public void agree(){
        if(isAgreement){
            mAgreementImg.setImageResource(R.mipmap.icon_checkbox2);
            isAgreement = false;
        }else{
            mAgreementImg.setImageResource(R.mipmap.icon_checkbox1);
            isAgreement = true;
        }
        initBtn();
    }

    @OnClick(R.id.agreement_txt)
    public void agreement(){
        Intent intent = new Intent(this, BaseWebActivity.class);
        intent.putExtra("title","用户协议");
        intent.putExtra("URL", "http://203.0.113.10:8051/Home/CompanyMsgIndex");
        startActivity(intent);
    }

    @OnClick(R.id.submit_txt)
    public void submit(){
        // Repeats the initBtn conditions and returns without feedback if any fails.
        if(StringUtil.isNull(mNameEdit.getText().toString())
                || StringUtil.isNull(mIdCardEdit.getText().toString())
                || mIdCardEdit.getText().toString().length() != 18
                || StringUtil.isNull(mRegionEdit.getText().toString())
                || StringUtil.isNull(mBuildingEdit.getText().toString())
                || StringUtil.isNull(mUnitEdit.getText().toString())
                || StringUtil.isNull(mDoorEdit.getText().toString())
                || !isAgreement){
            return;
        }
        // A typed invite code is used first, then the one from the intent; an absent code is sent
        // as an empty string rather than null.
        String invite = mInviteEdit.getText().toString();
        if(StringUtil.isNull(invite)){
            invite = mInvite;
        }
        if(StringUtil.isNull(invite)){
            invite = "";
        }
        // Sends the door's name and id, the phone, the chosen invite code and the JPush
        // registration ID along with the form values and mode.
        mPresenter.submit(mType,mNameEdit.getText().toString(),mIdCardEdit.getText().toString(),
                mRegionBean.getId(),mBuildingBean.getName(),mUnitBean.getName(),mDoorBean.getName(),
                mDoorBean.getId(),this,mPhone,invite, JPushInterface.getRegistrationID(this));
    }
}
