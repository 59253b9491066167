/*
 * Declares a Handler subclass that adds nothing to android.os.Handler.
 */
package smart.p0000.module.main;

import android.os.Handler;

public class SmartHandler extends Handler {
}
