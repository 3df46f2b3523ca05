/*
 * Shows the user's five history fields (drug, medical, family medical, genetic and disability) and
 * lets each be changed through a multi-select dialog. loadDatas creates a handler on which message
 * 0 fetches the user's record and fills the five text views, and message 1 fires five dictionary
 * requests whose replies (10025 to 10029) fill parallel bean and name lists. Tapping a row sets
 * selectedType from 0 to 4 and opens one shared dialog showing that category's names. Confirming
 * turns the chosen positions into a comma-joined list of codes and posts it to the save endpoint,
 * whose success reply (10024) shows a toast and fetches the record again.
 */
package cn.aldarix.app.activity.ly;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JBaseListBean;
import cn.aldarix.app.beans.JUserBaseInfoBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.MultiSelectDialog;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JHealthInfoActivity extends JBaseActivity {

    @BindView(R.id.ll_allergy)
    LinearLayout llAllergy;
    @BindView(R.id.ll_come)
    LinearLayout llCome;
    @BindView(R.id.ll_family)
    LinearLayout llFamily;

    @BindView(R.id.ll_inheritance)
    LinearLayout llInheritance;
    @BindView(R.id.ll_disability)
    LinearLayout llDisability;

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tv_allergy)
    TextView tvAllergy;
    @BindView(R.id.tv_come)
    TextView tvCome;
    @BindView(R.id.tv_family)
    TextView tvFamily;
    @BindView(R.id.tv_inheritance)
    TextView tvInheritance;
    @BindView(R.id.tv_disability)
    TextView tvDisability;

    /**
     * Receives every reply on this screen, routed by the success code given to each request; it is
     * also returned from setHandler.
     */
    private Handler handler54;
    /**
     * Dictionary entries as returned by the server; entry i here matches name i in the
     * corresponding name list, which is how dialog positions are turned back into codes.
     */
    private List<JBaseListBean> drugs;
    private List<JBaseListBean> medicals;
    private List<JBaseListBean> familyMedicals;
    private List<JBaseListBean> disabilities;
    private List<JBaseListBean> genetics;
    /**
     * Category of the open dialog: 0 drug, 1 medical, 2 family medical, 3 genetic, 4 disability;
     * it stays -1 until a row is tapped.
     */
    private int selectedType = -1;
    /**
     * Created on the first tap and reused for every category, so its single listener reads
     * selectedType at confirm time rather than at creation.
     */
    private MultiSelectDialog pickerDialog;
    /**
     * Names shown in the dialog, one list per category; each list stays empty until its dictionary
     * reply has been handled.
     */
    private List<String> drugNames = new ArrayList<>();
    private List<String> medicalNames = new ArrayList<>();
    private List<String> familyMedicalNames = new ArrayList<>();
    private List<String> geneticNames = new ArrayList<>();
    private List<String> disabilityNames = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler54 = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Message 0 fetches the user's saved record, and its reply comes back as
                    // 10023.
                    case 0://详情
                        new HttpRequest(MyApplication.getInstance(), handler54).setSerletUrlPattern("server-sy/userbasic/get")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).setSUCCESS(10023).getData();
                        break;
                    // Message 1 starts five separate dictionary requests, each with its own
                    // success code, so the replies can arrive in any order and still land in the
                    // right lists.
                    case 1:
                        new HttpRequest(MyApplication.getInstance(), handler54).setSerletUrlPattern("server-sy/dictionary/getList/drug")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).setSUCCESS(10025).getData();
                        new HttpRequest(MyApplication.getInstance(), handler54).setSerletUrlPattern("server-sy/dictionary/getList/medical")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).setSUCCESS(10026).getData();
                        new HttpRequest(MyApplication.getInstance(), handler54).setSerletUrlPattern("server-sy/dictionary/getList/familymedical")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).setSUCCESS(10027).getData();
                        new HttpRequest(MyApplication.getInstance(), handler54).setSerletUrlPattern("server-sy/dictionary/getList/genetic")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).setSUCCESS(10028).getData();
                        new HttpRequest(MyApplication.getInstance(), handler54).setSerletUrlPattern("server-sy/dictionary/getList/disability")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).setSUCCESS(10029).getData();
                        break;
                    case 10025://药物史
                        // On success, drugs is replaced with the returned list and each name is
                        // appended to drugNames; a null or empty list returns early and leaves
                        // drugNames unchanged.
                        ApiResponse response25=new ApiResponse((String) msg.obj, new TypeReference<List<JBaseListBean>>(){});
                        if(response25.getFlag().equals("0")){
                             drugs=(List<JBaseListBean>) response25.getData();
                             if(drugs==null||drugs.size()==0){
                                 return;
                             }
                            for (JBaseListBean bean:drugs){
                                drugNames.add(bean.getName());
                            }

                        }else{
                            // Any flag other than "0" shows the server's message as a toast and
                            // stores nothing.
                            RxToast.normal(response25.getMessage());
                        }
                        break;
                    case 10026:
                        // Handles the medical dictionary the same way 10025 handles drugs, filling
                        // medicals and medicalNames.
                        ApiResponse response26=new ApiResponse((String) msg.obj, new TypeReference<List<JBaseListBean>>(){});
                        if(response26.getFlag().equals("0")){
                            medicals=(List<JBaseListBean>) response26.getData();
                            if(medicals==null||medicals.size()==0){
                                return;
                            }
                            for (JBaseListBean bean:medicals){
                                medicalNames.add(bean.getName());
                            }

                        }else{
                            RxToast.normal(response26.getMessage());
                        }
                        break;

                    case 10023:
                        // This is the reply to message 0; a null payload returns early and leaves
                        // the text views unchanged.
                        ApiResponse response=new ApiResponse((String) msg.obj, new TypeReference<JUserBaseInfoBean>(){});
                        if(response.getFlag().equals("0")){
                            JUserBaseInfoBean bean=(JUserBaseInfoBean) response.getData();
                            if(bean==null){
                                return;
                            }
                            showBaseInfo(bean);
                        }else{
                            RxToast.normal(response.getMessage());
                        }
                        break;

                    case 10024:
                        // This is the reply to a save; on success it sends message 0 again so the
                        // text views show the values as now stored on the server.
                        ApiResponse response24=new ApiResponse((String) msg.obj, new TypeReference<String>(){});
                        if(response24.getFlag().equals("0")){
                            RxToast.normal("修改成功!");
                            handler54.sendEmptyMessage(0);
                        }else{
                            RxToast.normal(response24.getMessage());
                        }

                        break;
                    case 10027://家族史
                        // Cases 10027, 10028 and 10029 repeat the 10025 pattern for the family
                        // medical, genetic and disability dictionaries, each filling its own bean
                        // and name list.
                        ApiResponse response27=new ApiResponse((String) msg.obj, new TypeReference<List<JBaseListBean>>(){});
                        if(response27.getFlag().equals("0")){
                            familyMedicals=(List<JBaseListBean>) response27.getData();
                            if(familyMedicals==null||familyMedicals.size()==0){
                                return;
                            }
                            for (JBaseListBean bean:familyMedicals){
                                familyMedicalNames.add(bean.getName());
                            }
                        }else{
                            RxToast.normal(response27.getMessage());
                        }

                        break;

                    case 10028://遗传史
                        ApiResponse response28=new ApiResponse((String) msg.obj, new TypeReference<List<JBaseListBean>>(){});
                        if(response28.getFlag().equals("0")){
                            genetics=(List<JBaseListBean>) response28.getData();
                            if(genetics==null||genetics.size()==0){
                                return;
                            }
                            for (JBaseListBean bean:genetics){
                                geneticNames.add(bean.getName());
                            }
                        }else{
                            RxToast.normal(response28.getMessage());
                        }

                        break;

                    case 10029://残疾
                        ApiResponse response29=new ApiResponse((String) msg.obj, new TypeReference<List<JBaseListBean>>(){});
                        if(response29.getFlag().equals("0")){
                            disabilities=(List<JBaseListBean>) response29.getData();
                            if(disabilities==null||disabilities.size()==0){
                                return;
                            }
                            for (JBaseListBean bean:disabilities){
                                disabilityNames.add(bean.getName());
                            }
                        }else{
                            RxToast.normal(response29.getMessage());
                        }
                        break;
                }
            }

        };

        // Both messages are queued on the same handler, so the record request starts before the
        // dictionary requests, though their replies may still arrive in any order.
        handler54.sendEmptyMessage(0);
        handler54.sendEmptyMessage(1);//查询字典
    }


    @Override
    protected void initViews() {
        rxTitle.setTitle("疾病史");
        rxTitle.setLeftFinish(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.x_activity_health_info;
    }

    /**
     * Each row stores its category in selectedType before opening the dialog, because both the
     * list choice and the save request branch on that value.
     */
    @OnClick({R.id.ll_allergy, R.id.ll_come, R.id.ll_family, R.id.ll_inheritance, R.id.ll_disability})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_allergy:
                selectedType=0;
                showPickerDialog();
                break;
            case R.id.ll_come:
                selectedType=1;
                showPickerDialog();

                break;
            case R.id.ll_family:
                selectedType=2;
                showPickerDialog();
                break;
            case R.id.ll_inheritance:
                selectedType=3;
                showPickerDialog();
                break;
            case R.id.ll_disability:
                selectedType=4;
                showPickerDialog();
                break;
        }
    }

    @Override
    public Handler setHandler() {
        return handler54;
    }

    /*
    * 选择列表
    * */
    private void showPickerDialog() {
        // The dialog and its listener are set up only once; later taps skip straight to swapping
        // the list.
        if(pickerDialog==null){
            pickerDialog=new MultiSelectDialog(context);
            pickerDialog.setTitle("请选择");
            pickerDialog.setOnRightClickListener(new MultiSelectDialog.OnRightClickListener() {
                @Override
                public void onRightClick(List<Integer> positions) {

                    // The dialog is closed before the request is built, so it is gone whether or
                    // not the save succeeds.
                    pickerDialog.dismiss();
                    StringBuilder sb;
                    // Positions index the list last passed to setList, which for category k is the
                    // name list built from the same bean list, so for example drugs.get(i) is the
                    // entry the user ticked.
                    switch (selectedType){
                        case 0:
                            sb=new StringBuilder();
                            for(Integer i:positions){
                                // Each code is followed by a comma: with codes A, B and C and
                                // positions [0, 2], the value sent is "A,C,". An empty selection
                                // sends an empty string.
                                sb.append(drugs.get(i).getCode()+",");
                            }
                            // Only the field for the current category is sent, under its own key
                            // (drugs, medicals, familymedicals, genetics or disabilitys), and
                            // every save reply comes back as 10024.
                            new HttpRequest(MyApplication.getInstance(), handler54).setSerletUrlPattern("server-sy/userbasic/saveSubmit")
                                    .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                    .addObj("drugs",sb.toString()).setSUCCESS(10024).getData();
                            break;
                        case 1:
                            sb=new StringBuilder();
                            for(Integer i:positions){
                                sb.append(medicals.get(i).getCode()+",");
                            }

                            new HttpRequest(MyApplication.getInstance(), handler54).setSerletUrlPattern("server-sy/userbasic/saveSubmit")
                                    .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                    .addObj("medicals",sb.toString()).setSUCCESS(10024).getData();
                            break;
                        case 2:
                            sb=new StringBuilder();
                            for(Integer i:positions){
                                sb.append(familyMedicals.get(i).getCode()+",");
                            }

                            new HttpRequest(MyApplication.getInstance(), handler54).setSerletUrlPattern("server-sy/userbasic/saveSubmit")
                                    .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                    .addObj("familymedicals",sb.toString()).setSUCCESS(10024).getData();
                            break;
                        case 3:
                            sb=new StringBuilder();
                            for(Integer i:positions){
                                sb.append(genetics.get(i).getCode()+",");
                            }
                            new HttpRequest(MyApplication.getInstance(), handler54).setSerletUrlPattern("server-sy/userbasic/saveSubmit")
                                    .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                    .addObj("genetics",sb.toString()).setSUCCESS(10024).getData();
                            break;
                        case 4:
                            sb=new StringBuilder();
                            for(Integer i:positions){
                                sb.append(disabilities.get(i).getCode()+",");
                            }
                            new HttpRequest(MyApplication.getInstance(), handler54).setSerletUrlPattern("server-sy/userbasic/saveSubmit")
                                    .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                    .addObj("disabilitys",sb.toString()).setSUCCESS(10024).getData();
                            break;
                    }

                }
            });
        }

        // The list is set again on every open, so the one dialog instance shows the names of
        // whichever category was tapped last.
        switch (selectedType){
            case 0:
                pickerDialog.setList(drugNames);
                break;
            case 1:
                pickerDialog.setList(medicalNames);
                break;
            case 2:
                pickerDialog.setList(familyMedicalNames);
                break;
            case 3:
                pickerDialog.setList(geneticNames);
                break;
            case 4:
                pickerDialog.setList(disabilityNames);
                break;
        }

        // Shown after the list is set, so it opens with the current category's names.
        pickerDialog.show();
    }
    /*显示基本信息*/
    private void showBaseInfo(JUserBaseInfoBean userBasicinfoBean) {

        // Each view is written only when the record has a value for it, so a null keeps whatever
        // text the view already had, either the layout default or an earlier load.
        String drugNames=userBasicinfoBean.getDrugNames();
        if (drugNames!=null){
            tvAllergy.setText(drugNames);
        }
        String medicalNames=userBasicinfoBean.getMedicalNames();
        if (medicalNames!=null){
            tvCome.setText(medicalNames);
        }
        String familymedicalNames=userBasicinfoBean.getFamilymedicalNames();
        if (familymedicalNames!=null){
            tvFamily.setText(familymedicalNames);
        }
        String geneticNames=userBasicinfoBean.getGeneticNames();
        if (geneticNames!=null){
            tvInheritance.setText(geneticNames);
        }
        // The record's disability names are read through getDisabilityNmaes and shown only when
        // present, like the four fields above.
        String disabilityNmaes=userBasicinfoBean.getDisabilityNmaes();
        if (disabilityNmaes!=null){
            tvDisability.setText(disabilityNmaes);
        }

    }
}
