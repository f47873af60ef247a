/*
 * Collects a name and a phone number for a key request and sends them through the presenter. Both
 * inputs are trimmed and checked in order, so only one missing-field toast appears at a time. The
 * presenter answers through submitSuccess, which closes the screen.
 */
package com.mellarex.aishangjia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.presenter.KeyRequestPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IKeyRequestView;

/**
 * 申请钥匙：填写姓名和手机号提交给物业
 */
public class KeyRequestActivity extends BaseActivity<KeyRequestPresenter, IKeyRequestView> implements IKeyRequestView {

    private EditText mNameEdit;
    private EditText mPhoneEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_request);
        initTitleBar("申请钥匙");
        mNameEdit = (EditText) findViewById(R.id.name_edit);
        mPhoneEdit = (EditText) findViewById(R.id.phone_edit);
        findViewById(R.id.submit_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Trimming makes input of only spaces count as empty.
        String name = mNameEdit.getText().toString().trim();
        String phone = mPhoneEdit.getText().toString().trim();
        // Checks stop at the first missing field. For example, with both fields blank only 请输入姓名
        // appears.
        if (StringUtil.isNull(name)) {
            showToast("请输入姓名");
        } else if (StringUtil.isNull(phone)) {
            showToast("请输入手机号");
        } else {
            // Reached only when both trimmed fields are non-empty.
            mPresenter.submit(name, phone);
        }
    }

    @Override
    protected Class<KeyRequestPresenter> getPresenterClass() {
        return KeyRequestPresenter.class;
    }

    @Override
    protected Class<IKeyRequestView> getViewClass() {
        return IKeyRequestView.class;
    }

    @Override
    public void submitSuccess() {
        // The toast is shown before finish and stays visible after the screen closes.
        showToast("申请成功，请等待物业审核");
        finish();
        initFinishActivityAnimation();
    }
}
