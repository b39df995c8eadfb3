// Stand-in for Baidu LocationClient (Baidu location SDK, not on Maven Central): a device stand-in that delivers one BDLocation
// per start from the System properties baidu.location.latitude / .longitude (and optional .addr, .province,
// .city, .district), or delivers nothing when they are not set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String PREFIX = "baidu.location.";

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Delivers at most one fix per start and never reads the stored option, unlike the SDK, which
     * repeats fixes at the scan span when that is 1000 ms or more.
     */
    public void start() {
        if (!started) {
            started = true;
            deliver();
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    /** Posts the configured fix to the listeners on the main thread, as the SDK does; nothing when no fix is configured. */
    private void deliver() {
        final BDLocation location = readLocation();
        if (location == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private static BDLocation readLocation() {
        String lat = System.getProperty(PREFIX + "latitude");
        String lng = System.getProperty(PREFIX + "longitude");
        if (lat == null || lng == null) {
            return null;
        }
        BDLocation location = new BDLocation();
        try {
            location.setLatitude(Double.parseDouble(lat.trim()));
            location.setLongitude(Double.parseDouble(lng.trim()));
            location.setLocType(BDLocation.TypeNetWorkLocation);
        } catch (NumberFormatException e) {
            location.setLocType(BDLocation.TypeServerError);
        }
        location.setAddrStr(System.getProperty(PREFIX + "addr"));
        location.setProvince(System.getProperty(PREFIX + "province"));
        location.setCity(System.getProperty(PREFIX + "city"));
        location.setDistrict(System.getProperty(PREFIX + "district"));
        return location;
    }
}
