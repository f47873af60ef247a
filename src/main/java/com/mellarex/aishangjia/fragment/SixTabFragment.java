/*
 * Shows a pull-to-refresh grid of door keys. When a permitted key is tapped, it binds a Bluetooth
 * LE service, connects to that key's address and writes a password frame once services are
 * discovered. The presenter delivers keys through setOpenList, which refills mOpenList for
 * OpenAdapter. A tap stores the chosen KeyListBean, address and password in fields that the local
 * broadcast receiver reads later. The disconnect, password-length-failure, data and status-133
 * broadcasts each report an outcome through recode when a key has been chosen, close and unbind
 * the service, clear both service fields and dismiss the loading dialog.
 */
package com.mellarex.aishangjia.fragment;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.memedai.pulltorefresh.PullToRefreshGridView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.activity.KeyRequestActivity;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseFragment;
import com.mellarex.aishangjia.model.bean.KeyListBean;
import com.mellarex.aishangjia.presenter.SiXTabPresenter;
import com.mellarex.aishangjia.service.BluetoothLeService;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.ISiXTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ISiXTabView itself, so the presenter's callbacks such as setOpenList and
 * onRefreshComplete land on this fragment.
 */
public class SixTabFragment extends BaseFragment<SiXTabPresenter, ISiXTabView>
        implements ISiXTabView {
    private Unbinder mBinder;
    /**
     * These view fields are assigned by ButterKnife.bind in onCreateView and set back to null by
     * mBinder.unbind in onDestroy.
     */
    @BindView(R.id.grid_view)
    PullToRefreshGridView mGridView;
    @BindView(R.id.expiration_time)
    TextView mExpirationTime;
    @BindView(R.id.open_grid_ll)
    LinearLayout mGridLayout;
    @BindView(R.id.open_title_img)
    ImageView mTitleImg;
    @BindView(R.id.open_rl)
    RelativeLayout mOpenRayout;
    private OpenAdapter adapter;

    /**
     * Non-null only from onServiceConnected until one of the cleanup blocks runs; it is always
     * cleared together with mServiceConnection.
     */
    private BluetoothLeService mService;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Overwritten with the tapped key's address before binding, because onServiceConnected reads
     * it asynchronously.
     */
    private String mAddress = "BB:A0:56:09:24:2A";
    /**
     * Replaced by the tapped key's password; the services-discovered branch accepts only an
     * 8-character value.
     */
    private String mPwd = "12345678";

    /**
     * The key chosen by the most recent tap, whose id goes into every recode report; it is never
     * reset, so late broadcasts report against the last key.
     */
    private KeyListBean mKeyListBean;

    /**
     * Handles the connection lifecycle for a single door-open attempt; a 0 with "failed" or a 1
     * with "success" is sent to the presenter for the selected key.
     */
    private final BroadcastReceiver mBltReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                // 连接本身无需处理，等待服务发现
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                if (mKeyListBean != null) {
                    mPresenter.recode(mKeyListBean.getId(), 0, "failed");
                }
                // Both fields are checked because several terminal broadcasts can arrive; after
                // the first cleanup they are null, so unbindService is not called twice.
                if (mServiceConnection != null && mService != null) {
                    mService.close();
                    getActivity().unbindService(mServiceConnection);
                    mService = null;
                    mServiceConnection = null;
                }

                showToast("打开失败，请靠近重试");
                cancelLoadingDialog();
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // Builds an 11-byte frame: two leading bytes, then each password char truncated to
                // its low 8 bits (for example '7' becomes 0x37), then one trailing byte.
                if (mPwd.length() == 8) {
                    byte[] byte_pwd = new byte[11];
                    byte_pwd[0] = (byte) 197;
                    byte_pwd[1] = (byte) 4;
                    byte_pwd[2] = (byte) mPwd.charAt(0);
                    byte_pwd[3] = (byte) mPwd.charAt(1);
                    byte_pwd[4] = (byte) mPwd.charAt(2);
                    byte_pwd[5] = (byte) mPwd.charAt(3);
                    byte_pwd[6] = (byte) mPwd.charAt(4);
                    byte_pwd[7] = (byte) mPwd.charAt(5);
                    byte_pwd[8] = (byte) mPwd.charAt(6);
                    byte_pwd[9] = (byte) mPwd.charAt(7);
                    byte_pwd[10] = (byte) 170;
                    // Relies on mService still being bound here, since services are only
                    // discovered after connect in onServiceConnected.
                    mService.WriteBytes(byte_pwd);
                } else {
                    if (mKeyListBean != null) {
                        mPresenter.recode(mKeyListBean.getId(), 0, "failed");
                    }
                    if (mServiceConnection != null && mService != null) {
                        mService.close();
                        getActivity().unbindService(mServiceConnection);
                        mService = null;
                        mServiceConnection = null;
                    }
                    cancelLoadingDialog();
                    showToast("打开失败，请重试");
                }
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                // Any data-available broadcast counts as success; its payload is not inspected.
                if (mKeyListBean != null) {
                    mPresenter.recode(mKeyListBean.getId(), 1, "success");
                }
                showToast("打开成功");
                if (mServiceConnection != null && mService != null) {
                    mService.close();
                    getActivity().unbindService(mServiceConnection);
                    mService = null;
                    mServiceConnection = null;
                }
                cancelLoadingDialog();
            } else if ("com.example.bluetooth.le.ACTION_GATT_STATUS_133".equals(action)) {
                if (mKeyListBean != null) {
                    mPresenter.recode(mKeyListBean.getId(), 0, "failed");
                }
                if (mServiceConnection != null && mService != null) {
                    mService.close();
                    getActivity().unbindService(mServiceConnection);
                    mService = null;
                    mServiceConnection = null;
                }
                cancelLoadingDialog();
                showToast("打开失败，请重试");
            }
        }
    };

    /**
     * Backing list for OpenAdapter; it is cleared and refilled in place so the adapter keeps the
     * same reference.
     */
    private List<KeyListBean> mOpenList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sixtab, container, false);
        mBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after ButterKnife.bind, since initUi and initGridView use the bound views.
        initUi();
        initGridView();
        checkBlueTeeth();

        IntentFilter Filter = new IntentFilter();
        Filter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        Filter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        Filter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        Filter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        Filter.addAction("com.example.bluetooth.le.ACTION_GATT_STATUS_133");
        // Through LocalBroadcastManager, only broadcasts sent in-process through the same manager
        // reach mBltReceiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mBltReceiver, Filter);
    }

    /**
     * Makes the title image a square of one eighth of the display height and pushes mOpenRayout
     * below it. Example: with a height of 1920 the image is 240×240; if getDimension returns 62
     * and the density is 3, the top margin is (int)(186.5) = 186 plus 240, which is 426.
     */
    private void initUi() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams layoutParams = mTitleImg.getLayoutParams();
        layoutParams.height = height / 8;
        layoutParams.width = layoutParams.height;
        mTitleImg.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) mOpenRayout.getLayoutParams();
        layoutParam.setMargins(0,
                (int) (getActivity().getResources().getDimension(R.dimen.mar_pad_len_62px)
                        * getActivity().getResources().getDisplayMetrics().density + 0.5f)
                        + height / 8, 0, 0);
        mOpenRayout.setLayoutParams(layoutParam);
    }

    /**
     * Pulling down re-requests the key list, and onRefreshComplete stops the indicator;
     * PULL_FROM_START means onPullUpToRefresh is never triggered.
     */
    public void initGridView() {
        adapter = new OpenAdapter();
        View emptyView = LayoutInflater.from(getActivity())
                .inflate(R.layout.empty_view, null);
        mGridView.setEmptyView(emptyView);
        mGridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                mPresenter.requestKeyList1();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {

            }
        });

        mGridView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads keys on every resume, but only when the flag is set, the user is logged in and a
        // village is present.
        if (AppInfo.FLAG_FIFTH_TAB && AppInfo.isLogin(getActivity())
                && AppInfo.hasVillage(getActivity())) {
            mPresenter.requestKeyList1();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Bluetooth may have been switched off while hidden, so the adapter is checked again each
        // time the fragment is shown.
        if (!hidden) {
            //显示时，检查蓝牙是否打开
            checkBlueTeeth();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinder.unbind();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBltReceiver);
        // The binding may exist while mService is still null, when the connection callback has not
        // fired yet, so unbinding depends only on mServiceConnection.
        if (mServiceConnection != null) {
            if (mService != null) {
                mService.close();
            }
            getActivity().unbindService(mServiceConnection);
            mService = null;
            mServiceConnection = null;
        }
    }

    /**
     * 检查蓝牙是否打开,没有打开则尝试打开并提示结果
     */
    private void checkBlueTeeth() {
        // Does nothing when Bluetooth is already enabled; otherwise enable() returns whether the
        // request was accepted, and a toast reports the result.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("当前设备不支持蓝牙功能");
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                boolean result = mBluetoothAdapter.enable();
                if (result) {
                    showToast("打开蓝牙功能成功！");
                } else {
                    showToast("打开蓝牙功能失败，请到'系统设置'中手动开启蓝牙功能！");
                }
            }
        }
    }

    /**
     * Created afresh for each tap; null means no service binding is outstanding.
     */
    private ServiceConnection mServiceConnection;

    @Override
    protected Class<SiXTabPresenter> getPresenterClass() {
        return SiXTabPresenter.class;
    }

    @Override
    protected Class<ISiXTabView> getViewClass() {
        return ISiXTabView.class;
    }

    @Override
    public void onRefreshStart() {

    }

    @Override
    public void onRefreshComplete() {
        // Ends the pull-to-refresh indicator started by onPullDownToRefresh.
        mGridView.onRefreshComplete();
    }

    @Override
    public void setList(List<KeyListBean> list) {

    }

    @Override
    public void deleteSuccess() {
        // Reloads the list so a deleted key disappears from the grid.
        mPresenter.requestKeyList1();
    }

    @Override
    public void setOpenList(List<KeyListBean> data) {
        //过期时间 读取一条过期时间即可
        if (data != null && data.size() > 0) {
            // Shows the first non-empty expiry date only; if every key lacks one, the previous
            // text remains.
            for (KeyListBean itBean : data) {
                if (!StringUtil.isNull(itBean.getDateLine())) {
                    mExpirationTime.setText("过期时间:" + itBean.getDateLine());
                    break;
                }
            }
        }
        // Cleared even when data is null, so the empty view appears.
        mOpenList.clear();
        if (data != null) {
            mOpenList.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.bar_set_img)
    public void requestKey() {
        Intent intent = new Intent(getActivity(), KeyRequestActivity.class);
        startActivity(intent);
    }

    /**
     * Renders one image cell per entry of mOpenList, using OpenHolder to reuse views.
     */
    class OpenAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mOpenList.size();
        }

        @Override
        public Object getItem(int position) {
            return mOpenList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            OpenHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity())
                        .inflate(R.layout.list_view_opendoor, parent, false);
                // Cell size depends on mGridLayout having been measured already; before layout
                // both measurements are 0.
                int width = mGridLayout.getMeasuredWidth();
                int height = mGridLayout.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
                // Integer division happens first: a width of 1079 gives 1079/5 = 215, times 2 =
                // 430; a height of 900 gives 300 - 20 = 280.
                layoutParams.width = width / 5 * 2;
                layoutParams.height = height / 3 - 20;
                convertView.setLayoutParams(layoutParams);
                holder = new OpenHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (OpenHolder) convertView.getTag();
            }
            initOpenItem(holder, mOpenList.get(position));
            return convertView;
        }

        private void initOpenItem(OpenHolder holder, final KeyListBean openDoorBean) {

            // Glide loads the key's image into the cell, reusing the holder's ImageView for
            // recycled views.
            Glide.with(getActivity())
                    .load(openDoorBean.getImg())
                    .into(holder.mLv);

            holder.mLv.setClickable(true);
            // Only keys with isFalg true start an open attempt; the others just show a
            // no-permission toast.
            if (openDoorBean.isFalg()) {
                holder.mLv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the selection first so every later broadcast reports against
                        // this key.
                        mKeyListBean = openDoorBean;
                        // Ends any previous attempt so that only one binding and one GATT
                        // connection exist at a time.
                        if (mService != null && mServiceConnection != null) {
                            mService.close();
                            getActivity().unbindService(mServiceConnection);
                            mService = null;
                            mServiceConnection = null;
                        }
                        mAddress = openDoorBean.getBltMac();
                        mPwd = openDoorBean.getBltPwd();
                        // The callbacks run asynchronously after bindService; an initialize
                        // failure dismisses the dialog silently, while a failed connect also shows
                        // "device not found".
                        mServiceConnection = new ServiceConnection() {
                            @Override
                            public void onServiceConnected(ComponentName componentName,
                                                           IBinder iBinder) {
                                mService = ((BluetoothLeService.LocalBinder)
                                        iBinder).getService();
                                if (!mService.initialize()) {
                                    cancelLoadingDialog();
                                } else {
                                    // Sets the reconnect target before connect so both use the
                                    // same address.
                                    mService.setReConnectAddress(mAddress);
                                    boolean result = mService.connect(mAddress);
                                    if (!result) {
                                        cancelLoadingDialog();
                                        showToast("未找到设备");
                                    }
                                }
                            }

                            @Override
                            public void onServiceDisconnected(ComponentName componentName) {
                                cancelLoadingDialog();
                            }
                        };
                        Intent intent = new Intent(getActivity(), BluetoothLeService.class);
                        // BIND_AUTO_CREATE starts the service if it is not running. The loading
                        // dialog shown next is dismissed by these callbacks or by mBltReceiver.
                        getActivity().bindService(intent, mServiceConnection, getActivity().BIND_AUTO_CREATE);
                        showLoadingDialog();
                    }

                    private void checkAddress() {

                    }
                });
            } else {
                holder.mLv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Names the key's Bluetooth name in the message, so the user sees which
                        // door they lack permission for.
                        showToast("您暂未开通" + openDoorBean.getBltName() + "的开启权限");
                    }
                });
            }

        }
    }

    /**
     * Caches the cell's ImageView in the convertView tag to avoid repeated findViewById calls.
     */
    class OpenHolder {
        private final ImageView mLv;


        public OpenHolder(View view) {
            mLv = (ImageView) view.findViewById(R.id.lv);
        }
    }
}
