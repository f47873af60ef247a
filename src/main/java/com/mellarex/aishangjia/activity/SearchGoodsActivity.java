/*
 * Lets the user search one store's goods by keyword, add items to a cart and hand that cart back
 * to the calling screen. onCreate reads the store bean, a type and any already selected goods from
 * the intent. A search sends the keyword and store id to the presenter, whose callback
 * requestListInfoSuccess fills GoodsAdapter. Adding from a goods row or changing counts in the
 * bottom-sheet CartAdapter changes the beans in mSelectList, then resetPayInfo recomputes totals
 * and the pay button. finish always returns the cart and the mNeedPay flag as RESULT_OK, so pay
 * and cancel both pass the cart back, and only pay sets the flag.
 */
package com.mellarex.aishangjia.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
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

import cn.memedai.pulltorefresh.PullToRefreshListView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.bumptech.glide.Glide;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.GoodsListBean;
import com.mellarex.aishangjia.model.bean.GoodsTypeBean;
import com.mellarex.aishangjia.model.bean.StoreListBean;
import com.mellarex.aishangjia.presenter.StoreSearchListPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IStoreSearchView;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsActivity extends BaseActivity<StoreSearchListPresenter, IStoreSearchView>
        implements IStoreSearchView {

    /**
     * Request code for a pay screen; a RESULT_OK reply with this code empties the cart in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_PAY = 6;

    public static final int TYPE_SPECIAL = 0;
    public static final int TYPE_ALL = 1;

    /**
     * Extra keys shared by the incoming intent and the result intent built in finish, so the
     * caller reads its cart back under the same KEY_LIST it sent.
     */
    public static final String KEY_NEED_PAY = "key_need_pay";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_LIST = "key_list";
    public static final String KEY_BEAN = "key_bean";

    @BindView(R.id.edt_keyword)
    EditText mSearchEdt;
    @BindView(R.id.tv_cancel)
    TextView mCancelTxt;
    @BindView(R.id.goods_list)
    PullToRefreshListView mGoodsListView;
    @BindView(R.id.cart_img)
    ImageView mCartImg;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mSheetLayout;
    @BindView(R.id.pay_txt)
    TextView mPayTxt;
    private int mType = TYPE_ALL;

    /**
     * Search results shown by GoodsAdapter; the adapter has no list of its own and reads and
     * replaces this field directly.
     */
    private List<GoodsTypeBean> mTypeList = new ArrayList<>();
    private List<GoodsListBean> mGoodsList = new ArrayList<>();
    // 购物车中已选的商品
    private List<GoodsListBean> mSelectList = new ArrayList<>();
    @BindView(R.id.relative_layout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.total_price_txt)
    TextView mTotalPriceTxt;
    @BindView(R.id.total_count_txt)
    TextView mTotalCountTxt;
    @BindView(R.id.pei_price_txt)
    TextView mPeiPriceTxt;
    private StoreListBean mStoreBean;

    private GoodsAdapter mGoodsAdapter;
    private CartAdapter mCartAdapter;
    private LinearLayout mDeleteLayout;
    private ListView mCartListView;

    private boolean mNeedPay = false;

    /**
     * Recomputes the footer from mSelectList and mStoreBean, so it needs mStoreBean from the
     * intent before any cart change. Example: counts 2 at price 300 and 1 at price 500 with send
     * price 200 give 600 + 500 + 200 = 1300 and a count label of 3; with limit price 1500 the pay
     * button stays disabled and shows the limit text.
     */
    private void resetPayInfo() {
        // An empty cart clears both labels, disables pay, shows the grey cart icon and closes the
        // sheet, so removing the last item in the cart sheet also hides it.
        if (mSelectList.size() == 0) {
            mTotalPriceTxt.setText("");
            mTotalCountTxt.setVisibility(View.GONE);
            mPeiPriceTxt.setText("");
            mPayTxt.setBackgroundResource(R.drawable.pay_btn_unable_shape);
            mPayTxt.setClickable(false);
            mPayTxt.setText(StringUtil.formatMoney(mStoreBean.getLimitPrice()) + "起送");
            mCartImg.setImageResource(R.mipmap.icon_scart2);
            mSheetLayout.dismissSheet();
        } else {
            int price = 0;
            for (GoodsListBean bean : mSelectList) {
                price = price + bean.getCount() * bean.getPrice();
            }
            // The send price is added before the limit check below, so delivery counts toward
            // reaching the minimum order.
            price = price + mStoreBean.getSendPrice();
            mTotalPriceTxt.setText(StringUtil.formatMoney(price));

            int count = 0;
            for (GoodsListBean bean : mSelectList) {
                count = count + bean.getCount();
            }
            mTotalCountTxt.setText(String.valueOf("" + count));
            mTotalCountTxt.setVisibility(View.VISIBLE);

            mPeiPriceTxt.setText("含配送费" + StringUtil.formatMoney(mStoreBean.getSendPrice()));
            // 比较总价（含配送费）是否达到起送价
            if (price >= mStoreBean.getLimitPrice()) {
                mPayTxt.setBackgroundResource(R.drawable.pay_btn_selector);
                mPayTxt.setClickable(true);
                mPayTxt.setText("去结算");
            } else {
                mPayTxt.setBackgroundResource(R.drawable.pay_btn_unable_shape);
                mPayTxt.setClickable(false);
                mPayTxt.setText(StringUtil.formatMoney(mStoreBean.getLimitPrice()) + "起送");
            }
            mCartImg.setImageResource(R.mipmap.icon_scart1);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods);
        ButterKnife.bind(this);
        initListView();

        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getIntExtra(KEY_TYPE, TYPE_ALL);
            mStoreBean = (StoreListBean) intent.getSerializableExtra(KEY_BEAN);
            // The preselected beans are deserialized copies, which is why cart lookups elsewhere
            // match by goods id and not by object identity.
            List<GoodsListBean> l = (ArrayList<GoodsListBean>) intent.getSerializableExtra(KEY_LIST);
            if (l != null) {
                mSelectList.addAll(l);
            }
        }
        // With no preselected goods the footer keeps its inflated state until the first cart
        // change.
        if (!mSelectList.isEmpty()) {
            resetPayInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PAY && resultCode == RESULT_OK) {
            mSelectList.clear();
            resetPayInfo();
        }
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mGoodsListView.setEmptyView(emptyView);

        // Pull-to-refresh is turned off, so the empty refresh callbacks below never do anything;
        // results come only from keyboard searches.
        mGoodsListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mGoodsListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        mGoodsAdapter = new GoodsAdapter();
        mGoodsListView.setAdapter(mGoodsAdapter);

        mSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the search action key and a hardware Enter; event can be null for
                // soft-keyboard actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String keyword = mSearchEdt.getText().toString().trim();
                    // A blank or whitespace-only keyword sends no request and shows a toast
                    // instead; the action is consumed either way by returning true.
                    if (!TextUtils.isEmpty(keyword)) {
                        mPresenter.requestGoodsList(keyword,mStoreBean.getId(),true);
                    } else {
                        showToast("请输入关键字");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected Class<StoreSearchListPresenter> getPresenterClass() {
        return StoreSearchListPresenter.class;
    }

    @Override
    protected Class<IStoreSearchView> getViewClass() {
        return IStoreSearchView.class;
    }

    @OnClick(R.id.cart_img)
    public void showCartList() {
        if (mSelectList.size() > 0 && !mSheetLayout.isSheetShowing()) {
            // The sheet view and its CartAdapter are rebuilt on every open, so mCartAdapter and
            // mDeleteLayout always refer to the sheet currently shown.
            View view = LayoutInflater.from(this).inflate(R.layout.view_cart_list, null);
            mDeleteLayout = (LinearLayout) view.findViewById(R.id.delete_layout);
            mCartListView = (ListView) view.findViewById(R.id.cart_list);
            mDeleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCartAdapter.clear();
                }
            });

            mCartAdapter = new CartAdapter();
            mCartListView.setAdapter(mCartAdapter);

            mSheetLayout.showWithSheetView(view);
        } else {
            mSheetLayout.dismissSheet();
        }
    }

    @OnClick(R.id.pay_txt)
    public void pay() {
        if (mSelectList.size() > 0) {
            mNeedPay = true;
            finish();
        }
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        finish();
    }

    @Override
    public void requestListInfoSuccess(List<GoodsListBean> list) {
        mGoodsAdapter.setList(list);
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        // The cast holds because mSelectList is created as an ArrayList and is only cleared or
        // appended to, never reassigned.
        data.putExtra(KEY_LIST, (ArrayList<GoodsListBean>)mSelectList);
        data.putExtra(KEY_NEED_PAY, mNeedPay);
        setResult(RESULT_OK, data);
        super.finish();
    }

    /**
     * Adapter over the activity's mGoodsList; setList replaces it, appendList adds to it and
     * clearList empties it, each followed by a redraw.
     */
    class GoodsAdapter extends BaseAdapter {

        /**
         * Reusable buffer that receives each animation frame's point from PathMeasure.getPosTan,
         * shared by all running fly-to-cart animations.
         */
        private float[] mCurrentPosition = new float[2];

        public void setList(List<GoodsListBean> list) {
            mGoodsList.clear();
            mGoodsList.addAll(list);
            notifyDataSetChanged();
        }

        public void appendList(List<GoodsListBean> list) {
            mGoodsList.addAll(list);
            notifyDataSetChanged();
        }

        public void clearList() {
            mGoodsList.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mGoodsList.size();
        }

        @Override
        public Object getItem(int position) {
            return mGoodsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            GoodsHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(SearchGoodsActivity.this).inflate(R.layout.list_view_goods, null);
                holder = new GoodsHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GoodsHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        /**
         * Flies a half-size copy of the tapped plus icon along a curve from the row to the cart
         * icon, then bounces the cart and refreshes the footer.
         */
        private void addIntoCartAnimation(final ImageView img) {
            int[] parent = new int[2];
            // Window coordinates of the overlay layout, the icon and the cart are read so the Y
            // values can be made relative to the overlay by subtracting its top.
            mRelativeLayout.getLocationInWindow(parent);
            int[] startLoc = new int[2];
            img.getLocationInWindow(startLoc);
            int[] endLoc = new int[2];
            mCartImg.getLocationInWindow(endLoc);

            final ImageView goods = new ImageView(getApplicationContext());
            goods.setImageDrawable(img.getDrawable());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(img.getWidth() / 2, img.getHeight() / 2);
            // With no layout rules the copy sits at the overlay's top-left, so the translations
            // set per frame act as absolute positions inside it.
            mRelativeLayout.addView(goods, params);

            float startX = startLoc[0];
            float startY = startLoc[1] - parent[1];
            // Aims a third of the way across the cart icon. Example: cart at window x 600 with
            // width 90 gives toX 600 + 30 = 630.
            float toX = endLoc[0] + mCartImg.getWidth() / 3;
            float toY = endLoc[1] - parent[1];

            Path path = new Path();
            path.moveTo(startX, startY);
            // Quadratic curve whose control point is midway in X and twice the icon width above
            // the start, giving an upward arc before dropping into the cart.
            path.quadTo((startX + toX) / 2, startY - img.getWidth() * 2, toX, toY);

            final PathMeasure pathMeasure = new PathMeasure(path, false);
            // 属性动画
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    pathMeasure.getPosTan(value, mCurrentPosition, null);// mCurrentPosition此时就是中间距离点的坐标值
                    goods.setTranslationX(mCurrentPosition[0]);
                    goods.setTranslationY(mCurrentPosition[1]);
                }
            });
            valueAnimator.start();
            // The listener is attached after start, which still works because the end callback
            // fires on a later frame.
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The flying copy is removed first so repeated taps don't leave views behind
                    // in the overlay.
                    mRelativeLayout.removeView(goods);

                    final Animation firstAnim = AnimationUtils.loadAnimation(SearchGoodsActivity.this, R.anim.main_tab_anim_3);
                    final Animation secondAnim = AnimationUtils.loadAnimation(SearchGoodsActivity.this, R.anim.main_tab_anim_4);

                    // Chains the two cart animations so the second starts only when the first
                    // ends.
                    firstAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mCartImg.startAnimation(secondAnim);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mCartImg.startAnimation(firstAnim);
                    // Totals refresh only when the flight ends, so the footer lags the cart change
                    // by the animation length.
                    resetPayInfo();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }

        /**
         * Looks up a cart entry by goods id and, as a side effect, raises that entry's count by
         * one; returns false without changes when the goods are not in the cart.
         */
        private boolean hasSelect(GoodsListBean bean) {
            for (GoodsListBean c : mSelectList) {
                if (c.getGoodsId() == bean.getGoodsId()) {
                    c.setCount(c.getCount() + 1);
                    return true;
                }
            }
            return false;
        }

        /**
         * Binds one goods row; listeners are set on every bind because rows are recycled and would
         * otherwise act on the bean of an earlier position.
         */
        private void initItem(final GoodsHolder holder, final int position) {
            final GoodsListBean bean = mGoodsList.get(position);

            holder.addImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Current cart count by goods id, 0 when absent. Example: in cart with count 2
                    // and stock 3, 2 + 1 ≤ 3 allows the add; the next tap tests 4 ≤ 3 and shows
                    // the stock toast.
                    int count = countSelect(bean);
                    if (count > 0) {
                        if (count + 1 <= bean.getNumber()) {
                            hasSelect(bean);
                            bean.setCount(count + 1);
                            addIntoCartAnimation(holder.addImg);
                        } else {
                            showToast("库存告急");
                        }
                    } else {
                        // For goods not yet in the cart, stock 0 fails 1 ≤ 0, so sold-out items
                        // cannot be added.
                        if (count + 1 <= bean.getNumber()) {
                            bean.setCount(1);
                            // The row's own bean object goes into the cart, so later count changes
                            // in the cart sheet change the same object shown in the list.
                            mSelectList.add(bean);
                            addIntoCartAnimation(holder.addImg);
                        } else {
                            showToast("库存告急");
                        }
                    }
                }
            });
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // 加载图片
            Glide.with(SearchGoodsActivity.this).load(bean.getGoodsImg()).into(holder.img);
            holder.name.setText(bean.getGoodsName());
            // Stock of zero or below shows the sold-out text in red and a grey plus icon.
            if (bean.getNumber() <= 0) {
                holder.desc.setText("售罄");
                holder.desc.setTextColor(ContextCompat.getColor(SearchGoodsActivity.this, R.color.color_red));
                holder.addImg.setImageResource(R.mipmap.icon_plus_grey);
            } else {
                holder.desc.setText("剩余库存 " + bean.getNumber());
                // The else branch only resets text and icon, not the desc color, so a recycled row
                // keeps whatever color it was last given.
                holder.addImg.setImageResource(R.mipmap.icon_plus);
            }
            holder.integral.setText("(可获" + bean.getIntegral() + "积分)");
            holder.price.setText(StringUtil.formatMoney(bean.getPrice()));

            // Each label is both hidden and shown explicitly so recycled rows don't keep a label
            // from a previous item.
            if (StringUtil.isNull(bean.getLabel1())) {
                holder.label1.setVisibility(View.GONE);
            } else {
                holder.label1.setVisibility(View.VISIBLE);
                holder.label1.setText(bean.getLabel1());
            }
            if (StringUtil.isNull(bean.getLabel2())) {
                holder.label2.setVisibility(View.GONE);
            } else {
                holder.label2.setVisibility(View.VISIBLE);
                holder.label2.setText(bean.getLabel2());
            }
        }
    }

    /**
     * Caches a goods row's child views once per inflated row so binding skips repeated
     * findViewById calls.
     */
    class GoodsHolder {
        RelativeLayout layout;
        ImageView img;
        TextView name;
        ImageView addImg;
        TextView desc;
        TextView integral;
        TextView price;
        TextView label1;
        TextView label2;

        public GoodsHolder(View view) {
            layout = (RelativeLayout) view.findViewById(R.id.layout);
            img = (ImageView) view.findViewById(R.id.goods_img);
            name = (TextView) view.findViewById(R.id.name_txt);
            desc = (TextView) view.findViewById(R.id.desc_txt);
            price = (TextView) view.findViewById(R.id.price_txt);
            label1 = (TextView) view.findViewById(R.id.label_txt1);
            label2 = (TextView) view.findViewById(R.id.label_txt2);
            addImg = (ImageView) view.findViewById(R.id.add_img);
            integral = (TextView) view.findViewById(R.id.integral_txt);
        }
    }

    /**
     * Returns the count of the first cart entry with the same goods id, or 0 when none matches;
     * matching by id lets copies from the intent line up with fresh search results.
     */
    private int countSelect(GoodsListBean bean) {
        for (GoodsListBean g : mSelectList) {
            if (g.getGoodsId() == bean.getGoodsId()) {
                return g.getCount();
            }
        }
        return 0;
    }

    /**
     * Adapter over mSelectList shown in the bottom sheet; each change it makes is followed by
     * resetPayInfo so the footer stays in step.
     */
    class CartAdapter extends BaseAdapter {

        /**
         * Counts are zeroed before the list is emptied because these beans can be the same objects
         * held in the goods list; resetPayInfo then sees an empty cart and closes the sheet.
         */
        public void clear() {
            for (GoodsListBean bean : mSelectList) {
                bean.setCount(0);
            }
            mSelectList.clear();
            notifyDataSetChanged();

            resetPayInfo();
        }

        @Override
        public int getCount() {
            return mSelectList.size();
        }

        @Override
        public Object getItem(int position) {
            return mSelectList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CartHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(SearchGoodsActivity.this).inflate(R.layout.list_view_cart, null);
                holder = new CartHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (CartHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        /**
         * Binds one cart row with name, line total (price times count) and count, and wires the
         * plus and minus controls for that position.
         */
        private void initItem(final CartHolder holder, final int position) {
            final GoodsListBean bean = mSelectList.get(position);
            holder.name.setText(bean.getGoodsName());
            holder.price.setText(StringUtil.formatMoney(bean.getPrice() * bean.getCount()));
            holder.count.setText(String.valueOf(bean.getCount()));
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean comes from mSelectList, so the lookup normally finds it; the stock
                    // check caps the count at getNumber, showing the stock toast once reached.
                    int count = countSelect(bean);
                    if (count > 0) {
                        if (count + 1 <= bean.getNumber()) {
                            bean.setCount(count+1);
                            notifyDataSetChanged();
                            resetPayInfo();
                        } else {
                            showToast("库存告急");
                        }
                    } else {
                        if (count + 1 <= bean.getNumber()) {
                            bean.setCount(count+1);
                            notifyDataSetChanged();
                            resetPayInfo();
                        } else {
                            showToast("库存告急");
                        }
                    }
                }
            });
            holder.reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decrements the count; at zero or below the entry is removed by its bound
                    // position, which relies on the list having been redrawn since the last
                    // removal.
                    int count = bean.getCount();
                    count = count - 1;
                    bean.setCount(count);
                    if (count <= 0) {
                        mSelectList.remove(position);
                    } else {
                        bean.setCount(count);
                    }
                    // Redraws the sheet and footer after each change; removing the last entry
                    // makes resetPayInfo dismiss the sheet.
                    notifyDataSetChanged();
                    resetPayInfo();
                }
            });
        }
    }

    /**
     * Caches a cart row's name, price, count and plus and minus views so CartAdapter can rebind
     * recycled rows cheaply.
     */
    class CartHolder {

        TextView name;
        TextView price;
        TextView count;
        TextView add;
        TextView reduce;

        public CartHolder(View view) {
            name = (TextView) view.findViewById(R.id.name_txt);
            price = (TextView) view.findViewById(R.id.price_txt);
            count = (TextView) view.findViewById(R.id.count_txt);
            add = (TextView) view.findViewById(R.id.add_txt);
            reduce = (TextView) view.findViewById(R.id.reduce_txt);
        }
    }
}
