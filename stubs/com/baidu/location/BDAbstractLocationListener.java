// Stand-in for Baidu BDAbstractLocationListener (Baidu location SDK, not on Maven Central): the location callback.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
