package com.misaza.adlib.gdt.model;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the ad list file: an ad position of the app ("splash", "reward_video", ...) and the
 * ad units configured for it. Field names are those of the JSON; the list is cached as it is.
 */
public class ADModel implements Serializable {
    /**
     * The fixed id keeps a cached list readable while the fields stay as they are. Renaming a
     * field also stops it being filled from the JSON.
     */
    private static final long serialVersionUID = 1L;

    public String position;
    public List<Unit> units;

    /** One ad unit of a position, by its id on the ad platform. */
    public static class Unit implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The name ad_unit_id matches the JSON key, not Java naming. Keep it.
         */
        public String ad_unit_id;

        @Override
        public String toString() {
            return "Unit{ad_unit_id='" + ad_unit_id + "'}";
        }
    }

    @Override
    public String toString() {
        return "ADModel{position='" + position + "', units=" + units + '}';
    }
}
