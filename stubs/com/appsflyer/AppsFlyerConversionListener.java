// Stand-in for the AppsFlyer SDK (com.appsflyer, not served on Maven Central): attribution
// callbacks. The no-op stand-in never calls them, as no attribution data exists without the
// service.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {

    void onInstallConversionDataLoaded(Map<String, String> conversionData);

    void onInstallConversionFailure(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
