/*
 * Shows a one-to-one text chat with the user whose id arrives in the launching intent, and sends
 * new text messages to that user through JMessageClient. onCreate reads the id, looks up the
 * peer's nickname for the title, wires the input box and the list, asks the presenter for the
 * conversation, and registers for IM events; onDestroy unregisters. The view callbacks setList and
 * appendList fill mList, which is the single list the inner adapter reads. An incoming text event
 * and each successful send both start a new presenter request, so the conversation is reloaded
 * rather than patched. Rows are laid out left or right by message direction, and each row's avatar
 * is looked up and loaded with Glide.
 */
package com.mellarex.aishangjia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;
import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.presenter.SpikeDetailPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.ISpikeDetailView;
import com.mellarex.aishangjia.widget.glide.GlideCircleTransform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SpikeDetailActivity extends BaseActivity<SpikeDetailPresenter,ISpikeDetailView> implements ISpikeDetailView{

    /**
     * Intent extra key under which the caller passes the chat peer's user id; onCreate reads it
     * with getStringExtra, so it must be put as a String extra.
     */
    public final static String KEY_ID = "key_target_id";

    @BindView(R.id.root_layout)
    LinearLayout mLayout;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.delete_img)
    ImageView mDeleteImg;
    @BindView(R.id.select_layout)
    RelativeLayout mSelectLayout;

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Peer user id taken from the intent; used for the nickname lookup, for every list request and
     * as the recipient of sent messages.
     */
    private String mTargetId;
    /**
     * Set only when the asynchronous lookup in onCreate reports result code 0; until then it stays
     * null.
     */
    private UserInfo mUserInfo;

    private SpikeDetailAdapter mAdapter;
    /**
     * Backing data for SpikeDetailAdapter; setList replaces its contents in place and appendList
     * adds to the end, so the adapter always reads this same list instance.
     */
    private List<Message> mList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventReceiver in onCreate, so a destroyed screen no longer gets
        // onEventMainThread or onEvent calls.
        JMessageClient.unRegisterEventReceiver(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spike_detail);
        ButterKnife.bind(this);

        //接收消息者的id
        mTargetId = getIntent().getStringExtra(KEY_ID);
        // The lookup is asynchronous: the title bar is set only inside the callback and only for
        // result code 0, so until it returns, or if it fails, this code sets no nickname title.
        JMessageClient.getUserInfo(mTargetId, new GetUserInfoCallback() {
            @Override
            public void gotResult(int i, String s, UserInfo userInfo) {
                if (i == 0) {
                    mUserInfo =  userInfo;
                    initTitleBar(mUserInfo.getNickname());
                }
            }
        });

        initEditText(mEdit, mDeleteImg);
        initListView();

        // Initial load of the conversation; the messages come back later through setList.
        mPresenter.requestList(mTargetId);

        // From here on MessageEvent and NotificationClickEvent are delivered to the onEvent
        // methods below, until onDestroy unregisters.
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * Keeps the clear icon in step with the box: it shows only while the box is focused and
     * non-empty, and it hides when focus leaves or the text becomes empty. Every text change also
     * re-evaluates the send area through initBtn.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Gaining focus shows the icon only if text is already present.
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {
                if (!StringUtil.isNull(edit.getText().toString())) {
                    // Text that changes while the box lacks focus, such as a setText call, leaves
                    // the icon hidden.
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Runs on every change, including the clear from the icon and the reset after a
                // send, so the send area always follows the current text.
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through afterTextChanged, which hides this icon and disables the
                // send area.
                edit.setText("");
            }
        });
    }

    /**
     * Enables the send area only for non-empty input (as StringUtil.isNull judges it) and swaps
     * its background to match. It runs only from afterTextChanged, so before the first edit the
     * send area keeps the state the layout and binding give it; sendMsg therefore checks the text
     * again itself.
     */
    private void initBtn() {
        if (StringUtil.isNull(mEdit.getText().toString())) {
            mSelectLayout.setClickable(false);
            mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
        } else {
            mSelectLayout.setClickable(true);
            mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
        }
    }

    private void initListView() {
        // Pull-to-refresh is switched off and both listener callbacks are empty, so the list
        // changes only through setList and appendList.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {}

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {}
        });
        mAdapter = new SpikeDetailAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<SpikeDetailPresenter> getPresenterClass() {
        return SpikeDetailPresenter.class;
    }

    @Override
    protected Class<ISpikeDetailView> getViewClass() {
        return ISpikeDetailView.class;
    }

    /**
     * Receives each incoming message event on the main thread through the receiver registered in
     * onCreate. A text message from any sender starts a full reload of the conversation with
     * mTargetId instead of inserting the single message. Other content types change nothing here.
     */
    public void onEventMainThread(MessageEvent event) {

        Message msg = event.getMessage();
        switch (msg.getContentType()) {
            case text:
                mPresenter.requestList(mTargetId);
                break;
            case eventNotification:
                EventNotificationContent eventNotificationContent = (EventNotificationContent)msg.getContent();
                switch (eventNotificationContent.getEventNotificationType()) {
                }
                break;
        }
    }

    public void onEvent(NotificationClickEvent event) {

    }

    /**
     * Replaces the whole list in place, then scrolls to the last row so the newest message is
     * visible; with 5 messages, getCount is 5 and the selection goes to index 4.
     */
    @Override
    public void setList(List<Message> list) {
        mList.clear();
        mList.addAll(list);
        // Invalidated rather than changed tells the ListView that the old data is gone, so all
        // rows are rebuilt.
        mAdapter.notifyDataSetInvalidated();

        ListView listView = mListView.getRefreshableView();
        listView.setSelection(mAdapter.getCount() - 1);
    }

    @Override
    public void appendList(Message message) {
        mList.add(message);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Reads mList directly, so every change to mList must be followed by a notify call on this
     * adapter, as setList and appendList do.
     */
    class SpikeDetailAdapter extends BaseAdapter {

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
        public int getViewTypeCount() {
            // Two row layouts: type 0 for received (left) rows and type 1 for sent (right) rows;
            // getItemViewType must return only values below this count.
            return 2;
        }
        @Override
        public int getItemViewType(int position) {
            // Starts at 0, so any direction other than send is drawn as a received row.
            int type = 0;
            Message message = mList.get(position);
            switch (message.getDirect()) {
                case receive:
                    type = 0;
                    break;
                case send:
                    type = 1;
                    break;
            }
            return type;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ListView recycles rows per view type, so a non-null convertView always has the
            // layout for this position's type, and the getTag casts below get the holder that was
            // stored when the row was inflated.
            if (null == convertView) {
                switch (getItemViewType(position)) {
                    case 0:
                        convertView = LayoutInflater.from(SpikeDetailActivity.this).inflate(R.layout.list_view_spike_left, null);
                        final ViewHolderReceive receive = new ViewHolderReceive(convertView);
                        convertView.setTag(receive);
                        initReceive(receive, position);
                        break;
                    case 1:
                        convertView = LayoutInflater.from(SpikeDetailActivity.this).inflate(R.layout.list_view_spike_right, null);
                        final ViewHolderSender holderSender = new ViewHolderSender(convertView);
                        convertView.setTag(holderSender);
                        initSender(holderSender, position);
                        break;
                }
            } else {
                switch (getItemViewType(position)) {
                    case 0:
                        final ViewHolderReceive receive = (ViewHolderReceive)convertView.getTag();
                        initReceive(receive, position);
                        break;
                    case 1:
                        final ViewHolderSender holderSender = (ViewHolderSender)convertView.getTag();
                        initSender(holderSender, position);
                        break;
                }
            }

            return convertView;
        }

        private void initReceive(final ViewHolderReceive receive, int position) {
            Message message = mList.get(position);

            // The pattern gives month-day, two spaces, then 24-hour time with seconds, in the
            // device's default time zone.
            SimpleDateFormat format = new SimpleDateFormat("MM-dd  HH:mm:ss");
            receive.timeTxt.setText(format.format(message.getCreateTime()));

            try {
                // The body is read from the "text" field of the content's JSON form; optString
                // returns an empty string when that field is absent, so content without it shows
                // blank. A parse error is only logged, and the row's text view is left unchanged.
                JSONObject jsonObject = new JSONObject(message.getContent().toJson());
                if (jsonObject != null) {
                    String content = jsonObject.optString("text");
                    receive.contentTxt.setText(content);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Each bind starts an asynchronous lookup of the message's sender; on success Glide
            // loads that user's address as a circular image, showing the default head while
            // loading and on error. On failure nothing is loaded.
            JMessageClient.getUserInfo(message.getFromID(), new GetUserInfoCallback() {
                @Override
                public void gotResult(int i, String s, UserInfo userInfo) {
                    if (0 == i) {
                        Glide.with(SpikeDetailActivity.this)
                                .load(userInfo.getAddress())
                                .transform(new GlideCircleTransform(SpikeDetailActivity.this))
                                .placeholder(R.mipmap.user_head_default)
                                .error(R.mipmap.user_head_default)
                                .into(receive.headImg);
                    }
                }
            });
        }

        /**
         * Same steps as initReceive, but the results go into the holder of the right-hand sent
         * layout.
         */
        private void initSender(final ViewHolderSender sender, int position) {
            Message message = mList.get(position);

            SimpleDateFormat format = new SimpleDateFormat("MM-dd  HH:mm:ss");
            sender.timeTxt.setText(format.format(message.getCreateTime()));
            try {
                JSONObject jsonObject = new JSONObject(message.getContent().toJson());
                if (jsonObject != null) {
                    String content = jsonObject.optString("text");
                    sender.contentTxt.setText(content);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JMessageClient.getUserInfo(message.getFromID(), new GetUserInfoCallback() {
                @Override
                public void gotResult(int i, String s, UserInfo userInfo) {
                    if (0 == i) {
                        Glide.with(SpikeDetailActivity.this)
                                .load(userInfo.getAddress())
                                .transform(new GlideCircleTransform(SpikeDetailActivity.this))
                                .placeholder(R.mipmap.user_head_default)
                                .error(R.mipmap.user_head_default)
                                .into(sender.headImg);
                    }
                }
            });
        }
    }

    /**
     * Holds the child views of a left-hand row, found once when the row is inflated and then kept
     * as the row's tag.
     */
    class ViewHolderReceive {
        LinearLayout layout;
        TextView timeTxt;
        ImageView headImg;
        TextView contentTxt;

        public ViewHolderReceive(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
        }
    }

    /**
     * Looks up the same ids as ViewHolderReceive, so both row layouts must define layout,
     * time_txt, head_img and content_txt.
     */
    class ViewHolderSender {
        LinearLayout layout;
        TextView timeTxt;
        ImageView headImg;
        TextView contentTxt;

        public ViewHolderSender(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            contentTxt = (TextView) view.findViewById(R.id.content_txt);
        }
    }

    /**
     * Bound to clicks on the send area. Does nothing for empty input; otherwise it builds a single
     * text message to mTargetId and sends it. Only when the completion callback reports code 0
     * does it hide the keyboard, clear the box (which disables the send area through
     * afterTextChanged) and reload the conversation; on failure the typed text stays in the box.
     */
    @OnClick(R.id.select_layout)
    public void sendMsg() {

        if (!StringUtil.isNull(mEdit.getText().toString())) {
            Message message = JMessageClient.createSingleTextMessage(mTargetId, "YOUR_JMESSAGE_APP_KEY", mEdit.getText().toString());
            message.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    if (i == 0) {
                        cancelKeyBoard();
                        mEdit.setText("");
                        mPresenter.requestList(mTargetId);
                    }
                }
            });
            JMessageClient.sendMessage(message);
        }
    }

    /**
     * Also bound to taps on the root layout. Hides the soft keyboard using the root's window
     * token, which every view in this window shares.
     */
    @OnClick(R.id.root_layout)
    public void cancelKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }
}
