package cn.aldarix.app.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送Service
 */
public class PushService extends JCommonService {
}
