package com.brilavan.mi.ADAgents;

import android.app.Activity;

import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.SDKManager;
import com.brilavan.mi.adapter.MiAdaperApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Start: does the ad SDK's part for each code id of -Dcodes (comma separated) and prints what
 * each ADParam recorded. Run with: mvn -B -q test -Dtest=VideoAdExample -Dcodes=a,b
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAdExample {
    @Test
    public void run() {
        // Route Robolectric logs to stdout so the stub's showAd line prints beside each result.
        ShadowLog.stream = System.out;
        SDKManager.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MiAdaperApi agent = new MiVideoAgent();
        agent.init();
        // Limit -1 keeps trailing empty parts: the default "reward-video-1," gives two codes, the
        // second empty, and "a,,b" gives three.
        String[] codes = System.getProperty("codes", "reward-video-1,").split(",", -1);
        for (int i = 0; i < codes.length; i++) {
            // The loop index serves as the ad id.
            ADParam param = new ADParam(i, codes[i]);
            agent.load(param);
            agent.open(param, new ADContainer());
            System.out.println("ad " + i + " code '" + codes[i] + "': status " + param.getStatus()
                    + ", shown " + param.isShown() + ", clicked " + param.isClicked()
                    + ", open " + param.getOpenResult() + ", fail message " + param.getFailMessage());
        }
    }
}
