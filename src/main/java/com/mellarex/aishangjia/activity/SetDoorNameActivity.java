/*
 * Lets the user rename a key. It reads a KeyListBean from the launching intent, takes the new name
 * from an edit box, and passes the bean's id and that name to the presenter. When the view
 * callback resetSuccess fires, it sets a shared AppInfo flag and closes the screen with the exit
 * animation.
 */
package com.mellarex.aishangjia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.KeyListBean;
import com.mellarex.aishangjia.presenter.SetDoorNamePresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.ISetDoorNameView;

public class SetDoorNameActivity extends BaseActivity<SetDoorNamePresenter, ISetDoorNameView>
    implements ISetDoorNameView {

  /**
   * Callers must put a Serializable KeyListBean under this extra key.
   */
  public static final String KEY_BEAN = "key_bean";

  @BindView(R.id.nick_name_txt)
  EditText mNameEdit;

  private KeyListBean mBean;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set_door_name);
    ButterKnife.bind(this);
    initTitleBar("钥匙昵称");
    mBean = (KeyListBean) getIntent().getSerializableExtra(KEY_BEAN);
    // Without a bean there is no id to rename, so the screen closes at once.
    if (mBean == null) finish();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override protected Class<SetDoorNamePresenter> getPresenterClass() {
    return SetDoorNamePresenter.class;
  }

  @Override protected Class<ISetDoorNameView> getViewClass() {
    return ISetDoorNameView.class;
  }

  @OnClick(2131689981) public void save() {
    // When StringUtil.isNull rejects the text, only a toast is shown and nothing is sent.
    if (StringUtil.isNull(mNameEdit.getText().toString())) {
      showToast("请输入钥匙昵称");
    } else {
      // The text is read again here, so the presenter gets the field's current content.
      mPresenter.setDoorName(mBean.getId(), mNameEdit.getText().toString());
    }
  }

  @Override public void resetSuccess() {
    AppInfo.FLAG_THIRD_TAB = true;
    finish();
    initFinishActivityAnimation();
  }
}
