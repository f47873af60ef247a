/*
 * Lists the user's bound cars from the presenter in a pull-to-refresh list. The launching intent's
 * key_type chooses the mode: with TYPE_SELECT, a tapped car is returned to the caller as a result
 * and the screen closes. Otherwise, a tap opens CarPayActivity for that car. The title bar's right
 * text starts CarRequestActivity for a result, and a successful return reloads the list.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.CarListBean;
import com.mellarex.aishangjia.presenter.CarListPresenter;
import com.mellarex.aishangjia.view.ICarListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车辆：列出绑定的车辆。key_type为10时选择一辆车并以car_bean返回，否则点击车辆进入停车缴费。
 * 标题栏右侧"添加"打开车辆绑定界面，绑定成功后刷新列表。
 */
public class CarListActivity extends BaseActivity<CarListPresenter, ICarListView> implements ICarListView {

    /**
     * Intent extra read once in onCreate; any value other than TYPE_SELECT, including a missing
     * extra, gives browse mode.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_CAR_BEAN = "car_bean";
    /** 选择车辆，与TicketListActivity的选择模式取值相同 */
    public static final int TYPE_SELECT = 10;
    /**
     * Identifies the add-car request in onActivityResult.
     */
    private static final int REQUEST_CODE_ADD = 1;

    private PullToRefreshListView mListView;
    private List<CarListBean> mList = new ArrayList<>();
    private CarListAdapter mAdapter;
    /**
     * Fixed for the activity's life; decides both the title and what a car tap does.
     */
    private int mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        mType = getIntent().getIntExtra(KEY_TYPE, 0);
        initTitleBar(mType == TYPE_SELECT ? "选择车辆" : "我的车辆");
        // Shows the right-hand title-bar text, which the next lines make clickable.
        initSettingTxt("添加");
        findViewById(R.id.setting_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(CarListActivity.this, CarRequestActivity.class), REQUEST_CODE_ADD);
            }
        });

        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        mListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view, null));
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A user pull reloads with false, while the first load and the reload after adding
                // a car pass true.
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        mAdapter = new CarListAdapter();
        mListView.setAdapter(mAdapter);

        mPresenter.requestList(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed add leaves the list as it is; only RESULT_OK triggers a reload.
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK) {
            mPresenter.requestList(true);
        }
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<CarListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * In select mode the car goes back in the result under car_bean and this screen closes; in
     * browse mode this screen stays on the back stack under the payment screen.
     */
    private void onCarClick(CarListBean bean) {
        if (mType == TYPE_SELECT) {
            Intent intent = new Intent();
            intent.putExtra(KEY_CAR_BEAN, bean);
            setResult(RESULT_OK, intent);
            finish();
            // The exit animation is applied right after finish so it replaces the default
            // transition.
            initFinishActivityAnimation();
        } else {
            Intent intent = new Intent(this, CarPayActivity.class);
            // CarPayActivity reads this extra with getSerializableExtra and casts it to
            // CarListBean.
            intent.putExtra(CarPayActivity.KEY_BEAN, bean);
            startActivity(intent);
        }
    }

    @Override
    protected Class<CarListPresenter> getPresenterClass() {
        return CarListPresenter.class;
    }

    @Override
    protected Class<ICarListView> getViewClass() {
        return ICarListView.class;
    }

    class CarListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            if (convertView == null) {
                // Inflated against the parent without attaching, so the row layout's size
                // parameters are kept.
                convertView = LayoutInflater.from(CarListActivity.this).inflate(R.layout.list_view_car, viewGroup, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final CarListBean bean = mList.get(position);
            holder.carNo.setText(bean.getCarNo());
            holder.carType.setText(bean.getCarType());
            holder.carColor.setText(bean.getCarColor());
            holder.name.setText(bean.getUserName());
            holder.phone.setText(bean.getPhone());
            // The label is prefixed even when the buy time is empty.
            holder.buyTime.setText("购买时间：" + bean.getBuyTime());
            // Reattached on every bind so a recycled row reports the car now shown in it.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCarClick(bean);
                }
            });
            return convertView;
        }
    }

    /**
     * Holds the six text views of one row, found once per inflated row.
     */
    class ViewHolder {
        TextView carNo;
        TextView carType;
        TextView carColor;
        TextView name;
        TextView phone;
        TextView buyTime;

        ViewHolder(View view) {
            carNo = (TextView) view.findViewById(R.id.car_no);
            carType = (TextView) view.findViewById(R.id.car_type);
            carColor = (TextView) view.findViewById(R.id.car_color);
            name = (TextView) view.findViewById(R.id.name);
            phone = (TextView) view.findViewById(R.id.phone);
            buyTime = (TextView) view.findViewById(R.id.buy_time);
        }
    }
}
