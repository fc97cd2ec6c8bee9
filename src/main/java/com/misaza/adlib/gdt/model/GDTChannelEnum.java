package com.misaza.adlib.gdt.model;

/**
 * The store channel the app is published on: {@code value} is the channel number given to the ad
 * SDK (and the {@code channel_value} of the settings file), {@code channelName} names the channel
 * for analytics and in the ad list file name.
 */
public enum GDTChannelEnum {
    /**
     * Values must stay unique, because fromValue returns the first match.
     */
    HUA_WEI(8, "huawei"),
    OPPO(6, "oppo"),
    VIVO(7, "vivo"),
    YING_YONG_BAO(9, "yingyongbao"),
    XIAO_MI(10, "xiaomi");

    public final int value;
    public final String channelName;

    GDTChannelEnum(int value, String channelName) {
        this.value = value;
        this.channelName = channelName;
    }

    /** The channel whose value is {@code value} ("8" is HUA_WEI); HUA_WEI when none matches. */
    public static GDTChannelEnum fromValue(String value) {
        for (GDTChannelEnum channel : values()) {
            // The comparison is between strings. "08", " 8" and null match nothing and end at
            // HUA_WEI.
            if (String.valueOf(channel.value).equals(value)) {
                return channel;
            }
        }
        // Unknown or missing values fall back to HUA_WEI rather than failing.
        return HUA_WEI;
    }
}
