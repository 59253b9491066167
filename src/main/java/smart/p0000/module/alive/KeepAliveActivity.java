/*
 * An activity built on the BLE-service base activity that anchors its window to the top-left
 * corner when created. It keeps the service handed to serviceConnected in a static field.
 * Disconnection does nothing.
 */
package smart.p0000.module.alive;

import android.os.Bundle;
import android.view.Gravity;

import com.smart.smartutils.ble.BleService;

import smart.p0000.module.main.BaseBleServiceActivity;

public class KeepAliveActivity extends BaseBleServiceActivity
{

    /**
     * Static, so the most recently connected service is shared by all instances;
     * serviceDisconnected leaves it as it is.
     */
    private static BleService bleService;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow()
            .setGravity(Gravity.LEFT | Gravity.TOP);
    }

    @Override
    public void serviceConnected(BleService service)
    {
        bleService = service;


    }

    @Override
    public void serviceDisconnected()
    {

    }
}
