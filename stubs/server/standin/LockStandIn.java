/*
 * Stand-in for a Bluetooth door lock that the SDK (com.norbetro.ydbleapi) scans for, connects to and
 * commands, which can't be had. It plays the lock's side under Robolectric's Bluetooth shadows: while in
 * range it answers the phone's LE scans (ShadowBluetoothAdapter's scan callbacks) as "DingDing", takes the
 * GATT connection (ShadowBluetoothDevice's connection interceptor, ShadowBluetoothGatt with the Nordic UART
 * service: writes on 6e400002, notifications on 6e400003; and the battery service), and answers each frame
 * the SDK writes with the reply the SDK's parsers read, built with the SDK's own codec classes
 * (FrameWrapper, L2PacketCodec, BleStack) from its own state: its BLE key and secrets (shared with the vendor,
 * which hands the SDK the session key for each connection's challenge; a lock being bound takes its uuid and
 * a secret for commands without a session), the key ids it accepts, passwords, fingerprints (enrolled, with
 * their template), NFC cards, settings, battery level, clock, door openings, room and firmware (updated in parts;
 * for a DFU update it restarts into its bootloader, advertised as "YD", which the Nordic DFU library then
 * takes over). Every frame the phone writes that asks for an ack gets one.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norbetro.ydbleapi.command.BleByteUtils;
import com.norbetro.ydbleapi.command.BleCommand;
import com.norbetro.ydbleapi.command.BleMessage;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.command.CrcUtil;
import com.norbetro.ydbleapi.command.FrameWrapper;
import com.norbetro.ydbleapi.command.L2PacketCodec;
import com.norbetro.ydbleapi.crypto.AesCipher;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;

public final class LockStandIn {

    static final UUID UART = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID RX = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID TX = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final UUID BATTERY = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    /** The result for a credential id it doesn't hold. */
    public static final int NO_SUCH_ID = 1102;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private final BluetoothDevice device;
    private final String token;
    private final String aesSecret;
    private String uuid;
    private String transKey;
    private final String model;
    /** Passwords by id: their permission status (0x4c), default flag and begin and end times (0x4d, 0x4e). */
    private final Map<Integer, HashMap<Integer, byte[]>> passwords = new TreeMap<>();
    /** Settings (the config's fields by key). */
    private final Map<Integer, byte[]> config = new TreeMap<>();
    private String firmware = "A3.1.5";
    private String bleFirmware = "3.1.0";
    private int commands;
    /** Fingerprints and NFC cards by id, as the passwords. */
    private final Map<Integer, HashMap<Integer, byte[]>> fingerprints = new TreeMap<>();
    private final Map<Integer, HashMap<Integer, byte[]>> cards = new TreeMap<>(Map.of(1, permanent(), 2, permanent()));
    /** The template of a fingerprint enrolled on it. */
    private final byte[] template = "FP-TEMPLATE-0001-minutiae".getBytes();
    private byte[] room;
    /** A template being sent to it. */
    private byte[] incoming = new byte[0];
    /** A firmware update under way: its type, version and the parts received; the same for the master control. */
    private int otaType;
    private String otaVersion;
    private byte[] ota = new byte[0];
    private byte[] master = new byte[0];
    private int masterLength;
    private String masterVersion;
    /** What it advertises: flags and its name ("DingDing"). */
    private byte[] advertised = BleByteUtils.concatBytes(new byte[]{2, 1, 6, 9, 9}, "DingDing".getBytes());
    /** Ids of the BLE keys the lock accepts. */
    private final Set<Integer> keyIds = new LinkedHashSet<>();
    /** Door openings: [time (s), key id]. */
    private final List<long[]> openings = new ArrayList<>();
    private int battery = 76;
    /** The lock's clock is the phone's plus this many seconds. */
    private long clockOffset = -3 * 3600;
    private boolean inRange = true;

    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    private BluetoothGattCharacteristic tx;
    private byte[] received = new byte[0];
    private String challenge;
    private String sessionKey;

    private LockStandIn(JsonObject lock) {
        token = lock.get("token").getAsString();
        aesSecret = lock.get("aesSecret").getAsString();
        uuid = lock.get("uuid").getAsString();
        model = lock.get("model").getAsString();
        config.put(208, new byte[]{1});
        config.put(195, new byte[]{0});
        for (Map.Entry<String, JsonElement> user : lock.getAsJsonObject("users").entrySet()) {
            keyIds.add(user.getValue().getAsJsonObject().get("id").getAsInt());
        }
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(lock.get("mac").getAsString());
        shadowOf(device).setName("DingDing");
        shadowOf(device).setGattConnectionInterceptor(this::connected);
        main.post(this::advertise);
    }

    /** Puts the lock (as the vendor stand-in holds it: lock(uuid)) in range of the phone. */
    public static LockStandIn place(JsonObject lock) {
        return new LockStandIn(lock);
    }

    /** Takes the lock out of range: it no longer answers scans. */
    public void leave() {
        inRange = false;
    }

    public int battery() {
        return battery;
    }

    /** The lock's clock, in seconds. */
    public long clock() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    /** The door openings it recorded: [time (s), key id]. */
    public List<long[]> openings() {
        return new ArrayList<>(openings);
    }

    /** The passwords it holds: id -> permission status. */
    public Map<Integer, Integer> passwords() {
        return statuses(passwords);
    }

    /** A setting (a config field by key), or null. */
    public byte[] setting(int key) {
        return config.get(key);
    }

    public String firmware() {
        return firmware;
    }

    /** The fingerprints it holds: id -> permission status. */
    public Map<Integer, Integer> fingerprints() {
        return statuses(fingerprints);
    }

    private static Map<Integer, Integer> statuses(Map<Integer, HashMap<Integer, byte[]>> credentials) {
        Map<Integer, Integer> out = new TreeMap<>();
        credentials.forEach((id, c) -> out.put(id, c.get(0x4c)[0] & 0xFF));
        return out;
    }

    /** The room it was told it hangs in: home (4 bytes), building, floor, room (2 each), or null. */
    public byte[] room() {
        return room;
    }

    /** The last template sent to it. */
    public byte[] templateReceived() {
        return incoming;
    }

    /** The firmware image received by the last update. */
    public byte[] firmwareImage() {
        return ota;
    }

    /** The ids of the BLE keys it accepts. */
    public Set<Integer> keyIds() {
        return new LinkedHashSet<>(keyIds);
    }

    /** Whether a phone is connected to it. */
    public boolean connected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /** Answers the phone's LE scans every 200 ms while in range. */
    private void advertise() {
        if (!inRange) {
            return;
        }
        for (BluetoothAdapter.LeScanCallback scan : shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()) {
            scan.onLeScan(device, -60, advertised);
        }
        main.postDelayed(this::advertise, 200);
    }

    /** A GATT client connected: its services, and every write to the UART passes through the lock. */
    private void connected(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService uart = new BluetoothGattService(UART, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        uart.addCharacteristic(new BluetoothGattCharacteristic(RX, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        tx = new BluetoothGattCharacteristic(TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        tx.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        uart.addCharacteristic(tx);
        BluetoothGattService batteryService = new BluetoothGattService(BATTERY, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic level = new BluetoothGattCharacteristic(BATTERY_LEVEL, BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ) {
            @Override
            public byte[] getValue() {
                return new byte[]{(byte) battery};
            }
        };
        batteryService.addCharacteristic(level);
        shadow.addDiscoverableService(uart);
        shadow.addDiscoverableService(batteryService);
        shadow.allowCharacteristicNotification(tx);
        this.gatt = gatt;
        phone = shadow.getGattCallback();
        shadow.setGattCallback(new Relay());
        received = new byte[0];
        challenge = null;
        sessionKey = null;
        if (inRange) {
            shadow.notifyConnection(device.getAddress());
        }
    }

    /**
     * Passes the GATT events on to the phone's callback later on the main looper, as a Bluetooth stack
     * answers (the shadow answers at once, inside the call); what the phone writes to the UART reaches the lock.
     */
    private final class Relay extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            main.post(() -> phone.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> phone.onServicesDiscovered(g, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            main.post(() -> phone.onDescriptorWrite(g, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] written = characteristic.getValue().clone();
            main.post(() -> {
                if (characteristic.getUuid().equals(RX)) {
                    receive(written);
                }
                phone.onCharacteristicWrite(g, characteristic, status);
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            main.post(() -> phone.onCharacteristicRead(g, characteristic, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            main.post(() -> phone.onMtuChanged(g, mtu, status));
        }
    }

    /** Collects the written chunks into frames (the SDK slices them to the MTU) and handles each whole one. */
    private void receive(byte[] chunk) {
        received = BleByteUtils.concatBytes(received, chunk);
        BleMessage frame;
        while ((frame = FrameWrapper.parse(received)) != null) {
            BleCommand command = (BleCommand) frame;
            received = Arrays.copyOfRange(received, command.payload.length, received.length);
            if (command.msgType == 2) {
                if ((command.flags & 0x02) != 0) {
                    send(FrameWrapper.wrapFlag(command.seqId, false));
                }
                handle(command.extraData);
            }
        }
    }

    private void handle(byte[] l2) {
        int cmd = l2[0] & 0xFF;
        HashMap<Integer, byte[]> fields = L2PacketCodec.parseParams(Arrays.copyOfRange(l2, 2, l2.length));
        if (fields.containsKey(8)) {
            // an encrypted request (0x91 service, 0x96 password/key, 0x9a confirmation)
            HashMap<Integer, byte[]> request = sessionKey != null
                    ? L2PacketCodec.decryptDataByKey(fields.get(8), sessionKey, challenge)
                    : L2PacketCodec.decryptDataByTime(fields.get(8), uuid.substring(10), number(fields.get(3)), transKey);
            if (cmd == 0x96) {
                change(request);
            } else if (cmd == 0x91) {
                service(number(request.get(0x0a)), request);
            } else if (cmd == 0x54) {
                transfer(number(request.get(0xdf)), request);
            }
        } else if (cmd == 0x91 && number(fields.get(0x0a)) == 39) {
            // a challenge request: a new secret for this connection, from which the session key is derived
            challenge = String.format("%016x", random.nextLong());
            sessionKey = VendorStandIn.sessionKey(token, challenge);
            reply(0x86, BleStack.wrapTlv(3, time()), BleStack.wrapTlv(210, challenge.getBytes()));
        } else if (cmd == 0x91 && number(fields.get(0x0a)) == 1) {
            // a configuration query (binding): serial, model, MAC, versions
            reply(0x81, BleStack.wrapTlv(0x23, ("SN" + device.getAddress().replace(":", "")).getBytes()),
                    BleStack.wrapTlv(0x20, model.getBytes()), BleStack.wrapTlv(0x24, device.getAddress().getBytes()),
                    BleStack.wrapTlv(0x33, "H2.0".getBytes()), BleStack.wrapTlv(0x34, firmware.getBytes()),
                    BleStack.wrapTlv(0x2e, "2.4".getBytes()), BleStack.wrapTlv(0x43, new byte[]{0}));
        } else if (cmd == 0x81) {
            // the uuid the vendor registered the lock under, and the secret for commands without a session
            uuid = new String(fields.get(2));
            transKey = new String(fields.get(7));
            reply(0x81, BleStack.wrapTlv(1, new byte[]{0}));
        } else if (cmd == 4) {
            unlock(fields);
        }
    }

    /** An encrypted request (command 0x91) by its service type; a set-config request carries none. */
    private void service(int type, HashMap<Integer, byte[]> request) {
        HashMap<Integer, byte[]> answer = new HashMap<>();
        switch (type) {
            case 2: // long connection
            case 34: // the phone's time (a sync, or where a history read starts): ahead of the lock's clock, it sets it
                if (type == 34 && time(request.get(128)) > clock()) {
                    clockOffset = time(request.get(128)) - System.currentTimeMillis() / 1000;
                }
                answer.put(1, new byte[]{0});
                encrypted(0x91, answer);
                if (type == 34) {
                    history(time(request.get(128)));
                }
                return;
            case 20: // the door openings since a time
                history(time(request.get(128)));
                return;
            case 23: // forget the openings before a time
                long before = time(request.get(128));
                openings.removeIf(o -> o[0] < before);
                return;
            case 3: // the passwords: their ids, then the list
                answer.put(68, idList(passwords.keySet()));
                postDeviceData(answer);
                answer = new HashMap<>();
                answer.put(71, list(72, passwords));
                break;
            case 6: // versions
                answer.put(47, BleByteUtils.concatBytes(BleStack.wrapTlv(46, "3.1".getBytes()), BleStack.wrapTlv(51, "H2.0".getBytes()),
                        BleStack.wrapTlv(52, firmware.getBytes()), BleStack.wrapTlv(40, bleFirmware.getBytes()), BleStack.wrapTlv(41, "F1.2".getBytes())));
                break;
            case 21:
                answer.put(16, new byte[]{(byte) battery});
                break;
            case 22: // is the binding complete
                answer.put(1, new byte[]{(byte) (keyIds.isEmpty() ? 1 : 0)});
                break;
            case 38:
                answer.put(150, tlvs(config));
                break;
            case 29: // a fingerprint enrolled: three presses, then done
                for (int press = 1; press <= 3; press++) {
                    fingerprintStage(1000, press);
                }
                fingerprintStage(1003, 3);
                return;
            case 47: // the enrolled fingerprint's template: its size and CRC, the template, done
                answer.put(146, BleByteUtils.concatBytes(BleStack.wrapTlv(62, BleByteUtils.shortToBytes(CrcUtil.calculate(template))),
                        BleStack.wrapTlv(63, BleByteUtils.intToBytes4(template.length))));
                postDeviceData(answer);
                answer = new HashMap<>();
                answer.put(148, BleByteUtils.concatBytes(BleStack.wrapTlv(57, BleByteUtils.shortToBytes(template.length)),
                        BleStack.wrapTlv(65, template)));
                encrypted(0x88, answer);
                fingerprintStage(1005, 3);
                return;
            case 49: // a template to keep: sent in parts of 64 bytes (its sensor's templates are all one size)
                incoming = new byte[0];
                answer.put(147, BleByteUtils.concatBytes(BleStack.wrapTlv(56, BleByteUtils.intToBytes4(0)),
                        BleStack.wrapTlv(57, BleByteUtils.shortToBytes(64)), BleStack.wrapTlv(216, BleByteUtils.shortToBytes((template.length + 63) / 64))));
                break;
            case 51: // the enrolled fingerprint kept, under the next free id
                int id = 1;
                while (fingerprints.containsKey(id)) {
                    id++;
                }
                fingerprints.put(id, permanent());
                fingerprintStage(1007, 3);
                return;
            case 32: // the fingerprints: their ids, then the list
                answer.put(83, idList(fingerprints.keySet()));
                postDeviceData(answer);
                answer = new HashMap<>();
                answer.put(176, list(177, fingerprints));
                break;
            case 140: // its NB-IoT module, for binding it on the platform
                byte[] nb = new byte[36];
                nb[0] = 1;
                System.arraycopy("861234567890123".getBytes(), 0, nb, 1, 15);
                System.arraycopy("460011234567890".getBytes(), 0, nb, 16, 15);
                answer.put(165, BleByteUtils.concatBytes(BleStack.wrapTlv(156, nb), BleStack.wrapTlv(35, ("NB" + uuid).getBytes())));
                break;
            case 0x8D: // where it hangs (home, building, floor, room)
                room = request.get(0xa4);
                answer.put(1, new byte[]{0});
                encrypted(0x91, answer);
                return;
            case 24: // master control update: its length; sent in 64-byte parts
                if (number(request.get(58)) == 6) {
                    // type 6: a DFU update, done by its bootloader
                    answer.put(1, new byte[]{0});
                    encrypted(0x91, answer);
                    dfu();
                    return;
                }
                master = new byte[0];
                masterLength = number(request.get(63));
                masterVersion = new String(request.get(59));
                masterStatus(1);
                return;
            case 1310: // firmware update: signature check
            case 1304: // leave update mode
                otaReply(type, null);
                return;
            case 1301: // start: the type, version, CRC and length; parts of 128 bytes from offset 0
                otaType = number(request.get(58));
                otaVersion = new String(request.get(59));
                ota = new byte[0];
                int length = BleByteUtils.bytesToInt(request.get(63));
                HashMap<Integer, byte[]> window = new HashMap<>();
                window.put(56, BleByteUtils.intToBytes4(0));
                window.put(57, BleByteUtils.shortToBytes(128));
                window.put(216, BleByteUtils.shortToBytes((length + 127) / 128));
                otaReply(type, window);
                if (otaType == 6) {
                    dfu();
                }
                return;
            case 1303: // end: the new firmware runs
                if (otaType == 1) {
                    firmware = otaVersion;
                }
                otaReply(type, null);
                return;
            case -1:
                if (request.containsKey(150)) {
                    config.putAll(L2PacketCodec.parseParams(request.get(150)));
                }
                return;
            default:
                return;
        }
        postDeviceData(answer);
    }

    /** A password change (command 0x96): added (0x55), deleted (0x56) or updated (0xa0); answered with the result and a command id. */
    private void change(HashMap<Integer, byte[]> request) {
        HashMap<Integer, byte[]> answer = new HashMap<>();
        int id;
        if (request.containsKey(0x55)) {
            byte[] pwd = request.get(0x55);
            id = BleByteUtils.bytesToShort(pwd[0], pwd[1]);
            HashMap<Integer, byte[]> password = permanent();
            password.put(0x4c, new byte[]{pwd[8]});
            password.put(74, new byte[]{pwd[9]});
            password.put(0x4d, Arrays.copyOfRange(pwd, 10, 16));
            password.put(0x4e, Arrays.copyOfRange(pwd, 16, 22));
            passwords.put(id, password);
            answer.put(87, result(id));
        } else if (request.containsKey(0x56)) {
            id = number(request.get(0x56));
            answer.put(88, passwords.remove(id) == null ? result(NO_SUCH_ID, id) : result(id));
        } else if (request.containsKey(0x3a)) {
            id = number(request.get(0x3a));
            answer.put(82, fingerprints.remove(id) == null ? result(NO_SUCH_ID, id) : result(id));
        } else if (request.containsKey(0x90)) {
            HashMap<Integer, byte[]> update = L2PacketCodec.parseParams(request.get(0x90));
            id = number(update.get(0x49));
            if (!fingerprints.containsKey(id)) {
                answer.put(145, result(NO_SUCH_ID, id));
            } else {
                if (update.containsKey(0x4b)) {
                    fingerprints.get(id).putAll(L2PacketCodec.parseParams(update.get(0x4b)));
                }
                answer.put(145, result(id));
            }
        } else if (request.containsKey(0x5d)) {
            // a BLE key written to the lock: its id, token and AES secret...
            id = number(Arrays.copyOf(request.get(0x5d), 2));
            keyIds.add(id);
            answer.put(94, result(id));
        } else if (request.containsKey(0x99)) {
            // keys: ids (0xa4), then the operation (0x3d): 1 accepts them, 2 and 3 refuse them, 4 changes their validity
            byte[] keys = request.get(0x99);
            HashMap<Integer, byte[]> update = L2PacketCodec.parseParams(keys);
            int operation = number(update.get(0x3d));
            byte[] ids = update.get(0xa4);
            for (int i = 0; i + 1 < ids.length; i += 2) {
                if (operation == 1 || operation == 4) {
                    keyIds.add(BleByteUtils.bytesToShort(ids[i], ids[i + 1]));
                } else {
                    keyIds.remove(BleByteUtils.bytesToShort(ids[i], ids[i + 1]));
                }
            }
            answer.put(154, result(number(Arrays.copyOf(ids, 2))));
        } else if (request.containsKey(0xa0)) {
            HashMap<Integer, byte[]> update = L2PacketCodec.parseParams(request.get(0xa0));
            id = number(update.get(0x49));
            if (!passwords.containsKey(id)) {
                answer.put(161, result(NO_SUCH_ID, id));
            } else {
                if (update.containsKey(0x4b)) {
                    passwords.get(id).putAll(L2PacketCodec.parseParams(update.get(0x4b)));
                }
                answer.put(161, result(id));
            }
        } else {
            return;
        }
        answer.put(130, BleByteUtils.intToBytes4(++commands));
        encrypted(0x8b, answer);
    }

    /** A remote request (command 0x54): the NFC cards (64), a firmware part (1302) or a master control part (35). */
    private void transfer(int type, HashMap<Integer, byte[]> request) {
        if (type == 64) {
            HashMap<Integer, byte[]> answer = new HashMap<>();
            answer.put(203, idList(cards.keySet()));
            postDeviceData(answer);
            answer = new HashMap<>();
            answer.put(133, list(92, cards));
            postDeviceData(answer);
        } else if (type == 50) {
            incoming = BleByteUtils.concatBytes(incoming, request.get(65));
            if (incoming.length >= template.length) {
                fingerprintStage(1006, 3);
            }
        } else if (type == 1302) {
            ota = BleByteUtils.concatBytes(ota, request.get(65));
        } else if (type == 35) {
            master = BleByteUtils.concatBytes(master, request.get(65));
            if (master.length >= masterLength) {
                firmware = masterVersion;
                masterStatus(3);
            }
        }
    }

    /** A firmware-update reply (0x54): the command it answers (223), result 1000 (131) and any more fields. */
    private void otaReply(int command, HashMap<Integer, byte[]> more) {
        HashMap<Integer, byte[]> answer = more == null ? new HashMap<>() : more;
        answer.put(223, BleByteUtils.shortToBytes(command));
        answer.put(131, BleByteUtils.shortToBytes(1000));
        answer.put(1, BleByteUtils.shortToBytes(1000));
        encrypted(0x54, answer);
    }

    /** The master control update's state (91): 1 sending, 3 done; parts of 64 bytes from the offset received. */
    private void masterStatus(int status) {
        HashMap<Integer, byte[]> answer = new HashMap<>();
        answer.put(56, BleByteUtils.intToBytes4(master.length));
        answer.put(57, BleByteUtils.shortToBytes(64));
        answer.put(216, BleByteUtils.shortToBytes((masterLength - master.length + 63) / 64));
        answer.put(91, new byte[]{(byte) status});
        encrypted(0x91, answer);
    }

    /** A fingerprint enrolment stage (142) with the presses so far (143) and result 1000 (131). */
    private void fingerprintStage(int stage, int presses) {
        HashMap<Integer, byte[]> answer = new HashMap<>();
        answer.put(84, BleByteUtils.concatBytes(BleStack.wrapTlv(142, BleByteUtils.shortToBytes(stage)),
                BleStack.wrapTlv(143, BleByteUtils.concatBytes(BleByteUtils.shortToBytes(3), BleByteUtils.shortToBytes(presses))),
                BleStack.wrapTlv(131, BleByteUtils.shortToBytes(1000))));
        postDeviceData(answer);
    }

    /** Restarts in its DFU bootloader: it advertises as "YD" with the DFU marker for the Nordic DFU transfer. */
    private void dfu() {
        main.postDelayed(() -> {
            shadowOf(device).setName("YD");
            advertised = BleByteUtils.concatBytes(new byte[]{3, 9, 'Y', 'D', 4, (byte) 0xFF, 0x15, 0x30, 0x0a});
        }, 500);
    }

    /** Result 1000 (done) and the id it concerns. */
    private static byte[] result(int id) {
        return result(1000, id);
    }

    private static byte[] result(int code, int id) {
        return BleByteUtils.concatBytes(BleByteUtils.shortToBytes(code), BleByteUtils.shortToBytes(id));
    }

    /** The openings since a time, then an empty batch that ends the read. */
    private void history(long since) {
        byte[] records = new byte[0];
        int count = 0;
        for (long[] opening : openings) {
            if (opening[0] >= since) {
                byte[] time = new byte[6];
                BleStack.encodeTimeBytes(time, opening[0]);
                records = BleByteUtils.concatBytes(records, BleStack.wrapTlv(117, new byte[]{1}), BleStack.wrapTlv(116, new byte[]{2}),
                        BleStack.wrapTlv(118, BleByteUtils.shortToBytes((int) opening[1])), BleStack.wrapTlv(128, time));
                count++;
            }
        }
        for (byte[] batch : new byte[][]{records, new byte[0]}) {
            HashMap<Integer, byte[]> answer = new HashMap<>();
            answer.put(113, BleStack.wrapTlv(114, batch));
            answer.put(241, BleByteUtils.shortToBytes(batch.length == 0 ? 0 : count));
            postDeviceData(answer);
        }
    }

    /** The password id list as the lock reports it. */
    private static byte[] idList(Set<Integer> ids) {
        byte[] list = new byte[0];
        for (int id : ids) {
            list = BleByteUtils.concatBytes(list, BleByteUtils.shortToBytes(id));
        }
        return BleByteUtils.concatBytes(new byte[]{0x45}, BleByteUtils.shortToBytes(3 + list.length), new byte[]{0},
                BleByteUtils.shortToBytes(list.length), list);
    }

    /** A credential valid for good: status 1 (0x4c), not the default (74), no begin or end (0x4d, 0x4e). */
    private static HashMap<Integer, byte[]> permanent() {
        HashMap<Integer, byte[]> credential = new HashMap<>();
        credential.put(0x4c, new byte[]{1});
        credential.put(74, new byte[]{0});
        credential.put(0x4d, new byte[6]);
        credential.put(0x4e, new byte[6]);
        return credential;
    }

    /** Passwords, fingerprints or cards as the lock lists them: its list key, then each id, state, default flag and validity. */
    private static byte[] list(int listKey, Map<Integer, HashMap<Integer, byte[]>> credentials) {
        byte[] items = new byte[0];
        for (Map.Entry<Integer, HashMap<Integer, byte[]>> c : credentials.entrySet()) {
            HashMap<Integer, byte[]> f = c.getValue();
            items = BleByteUtils.concatBytes(items, BleStack.wrapTlv(73, BleByteUtils.shortToBytes(c.getKey())),
                    BleStack.wrapTlv(106, new byte[]{1}), BleStack.wrapTlv(74, f.get(74)),
                    BleStack.wrapTlv(75, BleByteUtils.concatBytes(BleStack.wrapTlv(76, f.get(0x4c)),
                            BleStack.wrapTlv(77, f.get(0x4d)), BleStack.wrapTlv(78, f.get(0x4e)))));
        }
        return BleStack.wrapTlv(69, BleStack.wrapTlv(listKey, items));
    }

    private static byte[] tlvs(Map<Integer, byte[]> fields) {
        byte[] out = new byte[0];
        for (Map.Entry<Integer, byte[]> f : fields.entrySet()) {
            out = BleByteUtils.concatBytes(out, BleStack.wrapTlv(f.getKey(), f.getValue()));
        }
        return out;
    }

    /** An app unlock: the key id must be one the lock holds, and the proof its token's AES of this connection's challenge. */
    private void unlock(HashMap<Integer, byte[]> fields) {
        int keyId = number(fields.get(5));
        byte[] proof = challenge == null ? null : Arrays.copyOf(AesCipher.encrypt(token.substring(16), challenge.getBytes()), 32);
        // an offline unlock (no challenge): the token masked with the AES secret's cipher of the uuid and the time
        byte[] masked = AesCipher.encrypt(aesSecret, (uuid.substring(10) + number(fields.get(3))).getBytes());
        for (int i = 0; i < 32; i++) {
            masked[i] ^= token.getBytes()[i];
        }
        boolean ok = keyIds.contains(keyId) && (Arrays.equals(proof, fields.get(4)) || Arrays.equals(Arrays.copyOf(masked, 32), fields.get(4)));
        if (ok) {
            openings.add(new long[]{clock(), keyId});
        }
        reply(4, BleStack.wrapTlv(1, new byte[]{(byte) (ok ? 0 : 5)}));
    }

    /** A post-device-data reply (0x86). */
    private void postDeviceData(HashMap<Integer, byte[]> fields) {
        encrypted(0x86, fields);
    }

    /**
     * A reply carrying its time and its fields signed and encrypted: with the session key, or without a
     * session by the uuid, that time and the trans key.
     */
    private void encrypted(int cmd, HashMap<Integer, byte[]> fields) {
        long now = clock();
        byte[] data = sessionKey != null
                ? BleStack.encryptBlock16(BleStack.constructOriginalData2(fields, challenge), sessionKey, challenge, 0)
                : BleStack.encryptBlock32(BleStack.constructOriginalData2(fields, transKey), transKey, uuid.substring(10), now);
        reply(cmd, BleStack.wrapTlv(3, BleByteUtils.intToBytes4((int) now)), BleStack.wrapTlv(8, data));
    }

    /** A one- or two-byte number (a service type, an id), or four (a time); -1 when absent. */
    private static int number(byte[] value) {
        return value == null ? -1 : value.length == 1 ? value[0] & 0xFF
                : value.length == 2 ? BleByteUtils.bytesToShort(value[0], value[1]) : BleByteUtils.bytesToInt(value);
    }

    /** Seconds of a time as the lock's six bytes carry it. */
    private static long time(byte[] six) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2000 + six[0], six[1] - 1, six[2], six[3], six[4], six[5]);
        return c.getTimeInMillis() / 1000;
    }

    private byte[] time() {
        return BleByteUtils.intToBytes4((int) clock());
    }

    private void reply(int cmd, byte[]... tlvs) {
        send(FrameWrapper.wrap(BleByteUtils.concatBytes(L2PacketCodec.buildHeader(cmd), BleByteUtils.concatBytes(tlvs))));
    }

    /** A notification on the UART's TX characteristic, after the write that caused it has completed. */
    private void send(byte[] frame) {
        BluetoothGatt g = gatt;
        main.post(() -> {
            if (shadowOf(g).isConnected()) {
                tx.setValue(frame);
                phone.onCharacteristicChanged(g, tx);
            }
        });
    }
}
