/*
 * Lets staff record how a complaint was handled, with text and optional images, and submit it.
 * Picked images are stored as local compressed-file paths in imagePaths. The close button on a
 * tile removes that path. Commit checks the text. It then uploads the images first (7515745 on
 * success, 7515746 on failure), or skips the upload when there are none. Either way message 0
 * posts the text, the image URLs and the complaint id. A successful reply (7515748) sets result
 * 1001 and closes the screen.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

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
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class JComplainAcceptActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    /**
     * One handler drives the whole submit chain: upload result, then message 0, then the submit
     * reply.
     */
    private Handler handler23;
    private JImgAdapter imgAdapter;
    /**
     * Holds the uploaded file URLs; it is null when the submission carries no images.
     */
    private JSONArray imgUrls;
    /**
     * Local paths of the images to upload; they mirror the tiles in imgAdapter.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Sent as "id" in the submit request.
     */
    private String complainId="";
    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler23 = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    // Turns each uploaded FileResult into its URL. For example, two files give a
                    // two-element array. Only then does it send 0, so the request is built with
                    // these URLs.
                    case 7515745://图片上传
                        dissmissLoadingDialog();
                        String httpData11 = (String) msg.obj;
                        ApiResponse<List<FileResult>> tApiResponse2 = new ApiResponse<>(httpData11, new TypeReference<List<FileResult>>() {});
                        if (tApiResponse2.getFlag().equals("0")) {
                            List<FileResult> tList = tApiResponse2.getData();
                            imgUrls = new JSONArray();
                            for (int k = 0; k <tList.size(); k++) {
                                imgUrls.put(tList.get(k).getFileUrl());
                            }

                            handler23.sendEmptyMessage(0);

                        } else {
                            RxToast.normal(tApiResponse2.getMessage());
                        }
                        break;
                    case 7515746://上传失败
                        // Shows the failure text. The dialog is dismissed in finally, so it closes
                        // even if msg.obj is not a String.
                        try {
                            String tShowErrorMsg = (String) msg.obj;
                            Toast.makeText(MyApplication.getInstance(), tShowErrorMsg, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        } finally {
                            dissmissLoadingDialog();
                        }
                        break;
                    // Reply to the submit request itself.
                    case 7515748:
                        String httpData10 = (String) msg.obj;
                        ApiResponse<String> tApiResponse = new ApiResponse<>(httpData10, new TypeReference<String>() {});
                        if (tApiResponse.getFlag().equals("0")) {
                            RxToast.normal("操作成功");
                            // The result is set before finish, so the launching screen receives
                            // code 1001.
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(tApiResponse.getMessage());
                        }
                        break;
                    // Reads imgUrls, the trimmed text and complainId at the moment the message is
                    // handled, not when commit was tapped.
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), handler23)
                                .setSerletUrlPattern("server-sy/lycomplain/handleCmplain")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("imgs",imgUrls)
                                .addObj("handleContent",etContent.getText().toString().trim())
                                .addObj("id",complainId)
                                .setSUCCESS(7515748)
                                .getData();
                        break;
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results under request code CHOOSE_REQUEST are handled.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            //图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // A new pick replaces the previous selection entirely instead of adding to it.
                imagePaths.clear();
                for (int i = 0, j = selectList.size(); i < j; i++) {
                    String compressPath = selectList.get(i).getCompressPath();
                    // Uses each item's compressed path and skips files that do not exist on disk.
                    // For example, 3 picked with 1 missing gives 2 paths.
                    File file = new File(compressPath);
                    if (file.exists()) {
                        imagePaths.add(file.getPath());
                    }
                }
                // Resets the tiles so they show exactly the paths now in imagePaths.
                imgAdapter.clear();
                imgAdapter.addAll(imagePaths);
            }
        }
    }

    @Override
    public Handler setHandler() {
        return handler23;
    }

    @Override
    protected void initData2() {
        // The adapter's "no more" footer serves as the add-image tile: tapping it opens the
        // multi-image picker, whose result comes back in onActivityResult.
        imgAdapter.setNoMore(R.layout.item_add_img, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
                CommonUtils.chooseMulPic(activity);
            }
        });
        // stopMore is what makes the add-image footer visible.
        imgAdapter.stopMore();
        imgAdapter.setOnCloseClickListener(new JImgAdapter.ImgCloseListener() {
            @Override
            public void onCloseClick(int position, String imgUrl) {
                // Removes the first equal path, so an image closed here is not uploaded later.
                imagePaths.remove(imgUrl);
            }
        });
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("投诉处理");
        rxTitle.setLeftFinish(activity);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Falls back to "1" when the extras lack KEY_ID.
            complainId = extras.getString(AppConstants.KEY_ID,"1");
        }else {
            // Without extras this returns before the grid and imgAdapter are set up, so imgAdapter
            // stays null.
            return;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        imgAdapter = new JImgAdapter(context,true);
        recyclerView.setAdapter(imgAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.j_act_complain_accept;
    }

    @OnClick(R.id.btnCommit)
    public void onViewClicked() {
        // Text that is empty after trimming is rejected before anything is uploaded.
        if ( etContent.getText().toString().trim().isEmpty() ){
            RxToast.normal("投诉内容不能为空");
            return;
        }
        // With images, the upload runs first, and its success message leads on to the submit.
        // Without images, imgUrls is reset to null, so URLs from an earlier attempt are not
        // resent.
        if (imagePaths.size()>0){
            showProgress("正在上传图片",false);
            new HttpRequest(activity,handler23)
                    .uploadFile(imagePaths,7515745,7515746);
        }else {
            imgUrls = null;
            handler23.sendEmptyMessage(0);
        }
    }
}
