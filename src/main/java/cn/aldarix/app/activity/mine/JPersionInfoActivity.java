/*
 * Shows the signed-in user's name, user name and avatar, and lets the user replace the avatar or
 * open the health card screen. Changing the avatar runs as a chain of steps. The picture chooser
 * returns to onActivityResult, which uploads the compressed image, and the upload reply reaches
 * the handler as message 10024 or 10025. A successful upload stores the file URL in imagePath and
 * posts message 0, which sends that URL to the server; its reply, 10023, replaces the stored user
 * in the database and in MyApplication. imagePath is shared by these steps and holds first a local
 * path, then the uploaded URL.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.lybeans.SyUser;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

import org.xutils.ex.DbException;

/**
 * 个人信息
 */
public class JPersionInfoActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ly)
    TextView tvLy;
    @BindView(R.id.rl_health_card)
    RelativeLayout rlHealthCard;

    /**
     * Holds the local compressed image path during the upload, then the server file URL that
     * message 0 submits.
     */
    private String imagePath;
    /**
     * Built in loadDatas; every request here reports back to it by message code, so it must exist
     * before the first upload starts.
     */
    private Handler handler;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }


    @Override
    protected void initViews() {
        rxTitle.setTitle("个人信息");
        rxTitle.setLeftFinish(activity);
        // Reads the user kept by MyApplication, which the 10023 branch replaces after an avatar
        // change.
        SyUser users = MyApplication.getUsersBean();
        tvName.setText(users.getName());
        tvLy.setText(users.getUserName());
        CommonUtils.setUserImg(activity, users.getHeadimgurl(), ivHead);
    }


    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        // Codes: 0 submits the new avatar URL, 10023 is that request's reply, and 10024 and 10025
        // are the upload's success and failure callbacks.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                ApiResponse apiResponse;
                switch (msg.what) {
                    case 0:
                        //提交修改信息
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-sy/identity/updateHeadimgurl")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("headimgurl", imagePath)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        apiResponse = new ApiResponse((String) msg.obj, new TypeReference<SyUser>() {

                        });
                        // Flag "0" marks success; any other flag shows the server's message
                        // instead.
                        if (apiResponse.getFlag().equals("0")) {
                            SyUser usersData = (SyUser) apiResponse.getData();
                            // A success with no user data ends here, with no toast and no change
                            // to the stored user.
                            if (usersData == null) {
                                return;
                            }
                            com.vondear.rxtool.view.RxToast.normal("修改头像成功");
                            try {
                                // The user table is dropped before saving so that only the
                                // returned user remains stored, and then the in-memory copy is
                                // swapped too. If either database call throws, the error is
                                // printed and the in-memory user stays as it was.
                                MyApplication.getDb().dropTable(SyUser.class);
                                MyApplication.getDb().saveOrUpdate(usersData);
                                MyApplication.setUsersBean(usersData);
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                        } else {
                            com.vondear.rxtool.view.RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                    case 10024:
                        // The loading dialog opened for the upload is closed before the reply is
                        // read, whatever its outcome.
                        dissmissLoadingDialog();
                        ApiResponse apiResponse2 = new ApiResponse((String) msg.obj, new TypeReference<List<FileResult>>() {
                        });
                        if (apiResponse2.getFlag().equals("0")) {
                            List<FileResult> fileResults = (List<FileResult>) apiResponse2.getData();
                            // Only one image is uploaded, so the first result's URL is taken; the
                            // new avatar is shown at once, before the server confirms the change.
                            imagePath = fileResults.get(0).getFileUrl();
                            CommonUtils.setUserImg(activity, imagePath, ivHead);
                            handler.sendEmptyMessage(0);
                        } else {
                            com.vondear.rxtool.view.RxToast.normal("图片上传错误" + apiResponse2.getData());
                        }
                        break;
                    case 10025:
                        // The failure payload is cast to String; if that fails, a generic
                        // upload-failure toast with the exception text is shown instead, and the
                        // dialog is closed either way.
                        try {
                            com.vondear.rxtool.view.RxToast.normal((String) msg.obj);
                        } catch (Exception e) {
                            com.vondear.rxtool.view.RxToast.normal("图片上传失败" + e.getMessage());
                        } finally {
                            dissmissLoadingDialog();
                        }
                        break;

                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 图片选择结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    // Only the first selected item is used, through its compressed path.
                    imagePath = selectList.get(0).getCompressPath();
                    showProgress("正在上传图片...", false);
                    // 10024 and 10025 are the success and failure codes the handler listens for.
                    new HttpRequest(context, handler).uploadSingleFile(imagePath, 10024, 10025);
                }
            }
        } else if (requestCode == 1000 && resultCode == 1001) {
            setResult(1001);
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除图片缓存
        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
    }

    @OnClick({R.id.rl_head, R.id.rl_health_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                // Each branch returns early when CommonUtils.isReClick reports true for that row.
                if (CommonUtils.isReClick(rlHead)) return;
                // The PictureConfig.CHOOSE_REQUEST branch of onActivityResult reads what the user
                // picks here.
                CommonUtils.chooseMulPic(activity, 1, true, true);
                break;
            case R.id.rl_health_card:
                if (CommonUtils.isReClick(rlHealthCard)) return;
                com.vondear.rxtool.RxActivityTool.skipActivity(context, JHealthCardActivity.class);
                break;
        }
    }

    @Override
    public Handler setHandler() {
        // Returns the handler built in loadDatas; it is null until loadDatas has run.
        return handler;
    }
}
