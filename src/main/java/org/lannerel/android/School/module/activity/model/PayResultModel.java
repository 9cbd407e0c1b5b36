/*
 * Holds the outcome of paying for an activity: a trade status with its message, the activity's
 * name and times, the tickets bought and the codes issued. The code list reuses
 * FlashBuyResultSnModel from the flash-buy module, so a change to that type changes what this
 * reply can hold. All scalar values, including the waiting value and the file path, are text. Both
 * lists are returned as the same references given to their setters.
 */
package org.lannerel.android.School.module.activity.model;

import java.util.List;

import org.lannerel.android.School.module.flash_buy.model.FlashBuyResultSnModel;

/**
 * 活动支付的结果
 */
public class PayResultModel {

    private String tradeStatus;
    private String successDesc;
    private String maxPurchaseWaiting;
    private String filePath;
    private String activityName;
    private String activityStartDt;
    private String activityEndDt;
    /**
     * One entry per ticket kind bought, each holding its name, count and price as text.
     */
    private List<PayResultTicketModel> ticketList;
    /**
     * The elements are FlashBuyResultSnModel, a type shared with the flash-buy module.
     */
    private List<FlashBuyResultSnModel> snList;

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getSuccessDesc() {
        return successDesc;
    }

    public void setSuccessDesc(String successDesc) {
        this.successDesc = successDesc;
    }

    public String getMaxPurchaseWaiting() {
        return maxPurchaseWaiting;
    }

    public void setMaxPurchaseWaiting(String maxPurchaseWaiting) {
        this.maxPurchaseWaiting = maxPurchaseWaiting;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityStartDt() {
        return activityStartDt;
    }

    public void setActivityStartDt(String activityStartDt) {
        this.activityStartDt = activityStartDt;
    }

    public String getActivityEndDt() {
        return activityEndDt;
    }

    public void setActivityEndDt(String activityEndDt) {
        this.activityEndDt = activityEndDt;
    }

    public List<PayResultTicketModel> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<PayResultTicketModel> ticketList) {
        this.ticketList = ticketList;
    }

    public List<FlashBuyResultSnModel> getSnList() {
        return snList;
    }

    public void setSnList(List<FlashBuyResultSnModel> snList) {
        this.snList = snList;
    }
}
