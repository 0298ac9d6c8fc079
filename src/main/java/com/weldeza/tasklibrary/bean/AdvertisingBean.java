/*
 * Data holder for an ad slot id and a platform code.
 */
package com.weldeza.tasklibrary.bean;

public class AdvertisingBean {

    /**
     * adPlaceId : 1
     */

    private Integer adPlaceId;
    /**
     * Both fields are Integer, so they can be null; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer adPlatform;

    /**
     * 广告位置Id
     *
     * @return
     */
    public Integer getAdPlaceId() {
        return adPlaceId;
    }

    public void setAdPlaceId(Integer adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    /**
     * 0代表通用，2代表穿山甲。3代表广点通Native,4代表广点通Banner,5代表广点通开屏(挂容器的)，6代表广点通激励(没有容器)
     *
     * @return
     */
    public Integer getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(Integer adPlatform) {
        this.adPlatform = adPlatform;
    }
}
