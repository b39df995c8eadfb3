/*
 * Fallback driver used when no known device brand matches: start, trigger and stop do nothing, so
 * no scan results are ever broadcast.
 */
package com.brilarix.pma.android.scan;

import android.content.Context;

public class DefaultDriver extends BaseScanner implements Scanner {


    public DefaultDriver(Context context) {
        super(context);
    }

    @Override
    public void start() throws ScanException {

    }

    @Override
    public void trigger() {

    }

    @Override
    public void stop() {
    }
}
