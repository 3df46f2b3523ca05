package cn.aldarix.app.adapters;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.ServiceInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommentServiceAdapter extends BaseQuickAdapter<ServiceInfo, BaseViewHolder> {
    public RecommentServiceAdapter(int layoutResId, List<ServiceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceInfo item) {
        // The row shows the service address, with the address label put in front of it, and the
        // call and message buttons that RecommendServiceFragment answers.
        helper.setText(R.id.store_address_tv, "地址：" + item.getServiceAddress());
        helper.addOnClickListener(R.id.call_phone_tv, R.id.send_msg_tv);
    }
}
