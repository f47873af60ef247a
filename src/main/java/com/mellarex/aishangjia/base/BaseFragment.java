/*
 * Fragment counterpart of BaseActivity. The presenter is built by reflection in onCreate and
 * cleared in onDestroy. Toasts use the host activity. Token errors and the loading dialog are
 * passed to the host when it implements IBaseView, and are dropped otherwise.
 */
package com.mellarex.aishangjia.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.mellarex.aishangjia.R;

/**
 * 所有Fragment的基类：在onCreate中创建presenter(早于onCreateView)，提示和加载框交给所在的Activity。
 */
public abstract class BaseFragment<P extends IBasePresenter, V extends IBaseView> extends Fragment
        implements IBaseView {

    protected P mPresenter;

    protected abstract Class<P> getPresenterClass();

    protected abstract Class<V> getViewClass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    /**
     * 通过反射创建presenter：调用presenter以view接口为参数的构造方法
     */
    protected void initPresenter() {
        Class<P> presenterClass = getPresenterClass();
        if (presenterClass == null) {
            return;
        }
        try {
            // Same constructor rule as in BaseActivity, with the fragment itself passed as the
            // view.
            mPresenter = presenterClass.getConstructor(getViewClass()).newInstance(this);
        } catch (Exception e) {
            throw new RuntimeException("无法创建 " + presenterClass.getName(), e);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.clear();
        }
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity, so the toast is skipped.
        if (activity != null) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showNetErrorToast() {
        // getString needs an attached fragment, so the call is guarded.
        if (getActivity() != null) {
            showToast(getString(R.string.net_error));
        }
    }

    @Override
    public void tokenError() {
        // instanceof is false for a null activity, so a detached fragment does nothing here.
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).tokenError();
        }
    }

    @Override
    public void showLoadingDialog() {
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).showLoadingDialog();
        }
    }

    @Override
    public void cancelLoadingDialog() {
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).cancelLoadingDialog();
        }
    }

}
