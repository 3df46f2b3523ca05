package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.utils.RabbitMQUtil;

/**
 * Test screen for the device broker: sends to and listens on a test queue of a test exchange
 * and shows what comes in. RabbitMQUtil routes by queue name, so the queue and routing-key
 * buttons do the same.
 */
public class RabbitMQTestUI extends BaseActivity {

    private static final String TEST_QUEUE = "test";

    @BindView(R.id.test_tv)
    TextView showMessageTv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_rabbitmq_test_layout;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        RabbitMQUtil.initService(Constant.RABBITMQ_URL, 5672, Constant.VIRTUAL_HOST,
                Constant.RABBITMQ_SERVICE_USERNAME, Constant.RABBITMQ_SERVICE_PASSWORD);
        RabbitMQUtil.initExchange(TEST_QUEUE, "topic");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.test_tv:
                showMessageTv.setText("");
                break;
            case R.id.btn_send_queue:
            case R.id.btn_send_routing_key:
                RabbitMQUtil.getInstance().sendQueueMessage("测试消息", TEST_QUEUE, isSuccess ->
                        runOnUiThread(() -> showMessageTv.append(isSuccess ? "发送成功\n" : "发送失败\n")));
                break;
            case R.id.btn_listen_queue:
            case R.id.btn_listen_routing:
                RabbitMQUtil.getInstance().receiveQueueMessage(TEST_QUEUE, msg ->
                        runOnUiThread(() -> showMessageTv.append("收到：" + msg + "\n")));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        RabbitMQUtil.getInstance().close();
        super.onDestroy();
    }
}
