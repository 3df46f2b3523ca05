/*
 * Dialog fragment that collects a new device's number, name, specs, usage time, category, mode and
 * logo, then passes them to a listener. Category, mode and logo are not typed in. They arrive as
 * EventBus events, each stored in a field that the confirm check reads later. The dialog registers
 * with EventBus when it is built. It unregisters on confirm or cancel, and onDestroy unregisters
 * only if it is still registered.
 */
package cn.aldarix.app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.DeviceCategoryInfo;
import cn.aldarix.app.entity.DeviceModelInfo;
import cn.aldarix.app.ui.ChoiceDevicePatternActivity;
import cn.aldarix.app.ui.UserStoreDeviceCategoryActivity;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.utils.DisplayUtil;

import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddDeviceDialog extends AppCompatDialogFragment {

    private TextView dialogCancleBtn;
    private TextView dialogSureBtn;

    private OnRightsClickListener onClickListener;
    private EditText mDeviceSpecsEt;
    private EditText mDeviceNameEt;
    private EditText mDeviceNoEt;
    private EditText mDeviceUserTimeEt;

    private TextView mDeviceTypeTv;
    private TextView mDevicePatternTv;

    public static AddDeviceDialog getInstance() {
        AddDeviceDialog dialog = new AddDeviceDialog();
        return dialog;
    }
    DeviceCategoryInfo mDeviceCategoryInfo;
    RoundedImageView mDeviceLogoRiv;
    private DeviceModelInfo mDeviceModelInfo;
    private String mDeviceLogoUrl;

    /**
     * Runs on the main thread because it writes a TextView. The stored category's id is what
     * onSure later passes as deviceTypeId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationCallback(DeviceCategoryInfo mDeviceCategoryInfo) {
        Logger.i("#DeviceCategoryInfo####" + mDeviceCategoryInfo.toString());
        this.mDeviceCategoryInfo = mDeviceCategoryInfo;
        mDeviceTypeTv.setText(mDeviceCategoryInfo.getDeviceCategoryName());

    }
    /**
     * The stored model's id becomes deviceModeId in onSure, and its content is shown as the chosen
     * mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceModelCallback(DeviceModelInfo mDeviceModelInfo) {
        Logger.i("#DeviceModelInfo####" + mDeviceModelInfo.toString());
        this.mDeviceModelInfo = mDeviceModelInfo;
        mDevicePatternTv.setText(mDeviceModelInfo.getContent());

    }

    /**
     * EventBus picks a subscriber by event class, so this LocalMedia overload does not clash with
     * the DeviceCategoryInfo method of the same name. On confirm only the emptiness of the
     * compressed path is checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationCallback(LocalMedia mLocalMedia) {
        Logger.i("#DeviceCategoryInfo####" + mLocalMedia.toString());
        mDeviceLogoUrl = mLocalMedia.getCompressPath();
        PicassoUtils.showImage(mDeviceLogoRiv,mDeviceLogoUrl);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Registers again on every dialog build. The confirm and cancel handlers and onDestroy
        // undo it.
        EventBus.getDefault().register(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_add_device_layout, null);


        dialogSureBtn = v.findViewById(R.id.dialog_sure_tv);
        dialogCancleBtn = v.findViewById(R.id.dialog_cancle_tv);
        mDeviceTypeTv = v.findViewById(R.id.device_type_et);
        mDevicePatternTv = v.findViewById(R.id.device_device_pattern_tv);
        mDeviceNoEt = v.findViewById(R.id.device_no_et);
        mDeviceNameEt = v.findViewById(R.id.device_name_et);
        mDeviceSpecsEt = v.findViewById(R.id.device_specs_et);
        mDeviceUserTimeEt = v.findViewById(R.id.device_user_time_et);
        mDeviceLogoRiv = v.findViewById(R.id.icon_device_photo);

        // Checks run in order and stop at the first failure, showing one toast and leaving the
        // dialog open. For example, with number and name filled but specs empty, only the specs
        // toast appears.
        dialogSureBtn.setOnClickListener(v1 -> {
            if (TextUtils.isEmpty(mDeviceNoEt.getText().toString())) {
                ToastUtils.showShort("请输入设备编号");
            } else if (TextUtils.isEmpty(mDeviceNameEt.getText().toString())) {
                ToastUtils.showShort("请输入设备名称");
            } else if (TextUtils.isEmpty(mDeviceSpecsEt.getText().toString())) {
                ToastUtils.showShort("请输入设备规格");
            }else if (null==mDeviceCategoryInfo){
                ToastUtils.showShort("请输入设备类型");
            }else if (TextUtils.isEmpty(mDeviceUserTimeEt.getText().toString())) {
                ToastUtils.showShort("请输入设备使用时长");
            }else if (null==mDeviceModelInfo){
                ToastUtils.showShort("请选择设备模式");
            }else if (TextUtils.isEmpty(mDeviceLogoUrl)){
                ToastUtils.showShort("请上传设备Logo");
            } else {
                // The listener is optional. Without one, a valid form still unregisters and
                // closes.
                if (onClickListener != null) {
                    onClickListener.onSure(mDeviceNoEt.getText().toString(),
                            mDeviceNameEt.getText().toString(),
                            mDeviceSpecsEt.getText().toString(),
                            mDeviceCategoryInfo.getId(),
                            mDeviceModelInfo.getId(),
                            mDeviceUserTimeEt.getText().toString());
                }
                EventBus.getDefault().unregister(this);
                dismiss();
            }
        });
        dialogCancleBtn.setOnClickListener(v1 -> {
            EventBus.getDefault().unregister(this);
            dismiss();
        });

        // Opens the category picker, whose choice comes back as a DeviceCategoryInfo event.
        mDeviceTypeTv.setOnClickListener(v1 -> {
            UserStoreDeviceCategoryActivity.start(getActivity());
        });

        // Logo upload is delegated to the listener. The picked image returns as a LocalMedia
        // event.
        mDeviceLogoRiv.setOnClickListener(v12 -> {
            if (onClickListener != null)
                onClickListener.onUploadDeviceLogo();
        });

        // The pattern picker's choice comes back as a DeviceModelInfo event.
        mDevicePatternTv.setOnClickListener(v13 -> ChoiceDevicePatternActivity.start(getActivity()));

        builder.setView(v);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public OnRightsClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnRightsClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * onSure receives the typed fields as strings plus the ids of the picked category and mode.
     * onUploadDeviceLogo fires when the logo image is tapped.
     */
    public interface OnRightsClickListener {
        void onSure(String deviceNo, String name, String spec, Integer deviceTypeId, Integer deviceModeId, String useDeviceTime);

        void onUploadDeviceLogo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizes the window once it exists: full screen width and a fixed height of 600 dp
        // converted to pixels.
        getDialog().getWindow().setLayout
                (
                        AppHelper.getScreenWidth(getContext())
                        ,
                        DisplayUtil.dp2px(600)
                );
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroy() {
        // The check skips a second unregister when the confirm or cancel click has already done
        // it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


}
