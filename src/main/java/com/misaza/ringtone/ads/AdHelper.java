/*
 * Looks up ad unit configuration stored under the "adModels" key to answer whether a placement has
 * an ad and which unit id to use. Both methods scan the stored list in order and match the first
 * model whose position equals the argument and whose unit list is non-empty. Only hasAd also
 * requires the ad-enabled check to pass.
 */
package com.misaza.ringtone.ads;

import android.content.Context;

import com.misaza.adlib.gdt.model.ADModel;
import com.misaza.adlib.util.AdUtils;
import com.yuan.storage.StorageUtils;

import java.util.ArrayList;
import java.util.List;

public class AdHelper {

    public static Boolean hasAd(Context context, String position) {
        if (AdUtils.isAdEnabled(context)) {
            List<ADModel> adModels = StorageUtils.get("adModels", ArrayList.class, null);
            if (adModels != null && position != null) {
                for (ADModel model : adModels) {
                    if (position.equals(model.position) && !model.units.isEmpty()) {
                        return Boolean.TRUE;
                    }
                }
            }
        }
        return Boolean.FALSE;
    }

    public static String getAdUnitId(String position) {
        if (position == null)
            return null;
        String unitId = null;
        List<ADModel> adModels = StorageUtils.get("adModels", ArrayList.class, null);
        if (adModels != null) {
            for (ADModel model : adModels) {
                if (position.equals(model.position) && !model.units.isEmpty()) {
                    // Only the first unit of the first matching model is used. The result stays
                    // null when no list is stored or nothing matches.
                    unitId = model.units.get(0).ad_unit_id;
                    break;
                }
            }
        }
        return unitId;
    }
}
