// Stands in for the GDT ad SDK's GlobalSetting: keeps the channel and personalised-ad state it is given.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {

    private static int channel;
    /** 0: personalised ads allowed, 1: not allowed. */
    private static int personalizedState;

    private GlobalSetting() {
    }

    public static void setChannel(int value) {
        channel = value;
    }

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
