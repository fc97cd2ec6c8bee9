/*
 * Plain entity that MyFavriteDao maps to one MY_FAVRITE row: a nullable generated key, a required
 * integer type and a nullable linked id.
 */
package com.misaza.ringtone.db.entity;

public class MyFavrite {

    /**
     * Package-private; null until the row is inserted, when MyFavriteDao writes the new row id
     * back.
     */
    Long favriteId;
    private int wpType;
    private Long wallperId;
    public MyFavrite(Long favriteId, int wpType, Long wallperId) {
        this.favriteId = favriteId;
        this.wpType = wpType;
        this.wallperId = wallperId;
    }
    /**
     * Leaves favriteId and wallperId null and wpType 0.
     */
    public MyFavrite() {
    }
    public Long getFavriteId() {
        return favriteId;
    }
    public Long getWallperId() {
        return wallperId;
    }
    public int getWpType() {
        return wpType;
    }
    public void setFavriteId(Long favriteId) {
        this.favriteId = favriteId;
    }
    public void setWallperId(Long wallperId) {
        this.wallperId = wallperId;
    }
    public void setWpType(int wpType) {
        this.wpType = wpType;
    }

    @Override
    public String toString() {
        return "MyFavrite{" +
                "favriteId=" + favriteId +
                ", wpType=" + wpType +
                ", wallperId=" + wallperId +
                '}';
    }
}
