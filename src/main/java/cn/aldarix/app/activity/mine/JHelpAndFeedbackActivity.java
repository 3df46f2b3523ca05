/*
 * Collects feedback text of at least 10 characters and optional picked images. It sends them
 * either as general feedback or, when the screen was started with extras, as a reply to the order
 * id given there. On submit, any picked images are uploaded first: what 10025 turns the returned
 * file URLs into a JSON array and sends message 0, and 10026 reports the failure. Without images,
 * message 0 is sent at once. Message 0 posts to one of two endpoints by isReply. 10023 handles the
 * result and, on success, sets result 1001 and finishes. Picker results replace the image list,
 * and the picker's image cache is cleared on destroy.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JImgAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class JHelpAndFeedbackActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Returned by setHandler. It receives 0 (send feedback), 10025/10026 (upload result) and 10023
     * (feedback result).
     */
    private Handler handler71;
    /**
     * Local paths of the picked images that exist on disk; the upload sends these.
     */
    private List<String> imagePaths = new ArrayList<>();
    private JImgAdapter imgAdapter;
    /**
     * Images sent with the feedback: server file URLs after a successful upload, or null when no
     * images were picked.
     */
    private JSONArray imageUrls;
    private String orderId;
    /**
     * True whenever the start intent carries extras, and then orderId holds the "id" extra.
     */
    private boolean isReply;


    @Override
    protected int getLayoutId() {
        return R.layout.j_activity_help;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler71 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // Reply mode posts to a different endpoint, using field names id, strlist
                        // and feedbacktext; general feedback uses content and imgs.
                        if (isReply) {
                            new HttpRequest(MyApplication.getInstance(), handler71)
                                    .setSerletUrlPattern("product-service/ly120/addfeedback")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("id", orderId)
                                    .addObj("strlist", imageUrls)
                                    .addObj("feedbacktext", etContent.getText().toString().trim())
                                    .setSUCCESS(10023)
                                    .getData();
                        } else {
                            new HttpRequest(MyApplication.getInstance(), handler71)
                                    .setSerletUrlPattern("server-sy/feedback/saveSubmit")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("content", etContent.getText().toString().trim())
                                    .addObj("imgs", imageUrls)
                                    .setSUCCESS(10023)
                                    .getData();
                        }
                        break;
                    case 10026:
                        // The try drops any failure from casting or showing obj, so a bad payload
                        // still leaves the dialog dismissed.
                        dissmissLoadingDialog("图片上传失败");
                        try {
                            RxToast.normal((String) msg.obj);
                        } catch (Exception e) {
                        }
                        break;

                    case 10025:
                        dissmissLoadingDialog();
                        // A JSON array of file records is expected; flag "0" means the upload
                        // succeeded.
                        ApiResponse<List<FileResult>> aFiles = new ApiResponse<List<FileResult>>((String) msg.obj, new TypeReference<List<FileResult>>() {
                        });
                        if (aFiles.getFlag().equals("0")) {
                            List<FileResult> license = aFiles.getData();
                            // Replaces the local paths with server URLs, kept in the order of the
                            // response.
                            imageUrls = new JSONArray();
                            for (int i = 0; i < license.size(); i++) {
                                imageUrls.put(license.get(i).getFileUrl());
                            }
                            // Sends the feedback only after the upload succeeded; a failed flag
                            // stops here with a toast.
                            handler71.sendEmptyMessage(0);
                        } else {
                            RxToast.normal(aFiles.getMessage());
                        }
                        break;

                    case 10023:
                        ApiResponse<String> rb = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });
                        if (rb.getFlag().equals("0")) {
                            if (isReply) {
                                RxToast.normal("发布反馈成功!");
                            } else {
                                RxToast.normal("发布反馈成功,感谢您对我们的支持!");
                            }
                            // The caller sees result code 1001 after a successful submit.
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(rb.getMessage() + "");

                        }
                        break;
                    default:
                        break;
                }
            }
        };

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code CHOOSE_REQUEST with non-null data is read as a picture selection.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                // A new selection replaces the previous images rather than adding to them. Only
                // compressed paths whose file exists are kept.
                imagePaths.clear();
                String path;
                for (int i = 0; i < result.size(); i++) {
                    path = result.get(i).getCompressPath();
                    File file = new File(path);
                    if (file.exists()) {
                        imagePaths.add(file.getPath());
                    }
                }
                imgAdapter.clear();
                imgAdapter.addAll(imagePaths);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the image picker's image cache when the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // Ignores a tap that CommonUtils.isReClick treats as repeated.
        if (CommonUtils.isReClick(btnCommit)) {
            return;
        }
        // Length is counted after trimming: "  hello  " counts as 5 and is rejected.
        if (etContent.getText().toString().trim().length() < 10) {
            RxToast.normal("请输入至少10个字的内容！");
            return;
        }
        if (imagePaths.size() > 0) {
            // These local paths are replaced by server URLs when the 10025 reply succeeds.
            imageUrls = new JSONArray();
            for (int i = 0; i < imagePaths.size(); i++) {
                imageUrls.put(imagePaths.get(i));
            }
            showProgress("正在上传图片", false);
            // 10025 and 10026 are the what values this handler checks for upload success and
            // failure.
            new HttpRequest(activity, handler71).uploadFile(imagePaths, 10025, 10026);
        } else {
            // Cleared so a submit without images carries none from an earlier attempt.
            imageUrls = null;
            handler71.sendEmptyMessage(0);
        }
    }

    @Override
    public Handler setHandler() {
        return handler71;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("帮助与反馈");
        Bundle bundle = getIntent().getExtras();
        // Any extras bundle switches to reply mode and retitles the screen.
        if (bundle != null) {
            orderId = bundle.getString("id");
            rxTitle.setTitle("我要反馈");
            isReply = true;
        }
        // Images are shown three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        imgAdapter = new JImgAdapter(context, true);
        recyclerView.setAdapter(imgAdapter);

    }

    @Override
    protected void initData2() {
        // The no-more footer is the "add" tile; tapping it opens the multi-image picker, whose
        // result returns to onActivityResult.
        imgAdapter.setNoMore(R.layout.view_footer_add, new RecyclerArrayAdapter.OnNoMoreListener() {

            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
                CommonUtils.chooseMulPic(activity);
            }
        });
        // stopMore makes the add footer show at once, since this adapter never pages.
        imgAdapter.stopMore();
        imgAdapter.setOnCloseClickListener(new JImgAdapter.ImgCloseListener() {
            @Override
            public void onCloseClick(int position, String path) {
                // Removes the closed image from the upload list by its path value.
                imagePaths.remove(path);
            }
        });
    }
}
