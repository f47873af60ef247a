/*
 * Form for adding a delivery address with name, phone and address fields, each paired with a clear
 * icon. The fields are prefilled from the stored user. The submit button is enabled only while all
 * three are non-empty and the phone text is exactly 11 characters. A valid submit hands the three
 * strings to the presenter, and the presenter's submitSuccess callback closes the screen.
 */
package com.mellarex.aishangjia.activity;

import android.content.Context;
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

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.UserBean;
import com.mellarex.aishangjia.presenter.AddressAddPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IAddressAddView;

public class AddressAddActivity extends BaseActivity<AddressAddPresenter, IAddressAddView> implements IAddressAddView {

    @BindView(R.id.layout)
    LinearLayout mLayout;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.name_delete_img)
    ImageView mNameDeleteImg;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.phone_delete_img)
    ImageView mPhoneDeleteImg;
    @BindView(R.id.address_edit)
    EditText mAddressEdit;
    @BindView(R.id.address_delete_img)
    ImageView mAddressDeleteImg;
    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
        ButterKnife.bind(this);

        initTitleBar("新增地址");
        initEditText(mNameEdit, mNameDeleteImg);
        initEditText(mPhoneEdit, mPhoneDeleteImg);
        initEditText(mAddressEdit, mAddressDeleteImg);
        // Runs after the text watchers are attached, so the prefilled setText calls fire
        // afterTextChanged and set the submit button state.
        initUI();
    }

    /**
     * Wires one field to its clear icon. The icon shows only while the field is focused and
     * non-empty. Every text change also re-evaluates the submit button.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // Gaining focus shows the icon only when text is present; losing focus always
                    // hides it.
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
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
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // A change made while the field is unfocused, such as the prefill, leaves the
                    // icon hidden.
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }

                initBtn();
            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires afterTextChanged, which hides the icon and disables submit.
                edit.setText("");
            }
        });
    }

    private void initBtn() {
        // Length counts characters, not digits. For example, "1380013800" has 10 characters and
        // disables the button, and an empty address disables it too.
        if (StringUtil.isNull(mNameEdit.getText().toString()) || StringUtil.isNull(mPhoneEdit.getText().toString())
                || mPhoneEdit.getText().toString().length() != 11 || StringUtil.isNull(mAddressEdit.getText().toString())) {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSubmitTxt.setClickable(false);
        } else {
            mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
            mSubmitTxt.setClickable(true);
        }
    }

    private void initUI() {
        // With no stored user nothing is set, so initBtn does not run until the user types and the
        // button keeps its layout state.
        UserBean userBean = AppInfo.getUserBean(this);
        if (userBean != null) {
            mNameEdit.setText(userBean.getTrueName());
            mPhoneEdit.setText(userBean.getPhone());
            // Builds village, four spaces, then building, unit and door, each followed by its
            // Chinese unit word.
            mAddressEdit.setText(userBean.getVillageName() + "    " + userBean.getBuilding() + "栋" + userBean.getUnit()
                    + "单元" + userBean.getDoor() + "室");
        }
    }

    @Override
    protected Class<AddressAddPresenter> getPresenterClass() {
        return AddressAddPresenter.class;
    }

    @Override
    protected Class<IAddressAddView> getViewClass() {
        return IAddressAddView.class;
    }

    @Override
    public void submitSuccess() {
        // Closes the screen, then applies the exit animation.
        finish();
        initFinishActivityAnimation();
    }

    @OnClick(R.id.layout)
    public void cancelKeyBoard() {
        // A tap on the root layout hides the soft keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(),0);

    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // Repeats initBtn's rule, so an invalid form never reaches the presenter whatever the
        // button state.
        if (!(StringUtil.isNull(mNameEdit.getText().toString()) || StringUtil.isNull(mPhoneEdit.getText().toString())
                || mPhoneEdit.getText().toString().length() != 11 || StringUtil.isNull(mAddressEdit.getText().toString()))) {
            mPresenter.submit(mNameEdit.getText().toString(),mPhoneEdit.getText().toString(),mAddressEdit.getText().toString());
        }
    }

}
