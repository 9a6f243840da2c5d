// Stand-in for the Xiaomi ad mediation SDK (an ad service no registry serves): an ad error.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public final int errorCode;
    public final String externalErrorCode;
    public final String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.externalErrorCode = "";
        this.errorMessage = errorMessage;
    }
}
