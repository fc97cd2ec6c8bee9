package com.misaza.adlib.gdt.model;

/**
 * The ad platform an ad callback comes from.
 */
public enum ADPlatformEnum {
    /** 广点通 (com.qq.e) */
    GDT
}
