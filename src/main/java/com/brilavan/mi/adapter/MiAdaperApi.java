/*
 * Contract through which the ad SDK initialises an agent, loads, opens and closes ads for an
 * ADParam, and releases it on Activity destroy.
 */
package com.brilavan.mi.adapter;

import android.app.Activity;

import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;

/**
 * 小米广告代理 接口：广告SDK通过它加载、展示、关闭广告
 */
public interface MiAdaperApi {
    boolean init(String... strings);

    void load(ADParam param);

    void open(ADParam param, ADContainer container);

    void close(ADParam param);

    void onDestroy(Activity activity);
}
