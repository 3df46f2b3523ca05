package cn.aldarix.app.entity;

/**
 * Channel tab of the medical centre.
 */
public class HealthChannel {

    private String channelName;

    public HealthChannel(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }
}
