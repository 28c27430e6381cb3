// Stand-in for the IGAWorks SDK (com.igaworks, not served by any registry): an outside ad and
// analytics service. Nothing is tracked or sent; the calls do nothing.
package com.igaworks;

import android.app.Activity;
import android.app.Application;

public final class IgawCommon {

    private IgawCommon() {
    }

    /** Would track app sessions through the activity lifecycle. */
    public static void autoSessionTracking(Application application) {
    }

    /** Would start an analytics session for the activity. */
    public static void startSession(Activity activity) {
    }

    /** Would end the activity's analytics session. */
    public static void endSession() {
    }
}
