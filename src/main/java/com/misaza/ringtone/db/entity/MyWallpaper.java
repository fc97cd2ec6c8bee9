/*
 * Plain entity that MyWallpaperDao maps to MY_WALLPAPER: a nullable generated key, a required
 * integer type, optional text content and an optional linked id.
 */
package com.misaza.ringtone.db.entity;

public class MyWallpaper {

    /**
     * Package-private; null until an insert, when MyWallpaperDao sets it to the new row id.
     */
    Long wpId;
    private int wpType;
    private String content;
    private Long wallpaperId;
    public MyWallpaper(Long wpId, int wpType, String content,
            Long wallpaperId) {
        this.wpId = wpId;
        this.wpType = wpType;
        this.content = content;
        this.wallpaperId = wallpaperId;
    }
    /**
     * Leaves every reference field null and wpType 0.
     */
    public MyWallpaper() {
    }
    public String getContent() {
        return content;
    }
    public Long getWallpaperId() {
        return wallpaperId;
    }
    public Long getWpId() {
        return wpId;
    }
    public int getWpType() {
        return wpType;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setWallpaperId(Long wallpaperId) {
        this.wallpaperId = wallpaperId;
    }
    public void setWpId(Long wpId) {
        this.wpId = wpId;
    }
    public void setWpType(int wpType) {
        this.wpType = wpType;
    }

}
