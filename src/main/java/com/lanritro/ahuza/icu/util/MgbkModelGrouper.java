/*
 * Pairs encyclopedia entries two per row for the two-column list, keeping their order.
 */
package com.lanritro.ahuza.icu.util;

import com.lanritro.ahuza.icu.entity.MgbkModel;
import com.lanritro.ahuza.icu.entity.MgbkModels;

import java.util.ArrayList;
import java.util.List;

public class MgbkModelGrouper {

    /**
     * Consecutive pairs in order; with an odd count the last entry stands alone.
     */
    public static List<MgbkModels> group(List<MgbkModel> models) {
        List<MgbkModels> rows = new ArrayList<>();
        // Steps by two, giving ceil(n / 2) rows. Five entries give rows (0,1), (2,3), (4,null); an
        // empty list gives no rows.
        for (int i = 0; i < models.size(); i += 2) {
            MgbkModels row = new MgbkModels();
            row.model1 = models.get(i);
            // The bound check leaves model2 null, instead of throwing, when the last entry has no
            // partner.
            row.model2 = i + 1 < models.size() ? models.get(i + 1) : null;
            rows.add(row);
        }
        return rows;
    }
}
