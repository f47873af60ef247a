/*
 * Keeps one BLE GATT connection to a lock. A bound client calls initialize, then connect with the
 * lock's address, and the GATT callback reports each stage as a local broadcast. Once connected,
 * service discovery runs and findCharacteristics picks the characteristic to write and enables
 * notifications on another. ACTION_GATT_SERVICES_DISCOVERED follows either at once or after that
 * descriptor write, and from then on WriteBytes can send a command. Lock replies come back as
 * ACTION_DATA_AVAILABLE with the bytes in EXTRA_DATA. close, also run on unbind, releases the GATT
 * and forgets the write characteristic.
 */
package com.mellarex.aishangjia.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.mellarex.aishangjia.utils.LogUtil;

import java.util.UUID;

/**
 * 蓝牙门锁的BLE连接服务：连接门锁、发现服务后向可写特征写入开门指令，门锁的通知作为应答。
 * 连接状态和数据通过广播发给开门界面（SixTabFragment），广播只在本应用内发送。
 */
@SuppressLint("MissingPermission")
public class BluetoothLeService extends Service {

    private static final String TAG = "BluetoothLeService";

    /**
     * Receivers must register for these actions through LocalBroadcastManager; a receiver
     * registered with the ordinary Context methods will not see them.
     */
    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    public static final String ACTION_GATT_STATUS_133 = "com.example.bluetooth.le.ACTION_GATT_STATUS_133";
    /**
     * Holds the raw byte[] value and is set only on ACTION_DATA_AVAILABLE; every other action
     * carries no extra.
     */
    public static final String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";

    /** 连接失败时系统常报的GATT错误码 */
    private static final int GATT_STATUS_133 = 133;
    /** 特征值通知的描述符(Client Characteristic Configuration) */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * LocalBinder returns this service object itself, so binding works only from within the same
     * process.
     */
    private final IBinder mBinder = new LocalBinder();

    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * mBluetoothGatt, mBluetoothDeviceAddress and mWriteCharacteristic describe the single current
     * connection. connect replaces them, and close clears the GATT and characteristic but leaves
     * the address.
     */
    private BluetoothGatt mBluetoothGatt;
    private BluetoothGattCharacteristic mWriteCharacteristic;
    private String mBluetoothDeviceAddress;
    private String mReConnectAddress;

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Status 133 is checked before newState. Such a callback therefore only raises
            // ACTION_GATT_STATUS_133: it neither starts discovery nor clears mWriteCharacteristic,
            // whatever newState is.
            if (status == GATT_STATUS_133) {
                LogUtil.logE(TAG + ": connection status 133");
                broadcastUpdate(ACTION_GATT_STATUS_133);
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(ACTION_GATT_CONNECTED);
                // Discovery is started only here, after a connect, and its result arrives in
                // onServicesDiscovered.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Clearing the characteristic makes WriteBytes return false until a later
                // discovery finds one again.
                mWriteCharacteristic = null;
                broadcastUpdate(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // On a failed discovery nothing is broadcast, so the client never receives
            // ACTION_GATT_SERVICES_DISCOVERED for this connection.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                LogUtil.logE(TAG + ": " + "onServicesDiscovered status " + status);
                return;
            }
            // When findCharacteristics returns true, the broadcast waits for onDescriptorWrite.
            // Otherwise it is sent now: there was no notify characteristic, no configuration
            // descriptor, or writeDescriptor was refused. In that case writes may work but no
            // notifications were enabled.
            if (!findCharacteristics(gatt)) {
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
            }
        }

