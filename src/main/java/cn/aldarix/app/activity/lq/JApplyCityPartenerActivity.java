/*
 * Lets the current user apply to become a city partner, or edit an earlier application: the screen
 * loads the selectable partner types and, in edit mode, the saved application, then validates the
 * form and submits it. Every network step runs through handler15, whose message codes chain the
 * work. Code 0 starts the loads and 10024 and 10028 receive them. A commit uploads any local
 * material images (10025) and then, if joint operation is chosen, the proof image (10027); only
 * after that does it send code 1, whose reply arrives as 10023, and upload failures arrive as
 * 10026. Picked images return through onActivityResult, where singlePick decides whether the
 * result is the proof image or the material list.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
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
import cn.aldarix.app.beans.JApplyCityBean;
import cn.aldarix.app.beans.JApplyRecodr;
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.ListDialog;

import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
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

public class JApplyCityPartenerActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type_choose)
    TextView tvTypeChoose;
    @BindView(R.id.et_name)
    EditText etName;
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
    @BindView(R.id.check_confirm)
    CheckBox checkConfirm;
    @BindView(R.id.tv_argrement)
    TextView tvArgrement;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;

    private String activityId;//申请id
    /**
     * Set when the launching intent has any extras; it adds the detail load and switches the
     * submit endpoint to the update call.
     */
    private boolean editMode;
    /**
     * Value sent as imgs: built from imgPaths at commit, then replaced by server URLs when the
     * upload reply arrives.
     */
    private JSONArray imgsJson;
    /**
     * Material image entries, either local compressed file paths from the picker or URLs split
     * from a loaded application; the adapter shows the same entries.
     */
    private List<String> imgPaths = new ArrayList<>();
    /**
     * Code of the chosen partner type, taken from the dialog or from the loaded record and sent as
     * type.
     */
    private String typeCode;
    private JImgAdapter imgAdapter;
    /**
     * Type options from the dictionary request; null until that reply succeeds, which keeps the
     * type dialog from opening.
     */
    private List<JApplyCityBean> cityBeans;
    private ListDialog typeDialog;
    /**
     * Tells onActivityResult which result to expect: true after tapping ll_img (one proof image),
     * false after tapping the adapter footer (material images).
     */
    boolean singlePick;
 /**
  * Mirrors the yes radio button and decides whether the proof image is required and uploaded.
  */
 private boolean uniteChecked;
 /**
  * Proof image: a local compressed path after picking, a server URL after loading or uploading;
  * the http prefix tells the two apart.
  */
 private String uniteImgUrl;


    @Override
    protected void initViews() {
        rxTitle.setTitle("申请成为城市合伙人");
        rxTitle.setLeftFinish(activity);
        // An extras bundle switches to edit mode, and the id it carries names the application to
        // load and update.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            activityId = bundle.getString("id");
            editMode = true;
        }
        tvName.setText(MyApplication.getUsersBean().getName());
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        imgAdapter = new JImgAdapter(context,true);
        recyclerView.setAdapter(imgAdapter);
    }

    @Override
    protected void initData2() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the yes button shows the proof section ll; any other checked id hides it
                // and clears uniteChecked.
                if (checkedId == R.id.rb_yes){
                    ll.setVisibility(View.VISIBLE);
                    uniteChecked = true;
                }else{
                    uniteChecked = false;
                    ll.setVisibility(View.GONE);
                }
            }
        });

        // The footer from layout_getdata works as the add-images control: tapping it picks several
        // material images with singlePick false.
        imgAdapter.setNoMore(R.layout.layout_getdata, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {

            }

            @Override
            public void onNoMoreClick() {
                singlePick = false;
                CommonUtils.chooseMulPic(activity);
            }
        });
        // stopMore puts the adapter in its no-more state, so that footer is the one shown.
        imgAdapter.stopMore();
        imgAdapter.setOnCloseClickListener(new JImgAdapter.ImgCloseListener() {
            @Override
            public void onCloseClick(int position, String imgUrl) {
                // Keeps imgPaths in step with the thumbnails the user removes, so a removed image
                // is not submitted.
                imgPaths.remove(imgUrl);
            }
        });
    }


    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
       // A Handler built without a looper argument binds to the current thread's looper; replies
       // and follow-up steps are dispatched through it by message code.
       handler15 = new Handler(){
           @Override
           public void handleMessage(Message msg) {
               switch (msg.what){
                   case 0:
                       // Type list request; its success reply is tagged 10024 and parsed by the
                       // matching case.
                       new HttpRequest(MyApplication.getInstance(),handler15).setSerletUrlPattern("server-sy" + "/dictionary/getList/Citypartner.json").setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).setSUCCESS(10024).getData();
                       if (editMode){
                           // In edit mode the saved application is fetched with type 1, and its
                           // reply is tagged 10028.
                           new HttpRequest(MyApplication.getInstance(),handler15).setSerletUrlPattern("server-sy" + "/lyApplication/getDetails").setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).addObj("id",activityId).addObj("type","1").setSUCCESS(10028).getData();
                       }
                       break;
                   case 1:
                       // Edit mode updates the existing application by id; otherwise a new one is
                       // submitted.
                       String url = editMode ? "/lyApplication/updateCitypartner" : "/lyCitypartner/saveSubmit";
                       // unite is 1 or 0 from the yes button, and the proof URL is sent only with
                       // 1; activityId is null for a new application.
                       new HttpRequest(MyApplication.getInstance(),handler15).setSerletUrlPattern("server-sy" + url).setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).addObj("imgs",imgsJson).addObj("id",activityId)
                               .addObj("name",etName.getText().toString().trim()).addObj("type",typeCode).addObj("unite",rbYes.isChecked()?"1":"0").addObj("uniteImgUrl",rbYes.isChecked() ? uniteImgUrl : null)
                               .setSUCCESS(10023).getData();
                       break;
                   case 10023:
                       ApiResponse<String> response = new ApiResponse<>((String) msg.obj, new TypeReference<String>() {
                       });
                       // Flag 0 means success: the screen returns result code 1001 and closes. Any
                       // other flag shows the server message and keeps the form.
                       if (response.getFlag().equals("0")) {
                           RxToast.normal("操作成功");
                           setResult(1001);
                           finish();
                       } else {
                           RxToast.normal("" + response.getMessage());
                       }
                       break;
                   case 10024:
                       ApiResponse<List<JApplyCityBean>> response4 = new ApiResponse<>((String) msg.obj, new TypeReference<List<JApplyCityBean>>() {
                       });
                       if (response4.getFlag().equals("0")) {
                           cityBeans = response4.getData();
                       } else {
                           RxToast.normal("" + response4.getMessage());
                       }
                       break;
                   case 10025:
                       dissmissLoadingDialog();
                       ApiResponse<List<FileResult>> response2 = new ApiResponse<>((String) msg.obj, new TypeReference<List<FileResult>>() {
                       });
                       if (response2.getFlag().equals("0")) {
                           // Server URLs replace the local paths in imgsJson in the order
                           // returned; for example, two local files produce a two-entry array of
                           // their URLs.
                           List<FileResult> fileResultList = response2.getData();
                           imgsJson = new JSONArray();
                           for (int i = 0; i < fileResultList.size(); i++) {
                               imgsJson.put(fileResultList.get(i).getFileUrl());
                           }
                           // The proof image is uploaded only after the material images, so the
                           // submit in case 1 sees both sets of URLs.
                           if (uniteChecked){
                               uploadUniteImage();
                           }else{
                               handler15.sendEmptyMessage(1);
                           }
                       } else {
                           RxToast.normal(response2.getMessage());
                       }
                       break;
                       case 10026:
                           // Failure reply for either upload; the form stays open so the user can
                           // commit again.
                           dissmissLoadingDialog("图片上传失败");
                           // The cast fails if msg.obj is not a String; that exception is
                           // swallowed and only the dialog message remains.
                           try {
                               RxToast.normal((String) msg.obj);
                           } catch (Exception e) {

                           }
                           break;

                   case 10027:
                       dissmissLoadingDialog();
                       ApiResponse<List<FileResult>> response3 = new ApiResponse<>((String) msg.obj, new TypeReference<List<FileResult>>() {
                       });
                       if (response3.getFlag().equals("0")) {
                           List<FileResult> fileResultList = response3.getData();
                           // Only the first returned file is used, since a single proof image was
                           // uploaded.
                           uniteImgUrl = fileResultList.get(0).getFileUrl();
                           handler15.sendEmptyMessage(1);
                       } else {
                           RxToast.normal(response3.getMessage());
                       }
                       break;
                       case 10028:
                           //编辑及查询详情
                           ApiResponse<JApplyRecodr> response6 = new ApiResponse<>((String) msg.obj, new TypeReference<JApplyRecodr>() {
                           });
                           if (response6.getFlag().equals("0")) {
                               JApplyRecodr recodr = response6.getData();
                               // A success with no record leaves the form as it is and returns
                               // from the handler.
                               if (recodr == null) {
                                   return;
                               }
                               fillData(recodr);
                           } else {
                               RxToast.normal("" + response6.getMessage());
                           }
                           break;
               }
           }
       };
       // Starts the chain: the type list and, in edit mode, the saved details.
       handler15.sendEmptyMessage(0);
    }

    private void fillData(JApplyRecodr recodr) {
        // Codes 1, 2, 3 and 6 set their label; any other code keeps typeCode but leaves the type
        // text unchanged, so an empty text still fails the commit check.
        typeCode = recodr.getType();
        if (typeCode.equals("1")){
            tvTypeChoose.setText("区域投资人");
        }else if (typeCode.equals("2")){
            tvTypeChoose.setText("区域设备商");
        }else if (typeCode.equals("3")){
            tvTypeChoose.setText("区域政府");
        }else if (typeCode.equals("6")){
            tvTypeChoose.setText("服务商");
        }
        etName.setText(recodr.getName());
        // Checking the yes button inside the radio group also fires the group listener once it is
        // registered, which sets uniteChecked and shows ll.
        if (recodr.getUnite().equals("1")){
            rbYes.setChecked(true);
            uniteImgUrl = recodr.getUniteImgUrl();
            if (uniteImgUrl != null && !uniteImgUrl.isEmpty()){
                Glide.with(activity).load(uniteImgUrl).into(iv);
            }
        }
        String imgs = recodr.getImgs();
        if (imgs != null && !imgs.isEmpty()) {
            imgPaths.clear();
            // A comma-separated string becomes one entry per URL, so a,b gives two thumbnails; a
            // single URL gives one.
            if (imgs.contains(",")) {
                for (String img : imgs.split(",")) {
                    imgPaths.add(img);
                }
            } else {
                imgPaths.add(imgs);
            }
            imgAdapter.clear();
            imgAdapter.addAll(imgPaths);
        }
    }

    /**
     * Null until loadDatas runs; setHandler returns whatever it holds at the time it is called.
     */
    private Handler handler15;

    @Override
    public Handler setHandler() {
        return handler15;
    }


    @OnClick({R.id.tv_type_choose, R.id.ll_img, R.id.tv_argrement, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type_choose:
                if (CommonUtils.isReClick(tvTypeChoose)) {
                    return;
                }
                showTypeDialog();
                break;
            case R.id.ll_img:
                if (CommonUtils.isReClick(llImg)) {
                    return;
                }
                // With singlePick true, the picker result fills iv and uniteImgUrl instead of the
                // material list.
                singlePick = true;
                CommonUtils.chooseMulPic(activity,1,true,false);
                break;
            case R.id.tv_argrement:
                if (CommonUtils.isReClick(tvArgrement)) {
                    return;
                }
                CommonUtils.intoArgment(context, "401");
                break;
            case R.id.btn_commit:
                if (CommonUtils.isReClick(btnCommit)) {
                    return;
                }
                // Checks run in order and stop at the first failure: type, name, proof image when
                // joint operation is chosen, agreement box, then at least one material image.
                if (tvTypeChoose.getText().toString().trim().isEmpty() ){
                    RxToast.normal("您还未选择推荐类型!");
                    return;
                }
                if (etName.getText().toString().trim().isEmpty() ){
                    RxToast.normal("您还未填写推荐名称!");
                    return;
                }
                if (uniteChecked) {
                    if (uniteImgUrl == null) {
                        RxToast.normal("请上传联合展业证明!");
                        return;
                    }
                }

                if (!checkConfirm.isChecked()) {
                    RxToast.normal("请阅读并同意相关协议!");
                    return;
                }
                if (imgPaths.size() > 0){
                    imgsJson = new JSONArray();
                    for (int i = 0; i < imgPaths.size(); i++) {
                        imgsJson.put(imgPaths.get(i));
                    }
                    // Only the first entry is checked. If it starts with http, the list is treated
                    // as already uploaded, as after loading an application, and is sent as is.
                    // Otherwise every entry is uploaded, and the reply arrives as 10025 or 10026.
                    String first = imgPaths.get(0);
                    if (first.startsWith("http")) {
                        if (uniteChecked){
                            uploadUniteImage();
                        }else{
                            handler15.sendEmptyMessage(1);
                        }
                    } else {
                        showProgress("正在上传资料图片", false);
                        new HttpRequest(activity, handler15).uploadFile(imgPaths, 10025, 10026);
                    }
                }else {
                    RxToast.normal("请上传资料图片证明!");
                    return;
                }
              break;
        }
    }

    private void uploadUniteImage() {
        // Expects uniteImgUrl to be non-null, which the commit checks guarantee whenever
        // uniteChecked is set. An http URL is submitted directly; a local path is uploaded first,
        // with the reply arriving as 10027.
        if (uniteImgUrl.startsWith("http")){
            handler15.sendEmptyMessage(1);
        }else{
            showProgress("正在上传联合展业证明", false);
            new HttpRequest(context,handler15).uploadSingleFile(uniteImgUrl,10027,10026);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            if (data != null) {
                // singlePick, set by whichever control opened the picker, decides where the result
                // goes.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    if (singlePick){
                        // The compressed path replaces any URL from a loaded record, so the next
                        // commit uploads it.
                        uniteImgUrl = selectList.get(0).getCompressPath();
                        CommonUtils.setCustomImg(context,uniteImgUrl,iv);
                    }else {
                        // A new multi-pick replaces the whole material list and drops entries
                        // whose compressed file does not exist; for example, three picks with one
                        // missing file leave two.
                        imgPaths.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            String path = selectList.get(i).getCompressPath();
                            File file = new File(path);
                            if (file.exists()) {
                                imgPaths.add(file.getPath());
                            }
                        }
                        imgAdapter.clear();
                        imgAdapter.addAll(imgPaths);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picker's cached image files once the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_city_part;
    }

    private void showTypeDialog() {
  // Without the type list there is nothing to show, so taps do nothing until the 10024 reply
  // succeeds.
  if (cityBeans == null) {
      return;
  }
  // The dialog is built once and reused. Its rows follow cityBeans order, so a row position
  // indexes cityBeans directly.
  if (typeDialog == null) {
      List<String> list = new ArrayList<>();
      for (JApplyCityBean bean:cityBeans){
          list.add(bean.getName());
      }
      typeDialog = new ListDialog(context);
      typeDialog.setGravity(Gravity.CENTER);
      typeDialog.setTitle("选择推荐类型");
      typeDialog.setList(list);
  }
   // The listener is attached on every show; it stores both the shown name and the code that is
   // submitted.
   typeDialog.setOnItemClickListener(new ListDialog.ItemClickListener() {
       @Override
       public void onItemClick(int position) {
           typeDialog.dismiss();
           JApplyCityBean bean = cityBeans.get(position);
           tvTypeChoose.setText(bean.getName());
           typeCode = bean.getCode();
       }
   });
   typeDialog.show();
    }

}
