/*
 * Shows one store's shop page, which has a header, a two-level category browser, the goods of the
 * chosen subcategory, and a cart with a bottom sheet and a pay button. On start it reads the mode
 * and store id from the intent and asks the presenter for data. The presenter answers through the
 * IStoreDetailView callbacks: requestStoreInfoSuccess stores mStoreBean and requests top
 * categories, onGetTopClass requests the first category's subcategories, and onGetSubClass fills
 * the goods list. Adding goods changes the counts on GoodsListBean objects and puts them in the
 * shared cart list mSelectList; resetPayInfo then recomputes the totals from that list. The cart
 * travels to the pay and search screens and is replaced or cleared by their results.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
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
import com.mellarex.aishangjia.presenter.StoreDetailPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IStoreDetailView;
import com.mellarex.aishangjia.widget.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is reached through the inherited mPresenter field, and the two getter overrides
 * below tell BaseActivity which presenter and view types to use.
 */
public class StoreDetailActivity extends BaseActivity<StoreDetailPresenter, IStoreDetailView> implements IStoreDetailView {

    /**
     * Normal shop mode, where adding goods is limited by each item's stock number.
     */
    public static final int TYPE_ALL = 0;
    /**
     * Special-price mode, in which the goods list adds items without a stock check; any non-zero
     * KEY_TYPE extra ends up as this value.
     */
    public static final int TYPE_SPECIAL = 1;
    /**
     * Intent extra keys read in onCreate.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_STORE_ID = "key_store_id";
    /**
     * Request codes matched in onActivityResult.
     */
    public static final int REQUEST_CODE_PAY = 6;
    public static final int REQUEST_CODE_SEARCH = 7;

    private static final String TAG = "StoreDetailActivity";


    @BindView(R.id.relative_layout)
    RelativeLayout mRelativeLayout;

    @BindView(R.id.market_layout)
    LinearLayout mMarketLayout;
    @BindView(R.id.type_list)
    ListView mTypeListView;
    @BindView(R.id.goods_list)
    PullToRefreshListView mGoodsListView;
    @BindView(R.id.spa_layout)
    LinearLayout mSpaLayout;
    @BindView(R.id.goods_subClass)
    RecyclerView mSubClassRv;
    private TypeAdapter mTypeAdapter;
    private GoodsAdapter mGoodsAdapter;

    @BindView(R.id.icon_img)
    ImageView mStoreImg;
    @BindView(R.id.name_txt)
    TextView mStoreNameTxt;
    @BindView(R.id.info_txt)
    TextView mStoreInfoTxt;
    @BindView(R.id.address_txt)
    TextView mStoreAddressTxt;
    @BindView(R.id.bottom_sheet_layout)
    BottomSheetLayout mSheetLayout;
    @BindView(R.id.cart_img)
    ImageView mCartImg;
    @BindView(R.id.total_price_txt)
    TextView mTotalPriceTxt;
    @BindView(R.id.total_count_txt)
    TextView mTotalCountTxt;
    @BindView(R.id.pei_price_txt)
    TextView mPeiPriceTxt;
    @BindView(R.id.pay_txt)
    TextView mPayTxt;
    @BindView(R.id.rlSearch)
    View mSearchView;

    private LinearLayout mDeleteLayout;
    private ListView mCartListView;
    private CartAdapter mCartAdapter;

    /**
     * After onCreate this holds only TYPE_ALL or TYPE_SPECIAL.
     */
    private int mType = TYPE_ALL;
    /**
     * Stays -1 when the caller passes no store id; it is handed to the presenter unchanged.
     */
    private int mStoreId = -1;
    /**
     * Assigned in requestStoreInfoSuccess; resetPayInfo, initHead, pay, search and category clicks
     * all read it.
     */
    private StoreListBean mStoreBean;
    /**
     * Backing list of TypeAdapter, refilled in onGetTopClass; notifyDataSetChanged must follow any
     * change.
     */
    private List<GoodsTypeBean> mTypeList = new ArrayList<>();
    /**
     * Backing list of GoodsAdapter; setList copies entries into it rather than keeping the
     * caller's list.
     */
    private List<GoodsListBean> mGoodsList = new ArrayList<>();
    /**
     * The cart, where each entry's count is its quantity and entries are matched by goodsId; new
     * entries are the same bean objects shown in mGoodsList, so a count change shows in both
     * lists.
     */
    private List<GoodsListBean> mSelectList = new ArrayList<>();
    SubClassAdapter mSubClassAdapter;

