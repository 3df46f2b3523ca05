/*
 * Lets the user pick images, upload them, and then submit a feedback record that carries the
 * uploaded image URLs for one guarantee. Picking starts from the adapter's footer tile and returns
 * in onActivityResult, which replaces imagePaths and the grid contents; the close listener removes
 * single paths. The commit button uploads imagePaths, and handler68 chains the steps by message
 * code: 10025 (upload done) builds imgUrls and posts code 0, code 0 sends the feedback request,
 * and 10024 closes the screen on success. guaranteeId, imagePaths and imgUrls are the state these
 * steps share.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JImgAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 反馈上传
 */
public class JFeedbackUploadActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    private JImgAdapter imgAdapter;
    /**
     * Local file paths of the chosen images, kept in step with the grid; the commit button uploads
     * exactly this list.
     */
    private List<String> imagePaths = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Message codes drive the upload flow: 10025 and 10026 come from the file upload started
        // in onViewClicked, 0 is posted after a successful upload, and 10024 is the success code
        // given to the feedback request.
        handler68 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // 提交反馈
                        new HttpRequest(MyApplication.getInstance(), handler68)
                                .setSerletUrlPattern("product-service/feedBack/add")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("guaranteeId", guaranteeId)
                                .addObj("imgs", imgUrls)
                                .setSUCCESS(10024)
                                .getData();
                        break;
                    case 10026:
                        // 图片上传失败
                        dissmissLoadingDialog("图片上传失败");
                        // The cast of msg.obj is guarded so a non-string payload only skips the
                        // toast; the loading dialog is already closed above.
                        try {
                            RxToast.normal((String) msg.obj);
                        } catch (Exception e) {
                        }
                        break;
                    case 10024:
                        // 反馈提交结果
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        // Flag "0" means success, and result code 1001 is handed back to the
                        // launching screen before this one finishes.
                        if (response.getFlag().equals("0")) {
                            RxToast.normal("上传反馈成功");
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 10025:
                        // 图片上传结果
                        ApiResponse response1 = new ApiResponse((String) msg.obj, new TypeReference<List<FileResult>>() {
                        });
                        if (response1.getFlag().equals("0")) {
                            dissmissLoadingDialog("图片上传成功");
                            List<FileResult> files = (List<FileResult>) response1.getData();
                            // Joins the returned URLs in response order, each followed by a comma,
                            // so two files u1 and u2 give "u1,u2," with a trailing comma.
                            StringBuffer sb = new StringBuffer();
                            for (FileResult fileResult : files) {
                                sb.append(fileResult.getFileUrl());
                                sb.append(",");

                            }
                            imgUrls = sb.toString();
                            // The feedback request fires only after imgUrls has been built.
                            handler68.sendEmptyMessage(0);
                        } else {
                            dissmissLoadingDialog("图片上传失败");
                            RxToast.normal(response1.getMessage());
                        }
                        break;
                }
            }
        };
    }

    /**
     * Id of the guarantee the feedback belongs to, read from the intent extra "id" in initViews.
     */
    private String guaranteeId;
    /**
     * Comma-joined URLs of the uploaded images, written by the 10025 branch and read by code 0.
     */
    private String imgUrls;

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("上传反馈");
        guaranteeId = getIntent().getExtras().getString("id");
        // Three images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        imgAdapter = new JImgAdapter(context, true);
        recyclerView.setAdapter(imgAdapter);
    }

    @Override
    protected void initData2() {
        // The "no more" footer is reused as an add tile: clicking it opens the multi-image picker,
        // whose result arrives in onActivityResult.
        imgAdapter.setNoMore(R.layout.item_j_push_add, new RecyclerArrayAdapter.OnNoMoreListener() {

            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
                CommonUtils.chooseMulPic(activity);
            }
        });
        imgAdapter.stopMore();

        imgAdapter.setOnCloseClickListener(new JImgAdapter.ImgCloseListener() {
            @Override
            public void onCloseClick(int pos, String imgUrl) {
                // Removes the first matching path, so the next upload leaves the closed image out.
                imagePaths.remove(imgUrl);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jfeedback_upload;
    }



    /**
     * Created in loadDatas and returned from setHandler; it stays null until loadDatas has run.
     */
    private Handler handler68;

    @Override
    public Handler setHandler() {
        return handler68;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imagedata) {
        super.onActivityResult(requestCode, resultCode, imagedata);
        // 图片、视频、音频选择结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST && imagedata != null) {
            List<LocalMedia> images;
            images = PictureSelector.obtainMultipleResult(imagedata);
            if (images != null && images.size() > 0) {
                imagePaths.clear();
                for (int i = 0; i < images.size(); i++) {
                    LocalMedia media = images.get(i);
                    final String path = media.getCompressPath();
                    File file = new File(path);
                    if (file.exists()) {
                        imagePaths.add(file.getPath());
                    }
                }
                // The grid is rebuilt from imagePaths so both hold the same list.
                imgAdapter.clear();
                imgAdapter.addAll(imagePaths);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the picture library's image cache directory when the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
    }

    @OnClick(R.id.btnCommit)
    public void onViewClicked() {
        // With no images nothing is uploaded and no feedback is sent, because the feedback request
        // is reached only through a successful upload.
        if (imagePaths.size() > 0) {
            showProgress("正在上传图片", false);
            // 10025 and 10026 are the success and failure codes posted back to handler68.
            new HttpRequest(activity, handler68).uploadFile(imagePaths, 10025, 10026);
        } else {
            RxToast.normal("未选择需要上传的反馈图片！");
        }

    }
}
