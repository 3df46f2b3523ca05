/*
 * Shows the user's invitation card. On start it asks the presenter for share-code info; when
 * showShareDetails receives it, the text fields are filled, the avatar is loaded, and a QR code
 * for the share link is built on a background thread. The stored mUserShareCodeInfo is the shared
 * state read by the share and copy-link actions, and both return without acting while it is still
 * null. The save button captures the scroll view holding the card as a bitmap and writes it to
 * local storage; the details button opens the invitation list screen.
 */
package cn.aldarix.app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.AppShareController;
import cn.aldarix.app.entity.ShareItem;
import cn.aldarix.app.entity.UserInvitationInfo;
import cn.aldarix.app.entity.UserShareCodeInfo;
import cn.aldarix.app.manager.ShareManager;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.AppSharePresenter;
import cn.aldarix.app.utils.BitmapUtils;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.dialog.ShareDialog;
import cn.aldarix.app.zxing.util.CodeUtils;
import cn.qiliuclub.lib_utils.ToastUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 分享邀请名片
 */
public class AppShareVisitingCardUI extends BasePresenterActivity<AppSharePresenter> implements AppShareController.View {

    @BindView(R.id.qrcode_riv)
    RoundedImageView mQRCodeRiv;
    @BindView(R.id.qr_nsl)
    NestedScrollView qrNsl;
    @BindView(R.id.invitation_code_tv)
    TextView mInvitationCodeTv;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.invitation_member_tv)
    TextView mInvitationMembersTv;
    @BindView(R.id.user_photo_riv)
    RoundedImageView mUserIconRiv;

    /**
     * Null until showShareDetails runs, so every reader outside that method must null-check it
     * first.
     */
    UserShareCodeInfo mUserShareCodeInfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, AppShareVisitingCardUI.class);
        context.startActivity(intent);
    }

    @Override
    protected AppSharePresenter setPresenter() {
        return new AppSharePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_appshare_visiting_card_layout;
    }

    @Override
    protected void initViews() {
        // Nothing is shown on the card until the presenter answers through showShareDetails.
        presenter.getShareCode();
    }

    @Override
    protected void initDatas() {
    }

    @OnClick({R.id.invitation_share_tv, R.id.save_code_tv, R.id.see_details})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.invitation_share_tv:
                showShareDialog();
                break;
            case R.id.save_code_tv:
                // The bitmap is taken from qrNsl, the container that holds the card, at the moment
                // of the tap. A null path from savePictureToLocal is reported as a failure toast.
                Bitmap bitmap = BitmapUtils.shotNestedScrollView(qrNsl);
                String path = BitmapUtils.savePictureToLocal(bitmap);
                ToastUtils.showShort(path == null ? "图片保存失败" : "图片已保存至" + path);
                break;
            case R.id.see_details:
                UserInvitationActivity.start(this);
                break;
        }
    }

    private void createQRCode(String url) {
        // Runs off the main thread because getBitmap does a blocking network download. The
        // finished QR bitmap is posted back with runOnUiThread, since views may only be changed on
        // the UI thread.
        new Thread(() -> {
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.liaoyuan_logo);
            // The avatar URL is built from the stored info on this worker thread, and the
            // downloaded avatar is passed to CodeUtils together with the size 600. getBitmap
            // returns null when the download fails.
            Bitmap codeBitmap = CodeUtils.createQRCode(url, 600, getBitmap(Constant.BASE_UPLOAD_HOST_URL + mUserShareCodeInfo.getUserHeadImg()));
            runOnUiThread(() -> mQRCodeRiv.setImageBitmap(codeBitmap));
        }).start();
    }


    /**
     * Synchronous download: it opens an HttpURLConnection, decodes the body with BitmapFactory and
     * disconnects in finally. A malformed URL leaves myFileUrl null, so openConnection throws and
     * the catch returns null, the same as for any I/O or decode failure. It must run off the main
     * thread because Android forbids network access there.
     */
    public static Bitmap getBitmap(String picUrl) {
        URL myFileUrl;
        Bitmap bitmap = null;
        Logger.i("picUrl###" + picUrl);
        try {
            myFileUrl = new URL(picUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            myFileUrl = null;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            // try-with-resources closes the stream before the finally block disconnects.
            try (InputStream is = conn.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }


    /**
     * Builds three entries with ids 1, 2 and 4 (chat, moments, copy link). The WeChat and Moments
     * callbacks pass 1 and 2 to shareManager as the share type. There is no QQ entry, and its
     * callback does nothing.
     */
    private void showShareDialog() {
        List<ShareItem> items = new ArrayList<>();
        items.add(new ShareItem(1, R.mipmap.icon_share_wechat, getString(R.string.share_wei_chat)));
        items.add(new ShareItem(2, R.mipmap.icon_wechat_circle, getString(R.string.share_friend_circle)));
        items.add(new ShareItem(4, R.mipmap.icon_share_coyp_link, getString(R.string.share_copy_link)));
        ShareDialog shareDialog = new ShareDialog(this, items);
        shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onWeiChatClick() {
                shareManager(1);
            }

            @Override
            public void onFriendCircleClick() {
                shareManager(2);
            }

            @Override
            public void onQqClick() {
            }

            @Override
            public void onCopyLinkClick() {
                if (mUserShareCodeInfo == null) {
                    return;
                }
                // The copied link is APP_SHARE_LINK_APP followed by the invitation code, the same
                // URL that is encoded in the QR code and sent by shareManager.
                copyContentToClipboard(Constant.APP_SHARE_LINK_APP + mUserShareCodeInfo.getInvitationCode(), AppShareVisitingCardUI.this);
                ToastUtils.showShort("已复制到剪贴板");
            }
        });
        shareDialog.show();
    }

    /**
     * 分享
     */
    private void shareManager(int type) {
        if (mUserShareCodeInfo == null) {
            return;
        }
        // The title embeds the user name, the link carries the invitation code and the description
        // is fixed. type picks the target: 1 for chat and 2 for moments, as passed from
        // showShareDialog.
        ShareManager.share(AppShareVisitingCardUI.this, "看看 " + mUserShareCodeInfo.getUserName() + " 在【疗源】分享的好东西",
                Constant.APP_SHARE_LINK_APP + mUserShareCodeInfo.getInvitationCode(), "疗愈生命，感恩生活\n关爱健康，源于自然", type);
    }

    @Override
    public void showShareDetails(UserShareCodeInfo userShareCodeInfo) {
        // Stored first because createQRCode's worker thread and the share handlers read the field,
        // not the parameter.
        mUserShareCodeInfo = userShareCodeInfo;
        //设置界面数据
        mInvitationCodeTv.setText("邀请码：" + mUserShareCodeInfo.getInvitationCode());
        mUserNameTv.setText(mUserShareCodeInfo.getUserName() + "  邀您加入-疗源");
        mInvitationMembersTv.setText("已邀请" + mUserShareCodeInfo.getRegisterTotal() + "人");
        //生成二维码
        createQRCode(Constant.APP_SHARE_LINK_APP + mUserShareCodeInfo.getInvitationCode());
        // The avatar URL is the upload host plus the head image path, the same URL that getBitmap
        // downloads for the QR centre.
        PicassoUtils.showUserImage(mUserIconRiv, Constant.BASE_UPLOAD_HOST_URL + userShareCodeInfo.getUserHeadImg());
    }

    @Override
    public void showInvitationList(List<UserInvitationInfo> userInvitationInfos) {
    }

    /**
     * Replaces the system clipboard's primary clip with the content as plain text under the label
     * "Label".
     */
    public void copyContentToClipboard(String content, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