    /**
     * With an empty cart it shows a disabled pay button labelled with the minimum order price and
     * closes the cart sheet. Otherwise it totals price times count plus the delivery fee. Example:
     * counts 2 at 300 and 1 at 150 with a delivery fee of 200 give 950, so a minimum of 1000 keeps
     * the button disabled.
     */
    private void resetPayInfo() {
        if (mSelectList.size() == 0) {
            mTotalPriceTxt.setText("");
            mTotalCountTxt.setVisibility(View.GONE);
            mPeiPriceTxt.setText("");
            mPayTxt.setBackgroundResource(R.drawable.pay_btn_unable_shape);
            mPayTxt.setClickable(false);
            mPayTxt.setText(StringUtil.formatMoney(mStoreBean.getLimitPrice()) + "起送");
            mCartImg.setImageResource(R.mipmap.icon_scart2);
            // Nothing is left to list, so an open cart sheet is closed.
            mSheetLayout.dismissSheet();
        } else {
            int price = 0;
            for (GoodsListBean bean : mSelectList) {
                price += bean.getCount() * bean.getPrice();
            }
            // The delivery fee is added before the minimum-price test below, so it counts toward
            // reaching the minimum.
            price += mStoreBean.getSendPrice();
            mTotalPriceTxt.setText(StringUtil.formatMoney(price));
            int count = 0;
            for (GoodsListBean bean : mSelectList) {
                count += bean.getCount();
            }
            // Shows the total quantity, not the number of distinct goods.
            mTotalCountTxt.setText(String.valueOf("" + count));
            mTotalCountTxt.setVisibility(View.VISIBLE);
            mPeiPriceTxt.setText("含配送费" + StringUtil.formatMoney(mStoreBean.getSendPrice()));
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

    /**
     * The adapters are built before the data request goes out, so presenter callbacks always find
     * them ready.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail2);
        ButterKnife.bind(this);
        initListView();
        mType = getIntent().getIntExtra(KEY_TYPE, TYPE_ALL);
        mStoreId = getIntent().getIntExtra(KEY_STORE_ID, -1);

        // Folds every non-zero mode value into TYPE_SPECIAL.
        if (mType != TYPE_ALL) {
            mType = TYPE_SPECIAL;
        }
        initType();
        // Results come back through the IStoreDetailView methods implemented below.
        mPresenter.requestGoodsList(mType, mStoreId, true);
    }

    /**
     * Sets the title and shows exactly one of the two content layouts for the current mode.
     */
    private void initType() {
        if (mType == TYPE_ALL) {
            initTitleBar("超市");
            mMarketLayout.setVisibility(View.VISIBLE);
            mSpaLayout.setVisibility(View.GONE);
        } else {
            initTitleBar("特价区");
            mSpaLayout.setVisibility(View.VISIBLE);
            mMarketLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A successful payment empties the cart. A search result replaces the cart with the list the
     * search screen returns, and it can also ask for checkout right away.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PAY && resultCode == RESULT_OK) {
            mSelectList.clear();
            resetPayInfo();
        }

        if (requestCode == REQUEST_CODE_SEARCH && data != null) {
            // A missing list leaves the current cart as it is.
            List<GoodsListBean> temp = (ArrayList<GoodsListBean>) data.getSerializableExtra("key_list");
            if (temp != null) {
                mSelectList.clear();
                mSelectList.addAll(temp);
                resetPayInfo();
            }
            // Checkout runs after the cart was replaced, so pay sends the returned selection.
            boolean needPay = data.getBooleanExtra("key_need_pay", false);
            if (needPay) {
                pay();
            }
        }
    }

    /**
     * Loads the store avatar cropped to a circle, with the default head image while loading and on
     * error, and fills the opening hours, minimum order and address text.
     */
    private void initHead() {
        Glide.with(this).load(mStoreBean.getHeadUrl())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.user_head_default)
                .error(R.mipmap.user_head_default)
                .into(mStoreImg);
        mStoreNameTxt.setText(mStoreBean.getStoreName());
        mStoreInfoTxt.setText("营业时间：" + mStoreBean.getStartTime() + " - " + mStoreBean.getEndTime() + "  " +
                StringUtil.formatMoney(mStoreBean.getLimitPrice()) + "起送");
        mStoreAddressTxt.setText(mStoreBean.getStoreLocation());
    }

    /**
     * Builds the three adapters and wires the subcategory strip; a click there marks that entry
     * selected and shows its goods, or an empty list when the entry or its goods are null.
     */
    private void initListView() {
        mTypeAdapter = new TypeAdapter();
        mTypeListView.setAdapter(mTypeAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mGoodsListView.setEmptyView(emptyView);
        // Pull gestures are turned off, so the empty refresh callbacks below never do anything.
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

        //initialize adapter
        mSubClassAdapter = new SubClassAdapter();
        // The subcategory strip scrolls horizontally.
        mSubClassRv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSubClassRv.setLayoutManager(layoutManager);
        mSubClassRv.setAdapter(mSubClassAdapter);

        mSubClassAdapter.setOnItemClickListener(new SubClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The selection is marked first so the strip redraws with the new highlight before
                // the goods change.
                mSubClassAdapter.setSelected(position);
                GoodsTypeBean typeBean = mSubClassAdapter.getType(position);
                if (typeBean != null) {
                    List<GoodsListBean> goods = typeBean.getGoodsList();
                    if (goods != null) {
                        mGoodsAdapter.setList(goods);
                        return;
                    }
                }
                mGoodsAdapter.clearList();
            }
        });
    }


