/*
 * Stand-in for what the phone gives the printing code: Android binding the printer SDK's service (it hands
 * PosprinterService's binder to bindService), and the Bluetooth radio bringing a printer into range, on
 * Robolectric's Bluetooth adapter. For the tests and the start command.
 */
package standin.printing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;

import net.posprinter.service.PosprinterService;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

public final class Printers {
    /** The Bluetooth class printers announce (major class imaging, minor printer). */
    public static final int PRINTER_CLASS = 0x680;

    private Printers() {
    }

    /** Binding PosprinterService hands over its binder, as Android does once the service runs. */
    public static void bindPrinterService(Application app) {
        PosprinterService service = Robolectric.setupService(PosprinterService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PosprinterService.class), service.onBind(new Intent()));
    }

    /** A printer already paired with the phone: the radio is on and the device is among the bonded ones. */
    public static BluetoothDevice pairedPrinter(Application app, String mac, String name) {
        BluetoothDevice device = printer(app, mac, name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        return device;
    }

    /** An unpaired printer coming into range during discovery: ACTION_FOUND, then ACTION_DISCOVERY_FINISHED. */
    public static BluetoothDevice foundPrinter(Application app, String mac, String name) {
        BluetoothDevice device = printer(app, mac, name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_NONE);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        return device;
    }

    private static BluetoothDevice printer(Application app, String mac, String name) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, PRINTER_CLASS)));
        return device;
    }
}
