/*
 * Edits a doctor's honor text and honor images and saves both with one update request. The
 * starting text, the comma-separated image list and the doctor id arrive in the launching Intent.
 * picPaths holds the image list shown in a three-column grid. On save, the images are sent as they
 * are when the first path is a web URL; otherwise local files are uploaded first and the returned
 * URLs are sent, and with no images nothing is uploaded. handler30 chains the steps: 10024 stores
 * the uploaded URLs and posts 0, 0 submits the update, and 10023 reports the result and finishes
 * with 1001 so the caller reloads.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

/**
 * 描述: 修改个人荣誉信息
 */
public class JDoctorHonorActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.et_simple)
    EditText etSimple;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Rebuilt just before each submission from either the existing URLs or the upload result. It
     * is null when no images remain, and message 0 sends whatever it holds.
     */
    private JSONArray honorImgs;
    private String doctorId;
    /**
     * Read from the edit box on each save click and sent by message 0.
     */
    private String honorText;
    private Handler handler30;

    /* 选择的图片集合 */
    private List<String> picPaths = new ArrayList<>();
    /**
     * Displays picPaths, but picPaths is the list that gets submitted. Closing an image in the
     * grid removes it from picPaths through the close listener.
     */
    private JImgAdapter imgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_honor;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler30 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: //提交参数
                        // Reads honorText and honorImgs, so both must be assigned before message 0
                        // is sent.
                        new HttpRequest(MyApplication.getInstance(), handler30)
                                .setSerletUrlPattern("server-sy/doctor/updateSubmit")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("id", doctorId)
                                .addObj("updateStatus", "honor")
                                .addObj("honor", honorText)
                                .addObj("honorImgs", honorImgs)
                                .setSUCCESS(10023).getData();
                        break;

                    case 10023: //请求结果
                        ApiResponse response1 = new ApiResponse((String) msg.obj,
                                new TypeReference<String>() {
                                });
                        if (response1.getFlag().equals("0")) {
                            RxToast.normal("修改成功！");
                            // 1001 is the result code JDoctorChangeInfoActivity checks before it
                            // reloads.
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(response1.getMessage());
                        }
                        break;

                    case 10024: //图片上传成功结果
                        ApiResponse response = new ApiResponse((String) msg.obj,
                                new TypeReference<List<FileResult>>() {
                                });
                        if (response.getFlag().equals("0")) {
                            dissmissLoadingDialog("图片上传成功");
                            List<FileResult> fileList = (List<FileResult>) response.getData();
                            // The upload result replaces the list rather than adding to it;
                            // uploading two files gives a two-element array of their URLs.
                            honorImgs = new JSONArray();
                            for (int i = 0; i < fileList.size(); i++) {
                                honorImgs.put(fileList.get(i).getFileUrl());
                            }
                            // Submits the update only after the URLs are stored.
                            handler30.sendEmptyMessage(0);
                        } else {
                            dissmissLoadingDialog("图片上传失败");
                            RxToast.normal(response.getMessage());
                        }

                        break;
                    case 10025: //图片上传失败
                        // Upload failure. msg.obj is shown if it is a String; otherwise the failed
                        // cast is ignored.
                        dissmissLoadingDialog("图片上传失败");
                        try {
                            RxToast.normal((String) msg.obj);
                        } catch (Exception e) {
                        }

                        break;
                }
            }
        };
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //图片选择结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            // Only the compressed paths are used, and an item whose compressed file does not exist
            // is skipped.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // A new selection replaces every earlier image, including those from the Intent,
                // in both picPaths and the grid.
                picPaths.clear();
                for (int i = 0; i < selectList.size(); i++) {
                    String photoPath = selectList.get(i).getCompressPath();
                    File photoFile = new File(photoPath);
                    if (photoFile.exists()) {
                        picPaths.add(photoFile.getPath());
                    }
                }
                imgAdapter.clear();
                imgAdapter.addAll(picPaths);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the picture library's cached image files when the screen closes.
        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
    }

    @Override
    public Handler setHandler() {
        return handler30;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("个人荣誉");
        rxTitle.setRightText("保存");
        rxTitle.setRightTextVisibility(true);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                honorText = etSimple.getText().toString().trim();
                // The text is trimmed first, so whitespace alone counts as empty and blocks the
                // save.
                if (honorText.isEmpty()) {
                    RxToast.normal("请填写个人荣誉!");
                    return;
                }

                if (picPaths.size() > 0) {
                    // Only the first path is checked. picPaths holds either the Intent's entries
                    // or the latest selection, because a new selection clears the list first.
                    if (picPaths.get(0).startsWith("http")) {
                        honorImgs = new JSONArray();
                        for (int i = 0; i < picPaths.size(); i++) {
                            honorImgs.put(picPaths.get(i));
                        }
                        handler30.sendEmptyMessage(0);
                        // 已是网络图片，无需上传
                        return;
                    }
                    // The progress dialog cannot be cancelled. The upload replies with 10024 on
                    // success or 10025 on failure.
                    showProgress("正在上传图片", false);
                    new HttpRequest(activity, handler30).uploadFile(picPaths, 10024, 10025);
                } else {
                    // With every image removed, honorImgs is sent as null.
                    honorImgs = null;
                    handler30.sendEmptyMessage(0);
                }
            }
        });
        // Relies on the launching screen having put honor, honorImgs and id into the extras.
        Bundle bundle = getIntent().getExtras();

        String honor = bundle.getString("honor");
        String honorImgs = bundle.getString("honorImgs");
        doctorId = bundle.getString("id");
        etSimple.setText(honor);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        imgAdapter = new JImgAdapter(context, true);
        recyclerView.setAdapter(imgAdapter);

        if (honorImgs != null) {
            // Splitting "a.jpg,b.jpg" gives two entries, and both are shown in the grid.
            String[] imgs = honorImgs.split(",");
            for (String im : imgs) {
                picPaths.add(im);
            }
            imgAdapter.addAll(picPaths);
        }


    }

    @Override
    protected void initData2() {
        // The no-more footer acts as the add-image button. Clicking it opens the multi-picture
        // chooser, and the choice comes back in onActivityResult.
        imgAdapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
                CommonUtils.chooseMulPic(activity);
            }
        });
        // Stopping loading makes the footer show, so the add button is visible.
        imgAdapter.stopMore();

        imgAdapter.setOnCloseClickListener(new JImgAdapter.ImgCloseListener() {
            @Override
            public void onCloseClick(int position, String path) {
                // Removal is by value, so when paths are duplicated only the first match is
                // removed.
                picPaths.remove(path);
            }
        });
    }
}