    @Override
    protected Class<StoreDetailPresenter> getPresenterClass() {
        return StoreDetailPresenter.class;
    }

    @Override
    protected Class<IStoreDetailView> getViewClass() {
        return IStoreDetailView.class;
    }

    /**
     * mStoreBean must be set first, because initHead, resetPayInfo and the top category request
     * all read it.
     */
    @Override
    public void requestStoreInfoSuccess(StoreListBean bean) {
        mStoreBean = bean;
        initHead();
        resetPayInfo();
        mPresenter.requestTopClass(mType, bean.getId());
    }

    /**
     * Hides the subcategory strip when the list is empty or null, or when its only entry has the
     * top category's own id (for example top id 5 with list [5]). The goods of the first entry are
     * always shown. It does not mark any entry as selected, so the highlight follows the isSelect
     * state the beans arrive with.
     */
    @Override
    public void onGetSubClass(int topTypeId, List<GoodsTypeBean> list) {
        Log.d(TAG, String.valueOf(list));
        if (list == null || list.isEmpty()) {
            mSubClassRv.setVisibility(View.GONE);
        } else {
            mSubClassRv.setVisibility(View.VISIBLE);
            if (list.size() == 1 && list.get(0).getTypeId() == topTypeId) {
                mSubClassRv.setVisibility(View.GONE);
            }
        }
        mSubClassAdapter.setData(list);
        if (list != null && list.size() > 0 && list.get(0).getGoodsList() != null) {
            mGoodsAdapter.setList(list.get(0).getGoodsList());
        } else {
            mGoodsAdapter.clearList();
        }
    }