        /**
         * GATT一次只能进行一个操作：打开通知的描述符写完后，开门界面才能写入指令
         */
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // The status is not inspected, so the broadcast goes out whatever the outcome of the
            // descriptor write.
            broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic.getValue());
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            // Fires for each notification once the descriptor write has enabled them; the value is
            // forwarded unchanged in EXTRA_DATA.
            broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic.getValue());
        }
    };

    /**
     * 门锁的服务和特征没有固定的UUID：取第一个可写的特征写入指令，并订阅第一个可通知的特征接收应答
     *
     * @return 已开始写通知描述符时返回true，写完后(onDescriptorWrite)再通知服务已发现
     */
    private boolean findCharacteristics(BluetoothGatt gatt) {
        // Resetting first means a repeated discovery never keeps a characteristic picked on an
        // earlier connection.
        mWriteCharacteristic = null;
        BluetoothGattCharacteristic notifyCharacteristic = null;
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                int properties = characteristic.getProperties();
                // For each role the first match wins, in service order and then characteristic
                // order, and one characteristic can fill both roles. Example: service A with
                // [notify-only, write] and service B with [write+notify] gives A's second as
                // writer and A's first as notifier.
                if (mWriteCharacteristic == null
                        && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                    mWriteCharacteristic = characteristic;
                }
                if (notifyCharacteristic == null
                        && (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    notifyCharacteristic = characteristic;
                }
            }
        }
        if (notifyCharacteristic != null) {
            // setCharacteristicNotification only turns on local delivery; the lock sends
            // notifications once the configuration descriptor holds ENABLE_NOTIFICATION_VALUE.
            gatt.setCharacteristicNotification(notifyCharacteristic, true);
            BluetoothGattDescriptor descriptor =
                    notifyCharacteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                // writeDescriptor returns false when the write cannot be queued, for example while
                // another GATT operation is pending. onServicesDiscovered then broadcasts
                // immediately instead of waiting.
                return gatt.writeDescriptor(descriptor);
            }
        }
        return false;
    }

    private void broadcastUpdate(String action) {
        broadcastUpdate(action, null);
    }

    private void broadcastUpdate(String action, byte[] data) {
        Intent intent = new Intent(action);
        // A null array leaves the extra absent, so receivers get null from getByteArrayExtra for
        // these actions.
        if (data != null) {
            intent.putExtra(EXTRA_DATA, data);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding tears down the connection, so a client that binds again has to call connect
        // again.
        close();
        return super.onUnbind(intent);
    }

    /**
     * 取得系统的蓝牙适配器
     *
     * @return 设备支持蓝牙时返回true
     */
    public boolean initialize() {
        if (mBluetoothManager == null) {
            // The manager is fetched once and kept, while the adapter is read again on every call.
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                LogUtil.logE(TAG + ": Unable to initialize BluetoothManager.");
                return false;
            }
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            LogUtil.logE(TAG + ": Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    /**
     * 设置可以复用连接的门锁地址：connect到这个地址且上次的连接还在时，直接重新连接
     */
    public void setReConnectAddress(String address) {
        mReConnectAddress = address;
    }

    /**
     * 连接门锁，结果通过广播返回
     *
     * @return 连接请求已发出时返回true
     */
    public boolean connect(String address) {
        // checkBluetoothAddress accepts only six colon-separated pairs of upper-case hex digits,
        // so a lower-case address makes connect return false.
        if (mBluetoothAdapter == null || address == null
                || !BluetoothAdapter.checkBluetoothAddress(address)) {
            LogUtil.logE(TAG + ": BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        // Reuse needs both conditions: the current GATT was opened for this address, and the
        // caller named it through setReConnectAddress. The existing object then reconnects. Any
        // other case falls through to closing and reopening.
        if (mBluetoothGatt != null && address.equals(mBluetoothDeviceAddress)
                && address.equals(mReConnectAddress)) {
            return mBluetoothGatt.connect();
        }
        if (mBluetoothGatt != null) {
            // The previous GATT is closed before a new one opens, so at most one client connection
            // exists at a time.
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return false;
        }
        // autoConnect false makes a direct connection attempt, and its outcome arrives in
        // onConnectionStateChange.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        if (mBluetoothGatt == null) {
            return false;
        }
        // The address is recorded only after connectGatt returned an object, so the reuse check
        // compares against the last attempt that produced a GATT.
        mBluetoothDeviceAddress = address;
        return true;
    }

    /**
     * 向门锁写入一条指令
     *
     * @return 写入请求已发出时返回true
     */
    public boolean WriteBytes(byte[] value) {
        if (mBluetoothGatt == null || mWriteCharacteristic == null) {
            LogUtil.logE(TAG + ": no writable characteristic");
            return false;
        }
        // The value goes into the characteristic object, then writeCharacteristic sends it. No
        // reply is tracked here; any answer from the lock arrives as ACTION_DATA_AVAILABLE.
        mWriteCharacteristic.setValue(value);
        return mBluetoothGatt.writeCharacteristic(mWriteCharacteristic);
    }

    /**
     * 释放连接(close同时断开，不再回调断开事件，开门结果已由调用方处理)
     */
    public void close() {
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.close();
        mBluetoothGatt = null;
        mWriteCharacteristic = null;
    }

}
