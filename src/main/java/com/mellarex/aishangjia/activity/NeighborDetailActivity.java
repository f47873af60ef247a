/*
 * Shows one neighborhood post taken from the launching intent: avatar, texts, like and comment
 * counts, like state and a grid of pictures that open a full-screen viewer. The presenter loads
 * the post's comments, and setList rebuilds the comment rows. Likes and comments go through the
 * presenter. heartSuccess and commentSuccess change the local bean and its counters without
 * reloading the post, and commentSuccess fetches the comment list again.
 */
package com.mellarex.aishangjia.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.NeighborCommentBean;
import com.mellarex.aishangjia.model.bean.NeighborListBean;
import com.mellarex.aishangjia.presenter.NeighborDetailPresenter;
import com.mellarex.aishangjia.view.INeighborDetailView;
import com.mellarex.aishangjia.widget.dialog.CommentDialog;
import com.mellarex.aishangjia.widget.glide.GlideCircleTransform;
import com.mellarex.aishangjia.widget.showPictures.ShowPicListActivity;

import java.util.ArrayList;
import java.util.List;

public class NeighborDetailActivity extends BaseActivity<NeighborDetailPresenter, INeighborDetailView>
        implements INeighborDetailView {

    /**
     * The extra must be a Serializable NeighborListBean, because onCreate reads it with
     * getSerializableExtra and casts it.
     */
    public final static String KEY_BEAN = "key_bean";

    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.time_txt)
    TextView mTimeTxt;
    @BindView(R.id.msg_txt)
    TextView mMsgTxt;
    @BindView(R.id.hear_img)
    ImageView mHeartImg;
    @BindView(R.id.heart_txt)
    TextView mHeartTxt;
    @BindView(R.id.content_txt)
    TextView mContentTxt;
    @BindView(R.id.grid_layout)
    GridLayout mGridLayout;
    @BindView(R.id.region_txt)
    TextView mRegionTxt;
    @BindView(R.id.comment_layout)
    LinearLayout mCommentLayout;

    /**
     * The post being shown. heartSuccess and commentSuccess change its flags and counts so the
     * screen stays in step with the server.
     */
    private NeighborListBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neighbor_detail);
        ButterKnife.bind(this);

        initTitleBar("详情");

        mBean = (NeighborListBean) getIntent().getSerializableExtra(KEY_BEAN);
        initUI();
        // Comments are requested after the post body is drawn from the bean. The result arrives in
        // setList.
        mPresenter.requestList(mBean.getId());
    }

    public void initUI() {
        // Circle-cropped avatar; the default head image is shown while loading and also if loading
        // fails.
        Glide.with(this).load(mBean.getHeadUrl())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.user_head_default)
                .error(R.mipmap.user_head_default)
                .into(mHeadImg);
        mNameTxt.setText(mBean.getName());
        mTimeTxt.setText(mBean.getTime());
        mContentTxt.setText(mBean.getContent());
        mRegionTxt.setText(mBean.getRegion());
        mHeartTxt.setText(String.valueOf(mBean.getHeartCount()));
        mMsgTxt.setText(String.valueOf(mBean.getMsgCount()));

        if (mBean.isHeart()) {
            mHeartImg.setImageResource(R.mipmap.icon_heart_clicked);
        } else {
            mHeartImg.setImageResource(R.mipmap.icon_heart_normal);
        }

        // Clearing first means a later call to initUI replaces the pictures instead of adding a
        // second set.
        mGridLayout.removeAllViews();
        // getPicList must not be null; an empty list leaves the grid empty.
        for (int i = 0; i < mBean.getPicList().size(); i++) {
            String last = mBean.getPicList().get(i);
            // Inflating with a null parent means the item's root layout_* attributes are ignored,
            // and GridLayout uses its default params.
            View view = LayoutInflater.from(this).inflate(R.layout.view_item_img, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.img);
            Glide.with(this).load(last).into(imageView);
            mGridLayout.addView(view);
            // A final copy of i is needed for the anonymous listener. For example, tapping the
            // third picture passes index 2, so the viewer opens at that picture.
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(NeighborDetailActivity.this, ShowPicListActivity.class);
                    // The cast requires getPicList to return an ArrayList; another List type would
                    // throw ClassCastException here.
                    intent.putStringArrayListExtra("key_pic_list", (ArrayList<String>) mBean.getPicList());
                    intent.putExtra("key_index", finalI);
                    // On Lollipop and later, the tapped image is animated into the viewer as a
                    // shared element named "shareName"; older versions use a plain start.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(NeighborDetailActivity.this, view, "shareName").toBundle());
                    } else {
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    protected Class<NeighborDetailPresenter> getPresenterClass() {
        return NeighborDetailPresenter.class;
    }

    @Override
    protected Class<INeighborDetailView> getViewClass() {
        return INeighborDetailView.class;
    }

    @Override
    public void setList(List<NeighborCommentBean> items) {
        // The container is emptied before rebuilding, so the reload after each new comment
        // replaces the rows instead of appending duplicates.
        mCommentLayout.removeAllViews();
        for (NeighborCommentBean bean : items) {
            View view = LayoutInflater.from(this).inflate(R.layout.list_view_neighbor_comment, null);
            ImageView headImg = (ImageView) view.findViewById(R.id.head_img);
            TextView nameTxt = (TextView) view.findViewById(R.id.name_txt);
            TextView contentTxt = (TextView) view.findViewById(R.id.content_txt);
            TextView timeTxt = (TextView) view.findViewById(R.id.time_txt);
            Glide.with(this).load(bean.getHeadUrl())
                    .transform(new GlideCircleTransform(this))
                    .placeholder(R.mipmap.user_head_default)
                    .error(R.mipmap.user_head_default)
                    .into(headImg);
            nameTxt.setText(bean.getName());
            contentTxt.setText(bean.getContent());
            timeTxt.setText(bean.getTime());
            mCommentLayout.addView(view);
        }
    }

    @Override
    public void heartSuccess() {
        // The like is recorded locally only after the presenter reports success. For example, a
        // count of 5 becomes 6 and the icon switches to the clicked state.
        mBean.setHeart(true);
        mBean.setHeartCount(mBean.getHeartCount() + 1);
        mHeartTxt.setText(String.valueOf(mBean.getHeartCount()));
        mHeartImg.setImageResource(R.mipmap.icon_heart_clicked);

        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.main_tab_anim_1);
        // animation2 is final so the listener can start it when animation1 ends, which chains the
        // two steps of the heart effect.
        final Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.main_tab_anim_2);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mHeartImg.startAnimation(animation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mHeartImg.startAnimation(animation1);
    }

    @Override
    public void commentSuccess() {
        // The counter is raised locally by one, and the full comment list is reloaded to show the
        // new comment.
        mBean.setMsgCount(mBean.getMsgCount()+1);
        mMsgTxt.setText(String.valueOf(mBean.getMsgCount()));
        mPresenter.requestList(mBean.getId());
    }

    /**
     * Both the like row and the heart icon trigger this. A post already liked is not sent again;
     * the user gets a toast instead.
     */
    @OnClick({R.id.ly_heart, R.id.hear_img})
    public void heart() {
        if (mBean.isHeart()) {
            showToast("您已点赞！");
        } else {
            mPresenter.heart(mBean.getId());
        }
    }

    @OnClick({R.id.ly_msg, R.id.msg_txt})
    public void comment() {
        // Submitting the dialog sends the post id and text to the presenter; commentSuccess runs
        // once the presenter reports success.
        CommentDialog dialog = new CommentDialog(this);
        dialog.setTitle("评论");
        dialog.setListener(new CommentDialog.CommentListener() {
            @Override
            public void onSubmit(String content) {
                mPresenter.comment(mBean.getId(),content);
            }
        });
        dialog.show();
    }
}
