/*
 * Records one ad request as an agent reports it: load status, open result, show and click flags,
 * and a failure message. Status starts at LOADING and the open result starts at NONE. Each setter
 * overwrites the current value, so the last callback wins.
 */
package com.brilavan.ad.common;

import com.brilavan.core.common.utils.LogUtil;

/**
 * 一次广告请求：id、广告位code，以及代理回报的结果
 */
public class ADParam {
    public enum Status { LOADING, LOAD_SUCCESS, LOAD_FAIL, CLOSED }

    public enum OpenResult { NONE, SUCCESS, FAIL }

    private final int id;
    private final String code;
    private Status status = Status.LOADING;
    private OpenResult openResult = OpenResult.NONE;
    /**
     * Load failures and open failures both write this field, so after a failed load and then a
     * failed open it holds the open message.
     */
    private String failMessage;
    private boolean shown;
    private boolean clicked;

    public ADParam(int id, String code) {
        this.id = id;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public Status getStatus() {
        return status;
    }

    public OpenResult getOpenResult() {
        return openResult;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isClicked() {
        return clicked;
    }

    /**
     * Only logs; status and flags stay unchanged.
     */
    public void onDataLoaded() {
        LogUtil.i("ADParam", "id " + id + " data loaded");
    }

    public void setStatusLoadSuccess() {
        status = Status.LOAD_SUCCESS;
    }

    public void setStatusLoadFail(String code, String msg) {
        status = Status.LOAD_FAIL;
        failMessage = msg;
    }

    public void setStatusClosed() {
        status = Status.CLOSED;
    }

    public void onADShow() {
        shown = true;
    }

    public void onClicked() {
        clicked = true;
    }

    public void openSuccess() {
        openResult = OpenResult.SUCCESS;
    }

    public void openFail(String code, String msg) {
        openResult = OpenResult.FAIL;
        failMessage = msg;
    }
}