    /**
     * list must not be null, since toString and size are called on it. Subcategories of the first
     * entry are requested whatever entry is marked selected.
     */
    @Override
    public void onGetTopClass(List<GoodsTypeBean> list) {
        Log.d(TAG, list.toString());
        if (list.size() > 0) {
            mTypeList.clear();
            mTypeList.addAll(list);
            mTypeAdapter.notifyDataSetChanged();
            mPresenter.requestSubClass(list.get(0).getTypeId(), mStoreBean.getId(), mType);
        } else {
            mTypeList.clear();
            mTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Kept only to satisfy the view interface; it does nothing.
     */
    @Deprecated
    @Override
    public void requestListInfoSuccess(List<GoodsTypeBean> list) {

    }

    /**
     * Toggles the cart sheet. It opens only when the cart has items and no sheet is showing, and
     * each opening inflates a new view and replaces mCartAdapter.
     */
    @OnClick(R.id.cart_img)
    public void showCartList() {
        if (mSelectList.size() > 0 && !mSheetLayout.isSheetShowing()) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_cart_list, null);
            mDeleteLayout = (LinearLayout) view.findViewById(R.id.delete_layout);
            mCartListView = (ListView) view.findViewById(R.id.cart_list);
            mDeleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete area empties the whole cart through the adapter, which also
                    // refreshes the pay info.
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

    /**
     * With a non-empty cart, it opens checkout with the store and the cart list, and from_type
     * tells the pay screen which mode the goods came from.
     */
    @OnClick(R.id.pay_txt)
    public void pay() {
        if (mSelectList.size() > 0) {
            Intent intent = new Intent(this, GoodsPayActivity.class);
            intent.putExtra("key_bean", mStoreBean);
            // The cast holds because mSelectList is created as an ArrayList and never reassigned.
            intent.putExtra("key_list", (ArrayList<GoodsListBean>) mSelectList);
            if (mType == TYPE_SPECIAL) {
                intent.putExtra("from_type", "from_spe");
            } else {
                intent.putExtra("from_type", "from_all");
            }
            startActivityForResult(intent, REQUEST_CODE_PAY);
        }
    }

    /**
     * Passes the current cart so the search screen can edit it; the edited list comes back in
     * onActivityResult.
     */
    @OnClick(R.id.rlSearch)
    public void search() {
        Intent intent = new Intent(this, SearchGoodsActivity.class);
        intent.putExtra("key_bean", mStoreBean);

        intent.putExtra("key_list", (ArrayList<GoodsListBean>) mSelectList);
        startActivityForResult(intent, REQUEST_CODE_SEARCH);
    }

    /**
     * Caches the row's child views; it is stored as the row's tag so recycled rows skip
     * findViewById.
     */
    class TypeHolder {
        RelativeLayout layout;
        TextView type;
        ImageView img;

        public TypeHolder(View view) {
            layout = (RelativeLayout) view.findViewById(R.id.type_layout);
            type = (TextView) view.findViewById(R.id.type_txt);
            img = (ImageView) view.findViewById(R.id.type_img);
        }
    }

    /**
     * Reads mTypeList directly, so its callers change the list and then call notifyDataSetChanged.
     */
    class TypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mTypeList.size();
        }

        @Override
        public Object getItem(int position) {
            return mTypeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TypeHolder typeHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(StoreDetailActivity.this)
                        .inflate(R.layout.list_view_goods_type, null);
                typeHolder = new TypeHolder(convertView);
                convertView.setTag(typeHolder);
            } else {
                typeHolder = (TypeHolder) convertView.getTag();
            }
            initItem(typeHolder, position);
            return convertView;
        }

