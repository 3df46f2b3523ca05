/*
 * Shows the signed-in user's card: name, user name, an invite code when there is one, the avatar
 * and a QR image loaded from the user's QR URL. Tapping the QR loads the same URL again as a
 * bitmap and, once it is ready, shows a zoomable preview dialog. The dialog is created on the
 * first successful load and reused on later taps; tapping its image dismisses it. setHandler
 * returns null, so this screen handles no request messages.
 */
package cn.aldarix.app.activity.mine;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.SyUser;
import cn.aldarix.app.utils.CommonUtils;

import com.bumptech.glide.Glide;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogScaleView;

public class JHealthCardActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ly)
    TextView tvLy;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    /**
     * Set in initViews and read again by the click handler for the preview.
     */
    private String qrCodeUrl;

    /**
     * Created lazily on the first tap whose bitmap loads, then kept for later taps.
     */
    private RxDialogScaleView previewDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.j_activity_health_card;
    }

    @Override
    public Handler setHandler() {
        return null;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("健康名片");
        rxTitle.setLeftFinish(activity);
        SyUser user = MyApplication.getUsersBean();

        tvName.setText(user.getName());
        tvLy.setText(user.getUserName());
        String code = user.getRecommend();
        // A null or empty invite code hides the label rather than showing an empty "邀请码:".
        if (TextUtils.isEmpty(code)) {
            tvCode.setVisibility(View.GONE);
        } else {
            tvCode.setText("邀请码:" + code);
            tvCode.setVisibility(View.VISIBLE);
        }
        CommonUtils.setUserImg(activity, user.getHeadimgurl(), ivHead);
        qrCodeUrl = user.getQrcode();

        Glide.with(activity)
                .load(qrCodeUrl)
                .into(ivCode);
    }

    @OnClick(R.id.iv_code)
    public void onViewClicked() {
        // The dialog opens only after this load delivers a bitmap; if the load never completes,
        // nothing is shown.
        Glide.with(activity)
                .asBitmap()
                .load(qrCodeUrl)
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        // On the first tap the dialog's image comes from a second, separate load
                        // of the same URL, not from the bitmap just received. show is called right
                        // away, so the image can appear after the dialog is already open.
                        if (previewDialog == null) {
                            previewDialog = new RxDialogScaleView(activity);
                            Glide.with(activity)
                                    .asBitmap()
                                    .load(qrCodeUrl)
                                    .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource,
                                                                    @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                            previewDialog.setImage(resource);
                                        }
                                    });
                            // Tapping the scaled image closes the preview.
                            previewDialog.getRxScaleImageView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    previewDialog.dismiss();
                                }
                            });
                        }
                        // Runs after every successful load, on the first tap and each later one.
                        previewDialog.show();
                    }
                });
    }

}
