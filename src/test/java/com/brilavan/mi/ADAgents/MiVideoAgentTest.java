/*
 * Drives MiVideoAgent under Robolectric and checks the ADParam fields it sets for the good path,
 * an empty code, a close without reward, a missing Activity and landscape sizing. JUnit builds a
 * fresh agent for each test, and setUp installs a current Activity before init.
 */
package com.brilavan.mi.ADAgents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.SDKManager;
import com.brilavan.mi.adapter.MiAdaperApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MiVideoAgentTest {
    private final MiAdaperApi agent = new MiVideoAgent();

    @Before
    public void setUp() {
        SDKManager.getInstance().setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());
        assertTrue(agent.init());
    }

    /**
     * Calls open straight after load with no waiting, so the assertions that follow expect every
     * callback to have arrived during these two calls.
     */
    private ADParam loadAndOpen(int id, String code) {
        ADParam param = new ADParam(id, code);
        agent.load(param);
        agent.open(param, new ADContainer());
        return param;
    }

    @Test
    public void goodCodeLoadsShowsAndRewards() {
        ADParam param = loadAndOpen(1, "reward-video-1");
        assertTrue(param.isShown());
        assertEquals(ADParam.OpenResult.SUCCESS, param.getOpenResult());
        assertEquals(ADParam.Status.CLOSED, param.getStatus());
    }

    @Test
    public void emptyCodeReplacesTheLoaderAndFailsToLoadAndOpen() {
        // A good load runs first, so the agent already holds an ad when the empty code arrives;
        // the expected message is the open one, which overwrites the load message.
        loadAndOpen(1, "reward-video-1");
        ADParam param = loadAndOpen(2, "");
        assertEquals(ADParam.Status.LOAD_FAIL, param.getStatus());
        assertEquals(ADParam.OpenResult.FAIL, param.getOpenResult());
        assertEquals("openVideo fail", param.getFailMessage());
    }

    @Test
    public void closeWithoutRewardFails() {
        ADParam param = new ADParam(1, "reward-video-1");
        agent.close(param);
        assertEquals(ADParam.OpenResult.FAIL, param.getOpenResult());
        assertEquals(ADParam.Status.CLOSED, param.getStatus());
    }

    @Test
    public void showErrorFailsTheOpen() {
        ADParam param = new ADParam(1, "reward-video-1");
        agent.load(param);
        // Clearing the Activity after load but before open makes the show report an error, which
        // is expected to surface as the open failure message.
        SDKManager.getInstance().setCurrentActivity(null);
        agent.open(param, new ADContainer());
        assertEquals(ADParam.OpenResult.FAIL, param.getOpenResult());
        assertEquals("error:no activity", param.getFailMessage());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLoadsHorizontal1920x1080() {
        loadAndOpen(1, "reward-video-1");
        assertTrue(ShadowLog.getLogsForTag("MMRewardVideoAd").get(0).msg.contains("1920x1080 ORIENTATION_HORIZONTAL"));
    }
}
