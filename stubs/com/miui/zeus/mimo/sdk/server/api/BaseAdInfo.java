// Stand-in for the ad SDK's server ad model: the fields AdParams reads, empty here.
package com.miui.zeus.mimo.sdk.server.api;

import java.util.List;

public class BaseAdInfo {
    private String adPassBack;
    private boolean appDownloadAd;
    private List<String> viewMonitorUrls;
    private List<String> clickMonitorUrls;
    private List<String> playMonitorUrls;
    private List<String> stopMonitorUrls;
    private List<String> finishMonitorUrls;
    private String dspWeight;
    private String upId;

    public String getAdPassBack() {
        return adPassBack;
    }

    public boolean isAppDownloadAd() {
        return appDownloadAd;
    }

    public List<String> getViewMonitorUrls() {
        return viewMonitorUrls;
    }

    public List<String> getClickMonitorUrls() {
        return clickMonitorUrls;
    }

    public List<String> getPlayMonitorUrls() {
        return playMonitorUrls;
    }

    public List<String> getStopMonitorUrls() {
        return stopMonitorUrls;
    }

    public List<String> getFinishMonitorUrls() {
        return finishMonitorUrls;
    }

    public String getDspWeight() {
        return dspWeight;
    }

    public String getUpId() {
        return upId;
    }
}
