/*
 * Feeds hand-built byte arrays to L2PacketCodec's static parsers and checks the decoded fields:
 * raw parameter entries, lock settings and a lock event built with BleStack.wrapTlv, fixed-width
 * NB module info, and a password id list.
 */
package com.norbetro.ydbleapi.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.norbetro.ydbleapi.bean.ydv3.LockConfigInfo;
import com.norbetro.ydbleapi.bean.ydv3.NBInfo;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L2PacketCodec's parsers of what the lock reports. */
@RunWith(RobolectricTestRunner.class)
public class L2PacketCodecTest {

    @Test
    public void paramsAndLockConfigAreReadFromTlvs() {
        // Each entry reads as a type byte, a two-byte big-endian length and then the value:
        // 1,0,1,5 gives key 1 the value {5}.
        HashMap<Integer, byte[]> params = L2PacketCodec.parseParams(new byte[]{1, 0, 1, 5, 2, 0, 2, 6, 7});
        assertArrayEquals(new byte[]{5}, params.get(1));
        assertArrayEquals(new byte[]{6, 7}, params.get(2));
        // A lone byte is too short for an entry header, so the parser answers null.
        assertNull(L2PacketCodec.parseParams(new byte[]{1}));

        byte[] config = BleByteUtils.concatBytes(BleStack.wrapTlv(208, new byte[]{1}),
                BleStack.wrapTlv(209, new byte[]{30, 1}),
                BleStack.wrapTlv(152, new byte[]{2, 8, 22, 0x01, 0x2C, 0, 100}));
        LockConfigInfo info = L2PacketCodec.parseLockConfig(config);
        assertEquals(Integer.valueOf(1), info.authOverDueEnable);
        assertEquals(Integer.valueOf(30), info.authOverComePreTime);
        assertEquals(Integer.valueOf(1), info.authOverComeEnable);
        assertNull(info.pwdManagePermissionEnable999);
        assertEquals(2, info.bleBroadcastConfig.broadcast_mode);
        assertEquals(22, info.bleBroadcastConfig.broadcast_end_time);
        // The bytes 0x01,0x2C read big-endian give 1*256+44 = 300.
        assertEquals(300, info.bleBroadcastConfig.normal_interval);
        assertEquals(100, info.bleBroadcastConfig.touch_interval);
    }

    @Test
    public void nbInfoAndIdListsAreRead() {
        // Byte 0 is the type, bytes 1-15 the IMEI, bytes 16-30 the IMSI (left as zeros) and bytes
        // 31-50 the CID.
        byte[] nb = new byte[51];
        nb[0] = 2;
        System.arraycopy("860000000000001".getBytes(), 0, nb, 1, 15);
        System.arraycopy("CID-0000000000000001".getBytes(), 0, nb, 31, 20);
        NBInfo info = L2PacketCodec.parseNbInfo(nb, new byte[]{(byte) 0xC8});
        assertEquals(2, info.nbType);
        assertEquals("860000000000001", info.nbIMEI);
        assertEquals("", info.nbIMSI);
        assertEquals("CID-0000000000000001", info.nbCID);
        // 0xC8 is read unsigned: 200, not -56.
        assertEquals(200, info.nbRSSI);

        byte[] ids = {0x45, 0, 7, 1, 0, 4, 0, 3, 0x01, 0x02};
        // The last four bytes pair up big-endian: 0x00,0x03 is 3 and 0x01,0x02 is 258.
        assertEquals(Arrays.asList(3, 258), L2PacketCodec.parsePwdIdList(ids));
    }

    @Test
    public void lockEventKeepsItsEventAndSourceForTheUpload() {
        byte[] event = BleByteUtils.concatBytes(BleStack.wrapTlv(117, new byte[]{5}), BleStack.wrapTlv(116, new byte[]{2}),
                BleStack.wrapTlv(118, new byte[]{0, 9}));
        // The event TLVs sit nested inside tag 122, and the result is checked by the JSON field
        // names that Gson writes for it.
        String json = new Gson().toJson(L2PacketCodec.parseLockEvent(BleStack.wrapTlv(122, event)));
        assertTrue(json, json.contains("\"eventid\":5"));
        assertTrue(json, json.contains("\"source\":2"));
        assertTrue(json, json.contains("\"sourceid\":9"));
    }
}
