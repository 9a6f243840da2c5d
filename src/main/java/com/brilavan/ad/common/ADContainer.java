package com.brilavan.ad.common;

/**
 * 展示广告的容器
 */
public class ADContainer {
}
