/*
 * Worker thread that reads the OAID and limit-ad-tracking flag from AdvertisingIdClient and hands
 * them to the shared OaidManager. On success it stores the values with updateOaid and then reports
 * them with notifyOaid. A null result or any thrown Throwable still ends in notifyOaid with
 * "unknown" and false.
 */
package com.reyun.tracking.core;

import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.reyun.tracking.utils.DebugConfig;
import com.reyun.tracking.utils.TrackingLogger;

class OaidFetchThread extends Thread {
  /**
   * Supplies the context for the lookup and receives the results; its hmsOaidFinished flag is read
   * only for logging.
   */
  final OaidManager tracker;

  OaidFetchThread(OaidManager tracker) {
    this.tracker = tracker;
  }

  @Override
  public void run() {
    try {
      // oaid获取失败时的默认数据
      String oaid = "unknown";
      boolean isLimitAdTrackingEnabled = false;

      final AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(tracker.context);
      if (info != null) {
        oaid = info.id;
        isLimitAdTrackingEnabled = info.isLimit;

        TrackingLogger.d(
            "TrackingIO",
            ""
                + "荣耀设备 oaid获取成功:"
                + oaid
                + " isLimitAdTrackingEnabled:"
                + isLimitAdTrackingEnabled
                + " mGetHmsOaidFinish:"
                + tracker.hmsOaidFinished);

        tracker.updateOaid(oaid, isLimitAdTrackingEnabled);
      } else {
        TrackingLogger.d(
            "TrackingIO", "");
      }
      // This runs for a null result too, with the defaults still in place.
      tracker.notifyOaid(oaid, isLimitAdTrackingEnabled);
    } catch (Throwable throwable) {
      if (DebugConfig.enabled) {
        TrackingLogger.d(
            "TrackingIO", "");
        throwable.printStackTrace();
      }
      // Catching Throwable means errors still produce a notification, using the same defaults as a
      // null result.
      tracker.notifyOaid("unknown", false);
    }
  }
}
