/*
 * Edits the user's real name. The field is prefilled from the stored UserBean. A clear-text icon
 * and the submit button track the field's content and focus. After a confirmation dialog, the name
 * goes to the presenter. The submitSuccess callback shows a toast and closes the screen.
 * initEditText must run before initUI so that the prefill fires the text watcher, which enables
 * submit.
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
import com.mellarex.aishangjia.presenter.SetNamePresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.ISetNameView;
import com.mellarex.aishangjia.widget.dialog.CommonDialog;

public class SetNameActivity extends BaseActivity<SetNamePresenter, ISetNameView>
    implements ISetNameView {

  @BindView(R.id.layout) LinearLayout mLayout;
  @BindView(R.id.name_edit) EditText mNameEdit;
  @BindView(R.id.name_delete_img) ImageView mDeleteImg;
  @BindView(R.id.submit) TextView mSubmitTxt;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set_name);
    ButterKnife.bind(this);
    initTitleBar("修改姓名");
    // Submit starts disabled; initBtn enables it once the watcher sees a name that is not empty.
    mSubmitTxt.setClickable(false);
    initEditText(mNameEdit, mDeleteImg);
    initUI();
  }

  private void initUI() {
    UserBean user = AppInfo.getUserBean(this);
    // If there is no stored user or no stored name, the field stays empty and submit stays
    // disabled.
    if(user!= null && !StringUtil.isNull(user.getTrueName())){
      mNameEdit.setText(user.getTrueName());
      // The cursor goes to the end of the prefilled name; for a 3-character name the selection
      // index is 3.
      mNameEdit.setSelection(user.getTrueName().length());
    }
  }

  /**
   * The delete icon is visible only while the field both has focus and holds text; losing focus
   * always hides it.
   */
  private void initEditText(final EditText edit, final ImageView deleteImg) {
    edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          if (!StringUtil.isNull(edit.getText().toString())) {
            deleteImg.setVisibility(View.VISIBLE);
          }
        } else {
          deleteImg.setVisibility(View.GONE);
        }
      }
    });
    edit.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      // This also runs for programmatic setText calls, such as the prefill and the delete icon's
      // clear, so initBtn re-evaluates submit after every change.
      @Override public void afterTextChanged(Editable s) {
        if (!StringUtil.isNull(edit.getText().toString())) {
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
      @Override public void onClick(View v) {
        // Clearing the text fires afterTextChanged, which hides this icon and disables submit.
        edit.setText("");
      }
    });
  }

  /**
   * Submit's state depends only on whether the name is empty; the background swap gives the visual
   * cue that matches clickability.
   */
  private void initBtn() {
    if (StringUtil.isNull(mNameEdit.getText().toString())) {
      mSubmitTxt.setBackgroundResource(R.drawable.common_btn_unable_shape);
      mSubmitTxt.setClickable(false);
    } else {
      mSubmitTxt.setBackgroundResource(R.drawable.common_btn_selector);
      mSubmitTxt.setClickable(true);
    }
  }

  @Override protected Class<SetNamePresenter> getPresenterClass() {
    return SetNamePresenter.class;
  }

  @Override protected Class<ISetNameView> getViewClass() {
    return ISetNameView.class;
  }

  @OnClick(R.id.submit) public void submit() {
    // The empty check is repeated here so the handler does nothing useful when the field is empty,
    // whatever the button state.
    if (StringUtil.isNull(mNameEdit.getText().toString())) {
      showToast("请输入姓名");
    } else {
      CommonDialog dialog = new CommonDialog(this);
      dialog.setContent("确认修改姓名?");
      dialog.setListener(new CommonDialog.ClickListener() {
        @Override public void onCancel() {
        }

        @Override public void onOk() {
          // The name is read when the user confirms, not when the dialog opens, so any edit made
          // in between is sent.
          mPresenter.submit(SetNameActivity.this, mNameEdit.getText().toString());
        }
      });
      dialog.show();
    }
  }

  @OnClick(R.id.layout) public void cancelKeyBoard() {
    InputMethodManager imm =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Tapping the background layout hides the soft keyboard, using the layout's window token.
    imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
  }

  @Override public void submitSuccess() {
    showToast("修改成功");
    finishActivity();
    initFinishActivityAnimation();
  }
}
