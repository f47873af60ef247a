/*
 * Shows a service screen made of a banner image sized to the screen width, a category list and a
 * pull-to-refresh grid of items for the chosen category. Picking a category marks it as selected,
 * stores its numeric type and asks the presenter to load that type; pulling down the grid reloads
 * the same type. The presenter answers through initUi, which replaces the grid contents, and
 * completerefresh, which ends the pull spinner. Tapping a grid cell opens DomesticWebActivity with
 * that item's web URL and the item itself.
 */
package com.mellarex.aishangjia.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.memedai.pulltorefresh.PullToRefreshGridView;
import cn.memedai.pulltorefresh.util.PullToRefreshBase;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.DomesticItemBean;
import com.mellarex.aishangjia.model.bean.DomesticListBean;
import com.mellarex.aishangjia.presenter.DomesticPresenter;
import com.mellarex.aishangjia.view.IDomesticView;
import com.mellarex.aishangjia.web.DomesticWebActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DomesticActivity extends BaseActivity<DomesticPresenter, IDomesticView> implements IDomesticView {


    @BindView(R.id.image_view)
    ImageView mImageView;
    @BindView(R.id.listview)
    ListView mListView;
 @BindView(R.id.grid_view)
    PullToRefreshGridView mGridView;
  
    /**
     * Category beans; the list adapter puts a divider row between them, so list position p shows
     * bean p/2.
     */
    private List<DomesticListBean> mListList=new ArrayList<>();
    private List<DomesticItemBean> mGridList=new ArrayList<>();
    /**
     * Created in initui, which must run before initdata because initdata notifies this adapter.
     */
    private DomesticlistAdapter mListadapter;
    /**
     * List position, not bean index, of the selected row; 0 matches the first bean, which is
     * created already marked as clicked.
     */
    private int lastposition=0;
    /**
     * Category code sent to the presenter on every load: 1 for the first category, 2 for the
     * other.
     */
    private int type=1;
    private DomesticgridAdapter mGridadapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_domestic);
        ButterKnife.bind(this);
        initTitleBar("全部服务");
        initui();
        initdata();
        mPresenter.getInfro(type,true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Rebuilds the two fixed categories; the first starts selected so it agrees with lastposition
     * 0 and the initial type 1.
     */
    private void initdata() {
        mListList.clear();
        mListList.add(new DomesticListBean("基础保洁",R.mipmap.procter_unclick,R.mipmap.procter_click,true));
        mListList.add(new DomesticListBean("家电清洗",R.mipmap.clean_unclick,R.mipmap.clean_click,false));
        mListadapter.notifyDataSetChanged();
    }

    private void initui() {
        WindowManager windowManage = (WindowManager) getSystemService(WINDOW_SERVICE);
        int width = windowManage.getDefaultDisplay().getWidth();

        ViewGroup.LayoutParams params = mImageView.getLayoutParams();
        Bitmap decodeResource = BitmapFactory.decodeResource(this.getResources(), R.mipmap.domestic_title);
        int width1 = decodeResource.getWidth();
        int height1 = decodeResource.getHeight();
        // Integer arithmetic runs left to right, so with a 1080-pixel screen and a 750x300 bitmap
        // this is 1080/5=216, *4=864, *300=259200, /750=345 pixels.
        params.height=width/5*4*height1/width1;//按屏幕宽度的4/5和图片宽高比计算高度
        mImageView.setLayoutParams(params);


        mListadapter = new DomesticlistAdapter();
        mListView.setAdapter(mListadapter);
        //点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears the old selection first, converting the stored list position to a bean
                // index, so only one row shows its clicked icon.
                mListList.get(lastposition/2).setIsclick(false);
                lastposition=position;
                mListList.get(position/2).setIsclick(true);
                mListadapter.notifyDataSetChanged();
                // Divider rows are disabled, so only even positions reach here; with two
                // categories that is 0 or 2.
                if(position==0){//基础保洁
                    type = 1;
                }else{//家电清洗。
                    type = 2;
                }
                mPresenter.getInfro(type,true);
            }
        });

        //grid
        mGridadapter = new DomesticgridAdapter();
        // Shown by the grid whenever its adapter has no items.
        View empty_view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mGridView.setEmptyView(empty_view);
        // Only pull-down is enabled, so the pull-up callback below never needs a body.
        mGridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Reloads the current type; the spinner stops when the presenter calls
                // completerefresh.
                mPresenter.getInfro(type,false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
            }
        });
        mGridView.setAdapter(mGridadapter);
    }

    @Override
    protected Class<DomesticPresenter> getPresenterClass() {
        return DomesticPresenter.class;
    }

    @Override
    protected Class<IDomesticView> getViewClass() {
        return IDomesticView.class;
    }

    @Override
    public void initUi(List<DomesticItemBean> list) {
        // Replaces rather than appends, so each load shows only the latest result.
        mGridList.clear();
        mGridList.addAll(list);
        mGridadapter.notifyDataSetChanged();
    }

    @Override
    public void completerefresh() {
        mGridView.onRefreshComplete();
    }


    /**
     * Grid cells report themselves disabled, so taps are handled by the click listener set on each
     * cell's inner layout instead of the grid's item click.
     */
    class DomesticgridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mGridList.size();
        }

        @Override
        public Object getItem(int i) {
            return mGridList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Reuses the holder stored in a recycled cell's tag to avoid repeated findViewById
            // calls.
            GridHolde gridHolder=null;
            if(view==null){
                view = LayoutInflater.from(DomesticActivity.this).inflate(R.layout.view_domestic_grid, viewGroup,false);
                gridHolder = new GridHolde(view);
                view.setTag(gridHolder);
            }else{
                gridHolder = (GridHolde) view.getTag();
            }
            initHold(gridHolder,position);
            return view;
        }
        
        private void initHold(GridHolde holde, final int position) {
            holde.mTv.setText(mGridList.get(position).getTitle());
            // Set again on every bind because cells are recycled, so the captured position always
            // matches the item now shown.
            holde.mLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(DomesticActivity.this, DomesticWebActivity.class);
                    intent.putExtra("URL",mGridList.get(position).getWeburl());
                    // The cast requires DomesticItemBean to implement Serializable, otherwise it
                    // throws ClassCastException at tap time.
                    intent.putExtra("bean",(Serializable) mGridList.get(position));
                    startActivityForResult(intent,25);
                }
            });
        }

        class GridHolde{
            private final TextView mTv;
            private final LinearLayout mLl;

            public GridHolde(View view) {
                mTv = (TextView) view.findViewById(R.id.domestic_grid_tv);
                mLl = (LinearLayout) view.findViewById(R.id.domestic_grid_ll);

            }
        }
    }


    /**
     * Lists categories at even positions with a separator layout at odd positions.
     */
    class DomesticlistAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // n categories give 2n-1 rows; two categories give rows 0 (category), 1 (divider), 2
            // (category).
            return mListList.size()*2-1;
        }

        @Override
        public Object getItem(int i) {
            // Divider rows have no bean, so an empty string stands in for them.
            return i%2==0?mListList.get(i/2):"";
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public boolean isEnabled(int position) {
            return position%2==0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ListHolder listHolde=null;
            if(view==null){
                // Only category rows get a holder and tag; divider rows are inflated from a
                // separate layout and never bound.
                if(position%2==0){
                    view = LayoutInflater.from(DomesticActivity.this).inflate(R.layout.view_domestic_list, viewGroup,false);
                    listHolde = new ListHolder(view);
                    view.setTag(listHolde);
                }else{
                    view = LayoutInflater.from(DomesticActivity.this).inflate(R.layout.view_domestic_list2, viewGroup,false);
                }
            }else{
                if(position%2==0){
                listHolde = (ListHolder) view.getTag();
                }
            }
            if(position%2==0){
            iniholder(listHolde, position);
            }
            return view;
        }

        private void iniholder(ListHolder listHolde, int position) {
            listHolde.mTv.setText(mListList.get(position/2).getName());
            boolean isclick = mListList.get(position / 2).isIsclick();
            // Loads the clicked or unclicked image resource depending on the bean's selection
            // flag.
            Glide.with(DomesticActivity.this).load(isclick?mListList.get(position / 2).getClickurl():mListList.get(position / 2).getUnclickurl())
                    .asBitmap()
                    .fitCenter()
                    .into(listHolde.mIv);
        }

        class ListHolder{
            private final ImageView mIv;
            private final TextView mTv;

            public ListHolder(View view) {
                mIv = (ImageView) view.findViewById(R.id.domestic_list_iv);
                mTv = (TextView) view.findViewById(R.id.domestic_list_tv);
            }
        }
    }

}