        /**
         * The click listener is attached again on every bind because rows are recycled. Clicking
         * an unselected category clears every other selection, redraws the list and requests that
         * category's subcategories. Clicking the already selected one does nothing.
         */
        private void initItem(TypeHolder typeHolder, int position) {
            final GoodsTypeBean bean = mTypeList.get(position);
            typeHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!bean.isSelect()) {
                        // This loop variable only lives inside the loop, so the setSelect(true)
                        // after it acts on the clicked bean.
                        for (GoodsTypeBean bean : mTypeList) {
                            bean.setSelect(false);
                        }
                        bean.setSelect(true);
                        notifyDataSetChanged();
                        mPresenter.requestSubClass(bean.getTypeId(), mStoreBean.getId(), mType);
                    }
                }
            });
            typeHolder.type.setText(bean.getTypeName());
            // The selected row gets theme text, a white background and its indicator image; other
            // rows get the plain look.
            if (bean.isSelect()) {
                typeHolder.type.setTextColor(ContextCompat.getColor(StoreDetailActivity.this,
                        R.color.color_theme));
                typeHolder.layout.setBackgroundColor(ContextCompat.getColor(StoreDetailActivity.this,
                        R.color.color_white));
                typeHolder.img.setVisibility(View.VISIBLE);
            } else {
                typeHolder.type.setTextColor(ContextCompat.getColor(StoreDetailActivity.this,
                        R.color.color_txt_2));
                typeHolder.layout.setBackgroundColor(ContextCompat.getColor(StoreDetailActivity.this,
                        R.color.color_activity_background));
                typeHolder.img.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Caches the child views of one goods row.
     */
    class GoodsHolder {
        RelativeLayout layout;
        ImageView img;
        TextView name;
        TextView desc;
        TextView price;
        TextView label1;
        TextView label2;
        ImageView addImg;
        TextView integral;
        RelativeLayout mOldRl;
        TextView mOldPricetxt;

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
            mOldRl = (RelativeLayout) view.findViewById(R.id.old_price_rl);
            mOldPricetxt = (TextView) view.findViewById(R.id.old_price_txt);
        }
    }

    /**
     * Draws mGoodsList. Its add buttons update the cart and launch the fly-to-cart animation.
     */
    class GoodsAdapter extends BaseAdapter {
        /**
         * Buffer that getPosTan fills with x and y on each frame; every running animation shares
         * it.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(StoreDetailActivity.this)
                        .inflate(R.layout.list_view_goods, null);
                holder = new GoodsHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GoodsHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        /**
         * Flies a half-size copy of the tapped image from the item to the cart icon along a
         * quadratic curve in 500 ms. It then removes the copy, plays two chained bounce animations
         * on the cart icon and refreshes the pay info.
         */
        private void addIntoCartAnimation(ImageView img) {
            int[] parent = new int[2];
            mRelativeLayout.getLocationInWindow(parent);
            int[] startLoc = new int[2];
            img.getLocationInWindow(startLoc);
            int[] endLoc = new int[2];
            mCartImg.getLocationInWindow(endLoc);

            final ImageView goods = new ImageView(getApplicationContext());
            goods.setImageDrawable(img.getDrawable());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    img.getWidth() / 2, img.getHeight() / 2);
            mRelativeLayout.addView(goods, params);

            // Y values subtract the container's window top because the copy is positioned inside
            // mRelativeLayout. Example: item at (40, 900), container top 200, cart at (30, 1700)
            // with width 90 give a start of (40, 700) and an end of (60, 1500).
            float startX = startLoc[0];
            float startY = startLoc[1] - parent[1];
            float toX = endLoc[0] + mCartImg.getWidth() / 3;
            float toY = endLoc[1] - parent[1];

            Path path = new Path();
            path.moveTo(startX, startY);
            // The control point sits midway in x and two image widths above the start. With a
            // 120-wide image in the example it lands at (50, 460), so the copy rises before it
            // falls.
            path.quadTo((startX + toX) / 2, startY - img.getWidth() * 2, toX, toY);
            final PathMeasure pathMeasure = new PathMeasure(path, false);

            // Animates the distance travelled along the curve, and the linear interpolator keeps
            // the speed even.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    pathMeasure.getPosTan(value, mCurrentPosition, null);
                    goods.setTranslationX(mCurrentPosition[0]);
                    goods.setTranslationY(mCurrentPosition[1]);
                }
            });
            valueAnimator.start();
            // Adding the listener after start still works, because the animation advances on later
            // frames.
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The temporary copy is removed first, and the second bounce starts only when
                    // the first one ends.
                    mRelativeLayout.removeView(goods);
                    final Animation animation1 = AnimationUtils.loadAnimation(StoreDetailActivity.this, R.anim.main_tab_anim_3);
                    final Animation animation2 = AnimationUtils.loadAnimation(StoreDetailActivity.this, R.anim.main_tab_anim_4);
                    animation1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mCartImg.startAnimation(animation2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mCartImg.startAnimation(animation1);
                    // Totals change only when the flight finishes, about 500 ms after the tap.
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
         * In shop mode an add is refused with a low-stock toast when the count plus one would
         * exceed the bean's stock number. Example: stock 3 with 3 in the cart is refused. A new
         * item has its bean counted as 1 and added to the cart. An item already in the cart has
         * every cart entry with the same goodsId set to the new count. Special mode skips the
         * stock test.
         */
        private void initItem(final GoodsHolder holder, final int position) {
            final GoodsListBean bean = mGoodsList.get(position);
            holder.addImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mType == TYPE_ALL) {
                        int count = countSelect(bean);
                        if (count > 0) {
                            if (count + 1 <= bean.getNumber()) {
                                for (GoodsListBean selectBean : mSelectList) {
                                    if (selectBean.getGoodsId() == bean.getGoodsId()) {
                                        bean.setCount(count + 1);
                                        selectBean.setCount(count + 1);
                                        addIntoCartAnimation(holder.addImg);
                                    }
                                }
                            } else {
                                showToast("库存告急");
                            }
                        } else {
                            if (count + 1 <= bean.getNumber()) {
                                bean.setCount(count + 1);
                                mSelectList.add(bean);
                                addIntoCartAnimation(holder.addImg);
                            } else {
                                showToast("库存告急");
                            }
                        }
                    } else {
                        int count = countSelect(bean);
                        if (count > 0) {
                            for (GoodsListBean selectBean : mSelectList) {
                                if (selectBean.getGoodsId() == bean.getGoodsId()) {
                                    bean.setCount(count + 1);
                                    selectBean.setCount(count + 1);
                                    addIntoCartAnimation(holder.addImg);
                                }
                            }
                        } else {
                            bean.setCount(count + 1);
                            mSelectList.add(bean);
                            addIntoCartAnimation(holder.addImg);
                        }
                    }

                }
            });
            // An empty listener that consumes row clicks so they do nothing.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            Glide.with(StoreDetailActivity.this).load(bean.getGoodsImg()).into(holder.img);
            holder.name.setText(bean.getGoodsName());
            // Stock text appears only in shop mode. A sold-out item gets a grey plus icon, and its
            // add click is still refused because 1 is not at most a stock of 0.
            if (mType == TYPE_ALL) {
                holder.desc.setVisibility(View.VISIBLE);
                if (bean.getNumber() <= 0) {
                    holder.desc.setText("售罄");
                    holder.desc.setTextColor(ContextCompat.getColor(StoreDetailActivity.this,
                            R.color.color_red));
                    holder.addImg.setImageResource(R.mipmap.icon_plus_grey);
                } else {
                    holder.desc.setText("剩余库存 " + bean.getNumber());
                    holder.desc.setTextColor(ContextCompat.getColor(StoreDetailActivity.this,
                            R.color.color_txt_3));
                    holder.addImg.setImageResource(R.mipmap.icon_plus);
                }
            } else {
                holder.desc.setVisibility(View.GONE);
                holder.addImg.setImageResource(R.mipmap.icon_plus);
            }
            holder.integral.setText("(可获" + bean.getIntegral() + "积分)");
            holder.price.setText(StringUtil.formatMoney(bean.getPrice()));
            // The first label also controls the old-price display, so goods without it show no old
            // price.
            if (StringUtil.isNull(bean.getLabel1())) {
                holder.label1.setVisibility(View.GONE);
                holder.mOldRl.setVisibility(View.GONE);
            } else {
                holder.label1.setVisibility(View.VISIBLE);
                holder.label1.setText(bean.getLabel1());
                holder.mOldRl.setVisibility(View.VISIBLE);
                holder.mOldPricetxt.setText(StringUtil.formatMoney(bean.getProductPrice()));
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
     * Returns the count of the first cart entry with the same goodsId, or 0 when the goods are not
     * in the cart.
     */
    private int countSelect(GoodsListBean bean) {
        for (GoodsListBean selectBean : mSelectList) {
            if (selectBean.getGoodsId() == bean.getGoodsId()) {
                return selectBean.getCount();
            }
        }
        return 0;
    }

    /**
     * Caches the child views of one cart row.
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

    /**
     * Reads mSelectList directly, so cart edits here change the same list that pay and search send
     * out.
     */
    class CartAdapter extends BaseAdapter {
        /**
         * Counts are zeroed before the list is emptied, because the same beans may still be shown
         * in the goods list. resetPayInfo then sees an empty cart and closes the sheet.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            CartHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(StoreDetailActivity.this)
                        .inflate(R.layout.list_view_cart, null);
                holder = new CartHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (CartHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        private void initItem(CartHolder holder, final int position) {
            final GoodsListBean bean = mSelectList.get(position);
            holder.name.setText(bean.getGoodsName());
            // Line total is unit price times quantity.
            holder.price.setText(StringUtil.formatMoney(bean.getPrice() * bean.getCount()));
            holder.count.setText(String.valueOf(bean.getCount()));
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the goods list in special mode, the cart's plus button always checks
                    // stock. Example: stock 5 with 5 already in the cart shows the toast.
                    if (bean.getCount() + 1 <= bean.getNumber()) {
                        bean.setCount(bean.getCount() + 1);
                        notifyDataSetChanged();
                        resetPayInfo();
                    } else {
                        showToast("库存告急");
                    }

                }
            });
            holder.reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the count reaches 0 the entry at the position captured at bind time is
                    // removed. The bean keeps its count of 0, and notifyDataSetChanged rebinds
                    // every row so the captured positions are current again. Removing the last
                    // entry closes the sheet through resetPayInfo.
                    int count = bean.getCount() - 1;
                    bean.setCount(count);
                    if (count <= 0) {
                        mSelectList.remove(position);
                    } else {
                        bean.setCount(count);
                    }
                    notifyDataSetChanged();
                    resetPayInfo();
                }
            });
        }
    }

    /**
     * Static, so it holds no reference to the activity. It takes its inflater and colour context
     * from the first parent it inflates into, and it keeps its own list of the same type beans it
     * is given.
     */
    static class SubClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater mInflater;
        private List<GoodsTypeBean> mData = new ArrayList<>();
        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public GoodsTypeBean getType(int position) {
            return mData.get(position);
        }

        /**
         * Keeps at most one entry selected and redraws the strip.
         */
        public void setSelected(int position) {
            for (GoodsTypeBean bean : mData) {
                bean.setSelect(false);
            }
            mData.get(position).setSelect(true);
            notifyDataSetChanged();
        }

        /**
         * A null list leaves the strip empty.
         */
        public void setData(List<GoodsTypeBean> typeBeans) {
            mData.clear();
            if (typeBeans != null) {
                mData.addAll(typeBeans);
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder
        onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // The inflater is created on first use, and onBindViewHolder relies on it, which works
            // because RecyclerView creates a holder before binding it.
            if (mInflater == null) {
                mInflater = LayoutInflater.from(parent.getContext());
            }
            View view = mInflater.inflate(R.layout.list_view_goods_sub_type,
                    parent, false);
            holder = new VH(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            VH typeHolder = (VH) holder;
            final GoodsTypeBean bean = mData.get(position);
            typeHolder.type.setText(bean.getTypeName());
            if (bean.isSelect()) {
                typeHolder.type.setTextColor(ContextCompat.getColor(mInflater.getContext(),
                        R.color.color_theme));
                typeHolder.layout.setBackgroundColor(ContextCompat.getColor(mInflater.getContext(),
                        R.color.color_white));
            } else {
                typeHolder.type.setTextColor(ContextCompat.getColor(mInflater.getContext(),
                        R.color.color_txt_2));
                typeHolder.layout.setBackgroundColor(ContextCompat.getColor(mInflater.getContext(),
                        R.color.color_activity_background));
            }
            // The position captured here stays correct because every data change here calls
            // notifyDataSetChanged, which rebinds all rows.
            typeHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * Holds the background layout and the name text of one subcategory chip.
         */
        private static class VH extends RecyclerView.ViewHolder {
            RelativeLayout layout;
            TextView type;

            public VH(View itemView) {
                super(itemView);
                layout = (RelativeLayout) itemView.findViewById(R.id.type_layout);
                type = (TextView) itemView.findViewById(R.id.type_txt);
            }
        }

        /**
         * Reports taps on a subcategory with the tapped view and its adapter position.
         */
        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }
    }
}
