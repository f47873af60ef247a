/*
 * Lists the current user's JMessage conversations and keeps the list current. The presenter is
 * asked for conversations on each resume, on each pull-down and on each incoming message event,
 * and it answers through setList. SpikeAdapter draws each conversation from mList: the target id
 * first, then the nickname and avatar once an asynchronous user-info lookup returns, plus the
 * latest text, its time and an unread badge. The event receiver registered in onCreate is removed
 * in onDestroy.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.presenter.SpikePresenter;
import com.mellarex.aishangjia.view.ISpikeView;
import com.mellarex.aishangjia.widget.glide.GlideCircleTransform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天会话列表：列出当前用户的JMessage单聊会话，点击一行打开与对方的聊天界面SpikeDetailActivity。
 */
public class SpikeActivity extends BaseActivity<SpikePresenter, ISpikeView> implements ISpikeView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Copy of the latest conversations from the presenter; it is replaced wholesale in setList.
     */
    private List<Conversation> mList = new ArrayList<>();
    private SpikeAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spike);
        ButterKnife.bind(this);

        initTitleBar("我的聊天");
        initListView();

        // 收到新消息时刷新列表
        JMessageClient.registerEventReceiver(this);
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);

        // Pull-down only; the pull-up callback is left empty.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestSpikeList();
                // The refresh indicator is closed right away; the rows change only when the
                // presenter calls setList.
                mListView.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        mAdapter = new SpikeAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从聊天界面返回时未读数已清零，重新读取
        mPresenter.requestSpikeList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate so that events stop arriving after the activity
        // is gone.
        JMessageClient.unRegisterEventReceiver(this);
    }

    /**
     * Called by JMessageClient on the main thread for each received message once the activity is
     * registered; it reloads the whole list so unread counts and latest texts stay current.
     */
    public void onEventMainThread(MessageEvent event) {
        mPresenter.requestSpikeList();
    }

    @Override
    protected Class<SpikePresenter> getPresenterClass() {
        return SpikePresenter.class;
    }

    @Override
    protected Class<ISpikeView> getViewClass() {
        return ISpikeView.class;
    }

    @Override
    public void setList(List<Conversation> list) {
        // Cleared and refilled rather than reassigned, because the adapter reads this same list
        // object.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    class SpikeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(SpikeActivity.this).inflate(R.layout.list_view_spike, null);
                // The holder caches the row's child views and is stored as the tag, so recycled
                // rows skip the findViewById calls.
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, mList.get(position));
            return convertView;
        }

        private void initItem(final ViewHolder holder, Conversation conversation) {
            final String targetId = conversation.getTargetId();
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SpikeActivity.this, SpikeDetailActivity.class);
                    intent.putExtra(SpikeDetailActivity.KEY_ID, targetId);
                    startActivity(intent);
                }
            });

            holder.nameTxt.setText(targetId);
            // The tag records which conversation this row currently shows; the lookup callback
            // compares against it before writing.
            holder.nameTxt.setTag(targetId);
            // Reset first so that a recycled row does not keep the previous user's avatar while
            // the lookup runs.
            holder.headImg.setImageResource(R.mipmap.user_head_default);
            JMessageClient.getUserInfo(targetId, new GetUserInfoCallback() {
                @Override
                public void gotResult(int i, String s, UserInfo userInfo) {
                    // 行被复用后不再显示这个会话时忽略
                    if (i != 0 || !targetId.equals(holder.nameTxt.getTag())) {
                        return;
                    }
                    holder.nameTxt.setText(userInfo.getNickname());
                    // Loads the user's address field as the avatar source, cropped to a circle;
                    // the default head image is shown while loading and on error.
                    Glide.with(SpikeActivity.this)
                            .load(userInfo.getAddress())
                            .transform(new GlideCircleTransform(SpikeActivity.this))
                            .placeholder(R.mipmap.user_head_default)
                            .error(R.mipmap.user_head_default)
                            .into(holder.headImg);
                }
            });

            Message message = conversation.getLatestMessage();
            if (message != null) {
                // Formats the time as month-day, two spaces, then 24-hour hours and minutes.
                SimpleDateFormat format = new SimpleDateFormat("MM-dd  HH:mm");
                holder.timeTxt.setText(format.format(message.getCreateTime()));
                String content = "";
                try {
                    // Only the "text" property of the content's JSON is shown, and optString gives
                    // an empty string when that property is missing. If parsing fails, content
                    // stays the empty default.
                    content = new JSONObject(message.getContent().toJson()).optString("text");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                holder.contentTxt.setText(content);
            } else {
                // Cleared so that a reused row shows no stale text for a conversation without
                // messages.
                holder.timeTxt.setText("");
                holder.contentTxt.setText("");
            }

            int unread = conversation.getUnReadMsgCnt();
            // The badge is hidden at zero; any positive count is shown as a number.
            if (unread > 0) {
                holder.countTxt.setText(String.valueOf(unread));
                holder.countTxt.setVisibility(View.VISIBLE);
            } else {
                holder.countTxt.setVisibility(View.GONE);
            }
        }
    }

    class ViewHolder {
        LinearLayout layout;
        ImageView headImg;
        TextView nameTxt;
        TextView timeTxt;
        TextView contentTxt;
        TextView countTxt;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            nameTxt = (TextView) view.findViewById(R.id.name_txt);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
            countTxt = (TextView) view.findViewById(R.id.count_txt);
        }
    }
}
