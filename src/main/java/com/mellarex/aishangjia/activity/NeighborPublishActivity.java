/*
 * Lets the user publish a neighbourhood post made of text and up to MAX_PIC pictures picked one at
 * a time from the system content picker. Picked Uris accumulate in mPicList, and initPicGrid
 * rebuilds the thumbnail grid after each pick. On submit, encodePic downsizes and JPEG-encodes
 * every picture to Base64, the strings are joined with commas, and the presenter sends them with
 * the text. A successful publish sets AppInfo.FLAG_FOURTH_TAB and closes the screen.
 */
package com.mellarex.aishangjia.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.presenter.NeighborPublishPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.INeighborPublishView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布邻里动态：文字和最多9张图片。图片压缩为JPEG后Base64编码，多张以逗号分隔，作为file参数提交
 */
public class NeighborPublishActivity extends BaseActivity<NeighborPublishPresenter, INeighborPublishView>
        implements INeighborPublishView {

    /**
     * Request code for the image picker, checked in onActivityResult so other results are ignored.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int MAX_PIC = 9;
    /** 上传图片的最长边 */
    private static final int MAX_SIZE = 800;

    private EditText mContentEdit;
    private GridLayout mGridLayout;

    /**
     * Pictures in pick order; the grid and the comma-joined upload string both follow this order.
     */
    private List<Uri> mPicList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neighbor_publish);
        initTitleBar("发布动态");
        mContentEdit = (EditText) findViewById(R.id.content_edit);
        mGridLayout = (GridLayout) findViewById(R.id.grid_layout);
        findViewById(R.id.submit_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        initPicGrid();
    }

    /**
     * 已选图片，加上一个添加图片的格子(未满9张时)
     */
    private void initPicGrid() {
        // The grid is rebuilt from scratch each time, so it stays in step with mPicList after
        // every addition.
        mGridLayout.removeAllViews();
        for (Uri uri : mPicList) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_item_img, mGridLayout, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.img);
            Glide.with(this).load(uri).into(imageView);
            mGridLayout.addView(view);
        }
        // The plus cell is added only below the limit, so adding the ninth picture removes it and
        // no further picks are possible.
        if (mPicList.size() < MAX_PIC) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_item_img, mGridLayout, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.img);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(R.mipmap.icon_plus);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_PICK_IMAGE);
                }
            });
            mGridLayout.addView(view);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result adds nothing; each successful pick appends exactly
        // one Uri.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK
                && data != null && data.getData() != null) {
            mPicList.add(data.getData());
            initPicGrid();
        }
    }

    private void submit() {
        String content = mContentEdit.getText().toString().trim();
        // Empty text is accepted when at least one picture is chosen, and pictures may be empty
        // when there is text.
        if (StringUtil.isNull(content) && mPicList.isEmpty()) {
            showToast("请输入内容");
            return;
        }
        StringBuilder files = new StringBuilder();
        for (Uri uri : mPicList) {
            String file = encodePic(this, uri);
            // One unreadable picture aborts the whole submission, so a partial picture set is
            // never sent.
            if (file == null) {
                showToast("图片读取失败");
                return;
            }
            // The separator goes only between items, so with no pictures the files string is
            // empty. Commas cannot occur inside the NO_WRAP Base64 text, so the string splits back
            // into pictures unambiguously.
            if (files.length() > 0) {
                files.append(",");
            }
            files.append(file);
        }
        mPresenter.submit(content, files.toString());
    }

    /**
     * 把图片缩小到最长边不超过MAX_SIZE，压缩为JPEG并Base64编码(报修上传图片也用它)
     */
    static String encodePic(Context context, Uri uri) {
        // Decodes in two passes: a bounds-only pass to read the size, then a real decode at a
        // power-of-two sample size. Any failure, including a missing read permission, yields null.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // Doubles the sample until the longest side divided by it is at most MAX_SIZE.
            // Example: 3000x2000 gives 3000/2=1500, then 3000/4=750, so sample is 4 and the decode
            // is about 750x500. If the bounds pass leaves a size of -1, the loop does not run and
            // sample stays 1.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
                sample *= 2;
            }
            // A fresh Options object clears inJustDecodeBounds, so this pass returns a real
            // Bitmap.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Quality 80 JPEG. NO_WRAP keeps the Base64 text free of line breaks, which matters
            // because the results are concatenated.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    @Override
    protected Class<NeighborPublishPresenter> getPresenterClass() {
        return NeighborPublishPresenter.class;
    }

    @Override
    protected Class<INeighborPublishView> getViewClass() {
        return INeighborPublishView.class;
    }

    @Override
    public void submitSuccess() {
        // 邻里圈回到前台时重新加载
        AppInfo.FLAG_FOURTH_TAB = true;
        showToast("发布成功");
        finish();
        initFinishActivityAnimation();
    }
}
