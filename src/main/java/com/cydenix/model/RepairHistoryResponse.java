/*
 * Wraps the list of repair items returned for a repair history query. The list may be null if it
 * was never set.
 */
package com.cydenix.model;

import java.io.Serializable;
import java.util.List;

public class RepairHistoryResponse implements Serializable {
    public List<CydeNixRepairItem> repairItemList;

    public List<CydeNixRepairItem> getRepairItemList() {
        return repairItemList;
    }

    public void setRepairItemList(List<CydeNixRepairItem> repairItemList) {
        this.repairItemList = repairItemList;
    }

}
