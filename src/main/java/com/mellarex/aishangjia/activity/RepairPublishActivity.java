/*
 * Collects a repair request or a suggestion and sends it through RepairPublishPresenter. The
 * category radio images switch mCommonType. Tapping the type field asks the presenter for that
 * category's types, and the reply in requestTypeSuccess opens a dialog whose choice is stored in
 * mTypeBean. Every text change in a watched field re-runs initBtn, so the submit button is enabled
 * exactly when isComplete holds. Picked images stay as URI strings in mPics, are shown by
 * PicAdapter and are encoded only in submit. The presenter then calls submitSuccess, which closes
 * the screen.
 */
package com.mellarex.aishangjia.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.KeyValueBean;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.presenter.RepairPublishPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IRepairPublishView;
import com.mellarex.aishangjia.widget.dialog.KeyValueDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交报修(key_type 0)或建议(key_type 1)：选择类别和类型，填写内容、要求、联系人，可附图片。
 * 提交成功后返回RESULT_OK，列表据此刷新。
 */
public class RepairPublishActivity extends BaseActivity<RepairPublishPresenter, IRepairPublishView>
        implements IRepairPublishView {

    /**
     * Intent extra read once in onCreate; when it is absent the screen opens as TYPE_REPAIR. The
     * two TYPE values also serve as the category passed to the presenter.
     */
    public static final String KEY_TYPE = "key_type";
    public static final int TYPE_REPAIR = 0;
    public static final int TYPE_ADVICE = 1;
    /**
     * Request code for the image picker started from PicAdapter's add cell; onActivityResult
     * accepts a picture only when this code matches.
     */
    private static final int REQUEST_PICTURE = 1;
    /**
     * Cap on pictures: the adapter drops the add cell once mPics reaches this size, so the picker
     * cannot be opened for another image.
     */
    private static final int MAX_PICTURE = 3;

    @BindView(R.id.anim_img)
    ImageView mAnimImg;
    @BindView(R.id.type_type_img)
    ImageView mTypeTypeImg;
    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.region_edit)
    EditText mRegionEdit;
    @BindView(R.id.region_delete_img)
    ImageView mRegionDeleteImg;
    @BindView(R.id.type_edit)
    EditText mTypeEdit;
    @BindView(R.id.type_delete_img)
    ImageView mTypeDeleteImg;
    @BindView(R.id.content_edit)
    EditText mContentEdit;
    @BindView(R.id.content_delete_img)
    ImageView mContentDeleteImg;
    @BindView(R.id.do_edit)
    EditText mDoEdit;
    @BindView(R.id.do_delete_img)
    ImageView mDoDeleteImg;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.name_delete_img)
    ImageView mNameDeleteImg;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.phone_delete_img)
    ImageView mPhoneDeleteImg;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;
    @BindView(R.id.grid_view)
    GridView mGridView;
    @BindView(R.id.public_type_img)
    ImageView mImg1;
    @BindView(R.id.personal_type_img)
    ImageView mImg2;
    @BindView(R.id.type_txt1)
    TextView mTypeTxt1;
    @BindView(R.id.type_txt2)
    TextView mTypeTxt2;

    /**
     * Current category, TYPE_REPAIR or TYPE_ADVICE. It picks the title once in onCreate, and it
     * also drives the radio images, the type list requested and the category submitted.
     */
    private int mCommonType;
    /**
     * Type chosen in the dialog. It is null until one is picked and again after a category change;
     * isComplete requires it, so submit can read its id.
     */
    private KeyValueBean mTypeBean;
    /**
     * Picked image URIs as strings, in grid order; submit parses them back.
     */
    private List<String> mPics = new ArrayList<>();
    private PicAdapter mPicAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_publish);
        ButterKnife.bind(this);
        mCommonType = getIntent().getIntExtra(KEY_TYPE, TYPE_REPAIR);
        initTitleBar(mCommonType == TYPE_ADVICE ? "投诉建议" : "物业报修");

        mAnimImg.startAnimation(AnimationUtils.loadAnimation(this, R.anim.goods_left_anim));
        initTypeImg();
        initEditText(mTypeEdit, mTypeDeleteImg);
        initEditText(mContentEdit, mContentDeleteImg);
        initEditText(mDoEdit, mDoDeleteImg);
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mPhoneEdit, mPhoneDeleteImg);

        // Region line built from the stored user; building 5, unit 2, door 301 ends in
        // "5栋2单元301室". It is only displayed: isComplete does not check it and submit does not send
        // it.
        UserBean bean = AppInfo.getUserBean(this);
        mRegionEdit.setText(bean.getVillageName() + "    " + bean.getBuilding() + "栋"
                + bean.getUnit() + "单元" + bean.getDoor() + "室");
        // Prefilling fires the watchers, but the button stays disabled because mTypeBean is still
        // null.
        mNameEdit.setText(bean.getTrueName());
        mPhoneEdit.setText(bean.getPhone());

        mPicAdapter = new PicAdapter();
        mGridView.setAdapter(mPicAdapter);
        // Sets the starting button state even if no watcher has fired.
        initBtn();
    }

    /**
     * 清除图标在输入框有焦点且有内容时显示；内容变化时刷新提交按钮
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                deleteImg.setVisibility(hasFocus && !StringUtil.isNull(edit.getText().toString())
                        ? View.VISIBLE : View.GONE);
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                deleteImg.setVisibility(edit.isFocused() && !StringUtil.isNull(edit.getText().toString())
                        ? View.VISIBLE : View.GONE);
                // Every edit re-evaluates the submit button, so filling the last required field
                // enables it at once.
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing runs through the watcher above, which hides this icon and disables
                // submit.
                edit.setText("");
            }
        });
    }

    /**
     * The requirements field mDoEdit is optional. Only the type choice and the type, content, name
     * and phone texts must be non-empty.
     */
    private boolean isComplete() {
        return mTypeBean != null
                && !StringUtil.isNull(mTypeEdit.getText().toString())
                && !StringUtil.isNull(mContentEdit.getText().toString())
                && !StringUtil.isNull(mNameEdit.getText().toString())
                && !StringUtil.isNull(mPhoneEdit.getText().toString());
    }

    private void initBtn() {
        if (isComplete()) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            // Unclickable as well as greyed, so taps on an incomplete form do not reach submit.
            mSubmitTxt.setClickable(false);
        }
    }

    private void initTypeImg() {
        // Exactly one of the two images gets icon_radio1: mImg1 when the category is repair, mImg2
        // when it is advice.
        mImg1.setImageResource(mCommonType == TYPE_REPAIR ? R.mipmap.icon_radio1 : R.mipmap.icon_radio2);
        mImg2.setImageResource(mCommonType == TYPE_ADVICE ? R.mipmap.icon_radio1 : R.mipmap.icon_radio2);
    }

    /**
     * 切换类别后之前选的类型不再有效
     */
    private void changeType(int commonType) {
        if (mCommonType != commonType) {
            mCommonType = commonType;
            initTypeImg();
            // Nulled before the text is cleared so that the watcher fired by setText("") sees no
            // type and disables submit.
            mTypeBean = null;
            mTypeEdit.setText("");
        }
    }

    @OnClick(R.id.public_type_img)
    void type1() {
        changeType(TYPE_REPAIR);
    }

    @OnClick(R.id.personal_type_img)
    void type2() {
        changeType(TYPE_ADVICE);
    }

    @OnClick({R.id.type_edit, R.id.select_layout})
    void selectType() {
        // The list depends on the current category; the reply arrives in requestTypeSuccess.
        mPresenter.requestType(mCommonType);
    }

    @OnClick(R.id.layout)
    void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping the background hides the soft keyboard, using the layout's window token.
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

    @OnClick(R.id.submit_txt)
    void submit() {
        // Checked again here so that nothing is sent, and mTypeBean is not read, while a required
        // field is empty.
        if (isComplete()) {
            List<String> files = new ArrayList<>();
            for (String pic : mPics) {
                // Each stored URI is parsed back and encoded. A null result for any picture aborts
                // the whole submit with a toast, so the request is never sent with part of its
                // pictures.
                String file = NeighborPublishActivity.encodePic(this, Uri.parse(pic));
                if (file == null) {
                    showToast("图片读取失败");
                    return;
                }
                files.add(file);
            }
            // The encoded pictures are joined by commas, so two pictures give "first,second";
            // mDoEdit may be empty.
            mPresenter.submit(mCommonType, mTypeBean.getId(), mContentEdit.getText().toString(),
                    mDoEdit.getText().toString(), mNameEdit.getText().toString(),
                    mPhoneEdit.getText().toString(), TextUtils.join(",", files));
        }
    }

    @Override
    public void requestTypeSuccess(List<KeyValueBean> list) {
        KeyValueDialog dialog = new KeyValueDialog(this, list);
        dialog.setTitle("请选择类型");
        dialog.setListener(new KeyValueDialog.OnItemClickListener() {
            @Override
            public void onItemClick(KeyValueBean bean) {
                mTypeBean = bean;
                // Setting the text fires the type field's watcher, which re-runs initBtn now that
                // mTypeBean is set.
                mTypeEdit.setText(bean.getName());
            }
        });
        dialog.show();
    }

    @Override
    public void submitSuccess() {
        showToast("提交成功");
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a URI is ignored. An accepted URI is appended and
        // the grid is redrawn.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mPics.add(data.getData().toString());
            mPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Class<RepairPublishPresenter> getPresenterClass() {
        return RepairPublishPresenter.class;
    }

    @Override
    protected Class<IRepairPublishView> getViewClass() {
        return IRepairPublishView.class;
    }

    /**
     * 已选图片，未满时最后一格为添加；点击已选图片将其移除
     */
    class PicAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One extra add cell while under the cap: 0 pictures give 1 cell, 2 give 3, and 3 give
            // 3 with no add cell.
            return mPics.size() < MAX_PICTURE ? mPics.size() + 1 : mPics.size();
        }

        @Override
        public Object getItem(int position) {
            return position < mPics.size() ? mPics.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(RepairPublishActivity.this).inflate(R.layout.view_item_img, parent, false);
            }
            ImageView imageView = (ImageView) convertView.findViewById(R.id.img);
            if (position < mPics.size()) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(RepairPublishActivity.this).load(mPics.get(position)).into(imageView);
                // The listener is rebound on every getView because a reused cell can switch
                // between picture and add roles; tapping a picture removes it from mPics.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPics.remove(position);
                        notifyDataSetChanged();
                    }
                });
            } else {
                // A recycled cell may still have a Glide load from a picture; clearing it keeps
                // that load from replacing the plus icon, and the scale type is reset for the same
                // reason.
                Glide.clear(imageView);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageResource(R.mipmap.icon_plus_grey);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        startActivityForResult(intent, REQUEST_PICTURE);
                    }
                });
            }
            return convertView;
        }
    }
}
