package app.core;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement calls AppMeasurementBridge forwards to the measurement SDK: an event id, the
 * four identity strings, user properties, and event and ad-exposure logging.
 */
public interface MeasurementDelegate {
    long readLong();

    String firstString();

    String secondString();

    String thirdString();

    String fourthString();

    List queryList(String str, String str2);

    Map queryMap(String str, String str2, boolean z);

    int countFor(String str);

    void applyBundle(Bundle bundle);

    void forwardBundle(Bundle bundle, String str, String str2);

    void postValue(String str);

    void sendBundle(Bundle bundle, String str, String str2);

    void pushValue(String str);
}
