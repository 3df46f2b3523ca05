/*
 * Backs a form for recommending a named party, optionally with a unit-exhibition proof image, plus
 * a required set of proof images, and submits it to the server. A click on the commit button
 * checks the inputs, uploads local images first and then, if the unite option is chosen, the
 * single proof image. Each network step reports back through handler17 by message code: 10024
 * (images uploaded), 10025 (proof uploaded), 1 (send form), 10023 (form saved) and 10026 (upload
 * failed). imgUrls and uniteImgUrl carry results between these steps, and the submit message must
 * come only after both uploads it needs have finished.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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

import org.json.JSONArray;

public class JApplyGovermentActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.checkConfirm)
    CheckBox checkConfirm;
    @BindView(R.id.tv_argrement)
    TextView tvArgrement;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    //选择图片
    private List<String> imgPaths = new ArrayList<>();
    /**
     * Shows imgPaths in a three-column grid, with a footer view that opens the multi-image picker.
     */
    private JImgAdapter imgAdapter;
    /**
     * Rebuilt from imgPaths on every commit, then replaced with server file URLs once the upload
     * succeeds; this is what the "imgs" field sends.
     */
    private JSONArray imgUrls;
    /**
     * Holds the local compressed path after picking, and is replaced by the server URL after
     * upload. Because of its "http" prefix, a later commit then skips the upload.
     */
    private String uniteImgUrl;
    private Handler handler17;
    /**
     * Kept in step with the radio group and read at commit time to decide whether the proof image
     * is required and uploaded.
     */
    private boolean isUniteSelected;
    /**
     * Set true by the ll_img click and false by the grid footer click, so onActivityResult knows
     * which list the picked images belong to.
     */
    private boolean singlePickMode;//是否是选择联合展业证明
    /**
     * Comes from the launching intent's "type" extra and is sent unchanged as the "type" form
     * field.
     */
    private String type = "";

    /**
     * Each branch first returns early if CommonUtils.isReClick reports a repeated click on that
     * view.
     */
    @OnClick({R.id.ll_img, R.id.tv_argrement, R.id.btn_commit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_img:
                if (CommonUtils.isReClick(llImg))
                    return;
                // Must be set before the picker opens, because onActivityResult reads the flag
                // when the result returns.
                singlePickMode = true;
                CommonUtils.chooseMulPic(activity, 1, true, true);
                break;
            case R.id.tv_argrement:
                if (CommonUtils.isReClick(tvArgrement))
                    return;
                CommonUtils.intoArgment(context, "401");
                break;
            case R.id.btn_commit:
                if (CommonUtils.isReClick(btnCommit))
                    return;
                // Checks run in order: name, then proof image (only when unite is chosen), then
                // the agreement box, then at least one image. The first check that fails shows a
                // toast and stops the commit.
                if (etName.getText().toString().trim().isEmpty()) {
                    RxToast.normal("\u60a8\u8fd8\u672a\u586b\u5199\u63a8\u8350\u540d\u79f0!");
                    return;
                }
                if (isUniteSelected) {
                    if (uniteImgUrl == null) {
                        RxToast.normal("\u8bf7\u4e0a\u4f20\u8054\u5408\u5c55\u4e1a\u8bc1\u660e!");
                        return;
                    }
                }
                if (!checkConfirm.isChecked()) {
                    RxToast.normal("\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u76f8\u5173\u534f\u8bae!");
                    return;
                }
                // Copying paths into imgUrls first means already-remote URLs can be submitted as
                // they are, without a new upload.
                if (imgPaths.size() > 0) {
                    imgUrls = new JSONArray();
                    for (int i = 0; i < imgPaths.size(); i++) {
                        imgUrls.put(imgPaths.get(i));
                    }
                    // Only the first path is checked, so the whole list is treated as either all
                    // remote or all local. For example, ["/sdcard/a.jpg", "/sdcard/b.jpg"] is
                    // uploaded, and the server reply later replaces imgUrls.
                    if (imgPaths.get(0).startsWith("http")) {//不需要重新上传
                        if (isUniteSelected) {
                            uploadUniteImg();
                        } else {
                            handler17.sendEmptyMessage(1);
                        }
                    } else {//上传文件先
                        showProgress("\u6b63\u5728\u4e0a\u4f20\u8d44\u6599\u56fe\u7247", false);
                        // Reports success as message 10024 and failure as message 10026 on
                        // handler17.
                        new HttpRequest(activity, handler17).uploadFile(imgPaths, 10024, 10026);
                    }
                } else {
                    RxToast.normal("\u8bf7\u4e0a\u4f20\u8d44\u6599\u56fe\u7247\u8bc1\u660e!");
                }
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // All network results arrive here by message code, so this switch drives the commit
        // sequence: 10024 leads to 10025 if unite is chosen, then to 1, then to 10023.
        handler17 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int flag = msg.what;
                switch (flag) {
                    // On flag "0", imgUrls is replaced by the returned file URLs in reply order,
                    // and the proof upload or the submit follows. Any other flag shows the server
                    // message, and nothing is sent.
                    case 10024:
                        dissmissLoadingDialog();
                        ApiResponse<List<FileResult>> apiResponse2 = new ApiResponse<List<FileResult>>((String) msg.obj, new TypeReference<List<FileResult>>() {
                        });
                        if (apiResponse2.getFlag().equals("0")) {
                            List<FileResult> dataResult = apiResponse2.getData();
                            imgUrls = new JSONArray();
                            for (int i = 0; i < dataResult.size(); i++) {
                                imgUrls.put(dataResult.get(i).getFileUrl());
                            }
                            if (isUniteSelected) {//选择了联合展业
                                uploadUniteImg();
                            } else {
                                handler17.sendEmptyMessage(1);
                            }
                        } else {
                            RxToast.normal(apiResponse2.getMessage());
                        }
                        break;
                    // Sends the form as a POST. The "unite" field is "1" when rbYes is checked and
                    // "0" otherwise, and uniteImgUrl goes along as it is even when unite is not
                    // chosen. Success comes back as 10023.
                    case 1:
                        new HttpRequest(MyApplication.getInstance(), handler17).setSerletUrlPattern("server-sy/lyCitypartner/saveSubmit")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("imgs", imgUrls)
                                .addObj("name", etName.getText().toString().trim())
                                .addObj("type", type)
                                .addObj("unite", rbYes.isChecked() ? "1" : "0")
                                .addObj("uniteImgUrl", uniteImgUrl)
                                .setSUCCESS(10023).getData();
                        break;
                    // On flag "0", the activity returns result code 1001 to its caller and closes.
                    // Otherwise the server message is shown and the form stays open.
                    case 10023:
                        ApiResponse<String> apiResponse3 = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });
                        if (apiResponse3.getFlag().equals("0")) {
                            RxToast.normal("\u64cd\u4f5c\u6210\u529f");
                            JApplyGovermentActivity.this.setResult(1001);
                            JApplyGovermentActivity.this.finish();
                        } else {
                            RxToast.normal("" + apiResponse3.getMessage());
                        }
                        break;
                    // Only the first returned file URL is used as the proof image URL, and the
                    // submit is then triggered.
                    case 10025:
                        dissmissLoadingDialog();
                        ApiResponse<List<FileResult>> apiResponse = new ApiResponse<List<FileResult>>((String) msg.obj, new TypeReference<List<FileResult>>() {
                        });
                        if (apiResponse.getFlag().equals("0")) {
                            List<FileResult> dataResults = apiResponse.getData();
                            uniteImgUrl = dataResults.get(0).getFileUrl();
                            handler17.sendEmptyMessage(1);

                        }else{
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                    // Any exception from treating msg.obj as a String is caught, so only the toast
                    // is skipped.
                    case 10026:
                        dissmissLoadingDialog("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                        try {
                            RxToast.normal((String) msg.obj);

                        } catch (Exception e) {

                        }
                        break;
                    default:
                        break;
                }

            }
        };
    }

    /**
     * Returns null until loadDatas has created the handler.
     */
    @Override
    public Handler setHandler() {
        return handler17;
    }

    //上传联合展业证明文件
    private void uploadUniteImg() {
        // Uploads only when the value is still a local path. A value already uploaded on an
        // earlier try goes straight to the submit.
        if (!uniteImgUrl.startsWith("http")) {
            showProgress("\u6b63\u5728\u4e0a\u4f20\u8054\u5408\u5c55\u4e1a\u8bc1\u660e", false);
            new HttpRequest(context, handler17).uploadSingleFile(uniteImgUrl, 10025, 10026);
        } else {
            handler17.sendEmptyMessage(1);
        }
    }

    /**
     * Only picker results are handled. A null intent or an empty selection leaves all state
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 图片选择活动
            case PictureConfig.CHOOSE_REQUEST:// 图片选择结果回调
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // In single-pick mode, only the first selection's compressed path is kept
                        // and previewed in iv.
                        if (singlePickMode) {
                            uniteImgUrl = selectList.get(0).getCompressPath();
                            CommonUtils.setCustomImg(context, uniteImgUrl, iv);
                        } else {
                            // A new multi-selection replaces the previous list, so the grid always
                            // shows only the latest pick.
                            imgPaths.clear();
                            for (int i = 0, len = selectList.size(); i < len; i++) {
                                String path = selectList.get(i).getCompressPath();
                                File file = new File(path);
                                // Compressed files that no longer exist on disk are skipped. For
                                // example, picking 3 images where 1 compressed file is missing
                                // leaves 2 paths.
                                if (file.exists()) {
                                    imgPaths.add(file.getPath());
                                }
                            }
                            imgAdapter.clear();
                            imgAdapter.addAll(imgPaths);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Deleting the picker's image cache removes the compressed files whose paths imgPaths and
        // uniteImgUrl may still hold.
        super.onDestroy();
        //清除压缩图片
        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_applyjwr;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        // Type values "1", "2", "3" and "6" each set their own title, label and hint. Any other
        // value keeps the layout defaults but is still submitted.
        type = getIntent().getExtras().getString("type");
        if (type.equals("1")) {//区域投资人
            rxTitle.setTitle("\u65b0\u589e\u63a8\u8350\u7684\u533a\u57df\u6295\u8d44\u4eba");
            tvName.setText("\u6295\u8d44\u4eba\u59d3\u540d:");
            etName.setHint("\u8bf7\u8f93\u5165\u60a8\u63a8\u8350\u7684\u6295\u8d44\u4eba\u59d3\u540d");
        } else if (type.equals("2")) {//设备合作商
            rxTitle.setTitle("\u65b0\u589e\u63a8\u8350\u7684\u8bbe\u5907\u5408\u4f5c\u5546");
            tvName.setText("\u8bbe\u5907\u5546\u540d\u79f0:");
            etName.setHint("\u8bf7\u8f93\u5165\u60a8\u63a8\u8350\u7684\u8bbe\u5907\u5546\u540d\u79f0");
        } else if (type.equals("3")) {//区域政府
            rxTitle.setTitle("\u65b0\u589e\u63a8\u8350\u7684\u533a\u57df\u653f\u5e9c");
            tvName.setText("\u653f\u5e9c\u540d\u79f0:");
            etName.setHint("\u8bf7\u8f93\u5165\u60a8\u63a8\u8350\u7684\u653f\u5e9c\u540d\u79f0");
        } else if (type.equals("6")) {//服务商
            rxTitle.setTitle("\u65b0\u589e\u63a8\u8350\u7684\u670d\u52a1\u5546");
            tvName.setText("\u670d\u52a1\u5546\u540d\u79f0:");
            etName.setHint("\u8bf7\u8f93\u5165\u60a8\u63a8\u8350\u7684\u670d\u52a1\u5546\u540d\u79f0");
        }
        // The adapter is created here, so initData2 must run after initViews, since it registers
        // listeners on imgAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        imgAdapter = new JImgAdapter(context, true);
        recyclerView.setAdapter(imgAdapter);
    }

    @Override
    protected void initData2() {
        // 联合展业
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing rbYes shows the proof section and makes the proof image required at
                // commit. Any other choice hides the section, but a proof image already picked is
                // kept.
                if (checkedId == R.id.rb_yes) {
                    isUniteSelected = true;
                    ll.setVisibility(View.VISIBLE);
                } else {
                    isUniteSelected = false;
                    ll.setVisibility(View.GONE);
                }
            }
        });

        // 资质证明
        imgAdapter.setNoMore(R.layout.view_nomore_t, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {

            }

            @Override
            public void onNoMoreClick() {
                // Clears single-pick mode so the result refills the proof image list and does not
                // replace uniteImgUrl.
                singlePickMode = false;
                CommonUtils.chooseMulPic(activity);
            }
        });
        // Stops the load-more state so the footer view shows at once and acts as the add-images
        // button.
        imgAdapter.stopMore();
        imgAdapter.setOnCloseClickListener(new JImgAdapter.ImgCloseListener() {
            @Override
            public void onCloseClick(int pos, String imgPath) {
                // Keeps imgPaths in step with removals in the grid, so a removed image is neither
                // validated nor uploaded.
                imgPaths.remove(imgPath);
            }
        });
    }
}
