/*
 * Supplies the curves used to compute actuals: a global curve looked up by id in the shared global
 * cache, or a manual curve parsed from curve data text.
 */
package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.common.value.ObjectId;

public class CurveHelper {

  public static final int MANUAL_CURVE_ID = 9;

  /**
   * Currently, the actual can be calculated from a GlobalCurve, or from a Manual curve.
   */
  public static GlobalCurve getGlobalResourceCurve(PTransaction pTran, ObjectId curveId)
          throws PhoenixException {
    // A null id returns null without touching the cache.
    if (curveId == null) {
      return null;
    }
    GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
    return globalCache.getGlobalCurve(curveId.toInteger());
  }

  public static ManualCurve getManualCurve(String curveData) {
    // Null or empty curve data yields null rather than an empty curve.
    if (curveData == null || curveData.length() <= 0)  {
      return null;
    }

    ManualCurve manualCurve = new ManualCurve();
    manualCurve.parseCurveData(curveData);

    return manualCurve;
  }
}
