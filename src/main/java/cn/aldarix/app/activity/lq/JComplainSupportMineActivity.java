/*
 * Form for filing a new complaint with a title, content and optional images. The complaint target
 * is either the id passed in the extras or a default user fetched from the server. handler26 both
 * starts requests and receives their results: submitting with images uploads them first (7515745
 * on success, 7515746 on failure), a successful upload stores the returned URLs in imgUrls and
 * then sends message 1 to post the complaint, and a posted complaint sets result 1001 and
 * finishes. Pictures come from a picker opened through the image grid's footer, and
 * selectedImgPaths tracks what will be uploaded.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JImgAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.User;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Screen for submitting a complaint, against a given user when extras are present and otherwise
 * against a default one fetched from the server.
 */
public class JComplainSupportMineActivity extends JBaseActivity {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Set to true whenever the intent carries any extras bundle, whether or not that bundle
     * contains "id".
     */
    private boolean hasTargetUser;
    private String targetUserId;
    /**
     * Shared by every request on this screen; it is also returned by setHandler.
     */
    private Handler handler26;
    /**
     * Set to a new array after each successful upload, and cleared to null when the complaint is
     * sent with no images. It is not cleared when the
     * selection changes, and stays null if no upload has succeeded.
     */
    private JSONArray imgUrls; //图片路径
    /**
     * Null until the default-target fetch succeeds; the submit check refuses to send while it is
     * null and no target user was given.
     */
    private User complainUser; //投诉对象
    private JImgAdapter imgAdapter;
    /**
     * Local file paths to upload. Each non-empty picker result replaces the list, and the image
     * grid's close button removes entries.
     */
    private List<String> selectedImgPaths = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_support;
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        handler26 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ApiResponse response;
                switch (msg.what) {
                    case 0: //查询默认投诉对象
                        // Only sent when no target user came in the extras; the response is
                        // handled under 7515747.
                        new HttpRequest(MyApplication.getInstance(), handler26)
                                .setSerletUrlPattern("server-sy/lycomplain/getComplainUser")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(7515747)
                                .getData();
                        break;
                    case 1: //投诉
                        new HttpRequest(MyApplication.getInstance(), handler26)
                                .setSerletUrlPattern("server-sy/lycomplain/addComplain")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("imgs", imgUrls)
                                .addObj("complainType", "0")
                                .addObj("complainTitle", etTitle.getText().toString().trim())
                                .addObj("complainContent", etContent.getText().toString().trim())
                                .addObj("coverUserid", hasTargetUser ? targetUserId : complainUser.getId())
                                .addObj("bizid", "")
                                .setSUCCESS(7515748)
                                .getData();
                        break;
                    case 7515748: //投诉
                        String result = (String) msg.obj;
                        response = new ApiResponse(result, new TypeReference<String>() {
                        });
                        // On success the caller receives result 1001 and this screen closes; on
                        // failure the form stays filled in so it can be resent.
                        if (response.getFlag().equals("0")) {
                            RxToast.normal("投诉成功！");
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 7515747: //获取投诉对象
                        String userResult = (String) msg.obj;
                        response = new ApiResponse(userResult, new TypeReference<User>() {
                        });
                        if (response.getFlag().equals("0")) {
                            User user = (User) response.getData();
                            // A success with no user leaves the target name and complainUser
                            // unchanged, so submitting is still blocked.
                            if (user != null) {
                                complainUser = user;
                                tvName.setText("" + user.getName());
                            }
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 7515745: //上传图片
                        // Dismisses the progress shown by onViewClicked before parsing, so it
                        // closes even when the server reports an error.
                        dissmissLoadingDialog();
                        String result2 = (String) msg.obj;
                        response = new ApiResponse(result2, new TypeReference<List<FileResult>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            List<FileResult> data = (List<FileResult>) response.getData();
                            // A new array is built on each successful upload, in the order the
                            // server lists the files.
                            imgUrls = new JSONArray();
                            for (int i = 0; i < data.size(); i++) {
                                imgUrls.put(data.get(i).getFileUrl());
                            }
                            // The complaint is posted only after the upload succeeds; an upload
                            // error flag shows the message and sends nothing.
                            handler26.sendEmptyMessage(1);
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 7515746: //上传图片失败
                        // The finally block always dismisses the progress dialog, even if the
                        // failure message cannot be read or shown.
                        try {
                            String error = (String) msg.obj;
                            Toast.makeText(MyApplication.getInstance(), error, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        } finally {
                            dissmissLoadingDialog();
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        // With a given target the default-target row is hidden and no fetch is made; otherwise the
        // default target is requested at once.
        if (hasTargetUser) {
            ll.setVisibility(View.GONE);
        } else {
            handler26.sendEmptyMessage(0);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled here; a null intent is ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            // An empty or cancelled selection keeps the previous pictures, because the list is
            // cleared only when new items arrive.
            if (selectList != null && selectList.size() > 0) {
                selectedImgPaths.clear();
                for (int i = 0; i < selectList.size(); i++) {
                    // The compressed copy is uploaded, and entries whose file does not exist are
                    // dropped, so the grid can show fewer pictures than were picked.
                    String path = selectList.get(i).getCompressPath();
                    File file = new File(path);
                    if (file.exists()) {
                        selectedImgPaths.add(file.getPath());
                    }
                }
                // The grid is redrawn from selectedImgPaths so that it matches what will be
                // uploaded.
                imgAdapter.clear();
                imgAdapter.addAll(selectedImgPaths);
            }
        }
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // The checks run in order (title, then content, then target), and each failure shows one
        // message and stops.
        if (etTitle.getText().toString().trim().isEmpty()) {
            RxToast.normal("请输入投诉标题!");
            return;
        }

        if (etContent.getText().toString().trim().isEmpty()) {
            RxToast.normal("请输入投诉内容!");
            return;
        }

        if (!hasTargetUser && complainUser == null) {
            RxToast.normal("未获取到投诉对象!");
            return;
        }

        // With no images the complaint is sent at once, and imgUrls is cleared so that no
        // earlier image is sent.
        if (selectedImgPaths.size() == 0) {
            imgUrls = null;
            handler26.sendEmptyMessage(1);
        } else {
            showProgress("正在上传图片", false);
            // Uploads every selected path in one request; its success and failure codes are
            // handled by handler26 above.
            new HttpRequest(activity, handler26).uploadFile(selectedImgPaths, 7515745, 7515746);
        }
    }

    @Override
    public Handler setHandler() {
        return handler26;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("我要投诉");
        rxTitle.setLeftFinish(activity);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A null "id" is stored as is, even though hasTargetUser is still set.
            targetUserId = bundle.getString("id");
            hasTargetUser = true; //有投诉对象选项
        }

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Selected pictures appear in a three-column grid.
        imgAdapter = new JImgAdapter(context, true);
        recyclerView.setAdapter(imgAdapter);
    }

    @Override
    protected void initData2() {
        // The no-more footer acts as the add-picture button: tapping it opens the multi-picture
        // chooser, whose result onActivityResult handles under PictureConfig.CHOOSE_REQUEST.
        imgAdapter.setNoMore(R.layout.singleuser_view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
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
            public void onCloseClick(int position, String path) {
                // List.remove(Object) removes only the first entry equal to the path, so when two
                // paths are equal only one is dropped from the upload list.
                selectedImgPaths.remove(path);
            }
        });
    }
}
