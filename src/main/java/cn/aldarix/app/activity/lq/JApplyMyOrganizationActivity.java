/*
 * Collects an institution application form and posts it to the server, either as a new shop or,
 * when intent extras are present, as an update to an existing one. The form has a category, a
 * type, a name, a phone number, a map address, shop images and material images. loadDatas builds a
 * Handler that acts as the screen's state machine. Every HTTP response comes back to it under the
 * "what" code set with setSUCCESS, and it drives the chain from dictionary loading through image
 * upload to the final submit. Commit runs in a fixed order: validate, upload shop images (10029),
 * upload material images (10025), post the form (message 1), then handle the submit response
 * (10027). The path lists, the selected codes and the pickingShopImg flag are shared by the click
 * handlers, onActivityResult and the handler cases.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JImgAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JApplyRecodr;
import cn.aldarix.app.beans.JStoreTypeBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.ListDialog;

import com.alibaba.fastjson.TypeReference;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/***
 * 申请成为机构
 *
 */

public class JApplyMyOrganizationActivity extends JBaseActivity {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.storerecyclerView)
    RecyclerView storerecyclerView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    /**
     * True only when the intent carried extras. It selects the update endpoint and makes message 0
     * also fetch the existing record's details.
     */
    private boolean editMode;
    private String shopId;
    /**
     * Created in loadDatas and handed to every HttpRequest, so every response code in the switch
     * below arrives here. setHandler exposes it to the base class.
     */
    private Handler messageHandler;
    private List<JStoreTypeBean> typeList;
    private ListDialog typePicker;
    private JImgAdapter materialImgAdapter;
    private JImgAdapter shopImgAdapter;
    /**
     * Holds local compressed file paths after picking, or remote URLs after an upload or an
     * edit-mode prefill. Upload is skipped when its first entry starts with "http".
     */
    private List<String> materialImgPaths = new ArrayList<>();
    private List<String> shopImgPaths = new ArrayList<>();
    private RegeocodeAddress selectedAddress;
    /**
     * Both image grids launch the picker with the same CHOOSE_REQUEST code. This flag records
     * which add tile was tapped, so onActivityResult knows which list to fill.
     */
    private boolean pickingShopImg;
    /**
     * Rebuilt from materialImgPaths just before message 1 is sent, and posted as the "imgs" field.
     */
    private JSONArray materialImgsJson;
    private String categoryCode;
    private String typeCode;
    private List<JStoreTypeBean> categoryList;
    private String townCode;
    /**
     * County-level code taken from the selected address or the loaded record. The submit derives
     * the province and city fields from its prefixes, for example "123456" gives "12", "1234" and
     * "123456".
     */
    private String adCode;
    private String detailAddress;
    private double latitude;
    private double longitude;
    private ListDialog categoryPicker;
    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // One handler serves both the outgoing steps (0 and 1, sent locally) and the incoming
        // responses (10023–10029, delivered by HttpRequest).
        messageHandler = new Handler() {

            public void handleMessage(android.os.Message msg) {

                switch (msg.what) {
                    // Starts three independent requests whose responses may arrive in any order.
                    // Until a dictionary list arrives, its picker only shows a toast.
                    case 0://进入页面加载数据
                        new HttpRequest(MyApplication.getInstance(), messageHandler)
                                .setSerletUrlPattern("server-sy/dictionary/getList/shopCate.json")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10028).getData();
                        new HttpRequest(MyApplication.getInstance(), messageHandler)
                                .setSerletUrlPattern("server-sy/dictionary/getList/shopType.json")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023).getData();
                        // The existing record is fetched only in edit mode, keyed by the shopId
                        // taken from the intent extras.
                        if (editMode) {
                            new HttpRequest(MyApplication.getInstance(), messageHandler)
                                    .setSerletUrlPattern("server-sy/lyApplication/getDetails")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("id", shopId)
                                    .addObj("type", "6")
                                    .setSUCCESS(10024).getData();
                        }
                        break;
                    // Reached only after both image lists hold remote URLs, either from the upload
                    // chain or from uploadMaterialImages finding URLs already present.
                    case 1://提交机构信息
                        String url;
                        if (editMode) {
                            url = "/lyApplication/updateShop";
                        } else {
                            url = "/lyshop/addShop";
                        }

                        // The endpoint depends on editMode. The province and city fields are the
                        // first 2 and 4 characters of adCode. The shop image sent is only the
                        // first entry of shopImgPaths, which the commit checks guarantee exists.
                        new HttpRequest(MyApplication.getInstance(), messageHandler)
                                .setSerletUrlPattern("server-sy" + url)
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("id", shopId)
                                .addObj("name", etName.getText().toString().trim())
                                .addObj("provincetr", adCode.substring(0, 2))
                                .addObj("citytr", adCode.substring(0, 4))
                                .addObj("countytr", adCode)
                                .addObj("lat", latitude)
                                .addObj("lng", longitude)
                                .addObj("towntr", townCode)
                                .addObj("address", detailAddress)
                                .addObj("tel", etPhone.getText().toString().trim())
                                .addObj("type", typeCode)
                                .addObj("category", categoryCode)
                                .addObj("imgs", materialImgsJson)
                                .addObj("imgUrl", shopImgPaths.get(0))
                                .setSUCCESS(10027).getData();
                        break;
                    case 10023:
                        ApiResponse<List<JStoreTypeBean>> response10023 = new ApiResponse<>((String) msg.obj, new TypeReference<List<JStoreTypeBean>>() {
                        });
                        // Each response case treats a flag of "0" as success and otherwise shows
                        // the server message as a toast.
                        if (response10023.getFlag().equals("0")) {
                            typeList = response10023.getData();
                        } else {
                            RxToast.normal("" + response10023.getMessage());
                        }
                        break;

                    case 10024:
                        ApiResponse<JApplyRecodr> response10024 = new ApiResponse<>((String) msg.obj, new TypeReference<JApplyRecodr>() {
                        });
                        if (response10024.getFlag().equals("0")) {
                            JApplyRecodr resutData = response10024.getData();
                            // With no data the form stays empty. The return exits handleMessage
                            // directly.
                            if (resutData == null) {
                                return;
                            }
                            fillRecord(resutData);
                        } else {
                            RxToast.normal("" + response10024.getMessage());
                        }
                        break;
                    // Material upload succeeded. The local paths are replaced in order by the
                    // returned URLs, and message 1 triggers the actual submit.
                    case 10025:
                        dissmissLoadingDialog();
                        ApiResponse<List<FileResult>> response10025 = new ApiResponse<>((String) msg.obj, new TypeReference<List<FileResult>>() {
                        });
                        if (response10025.getFlag().equals("0")) {
                            List<FileResult> listdata = response10025.getData();
                            // Recreated rather than appended to, so entries from an earlier failed
                            // attempt are not sent twice.
                            materialImgsJson = new JSONArray();
                            materialImgPaths.clear();
                            for (int i = 0; i < listdata.size(); i++) {
                                String url1 = listdata.get(i).getFileUrl();
                                materialImgsJson.put(url1);
                                materialImgPaths.add(url1);
                            }
                            messageHandler.sendEmptyMessage(1);
                        } else {
                            RxToast.normal(response10025.getMessage());
                        }
                        break;
                    // Shared failure code for both uploads. The cast sits inside try so a
                    // non-String obj only skips the extra toast.
                    case 10026:
                        dissmissLoadingDialog("图片上传失败");
                        try {
                            String error = (String) msg.obj;
                            RxToast.normal(error);
                        } catch (Exception e) {

                        }
                        break;
                    // Submit response. On success, result code 1001 is returned to the launching
                    // screen and the activity closes.
                    case 10027:
                        ApiResponse<JStoreTypeBean> response10027 = new ApiResponse<>((String) msg.obj, new TypeReference<JStoreTypeBean>() {
                        });
                        if (response10027.getFlag().equals("0")) {
                            RxToast.normal("操作成功");
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal("" + response10027.getMessage());
                        }
                        break;
                    case 10028:
                        ApiResponse<List<JStoreTypeBean>> response10028 = new ApiResponse<>((String) msg.obj, new TypeReference<List<JStoreTypeBean>>() {
                        });
                        if (response10028.getFlag().equals("0")) {
                            categoryList = response10028.getData();
                        } else {
                            RxToast.normal("" + response10028.getMessage());
                        }
                        break;
                    // Shop upload succeeded. The paths become server URLs, then the material step
                    // runs, so shop images always upload before material images.
                    case 10029:
                        dissmissLoadingDialog();
                        ApiResponse<List<FileResult>> response10029 = new ApiResponse<>((String) msg.obj, new TypeReference<List<FileResult>>() {
                        });
                        if (response10029.getFlag().equals("0")) {
                            List<FileResult> listdata = response10029.getData();
                            shopImgPaths.clear();
                            for (int i = 0; i < listdata.size(); i++) {
                                String url1 = listdata.get(i).getFileUrl();
                                shopImgPaths.add(url1);
                            }
                            uploadMaterialImages();
                        } else {
                            RxToast.normal(response10029.getMessage());
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // Starts the initial dictionary and detail loading through the same handler.
        messageHandler.sendEmptyMessage(0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two request codes are handled: the image picker's CHOOSE_REQUEST and 1000, which is used
        // when launching the map address screen.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (data != null) {
                    List<LocalMedia> mResultsPic = PictureSelector.obtainMultipleResult(data);
                    if (mResultsPic != null && mResultsPic.size() > 0) {
                        // A new pick replaces the previous selection for that grid instead of
                        // adding to it.
                        if (pickingShopImg) {
                            shopImgPaths.clear();
                        } else {
                            materialImgPaths.clear();
                        }

                        for (int i = 0; i < mResultsPic.size(); i++) {
                            String path11;
                            // Uses the compressed output path. Entries whose file does not exist
                            // are dropped, so the list can be shorter than the selection.
                            path11 = mResultsPic.get(i).getCompressPath();
                            File img = new File(path11);
                            if (img.exists()) {
                                if (pickingShopImg) {
                                    shopImgPaths.add(img.getPath());
                                } else {
                                    materialImgPaths.add(img.getPath());
                                }
                            }
                        }
                        // The adapter is rebuilt from the list so the grid shows exactly what will
                        // be uploaded.
                        if (pickingShopImg) {
                            shopImgAdapter.clear();
                            shopImgAdapter.addAll(shopImgPaths);
                        } else {
                            materialImgAdapter.clear();
                            materialImgAdapter.addAll(materialImgPaths);
                        }
                    }
                }
                break;
            case 1000:
                // Only result code 1001 is accepted. The extras must carry addressMap, address,
                // latitude and longitude.
                if (resultCode == 1001) {
                    Bundle bundle = data.getExtras();
                    selectedAddress = bundle.getParcelable("addressMap");
                    townCode = selectedAddress.getTowncode();
                    detailAddress = bundle.getString("address");
                    latitude = bundle.getDouble("latitude");
                    longitude = bundle.getDouble("longitude");
                    String province = selectedAddress.getProvince();
                    String city = selectedAddress.getCity();
                    String district = selectedAddress.getDistrict();
                    String streetNumberStr = selectedAddress.getFormatAddress();
                    // The label shows the geocoder's formatted address, while the submit sends the
                    // separate "address" extra stored in detailAddress.
                    tvAddress.setText(streetNumberStr);
                    adCode = selectedAddress.getAdCode();
                }
                break;
            default:
                break;
        }

    }


    /**
     * Each branch first asks CommonUtils.isReClick about its own view and ignores the tap if it
     * reports a repeat.
     */
    @OnClick({R.id.tv_category, R.id.tv_type, R.id.tv_address, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_category:
                if(CommonUtils.isReClick(tvCategory)){
                    return;
                }
                showCategoryPicker();
                break;
            case R.id.tv_type:
                if(CommonUtils.isReClick(tvType)){
                    return;
                }
                showTypePicker();
                break;
            case R.id.tv_address:
                if(CommonUtils.isReClick(tvAddress)){
                    return;
                }
                RxActivityTool.skipActivityForResult(activity, JSelAddressWithMapActivity.class, 1000);
                break;
            case R.id.btn_commit:
                if(CommonUtils.isReClick(btnCommit)){
                    return;
                }
                // Checks run in this order, and the first failing one shows a toast and stops the
                // commit. The phone number must pass RxRegTool.isMobile.
                if (tvCategory.getText().toString().trim().isEmpty()) {
                    RxToast.normal("请选择机构分类!");
                    return;
                }
                if (tvType.getText().toString().trim().isEmpty()) {
                    RxToast.normal("请选择机构类型!");
                    return;
                }
                if (etName.getText().toString().trim().isEmpty()) {
                    RxToast.normal("请输入机构名称!");
                    return;
                }
                if (!RxRegTool.isMobile(etPhone.getText().toString().trim())) {
                    RxToast.normal("电话号码格式错误!");
                    return;
                }
                if (tvAddress.getText().toString().trim().isEmpty()) {
                    RxToast.normal("请选择详细地址!");
                    return;
                }
                // Both image lists must be non-empty, which also makes the get(0) calls in the
                // upload checks and the submit valid.
                if (shopImgPaths.size() == 0) {
                    RxToast.normal("请选择并上传门店图片!");
                    return;
                }
                if (materialImgPaths.size() == 0) {
                    RxToast.normal("请选择并上传材料图片!");
                    return;
                }

                // Only the first shop entry is checked. An "http" prefix, as set by fillRecord in
                // edit mode, skips the shop upload and goes straight to the material step.
                if (shopImgPaths.get(0).startsWith("http")) {
                    uploadMaterialImages();
                } else {
                    showProgress("正在上门店图片", false);
                    // The upload reports 10029 on success and 10026 on failure, continuing the
                    // chain in the handler.
                    new HttpRequest(activity, messageHandler).uploadFile(shopImgPaths, 10029, 10026);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns null if called before loadDatas has created the handler.
     */
    @Override
    public Handler setHandler() {
        return messageHandler;
    }

    /**
     * The dialog is built once from categoryList. Later opens reuse it, so its names reflect the
     * list as it was at the first open.
     */
    private void showCategoryPicker() {
        if (categoryList == null || categoryList.size() == 0) {
            RxToast.normal("未获取到数据，请稍后尝试！");
            return;
        }
        if(categoryPicker==null){
            List<String> categoryNameList=new ArrayList<>();
            for (JStoreTypeBean it:categoryList){
                categoryNameList.add(it.getName());
            }
            categoryPicker = new ListDialog(context);
            categoryPicker.setGravity(Gravity.CENTER);
            categoryPicker.setList(categoryNameList);
            categoryPicker.setTitle("选择机构分类");
            categoryPicker.setOnItemClickListener(new ListDialog.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    categoryPicker.dismiss();
                    // The position maps straight into categoryList because the name list was built
                    // from it in the same order.
                    JStoreTypeBean itvalue = categoryList.get(position);
                    tvCategory.setText(itvalue.getName());
                    categoryCode = itvalue.getCode();
                }
            });
        }
        categoryPicker.show();
    }

    private void showTypePicker() {
        if (typeList == null || typeList.size() == 0) {
            RxToast.normal("未获取到数据，请稍后尝试！");
            return;
        }

        // The dialog is built once, but unlike the category picker its listener is attached again
        // on every open.
        if(typePicker==null){
            List<String> typeNameList=new ArrayList<>();
            for (JStoreTypeBean it:typeList){
                typeNameList.add(it.getName());
            }
            typePicker = new ListDialog(context);
            typePicker.setGravity(Gravity.CENTER);
            typePicker.setTitle("选择机构类型");
            typePicker.setList(typeNameList);
        }
        typePicker.setOnItemClickListener(new ListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                typePicker.dismiss();
                JStoreTypeBean itvalue = typeList.get(position);
                tvType.setText(itvalue.getName());
                typeCode = itvalue.getCode();
            }
        });
        typePicker.show();
    }

    /**
     * Material counterpart of the shop step. With URLs already present it builds the JSON and
     * sends message 1 at once. Otherwise it uploads and continues via 10025 or 10026.
     */
    private void uploadMaterialImages() {
        if (materialImgPaths.get(0).startsWith("http")) {
            materialImgsJson = new JSONArray();
            for (String path:materialImgPaths){
                materialImgsJson.put(path);
            }
            messageHandler.sendEmptyMessage(1);
        } else {
            showProgress("正在上传资料图片", false);
            new HttpRequest(activity, messageHandler).uploadFile(materialImgPaths, 10025, 10026);
        }
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("添加机构");
        rxTitle.setLeftFinish(activity);
        // Any extras switch on edit mode, even when no "id" key is present.
        Bundle params = getIntent().getExtras();
        if (params != null) {
            shopId = params.getString("id");
            editMode = true;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        materialImgAdapter = new JImgAdapter(context, true);
        recyclerView.setAdapter(materialImgAdapter);

        storerecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        shopImgAdapter = new JImgAdapter(context, true);
        storerecyclerView.setAdapter(shopImgAdapter);
    }

    @Override
    protected void initData2() {
        // The adapter's "no more" footer serves as the add tile. Tapping it marks the material
        // grid as the pick target and opens the multi-picker.
        materialImgAdapter.setNoMore(R.layout.lymy_add_item_img, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
                pickingShopImg = false;
                CommonUtils.chooseMulPic(activity);
            }
        });
        shopImgAdapter.setNoMore(R.layout.lymy_add_item_img, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
                pickingShopImg = true;
                CommonUtils.chooseMulPic(activity, 1, true, false);
            }
        });
        materialImgAdapter.stopMore();
        materialImgAdapter.setOnCloseClickListener(new JImgAdapter.ImgCloseListener() {
            @Override
            public void onCloseClick(int position, String path) {
                // Removes the first equal path from the backing list, so what is submitted follows
                // what is left in the grid.
                materialImgPaths.remove(path);
            }
        });
        shopImgAdapter.stopMore();
        shopImgAdapter.setOnCloseClickListener(new JImgAdapter.ImgCloseListener() {
            @Override
            public void onCloseClick(int position, String path) {
                shopImgPaths.remove(path);
            }
        });

    }

    /**
     * Prefills the form from a loaded record. Codes go into fields for the submit, while names go
     * only into the labels.
     */
    private void fillRecord(JApplyRecodr applyRecodr) {
        categoryCode = applyRecodr.getCategory();
        tvCategory.setText(applyRecodr.getCategoryName());
        typeCode = applyRecodr.getType();
        tvType.setText(applyRecodr.getTypeName());
        etName.setText(applyRecodr.getName());
        etPhone.setText(applyRecodr.getTel());
        townCode = applyRecodr.getTowntr();
        adCode = applyRecodr.getCountytr();
        latitude = applyRecodr.getLat();
        longitude = applyRecodr.getLng();
        detailAddress = applyRecodr.getAddress();
        // The label concatenates the province, city and county names with the address, but only
        // the address itself is kept as detailAddress for the submit.
        String address = applyRecodr.getProvincetrName() + applyRecodr.getCitytrName() + applyRecodr.getCountytrName() + applyRecodr.getAddress();
        tvAddress.setText(address);

        String imgUrl = applyRecodr.getImgUrl();
        // A missing image URL keeps the current list, but the grid is refreshed either way.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            shopImgPaths.clear();
            shopImgPaths.add(imgUrl);
        }
        shopImgAdapter.clear();
        shopImgAdapter.addAll(shopImgPaths);

        String imgs = applyRecodr.getImgs();
        if (imgs != null && !imgs.isEmpty()) {
            materialImgPaths.clear();
            // The server returns material images as one string. For example "a,b" becomes [a, b],
            // and "a" becomes [a].
            if (imgs.contains(",")) {
                String[] imgPaths = imgs.split(",");
                for (String path : imgPaths) {
                    materialImgPaths.add(path);
                }
            } else {
                materialImgPaths.add(imgs);
            }
            materialImgAdapter.clear();
            materialImgAdapter.addAll(materialImgPaths);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.lymy_add_store;
    }




}
