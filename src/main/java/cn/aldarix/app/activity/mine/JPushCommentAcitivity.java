/*
 * Lets the user write a rated comment on an ordered product, optionally with pictures, and publish
 * it. The intent extras supply the order id, the product id, and the title and image shown at the
 * top. Picked pictures fill imgPaths and the grid adapter. On publish the content must be
 * non-empty, and any pictures are uploaded first. The handler then turns the upload result into
 * imgsArray of server URLs and posts the comment with its content, star rating and those URLs. A
 * successful post returns result 1001 to the caller and closes the screen.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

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
import cn.aldarix.app.view.SimpleRatingBar;

import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.vondear.rxui.view.RxTitle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 发布评论
 * @发布评论页面
 */
public class JPushCommentAcitivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.btn_push)
    Button btnPush;
    @BindView(R.id.star_bar)
    SimpleRatingBar starBar;

    /**
     * Created in loadDatas; publishing, uploads and the comment request all report to it by
     * message code.
     */
    private Handler handler;
    /**
     * Local file paths of the chosen pictures, in the order shown in the grid; removing a picture
     * from the grid removes it here by path.
     */
    private List<String> imgPaths = new ArrayList<>();
    private String orderId;
    private JImgAdapter imgAdapter;
    private String productId;
    /**
     * Sent as the imgs field: null when there are no pictures, or the uploaded file URLs after a
     * successful upload.
     */
    private JSONArray imgsArray;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_comment;
    }


    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                ApiResponse apiResponse;
                // Flow: publish uploads the pictures when there are any (10024 on success, 10025
                // on failure), then message 0 posts the comment and its reply is 10023. With no
                // pictures, imgsArray is cleared and message 0 is sent at once.
                switch (msg.what) {
                    case 0:
                        // The user id comes from MyApplication's current user, and the score is
                        // the rating bar's value at the moment of sending.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-yk/ykComment/addComment")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("productId", productId)
                                .addObj("userId", MyApplication.getUsersBean().getId())
                                .addObj("content", etContent.getText().toString().trim())
                                .addObj("score", starBar.getRating())
                                .addObj("orderId", orderId)
                                .addObj("imgs", imgsArray)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        apiResponse = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        // Only flag "0" counts as success; otherwise the server's message is shown
                        // and the screen stays open so the user can try again.
                        if (apiResponse.getFlag().equals("0")) {
                            com.vondear.rxtool.view.RxToast.normal("发布评论成功");
                            setResult(1001);
                            finish();
                        } else {
                            com.vondear.rxtool.view.RxToast.normal("" + apiResponse.getMessage());
                        }
                        break;

                    case 10024:
                        ApiResponse apiResponse2 = new ApiResponse((String) msg.obj, new TypeReference<List<FileResult>>() {
                        });
                        if (apiResponse2.getFlag().equals("0")) {
                            dissmissLoadingDialog("图片上传成功");
                            List<FileResult> fileResults = (List<FileResult>) apiResponse2.getData();
                            // One URL per returned file, in the order the server lists them.
                            imgsArray = new JSONArray();
                            for (int i = 0; i < fileResults.size(); i++) {
                                imgsArray.put(fileResults.get(i).getFileUrl());
                            }
                            handler.sendEmptyMessage(0);
                        } else {
                            // On an upload error the comment is not posted; the user stays on the
                            // screen with the pictures still selected.
                            dissmissLoadingDialog("图片上传失败");
                            com.vondear.rxtool.view.RxToast.normal(apiResponse2.getMessage());
                        }
                        break;
                    case 10025:
                        // The failure payload is shown if it is a String; a failed cast is
                        // ignored, and the dialog has already been closed.
                        dissmissLoadingDialog("图片上传失败");
                        try {
                            com.vondear.rxtool.view.RxToast.normal((String) msg.obj);
                        } catch (Exception e) {

                        }
                        break;
                }
            }
        };
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("评价");
        rxTitle.setLeftFinish(activity);

        // The starter must put id, productid, title and imgUrl in the extras; id is the order id
        // sent with the comment.
        Bundle extras = getIntent().getExtras();
        orderId = extras.getString("id");
        productId = extras.getString("productid");
        String title = extras.getString("title");
        String imgUrl = extras.getString("imgUrl");

        tvName.setText(title);
        Glide.with(activity).load(imgUrl).into(iv);

        // Three pictures per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        imgAdapter = new JImgAdapter(context, true);
        recyclerView.setAdapter(imgAdapter);
    }

    @Override
    protected void initData2() {

        // The adapter's no-more footer serves as the add-picture tile: clicking it opens the
        // picture chooser.
        imgAdapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {

            }

            @Override
            public void onNoMoreClick() {
                CommonUtils.chooseMulPic(activity);
            }
        });

        // stopMore puts the adapter in its no-more state, so the add-picture footer shows right
        // away.
        imgAdapter.stopMore();

        imgAdapter.setOnCloseClickListener(new JImgAdapter.ImgCloseListener() {
            @Override
            public void onCloseClick(int position, String path) {
                // Keeps imgPaths in step with the grid so a removed picture is not uploaded.
                imgPaths.remove(path);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    // A new selection replaces the previous one rather than adding to it;
                    // compressed files that do not exist on disk are skipped.
                    imgPaths.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia image = selectList.get(i);
                        String compressPath = image.getCompressPath();
                        File file = new File(compressPath);
                        if (file.exists()) {
                            imgPaths.add(file.getPath());
                        }
                    }
                    // The grid is rebuilt from imgPaths so both show the same list.
                    imgAdapter.clear();
                    imgAdapter.addAll(imgPaths);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除图片缓存
        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
    }


    @OnClick(R.id.btn_push)
    public void onViewClicked() {
        if (CommonUtils.isReClick(btnPush)) return;
        // The content is trimmed first, so text made only of spaces counts as empty and nothing is
        // sent.
        if (etContent.getText().toString().trim().isEmpty()) {
            com.vondear.rxtool.view.RxToast.normal("请输入评价内容！");
            return;
        }
        if (imgPaths.size() > 0) {
            // imgsArray briefly holds the local paths; the 10024 branch replaces them with the
            // uploaded URLs before the comment is posted.
            imgsArray = new JSONArray();
            for (int i = 0; i < imgPaths.size(); i++) {
                imgsArray.put(imgPaths.get(i));
            }
            showProgress("正在上传图片", false);
            // All chosen files go in one upload; 10024 and 10025 are the success and failure codes
            // the handler expects.
            new HttpRequest(activity, handler).uploadFile(imgPaths, 10024, 10025);
        } else {
            // Without pictures nothing is uploaded and imgs is sent as null.
            imgsArray = null;
            handler.sendEmptyMessage(0);
        }

    }

    @Override
    public Handler setHandler() {
        // Returns the handler from loadDatas; it is null until loadDatas has run.
        return handler;
    }
}
