/*
 * Shows one key's name and a QR code built from the key's image URL, and shares the key through
 * WeChat. The KeyListBean arrives as a serializable intent extra and is read before initUI, which
 * needs it. Tapping the title bar icon calls share, which opens a date-time picker. The picker's
 * callback builds an invitation link carrying the key's weId and regionId, the current user's id
 * and the chosen validity time. It then passes the link, a title, a description and a PNG
 * thumbnail to wxShare, which creates the WeChat API on first use and sends the request if WeChat
 * is installed and new enough.
 */
package com.mellarex.aishangjia.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.aishangjia.R;
import com.mellarex.aishangjia.base.AppInfo;
import com.mellarex.aishangjia.base.BaseActivity;
import com.mellarex.aishangjia.model.bean.KeyListBean;
import com.mellarex.aishangjia.presenter.KeyDetailPresenter;
import com.mellarex.aishangjia.utils.StringUtil;
import com.mellarex.aishangjia.view.IKeyDetailView;
import com.mellarex.aishangjia.widget.timePicker.CustomDatePicker;
import com.mellarex.aishangjia.widget.zxing.EncodingHandler;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class KeyDetailActivity extends BaseActivity<KeyDetailPresenter,IKeyDetailView>
        implements IKeyDetailView{

    /**
     * Callers must store a Serializable KeyListBean under this key before starting the activity.
     */
    public static final String KEY_BEAN = "key_bean";
    @BindView(R.id.key_detail_name_txt)
    TextView mKeyDetailNameTxt;
    @BindView(R.id.key_detail_img)
    ImageView mKeyDetailImg;

    //微信分享SDK
    private IWXAPI mWXApi;
    /**
     * Chooses the WeChat scene in wxShare: 0 sends to a chat session and any other value to the
     * timeline; nothing in this class changes it.
     */
    private int flag = 0;

    /**
     * wxShare sends only when getWXAppSupportAPI returns at least this value; otherwise it shows
     * the install-or-upgrade toast.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private KeyListBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_detail);
        ButterKnife.bind(this);

        initTitleBar("钥匙详情");
        // The icon placed in the title bar is the bar_set_img view whose click the generated
        // binding routes to share.
        initSettingImg(R.mipmap.icon_shakeys);

        // The cast throws if the extra holds another type, and initUI then dereferences mBean
        // straight away.
        mBean = (KeyListBean) getIntent().getSerializableExtra(KEY_BEAN);

        initUI();
    }

    private void initUI() {
        mKeyDetailNameTxt.setText(mBean.getKeyName());
        // A QR code is drawn only for a non-empty URL; if encoding throws WriterException, the
        // exception is printed and the image view keeps whatever it showed before.
        if (!StringUtil.isNull(mBean.getImgUrl())){
            Bitmap mBitmap = null;
            try {
                mBitmap = EncodingHandler.createQRCode(mBean.getImgUrl(), 600);
                if (mBitmap != null) {
                    mKeyDetailImg.setImageBitmap(mBitmap);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected Class<KeyDetailPresenter> getPresenterClass() {
        return KeyDetailPresenter.class;
    }

    @Override
    protected Class<IKeyDetailView> getViewClass() {
        return IKeyDetailView.class;
    }

    @OnClick(R.id.bar_set_img)
    public void share() {
        // These bound the range the picker lets the user scroll through.
        String beginTime = "2015-01-01 00:00";
        String endTime = "2030-01-01 00:00";

        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picker returns "yyyy-MM-dd HH:mm"; the space becomes '+' (read as a space in
                // a query string) and ":00" adds seconds, giving "yyyy-MM-dd+HH:mm:00".
                String shareTime = time.replace(" ", "+") + ":00";
                int weId = mBean.getWeId();
                int regionId = mBean.getRegionId();
                int userId = AppInfo.getUserBean(KeyDetailActivity.this).getUserId();

                if (mBean != null) {
                    // The bundled key icon is re-encoded as PNG bytes to serve as the share
                    // thumbnail; PNG is lossless, so the quality argument has no effect.
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_my_key);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    wxShare("http://keys.example/Home/InvitedList?weid="+weId+"&regionid="+regionId+"&userid="+userId+"&validity="+shareTime,
                            mBean.getKeyName(),
                            AppInfo.getUserBean(KeyDetailActivity.this).getTrueName() + "分享了一把钥匙给您",
                            bytes);
                }
            }
        }, beginTime, endTime);
        customDatePicker.showSpecificTime(true); // 是否展示 时间-分钟
        customDatePicker.setIsLoop(false); // 是否允许 滚动选择
        // The picker opens on today's date, formatted as yyyy-MM-dd to match the format of the
        // range bounds.
        customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(System.currentTimeMillis()));
    }

    /**
     * 微信分享
     */
    private void wxShare(String shareUrl,String title,String desc,byte[] img) {
        // Created on the first share and reused for later ones.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        }
        // Both checks must pass: WeChat must be installed and must report a support level at or
        // above TIMELINE_SUPPORTED_VERSION.
        if (mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            // The app id is registered before every send, so a share works even if no earlier
            // registration happened.
            mWXApi.registerApp(WX_APP_ID);
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = shareUrl;
            WXMediaMessage wxMediaMessage = new WXMediaMessage(webPage);
            wxMediaMessage.title = title;
            wxMediaMessage.description = desc;

            // With a null thumbnail the message is sent without thumbData.
            if (img != null) {
                wxMediaMessage.thumbData = img;
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each request its own transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = wxMediaMessage;
            req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            mWXApi.sendReq(req);
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }
}
