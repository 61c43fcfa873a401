/*
 * Builds and reads the second-layer BLE packets exchanged with the lock. Each packet starts with
 * the two-byte header from buildHeader (command id, then zero) and carries TLV fields: a one-byte
 * key, a two-byte length and the value. Builders fill a preallocated array at fixed offsets.
 * Parsers walk TLV streams with parseParams, parseParamList or parseParamMap; the password, NFC
 * and fingerprint lists nest these from key 69 down to per-item maps with a permission block at
 * key 75. History parsers first cut records to fixed sizes, and both decrypt methods XOR data with
 * an AesCipher output before BleStack.parseOriginalData.
 */
package com.norbetro.ydbleapi.command;

import android.annotation.SuppressLint;
import android.util.Log;

import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockNFCInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.WarnHistoryInfo;
import com.norbetro.ydbleapi.bean.YDPeriodLimit;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.bean.ydv3.LockConfigInfo;
import com.norbetro.ydbleapi.bean.ydv3.LockEventInfo;
import com.norbetro.ydbleapi.bean.ydv3.NBInfo;
import com.norbetro.ydbleapi.crypto.AesCipher;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.util.HexUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * L2 (第二层) 蓝牙协议栈报文的构建与解析工具类
 */

@SuppressLint("UseSparseArrays")
public class L2PacketCodec {


	/**
	 * Returns two bytes: the low 8 bits of cmdId, then 0. Every builder below copies them to
	 * offsets 0-1, so 150 becomes 0x96 0x00 and 145 becomes 0x91 0x00.
	 */
	public static byte[] buildHeader(int cmdId) {
		byte[] header = new byte[2];
		header[0] = (byte) cmdId;
		header[1] = 0;
		return header;
	}

	/**
	 * Produces a command-145 packet with a single 0x0A field whose declared length is 1. The
	 * query_type byte goes to offset 5, right after the key at offset 2 and the length at offsets
	 * 3-4.
	 */
	public static byte[] buildQuery(int query_type) {
		byte[] header = buildHeader(145);

		//一层结构
//         0-1      2   					3-4
//       [头部] + [0x0A (固定值)]     + [0x00 0x01 (长度=1)]

		byte[] set = new byte[7];
		System.arraycopy(header, 0, set, 0, 2);
		set[2] = 0x0A;
		byte[] setLen = BleByteUtils.shortToBytes(1);
		System.arraycopy(setLen, 0, set, 3, 2);

//      偏移 5
//      数据 [0xXX]
		byte[] pType = BleByteUtils.intToByte(query_type);
		System.arraycopy(pType, 0, set, 5, pType.length);
		return set;
	}

	/**
	 * 解析第2层的蓝牙协议栈指令数据，并生成 HashMap<Int, ByteArray> 格式的数据
	 * @param data 第二层蓝牙协议栈指令字段
	 */
	public static HashMap<Integer, byte[]> parseParams(byte[] data) {
		BleLogger.tag("StackL2").debug("StackL2 parseCmd");

		if (data == null || data.length < 2) {
			return null;
		}

		// Only used for logging. The walk below starts at offset 0, so data[0] is read a second
		// time as the first field key.
		final int cmdId = (data[0] & 0xFF);
		BleLogger.tag("StackL2").debug("cmdid:" + cmdId);

		int setKey;
		int setLen;
		int offset = 0;
		HashMap<Integer, byte[]> map = new HashMap<>();

		try {
			// Each pass reads a key, a two-byte length and the value, then moves past all three.
			// For 0A 00 01 05 it stores key 10 with value {05}; offset becomes 4 and the loop ends
			// because nothing remains.
			while (data.length - offset > 0) {
				setKey = (data[offset] & 0xff);
				offset++;
				setLen = BleByteUtils.bytesToShort(data[offset], data[offset + 1]);
				offset += 2;
				byte[] setVal = new byte[setLen];
				System.arraycopy(data, offset, setVal, 0, setLen);
				offset += setLen;
				BleLogger.tag("StackL2").debug("parseCmd: key=" + setKey + " len=" + setLen + " value=" + HexUtil.toHex(setVal));
				// A repeated key replaces the earlier value, so only the last occurrence survives;
				// parseParamMap keeps the first one instead.
				map.put(setKey, setVal);
			}
		} catch (Exception e) {
			// A length that runs past the end of data makes the index read or arraycopy throw. The
			// exception is swallowed and the fields read so far are returned, so callers get a
			// partial map rather than null.
			Log.w("StackL2", "parse params error: " + e);
		}

		return map;
	}

	/**
	 * Splits a flat TLV stream into one map per item, using the first key in the stream as the
	 * marker that opens each item. Returns null for null or under-two-byte input; after a
	 * malformed field it returns the items parsed so far.
	 */
	public static List<Map<Integer, byte[]>> parseParamList(byte[] data) {
		BleLogger.tag("StackL2").debug("StackL2 parseSet2List");

		if (data == null || data.length < 2) {
			return null;
		}

		Integer mainKey = null;
		List<Map<Integer, byte[]>> retList = new ArrayList<>();
		HashMap<Integer, byte[]> map = null;

		int setKey;
		int setLen;
		int offset = 0;
		byte[] setVal;

		try {
			while (data.length - offset > 0) {
				setKey = (data[offset] & 0xff);
				offset++;

				// 遇到首个键再次出现时开始新的一项
				if (mainKey == null || mainKey == setKey) {
					mainKey = setKey;
					map = new HashMap<>();
					retList.add(map);
				}

				setLen = BleByteUtils.bytesToShort(data[offset], data[offset + 1]);
				offset += 2;
				setVal = new byte[setLen];
				System.arraycopy(data, offset, setVal, 0, setLen);
				offset += setLen;
				BleLogger.tag("StackL2").debug("parseCmd: key=" + setKey + " len=" + setLen + " value=" + HexUtil.toHex(setVal));
				map.put(setKey, setVal);
			}
		} catch (Exception e) {
			Log.w("StackL2", "parse params error: " + e);
		}

		return retList;
	}

	/**
	 * 解析蓝牙协议栈指令数据，并生成 HashMap<Int, ByteArray> 格式的数据，重复的键只保留第一个
	 * @param data 蓝牙协议栈指令字段
	 */
	public static HashMap<Integer, byte[]> parseParamMap(byte[] data) {
		BleLogger.tag("StackL2").debug("StackL2 parseMap2");

		// Same walk as parseParams with two differences: a field whose value would run past the
		// end stops the loop quietly, and the first occurrence of a key wins. The history and
		// event parsers rely on both.
		if (data == null || data.length < 2) {
			return null;
		}

		final int cmdId = (data[0] & 0xFF);

		int setKey;
		int setLen;
		int offset = 0;
		HashMap<Integer, byte[]> map = new HashMap<>();

		try {
			while (data.length - offset > 0) {
				setKey = (data[offset] & 0xff);
				offset++;
				setLen = BleByteUtils.bytesToShort(data[offset], data[offset + 1]);
				offset += 2;
				byte[] setVal = new byte[setLen];
				// The length check comes before the copy. A trailing key and length with no room
				// for the value, such as 3 leftover bytes announcing 9, ends parsing without
				// throwing.
				if (offset + setLen > data.length) {
					break;
				}
				System.arraycopy(data, offset, setVal, 0, setLen);
				offset += setLen;
				BleLogger.tag("StackL2").debug("parseCmd: key=" + Integer.toHexString(setKey) + " len=" + setLen + " value=" + HexUtil.toHex(setVal));
				if (!map.containsKey(setKey)) {
					map.put(setKey, setVal);
				}
			}
		} catch (Exception e) {
			Log.w("StackL2", "parse params error: " + e);
		}

		return map;
	}

	//解析门锁密码在锁内的列表
	public static ArrayList<LockPasswordInfo> parsePwdList(byte[] value) {
		BleLogger.tag("StackL2").debug("stack2 pwdBytes byte:" + BleByteUtils.bytesToSpacedHex(value));

		// Expects the list under top-level key 69 and then inner key 72, with one item per key-73
		// group. If either container key is missing, parseParams returns null and the following
		// get call throws NullPointerException, which is not caught here.
		if (value == null || value.length < 2) {
			return  null;
		}

		//stack1
		HashMap<Integer, byte[]> stack1 = parseParams(value);
		//stack2
		HashMap<Integer, byte[]> stack2 = parseParams(stack1.get(69));
		//set2list
		List<Map<Integer, byte[]>> set2list = parseParamList(stack2.get(72));

		ArrayList<LockPasswordInfo> dingPwdList = new ArrayList<>();

		LockPasswordInfo dingPwd;
		byte[] stack1_value_ID;
		byte[] stack1_value_Pwd_State;
		byte[] stack1_value_Is_Default;
		HashMap<Integer, byte[]> nestMap;
		YDPermission dingPermission;


		byte[] stack1_value_Back_Rent_Remind;

		Map<Integer, byte[]> map;
		// Each item map must hold key 73 (two-byte id), keys 106 and 74 (one-byte state and
		// default flag) and key 75 (nested permission block); a missing one throws. Keys 220 and
		// 180 are optional.
		for (int n = 0; n < set2list.size(); n++) {
			map = set2list.get(n);
			dingPwd = new LockPasswordInfo();

			//stack1.value=>keyVal_ID(73)
			stack1_value_ID = map.get(73);

			// 密码列表 id
			BleLogger.tag("StackL2").debug("stack2 parsePwdList id = " + BleByteUtils.bytesToShort(stack1_value_ID[0], stack1_value_ID[1]));
			dingPwd.setId(BleByteUtils.bytesToShort(stack1_value_ID[0], stack1_value_ID[1]));

			if (map.containsKey(220)) {
				// 密码列表 回租提醒
				stack1_value_Back_Rent_Remind = map.get(220);
				int remind_state = stack1_value_Back_Rent_Remind[0] & 0xFF;
				dingPwd.setBack_rent_remind(remind_state);
				BleLogger.tag("StackL2").info("stack2 parsePwdList extend permission = " + remind_state);
			}

			// 状态
			stack1_value_Pwd_State = map.get(106);
			int Pwd_state = stack1_value_Pwd_State[0] & 0xFF;
			dingPwd.setPwd_state(Pwd_state);
			BleLogger.tag("StackL2").info("stack2 parsePwdList Pwd_state = " + Pwd_state);

			stack1_value_Is_Default = map.get(74);
			int is_default = stack1_value_Is_Default[0] & 0xFF;
			dingPwd.setIs_default(is_default);
			BleLogger.tag("StackL2").info("stack2 parsePwdList is_default = " + is_default);

			//keyVal75Map
			nestMap = parseParams(map.get(75));

			// Key 76 of the nested block is the permission status. Only statuses 2 and 5 carry
			// begin and end times, which are read from keys 77 and 78 as six-byte values through
			// bcdToDateString.
			dingPermission = new YDPermission();
			dingPermission.setStatus(nestMap.get(76)[0] & 0xFF);
			BleLogger.tag("StackL2").info("stack2 parsePwdList setStatus = " + dingPermission.getStatus());

			if (dingPermission.getStatus() == 2 || dingPermission.getStatus() == 5) {
				String beginTime = bcdToDateString(nestMap.get(77));
				BleLogger.tag("StackL2").debug("pwd beginTime is: " + beginTime);
				dingPermission.setBegin(DateUtil.parseTime(beginTime));
				String endTime = bcdToDateString(nestMap.get(78));
				BleLogger.tag("StackL2").debug("pwd endTime is: " + endTime);
				dingPermission.setEnd(DateUtil.parseTime(endTime));

				// Both sides are in seconds. permission_state becomes 1 while the end time is
				// still ahead of now and 2 once it has passed; other statuses leave it unset.
				long endTimeLong = DateUtil.parseTime(endTime, "yyyyMMddHHmmss");
				long currentTime = System.currentTimeMillis() / 1000;
				if (endTimeLong > currentTime) {
					dingPwd.setPermission_state(1);
				} else {
					dingPwd.setPermission_state(2);
				}

			}
			dingPwd.setPermission(dingPermission);

			// Key 180 needs at least five bytes: the period type, then the two-byte limit count at
			// 1-2 and the two-byte last count at 3-4.
			if (map.containsKey(180)) {
				byte[] bytes = map.get(180);
				YDPeriodLimit limit = new YDPeriodLimit();
				limit.setPeriod_type(bytes[0] & 0xFF);
				limit.setLimit_count(BleByteUtils.bytesToShort(bytes[1], bytes[2]));
				limit.setLast_count(BleByteUtils.bytesToShort(bytes[3], bytes[4]));
				dingPwd.setPeriodLimit(limit);
			}

			dingPwdList.add(dingPwd);
		}

		return dingPwdList;
	}

	public static ArrayList<LockNFCInfo> parseNfcList(byte[] value) {
		BleLogger.tag("StackL2").debug("stack2 parseNFCList byte:" + BleByteUtils.bytesToSpacedHex(value));

		// Walks the same nesting as parsePwdList but reads the item list from inner key 92. Each
		// item must hold keys 73, 106 and 75.
		if (value == null || value.length < 2) {
			return  null;
		}

		HashMap<Integer, byte[]> stack1;
		HashMap<Integer, byte[]> stack2;
		List<Map<Integer, byte[]>> set2list;
		LockNFCInfo lockNFCInfo;

		byte[] stack1_value_ID;
		byte[] stack1_value_extend;
		byte[] stack1_value_NFC_State;
		byte[] stack2_value_BeginTime;
		byte[] stack2_value_EndTime;

		HashMap<Integer, byte[]> nestMap;
		ArrayList<LockNFCInfo> nfcList = new ArrayList<>();
		Map<Integer, byte[]> map;
		YDPermission dingPermission;

		//stack1
		stack1 = parseParams(value);
		//stack2
		stack2 = parseParams(stack1.get(69));
		//set2list
		set2list = parseParamList(stack2.get(92));

		for (int n = 0; n < set2list.size(); n++) {
			map = set2list.get(n);

			lockNFCInfo = new LockNFCInfo();

			//stack1.value=>keyVal_ID(73)
			stack1_value_ID = map.get(73);
			BleLogger.tag("StackL2").debug("stack2 parseNFCList id = " + BleByteUtils.bytesToShort(stack1_value_ID[0], stack1_value_ID[1]));
			lockNFCInfo.setId(BleByteUtils.bytesToShort(stack1_value_ID[0], stack1_value_ID[1]));

			if (map.containsKey(220)) {
				stack1_value_extend = map.get(220);
				int remind_state = stack1_value_extend[0] & 0xFF;
				lockNFCInfo.setBack_rent_remind(remind_state);
				BleLogger.tag("StackL2").info("stack2 parseNFCList extend permission = " + remind_state);
			}

			stack1_value_NFC_State = map.get(106);
			int nfc_state = stack1_value_NFC_State[0] & 0xFF;
			// State 1 maps to status 2 and state 2 to status 5; any other value leaves the status
			// at its default.
			if (nfc_state == 1){
				lockNFCInfo.setStatus(2);
			}else if (nfc_state == 2){
				lockNFCInfo.setStatus(5);
			}

			BleLogger.tag("StackL2").info("stack2 parseNFCList nfc_state = " + nfc_state);

			stack1_value_extend = map.get(75);
			nestMap = parseParams(stack1_value_extend);
			dingPermission = new YDPermission();
			dingPermission.setStatus(nestMap.get(76)[0] & 0xFF);
			BleLogger.tag("StackL2").info("stack2 parseNFCList 密码、蓝牙密钥、指纹、NFC的状态字" + (nestMap.get(76)[0] & 0xFF));

			// Unlike the password list, only status 2 reads times here. Begin and end are stored
			// in milliseconds, while the permission_state check still compares the end time in
			// seconds.
			if (dingPermission.getStatus() == 2) {
				stack2_value_BeginTime = nestMap.get(77);
				BleLogger.tag("StackL2").debug("stack2 parseNFCList beginTime origin is: " + BleByteUtils.bytesToSpacedHex(stack2_value_BeginTime));
				String beginTime = bcdToDateString(stack2_value_BeginTime);
				BleLogger.tag("StackL2").debug("stack2 parseNFCList beginTime is: " + beginTime);
				dingPermission.setBegin(DateUtil.parseTime(beginTime) * 1000);//秒转毫秒

				stack2_value_EndTime = nestMap.get(78);
				String endTime = bcdToDateString(stack2_value_EndTime);
				BleLogger.tag("StackL2").debug("stack2 parseNFCList endTime is: " + endTime);
				dingPermission.setEnd(DateUtil.parseTime(endTime) * 1000);//秒转毫秒

				long endTimeLong = DateUtil.parseTime(endTime, "yyyyMMddHHmmss");
				long currentTime = System.currentTimeMillis() / 1000;
				if (endTimeLong > currentTime) {
					lockNFCInfo.setPermission_state(1);
				} else {
					lockNFCInfo.setPermission_state(2);
				}

				BleLogger.tag("StackL2").debug("stack2 parseNFCList dingPermission is: " + dingPermission);
			}

			lockNFCInfo.setPermission(dingPermission);
			BleLogger.tag("StackL2").info("stack2 parseNFCList add lockNFCInfo = " + lockNFCInfo);
			nfcList.add(lockNFCInfo);
		}
		return nfcList;
	}

	public static ArrayList<OpenDoorHistoryInfo> parseOpenDoorHistory(byte[] value) {
		// Records sit back to back under top-level key 114 and are visited in strides of 22 bytes.
		// A full record has four fields: 117 (1+2+1), 116 (1+2+1), 118 (1+2+2) and 128 (1+2+6),
		// which add up to 4+4+5+9 = 22.
		final int lock_OpenDoorList_v3_Bytelen = 22;
		HashMap<Integer, byte[]> stack1 = null;
		byte[] lockOperationBytes;
		ArrayList<OpenDoorHistoryInfo> lockModeList = null;

		BleLogger.tag("StackL2").debug("stack2 PwdHistoryBytes byte:" + BleByteUtils.bytesToSpacedHex(value));

		//stack1
		if (value != null && value.length >= 2) {
			stack1 = parseParams(value);
			lockOperationBytes = stack1.get(114);
			BleLogger.tag("StackL2").debug("stack2 PwdHistoryBytes setData:" + BleByteUtils.bytesToSpacedHex(lockOperationBytes));

			// A missing key 114 returns null. Input that is null or shorter than two bytes skips
			// this block and also returns null, the initial value of lockModeList.
			if (lockOperationBytes == null) {
				return null;
			}

			lockModeList = new ArrayList<>();
			OpenDoorHistoryInfo info;
			HashMap<Integer, byte[]> map = null;
			byte[] oneByteData;
			for (int i = 0; i < (lockOperationBytes.length - 0); i += lock_OpenDoorList_v3_Bytelen) {
				// When fewer than 22 bytes remain, only a 19-byte record is copied. This throws if
				// fewer than 19 bytes are left, and nothing in this method catches it.
				if (i + lock_OpenDoorList_v3_Bytelen <= lockOperationBytes.length) {
					oneByteData = new byte[lock_OpenDoorList_v3_Bytelen];
					System.arraycopy(lockOperationBytes, i, oneByteData, 0, lock_OpenDoorList_v3_Bytelen);
				} else {
					oneByteData = new byte[19];
					System.arraycopy(lockOperationBytes, i, oneByteData, 0, 19);
				}

				info = new OpenDoorHistoryInfo();
				map = parseParamMap(oneByteData);
				if (map == null) {
					lockModeList.add(info);
					continue;
				}

				// A three-field record (117, 202, 128) is only 19 bytes, so the 22-byte chunk also
				// holds the next record's key and length. parseParamMap stops there because that
				// value cannot fit, which leaves exactly three entries. The step at the end of
				// this branch adds 19 - 22 = -3 to i, so the loop's += 22 lands on the next record
				// 19 bytes later.
				if (map.size() == 3) {
					if (map.containsKey(117)) {   // 获取 Eventid 操作事件
						byte[] Source_value = map.get(117);
						if (Source_value != null && Source_value.length > 0) {
							info.setEventid(Source_value[0] & 0xFF);
							BleLogger.tag("StackL2").debug("Eventid:" + info.getEventid());
						}
					}

					if (map.containsKey(202)) {   // 获取 开门类型解析
						byte[] Source_value = map.get(202);
						if (Source_value != null && Source_value.length > 0) {
							// The open-type value is kept as its hex string, not as a number.
							info.setDoor_stream(BleByteUtils.bytesToHex(Source_value));
							BleLogger.tag("StackL2").debug("Door_stream :" + info.getDoor_stream());
						}
					}

					if (map.containsKey(128)) {  // 时间
						byte[] t = map.get(128);
						if (t != null && t.length > 0) {
							String s = bcdToDateString(t);
							long time = DateUtil.parseTime(s, "yyyyMMddHHmmss");
							BleLogger.tag("StackL2").debug("---time:" + time);
							info.setTime(time * 1000);//秒转毫秒
						}
					}
					// 这种记录只占 19 个字节
					i = i + 19 - lock_OpenDoorList_v3_Bytelen;
				} else {
					// Any other field count is read as a full 22-byte record. Each key is
					// optional, and absent ones leave the bean's defaults.
					if (map.containsKey(117)) {   // 获取 Eventid 操作事件
						byte[] Source_value = map.get(117);
						if (Source_value != null && Source_value.length > 0) {
							info.setEventid(Source_value[0] & 0xFF);
							BleLogger.tag("StackL2").debug("Eventid:" + info.getEventid());
						}
					}

					if (map.containsKey(116)) {   // 获取 Source 操作来源
						byte[] Source_value = map.get(116);
						if (Source_value != null && Source_value.length > 0) {
							info.setSource(Source_value[0] & 0xFF);
							BleLogger.tag("StackL2").debug("Source" + info.getSource());
						}
					}

					if (map.containsKey(118)) {  // 操作来源唯一ID
						byte[] sourceid_value = map.get(118);
						if (sourceid_value != null && sourceid_value.length > 0) {
							// The source id is taken from the first two bytes of key 118.
							info.setSourceid(BleByteUtils.bytesToShort(sourceid_value[0], sourceid_value[1]));
							BleLogger.tag("StackL2").debug("SourceId" + info.getSourceid());
						}
					}

					if (map.containsKey(128)) {  // 时间
						byte[] t = map.get(128);
						if (t != null && t.length > 0) {
							String s = bcdToDateString(t);
							long time = DateUtil.parseTime(s, "yyyyMMddHHmmss");
							BleLogger.tag("StackL2").debug("---time:" + time);
							info.setTime(time * 1000);//秒转毫秒
							BleLogger.tag("StackL2").debug("UTC_Time" + info.getTime());
						}
					}
				}
				lockModeList.add(info);
			}
		}

		return lockModeList;
	}

	public static ArrayList<WarnHistoryInfo> parseWarnHistory(byte[] value) {
		// Warning records are 13 bytes each, key 117 (1+2+1) plus key 128 (1+2+6), and are stored
		// under top-level key 159.
		final int list_bytecount = 13;
		HashMap<Integer, byte[]> stack1 = null;
		byte[] openWarnBytes;
		ArrayList<WarnHistoryInfo> warnList = null;

		BleLogger.tag("StackL2").debug("stack2 parseWarnHistoryList2 byte:" + BleByteUtils.bytesToSpacedHex(value));

		//stack1
		if (value != null && value.length >= 2) {
			stack1 = parseParams(value);
			openWarnBytes = stack1.get(159);
			BleLogger.tag("StackL2").debug("stack2 parseWarnHistoryList2 warnData:" + BleByteUtils.bytesToSpacedHex(openWarnBytes));

			if (openWarnBytes == null) {
				return null;
			}

			warnList = new ArrayList<>();
			WarnHistoryInfo info;
			HashMap<Integer, byte[]> map = null;
			byte[] oneByteData;
			for (int i = 0; i < (openWarnBytes.length - 0); i += list_bytecount) {
				oneByteData = new byte[list_bytecount];
				// The copy always takes 13 bytes, so the key-159 value must be a whole multiple of
				// 13. A shorter tail throws out of this method.
				System.arraycopy(openWarnBytes, i, oneByteData, 0, list_bytecount);

				info = new WarnHistoryInfo();
				map = parseParamMap(oneByteData);
				if (map == null) {
					warnList.add(info);
					continue;
				}

				if (map.containsKey(117)) {   // 获取 Eventid 操作事件
					byte[] Source_value = map.get(117);
					if (Source_value != null && Source_value.length > 0) {
						info.setEventid(Source_value[0] & 0xFF);
						BleLogger.tag("StackL2").debug("parseWarnHistoryList2 Eventid:" + info.getEventid());
					}
				}

				if (map.containsKey(128)) {  // 时间
					byte[] t = map.get(128);
					if (t != null && t.length > 0) {
						String s = bcdToDateString(t);
						long time = DateUtil.parseTime(s, "yyyyMMddHHmmss");
						BleLogger.tag("StackL2").debug("parseWarnHistoryList2 ---time:" + time);
						// Stored as the seconds value from DateUtil.parseTime, without the ×1000
						// applied in parseOpenDoorHistory.
						info.setTime(time);
						BleLogger.tag("StackL2").debug("parseWarnHistoryList2 UTC_Time" + info.getTime());
					}
				}
				i = i + 13 - list_bytecount;

				warnList.add(info);
			}
		}

		return warnList;
	}

	public static ArrayList<FingerPrintInfo> parseFingerPrintList(byte[] value) {
		BleLogger.tag("StackL2").debug("parseFpList stack2 pwdBytes byte:" + BleByteUtils.bytesToSpacedHex(value));

		// Same nesting as parsePwdList, with the item list under inner key 177. Keys 73, 106 and
		// 75 must be present in each item.
		if (value == null || value.length < 2) {
			return null;
		}

		//stack1
		HashMap<Integer, byte[]> stack1 = parseParams(value);
		//stack2
		HashMap<Integer, byte[]> stack2 = parseParams(stack1.get(69));
		//set2list
		List<Map<Integer, byte[]>> set2list = parseParamList(stack2.get(177));

		ArrayList<FingerPrintInfo> dingFpList = new ArrayList<>();

		FingerPrintInfo fp;
		byte[] stack1_value_ID;
		byte[] stack1_value_extend;
		byte[] stack1_value_Fp_State;
		byte[] stack2_value_BeginTime;
		byte[] stack2_value_EndTime;

		HashMap<Integer, byte[]> nestMap;
		Map<Integer, byte[]> map;
		YDPermission dingPermission;
		for (int n = 0; n < set2list.size(); n++) {
			map = set2list.get(n);
			fp = new FingerPrintInfo();

			//stack1.value=>keyVal_ID(73)
			stack1_value_ID = map.get(73);
			BleLogger.tag("StackL2").debug("stack2 parseFpList id = " + BleByteUtils.bytesToShort(stack1_value_ID[0], stack1_value_ID[1]));
			fp.setId(BleByteUtils.bytesToShort(stack1_value_ID[0], stack1_value_ID[1]));

			if (map.containsKey(220)) {
				stack1_value_extend = map.get(220);
				int remind_state = stack1_value_extend[0] & 0xFF;
				fp.setBack_rent_remind(remind_state);
				BleLogger.tag("StackL2").info("stack2 parseFpList extend permission = " + remind_state);
			}

			stack1_value_Fp_State = map.get(106);
			int fp_state = stack1_value_Fp_State[0] & 0xFF;
			// Fingerprint state 1 is stored as 2 and state 2 as 5; other values leave fp_state
			// unset.
			if (fp_state == 1) {
				fp.setFp_state(2);
			} else if (fp_state == 2) {
				fp.setFp_state(5);
			}
			BleLogger.tag("StackL2").info("stack2 parseFpList nfc_state = " + fp_state);

			//keyVal75Map
			nestMap = parseParams(map.get(75));
			dingPermission = new YDPermission();
			dingPermission.setStatus(nestMap.get(76)[0] & 0xFF);
			BleLogger.tag("StackL2").debug("stack2 parseFpList setStatus: " + dingPermission.getStatus());

			// Only status 2 reads begin and end, converted to milliseconds with a long multiply.
			// No permission_state is set for fingerprints.
			if (dingPermission.getStatus() == 2) {
				stack2_value_BeginTime = nestMap.get(77);
				String beginTime = bcdToDateString(stack2_value_BeginTime);
				BleLogger.tag("StackL2").debug("stack2 parseFpList beginTime is: " + beginTime);
				dingPermission.setBegin(DateUtil.parseTime(beginTime) * 1000L);

				stack2_value_EndTime = nestMap.get(78);
				String endTime = bcdToDateString(stack2_value_EndTime);
				BleLogger.tag("StackL2").debug("stack2 parseFpList endTime is: " + endTime);
				dingPermission.setEnd(DateUtil.parseTime(endTime) * 1000L);
			}

			fp.setPermission(dingPermission);
			dingFpList.add(fp);
		}

		return dingFpList;
	}

	public static LockEventInfo parseLockEvent(byte[] value) {
		//stack1
		HashMap<Integer, byte[]> stack1;
		//stack2
		HashMap<Integer, byte[]> stack2;
		LockEventInfo info = null;

		BleLogger.tag("StackL2").debug("stack2 parseLockEvent byte:" + BleByteUtils.bytesToSpacedHex(value));

		// Null or under-two-byte input returns null. Any other input returns a bean, left at its
		// defaults when key 122 or its nested fields are absent.
		if (value != null && value.length >= 2) {
			info = new LockEventInfo();

			// parseParamMap is used here, so a truncated tail or a repeated key neither throws nor
			// overwrites. Key 122 holds a nested TLV block with the event fields.
			stack1 = parseParamMap(value);

			if (stack1 != null && stack1.containsKey(122)) {
				//stack2
				stack2 = parseParamMap(stack1.get(122));

				if (stack2 != null) {

					if (stack2.containsKey(117)) {   // 获取 Eventid 操作事件
						byte[] Source_value = stack2.get(117);
						if (Source_value != null && Source_value.length > 0) {
							int eventid = Source_value[0] & 0xFF;
							info.setEventid(eventid);
							BleLogger.tag("StackL2").debug("Eventid:" + eventid);
						}
					}

					if (stack2.containsKey(116)) {   // 获取 Source 操作来源
						byte[] Source_value = stack2.get(116);
						if (Source_value != null && Source_value.length > 0) {
							int source = Source_value[0] & 0xFF;
							info.setSource(source);
							BleLogger.tag("StackL2").debug("Source:" + source);
						}
					}

					if (stack2.containsKey(118)) {  // 操作来源唯一ID
						byte[] sourceid_value = stack2.get(118);
						if (sourceid_value != null && sourceid_value.length > 0) {
							info.setSourceid(BleByteUtils.bytesToShort(sourceid_value[0], sourceid_value[1]));
							BleLogger.tag("StackL2").debug("SourceId" + info.getSourceid());
						}
					}

					if (stack2.containsKey(128)) {  // 时间
						byte[] t = stack2.get(128);
						if (t != null && t.length > 0) {
							String s = bcdToDateString(t);
							long time = DateUtil.parseTime(s, "yyyyMMddHHmmss");
							BleLogger.tag("StackL2").debug("---time:" + time);
							// The time is stored in seconds, as parsed.
							info.setTime(time);
							BleLogger.tag("StackL2").debug("UTC_Time" + info.getTime());
						}
					}

				}
			}
		}

		return info;
	}

	/**
	 * 根据L2协议栈解析出门锁配置
	 */
	public static LockConfigInfo parseLockConfig(byte[] value) {
		BleLogger.tag("StackL2").debug("parseLockConfigInfo value: " + HexUtil.toHex(value));
		// A config object is returned even when value is null: parseParams then returns null and
		// every field keeps its default.
		LockConfigInfo config_v3 = new LockConfigInfo();
		HashMap<Integer, byte[]> map = parseParams(value);

		if (map != null) {
			if (map.containsKey(208)) {
				byte[] data = map.get(208);
				BleLogger.tag("StackL2").debug("parseLockConfigInfo AUTHOR_OVER_DUE: " + HexUtil.toHex(data));
				if (data != null && data.length > 0) {
					config_v3.authOverDueEnable = data[0] & 0xFF;
				}
			}

			if (map.containsKey(209)) {
				byte[] data = map.get(209);
				BleLogger.tag("StackL2").debug("parseLockConfigInfo AUTHOR_COME_DUE: " + HexUtil.toHex(data));
				// Key 209 needs two bytes: the lead time first, then the enable flag.
				if (data != null && data.length > 1) {
					config_v3.authOverComePreTime = data[0] & 0xFF;
					config_v3.authOverComeEnable = data[1] & 0xFF;
				}
			}

			//          APP端添加管理员密码功能是否开启的权限
			if (map.containsKey(195)) {
				byte[] data = map.get(195);
				BleLogger.tag("StackL2").debug("parseLockConfigInfo PERMISSION_999: " + HexUtil.toHex(data));
				if (data != null && data.length > 0) {
					config_v3.pwdManagePermissionEnable999 = data[0] & 0xFF;
				}
			}

//          APP端添加APP用户密码功能是否开启的权限
			if (map.containsKey(196)) {
				byte[] data = map.get(196);
				BleLogger.tag("StackL2").debug("parseLockConfigInfo PERMISSION_3000: " + HexUtil.toHex(data));
				if (data != null && data.length > 0) {
					config_v3.pwdManagePermissionEnable3000 = data[0] & 0xFF;
				}
			}

			// 蓝牙广播功能配置
			if (map.containsKey(152)) {
				byte[] data = map.get(152);
				BleLogger.tag("StackL2").debug("parseLockConfigInfo BROADCAST_CONFIG: " + HexUtil.toHex(data));
				// Seven bytes are required: the mode, start and end bytes, then two intervals of
				// two bytes each with the high byte first, so 01 F4 gives 500.
				if (data != null && data.length >= 7) {
					LockConfigInfo.BroadcastConfig bleBroadcastConfig = new LockConfigInfo.BroadcastConfig();
					config_v3.bleBroadcastConfig = bleBroadcastConfig;
					bleBroadcastConfig.broadcast_mode = data[0] & 0xFF;
					bleBroadcastConfig.broadcast_start_time = data[1] & 0xFF;
					bleBroadcastConfig.broadcast_end_time = data[2] & 0xFF;
					bleBroadcastConfig.normal_interval = ((data[3] & 0xFF) << 8) | (data[4] & 0xFF);
					bleBroadcastConfig.touch_interval = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
				}
			}

		}

		return config_v3;
	}

	// 6 个字节的年(自 2000 起)、月、日、时、分、秒 => "yyyyMMddHHmmss"
	private static String bcdToDateString(byte[] bcdTime) {
		// Each of the six bytes is read as a plain unsigned value, not split into nibbles, and the
		// array must hold at least six bytes. Fields below 10 get a leading zero, so month 3 and
		// day 15 become 03 and 15; the year byte is offset by 2000.
		int year = bcdTime[0] & 0xFF;
		int month = bcdTime[1] & 0xFF;
		int day = bcdTime[2] & 0xFF;
		int hour = bcdTime[3] & 0xFF;
		int minute = bcdTime[4] & 0xFF;
		int second = bcdTime[5] & 0xFF;

		StringBuilder sb = new StringBuilder();
		sb.append(year + 2000);
		if (month < 10) {
			sb.append("0");
		}
		sb.append(month);
		if (day < 10) {
			sb.append("0");
		}
		sb.append(day);
		if (hour < 10) {
			sb.append("0");
		}
		sb.append(hour);
		if (minute < 10) {
			sb.append("0");
		}
		sb.append(minute);
		if (second < 10) {
			sb.append("0");
		}
		sb.append(second);
		return sb.toString();
	}

	/**
	 * Lays out six fields in 61 bytes: header 2, time field 1+2+4, type 1+2+2, password 1+2+32,
	 * then confirm, user id and a fixed flag at 1+2+1 each, so 2+7+5+35+12 = 61. With a password,
	 * the confirm field starts at 49 and the flag value ends at 60.
	 */
	public static byte[] buildUnlockPacket(int type, byte[] passwordCrc, int confirm, int userId, long time) {
		// Notice the array expansion to 61 bytes!
		byte[] header = buildHeader(4);

		//一层结构
//         2个字节 [头部]
//         1个字节 [0x03 (固定类型)]
//         2个字节 [0x00 0x04 (Value长度=4)]
//         4个字节 [time]
		byte[] set = new byte[61];
		System.arraycopy(header, 0, set, 0, 2);
		set[2] = 0x03;
		byte[] setLen4 = BleByteUtils.shortToBytes(4);
		System.arraycopy(setLen4, 0, set, 3, 2);
		// The cast keeps only the low 32 bits of time, which are written to offsets 5-8.
		byte[] timeBytes = BleByteUtils.intToBytes4((int) time);
		System.arraycopy(timeBytes, 0, set, 5, timeBytes.length);

//         1个字节 [0x05 (固定类型)]
//         2个字节 [0x00 0x02 (Value长度=2)]
//        2个字节 [type 开锁类型]
		set[9] = 0x05;
		byte[] setLen2 = BleByteUtils.shortToBytes(2);
		System.arraycopy(setLen2, 0, set, 10, setLen2.length);
		byte[] typeBytes = BleByteUtils.shortToBytes(type);
		System.arraycopy(typeBytes, 0, set, 12, typeBytes.length);

		// Set 3: [0x04]
//        1个字节 [0x04 (固定类型)]
//        2个字节 [0x00 0x20 (Value长度=32)]
//         32个字节 [passwordCrc]
		set[14] = 0x04;
		byte[] setLen32;
		int currentOffset = 0;

		setLen32 = BleByteUtils.shortToBytes(32);
		System.arraycopy(setLen32, 0, set, 15, 2);
		currentOffset = 15 + 2;

		// A non-null passwordCrc must hold at least 32 bytes or arraycopy throws. When it is null,
		// the 0x04 field still declares 32 but the later fields start at 17, and the last 32 bytes
		// of the array stay zero.
		if (passwordCrc != null) {
			// the field holds 32 bytes; a longer cipher output is cut to them
			System.arraycopy(passwordCrc, 0, set, currentOffset, 32);
			currentOffset += 32;
		}

//         有 passwordCrc 时 OFFSET 为 49，否则为 17

//         1个字节 [0xAD (固定类型)]
//         2个字节 [0x00 0x01 (Value长度=1)]
//         1个字节 [confirm]
		set[currentOffset] = (byte) 0xAD;
		currentOffset++;
		byte[] setLen1 = BleByteUtils.shortToBytes(1);
		System.arraycopy(setLen1, 0, set, currentOffset, 2);
		currentOffset += 2;
		// confirm and userId each fill one value byte, and currentOffset moves by one after each
		// copy.
		byte[] confirmBytes = BleByteUtils.intToByte(confirm);
		System.arraycopy(confirmBytes, 0, set, currentOffset, confirmBytes.length);
		currentOffset++;

//         1个字节 [0xF4 (固定类型)]
//         2个字节 [0x00 0x01 (Value长度=1)]
//         1个字节 [userId 用户id]
		set[currentOffset] = (byte) 0xF4;
		currentOffset++;
		setLen1 = BleByteUtils.shortToBytes(1);
		System.arraycopy(setLen1, 0, set, currentOffset, 2);
		currentOffset += 2;
		byte[] userIdBytes = BleByteUtils.intToByte(userId);
		System.arraycopy(userIdBytes, 0, set, currentOffset, userIdBytes.length);
		currentOffset++;

//         1个字节 [0xF7 (固定类型)]
//         2个字节 [0x00 0x01 (Value长度=1)]
//         1个字节 [0x01 (固定为1)]
		set[currentOffset] = (byte) 0xF7;
		currentOffset++;
		setLen1 = BleByteUtils.shortToBytes(1);
		System.arraycopy(setLen1, 0, set, currentOffset, 2);
		currentOffset += 2;
		// The last field's value is always 1; it ends at offset 60 when a password was given.
		byte[] appUnlock = BleByteUtils.intToByte(1);
		System.arraycopy(appUnlock, 0, set, currentOffset, appUnlock.length);

		BleLogger.tag("StackL2").debug("constructL2Unlock: " + HexUtil.toHex(set));
		return set;
	}

	// ==========================================
// 远程请求 (CMD = 0x96)
// ==========================================
	public static byte[] buildRemoteServiceRequest(byte[] fullData, long session) {
		// 远程请求头部 0x96 00
		byte[] header = buildHeader(150);

//          2个字节  [头部 0x96 0x00]
//          1个字节  [0x03 (固定类型)]
//          2个字节  [0x00 0x04 (Value长度=4)]
//          4个字节  [session]
//          1个字节  [0x08 (固定类型)]
//          2个字节  [长度高字节, 长度低字节]
//          N个字节 [完整的外部数据包]
		byte[] set = new byte[12 + fullData.length];

		BleLogger.tag("StackL2").debug("header: " + HexUtil.toHex(header));

		// Total size is 12 + N: the header, a 0x03 session field (1+2+4), then the 0x08 key and
		// its two-byte length. So 20 bytes of fullData give a 32-byte packet, and the session is
		// cut to its low 32 bits.
		System.arraycopy(header, 0, set, 0, 2);
		set[2] = 0x03;
		byte[] setLen4 = BleByteUtils.shortToBytes(4);
		System.arraycopy(setLen4, 0, set, 3, 2);
		byte[] sessionBytes = BleByteUtils.intToBytes4((int) session);
		System.arraycopy(sessionBytes, 0, set, 5, sessionBytes.length);

		set[9] = 0x08;
		byte[] setLen = BleByteUtils.shortToBytes(fullData.length);
		System.arraycopy(setLen, 0, set, 10, setLen.length);
		System.arraycopy(fullData, 0, set, 12, fullData.length);

		BleLogger.tag("StackL2").debug("constructL2RequestRemoteService: " + HexUtil.toHex(set));

		return set;
	}

	// ==========================================
// 新协议的服务添加 (CMD = 0x96)
// ==========================================
	public static byte[] buildNewProtocolAddService(byte[] service_encryptData, long session) {
		//  头部 0x96 00
		byte[] header = buildHeader(150);

//            2个字节    [头部 0x96 0x00]
//            1个字节    [0x08 (新协议固定类型)]
//            2个字节    [长度高字节, 长度低字节]
//            N个字节   [业务数据]
		byte[] set = new byte[5 + service_encryptData.length];

		BleLogger.tag("StackL2").debug("header: " + HexUtil.toHex(header));

		// Holds only the header, the 0x08 key, its two-byte length and the data, 5 + N bytes, so
		// 16 bytes of data give 21. The session argument is not written.
		System.arraycopy(header, 0, set, 0, 2);

		set[2] = 0x08;
		byte[] setLen = BleByteUtils.shortToBytes(service_encryptData.length);
		System.arraycopy(setLen, 0, set, 3, 2);
		System.arraycopy(service_encryptData, 0, set, 5, service_encryptData.length);

		BleLogger.tag("StackL2").debug("constructNewProtocolL2BLEAddService: " + HexUtil.toHex(set));

		return set;
	}

	//  解析门锁NFC在锁内的列表
	public static List<Integer> parseNfcIdList(byte[] value) {
		BleLogger.tag("StackL2").debug("StackL2 parseNFCIdList");

		// Only input whose first byte is 0x45 is read; any other first key returns an empty list.
		// After the key come a two-byte length, one flag byte, a two-byte list length, then the
		// list. With values high byte first, as the layout comments show, 45 00 07 01 00 04 00 03
		// 00 09 yields the ids 3 and 9.
		if (value == null || value.length < 2) {
			return null;
		}

		int setKey;
		int setLen;
		int setListLen;
		int setListId;
		byte setFlag;
		byte[] setListValue;
		List<Integer> setListIdList = new ArrayList<>();

		int offset = 0;

		BleLogger.tag("StackL2").debug("parseNFCIdList data:" + BleByteUtils.bytesToSpacedHex(value));
		setKey = value[offset] & 0xff;// 0x45
		BleLogger.tag("StackL2").debug("setKey:" + setKey);
		offset++;
		if (setKey == 0x45) {
			setLen = BleByteUtils.bytesToShort(value[offset], value[offset + 1]);
			BleLogger.tag("StackL2").debug("setLen:" + setLen);
			offset += 2;
			setFlag = value[offset];
			offset += 1;
			setListLen = BleByteUtils.bytesToShort(value[offset], value[offset + 1]);
			BleLogger.tag("StackL2").debug("listLen:" + setListLen);
			offset += 2;

			setListValue = new byte[setListLen];
			System.arraycopy(value, offset, setListValue, 0, setListLen);
			BleLogger.tag("StackL2").debug("listValue:" + BleByteUtils.bytesToSpacedHex(setListValue));

			// id 从列表值的起始位置开始读取
			while (value.length - offset > 0) {
				// Ids are read in pairs up to the end of value, not up to the declared list
				// length. An odd trailing byte throws, and no try block catches it here.
				setListId = BleByteUtils.bytesToShort(value[offset], value[offset + 1]);
				BleLogger.tag("StackL2").debug("Id:" + setListId);
				offset += 2;
				setListIdList.add(setListId);
			}
		}
		return setListIdList;
	}

	/**
	 * 构建蓝牙设备心跳包
	 */
	public static byte[] buildPingPacket() {
		//  头部 05 00，心跳包
		byte[] header = buildHeader(5);
		//		整体
		byte[] set = new byte[2];

		// The ping carries no fields: the whole packet is the two header bytes 05 00.
		System.arraycopy(header, 0, set, 0, 2);

		return set;
	}

	/**
	 * Builds a command-145 packet: a 0x0A field of length 1 holding set_type (6 bytes with the
	 * header), then one TLV per map entry. The total is 6 plus the sum of BleStack.getFrameLength
	 * over the values. That sum must match the lengths of the BleStack.wrapTlv results, or the
	 * copies below overflow or leave zero padding.
	 */
	public static byte[] buildSetDeviceStatus(int set_type, HashMap<Integer, byte[]> values) {

		//两层结构
//         0-1      2   					3-4             5 						值
//       [头部] + [0x0A (固定值)]   + [0x00 0x01］+ [set_type 函数类型] + [值(数量不固定)]
		int ret_length = 6;
		Iterator iterator = values.entrySet().iterator();
		HashMap.Entry entry;
		byte[] value;
		int k;
		k = 0;
		while (iterator.hasNext()) {
			entry = (HashMap.Entry) iterator.next();
			value = (byte[]) entry.getValue();
			k += BleStack.getFrameLength(value);
		}
		byte[] retByte = new byte[k + ret_length];
		BleLogger.tag("StackL2").debug("ret length: " + retByte.length);

		byte[] header = buildHeader(145);
		BleLogger.tag("StackL2").debug("header: " + HexUtil.toHex(header));

		System.arraycopy(header, 0, retByte, 0, 2);

		retByte[2] = 0x0A;
		byte[] setLen0 = BleByteUtils.shortToBytes(1);
		System.arraycopy(setLen0, 0, retByte, 3, 2);
		byte[] setTypebyte = BleByteUtils.intToByte(set_type);
		System.arraycopy(setTypebyte, 0, retByte, 5, setTypebyte.length);

		// Iterates the same unmodified map again, so entries come out in the same HashMap order as
		// in the sizing pass. That order, not insertion order, sets the field order in the packet.
		Iterator iterator1 = values.entrySet().iterator();
		HashMap.Entry entry1;
		byte[] value1;
		int key1;

		int startIndex = 6;
		while (iterator1.hasNext()) {
			entry1 = (HashMap.Entry) iterator1.next();
			key1 = (int) entry1.getKey();
			value1 = (byte[]) entry1.getValue();
			byte[] ret = BleStack.wrapTlv(key1, value1);
			System.arraycopy(ret, 0, retByte, startIndex, ret.length);
			startIndex += ret.length;
		}
		BleLogger.tag("StackL2").debug("constructL2SetDeviceStatus: " + HexUtil.toHex(retByte));

		return retByte;
  }

	/**
	 * 构建新协议的加密数据包
	 *
	 * @param cmd_type 指令类型
	 */
	public static byte[] buildNewProtocolEncryptData(int cmd_type, byte[] ynycEncryptData, long session) {

		// Same 5 + N layout as buildNewProtocolAddService, but with a command id chosen by the
		// caller; session is not written.
		byte[] header = buildHeader(cmd_type);

		byte[] set = new byte[5 + ynycEncryptData.length];
		BleLogger.tag("StackL2").debug("header: " + HexUtil.toHex(header));

		System.arraycopy(header, 0, set, 0, 2);

		set[2] = 0x08;
		byte[] setLen = BleByteUtils.shortToBytes(ynycEncryptData.length);
		System.arraycopy(setLen, 0, set, 3, 2);
		System.arraycopy(ynycEncryptData, 0, set, 5, ynycEncryptData.length);

		BleLogger.tag("StackL2").debug("constructNewProtocolL2EncryptData: " + HexUtil.toHex(set));

		return set;
	}

	public static byte[] buildUnlockPacketWithHeader(int type, byte[] passwordCrc, int confirm, int userId, long time) {
		// Returns exactly the buildUnlockPacket bytes, which already begin with the 04 00 header.
		return buildUnlockPacket(type, passwordCrc, confirm, userId, time);
	}

	/**
	 * 构建加密的数据包
	 *
	 * @param cmd_type    指令类型
	 */

	public static byte[] buildEncryptData(int cmd_type, byte[] ynycEncryptData, long session) {

		// Total is 12 + N bytes, so 32 encrypted bytes give a 44-byte packet.
		byte[] header = buildHeader(cmd_type);

		//一层结构
		//         0-1      2   			  3-4          5-8         9             10-11          12-end
		//       [头部] + [0x03 (固定值)]  + [0x00 0x04] +  [session] + [0x08 类型] + [长度 2 字节]+ [加密的内容]

		//		整体
		byte[] set = new byte[12 + ynycEncryptData.length];
		BleLogger.tag("StackL2").debug("header: " + HexUtil.toHex(header));

		//		把第一步的头部
		System.arraycopy(header, 0, set, 0, 2);

		set[2] = 0x03;
		//      偏移三
		byte[] setLen4 = BleByteUtils.shortToBytes(4);
		System.arraycopy(setLen4, 0, set, 3, 2);

		//      偏移5，填 session， 4字节
		byte[] timeBytes = BleByteUtils.intToBytes4((int) session);
		// Only the low 32 bits of session survive the int cast.
		System.arraycopy(timeBytes, 0, set, 5, timeBytes.length);

		set[9] = 0x08;

		//      偏移10 长度  2 个字节
		byte[] setLen = BleByteUtils.shortToBytes(ynycEncryptData.length);
		System.arraycopy(setLen, 0, set, 10, 2);
		//      偏移12， 加密的数据
		System.arraycopy(ynycEncryptData, 0, set, 12, ynycEncryptData.length);

		BleLogger.tag("StackL2").debug("constructL2EncryptData: " + HexUtil.toHex(set));

		return set;
	}

	/**
	 * 构建蓝牙服务添加数据包 (CMD = 0x96)
	 */
	public static byte[] buildBleAddService(byte[] ynycEncryptData, long session) {
		// Produces the same bytes as buildRemoteServiceRequest for equal arguments: command 150,
		// the session field, then the 0x08 data field.
		byte[] header = buildHeader(150);

		byte[] set = new byte[12 + ynycEncryptData.length];
		BleLogger.tag("StackL2").debug("header: " + HexUtil.toHex(header));

		System.arraycopy(header, 0, set, 0, 2);

		set[2] = 0x03;
		byte[] setLen4 = BleByteUtils.shortToBytes(4);
		System.arraycopy(setLen4, 0, set, 3, 2);

		byte[] timeBytes = BleByteUtils.intToBytes4((int) session);
		System.arraycopy(timeBytes, 0, set, 5, timeBytes.length);

		set[9] = 0x08;

		byte[] setLen = BleByteUtils.shortToBytes(ynycEncryptData.length);
		System.arraycopy(setLen, 0, set, 10, 2);
		System.arraycopy(ynycEncryptData, 0, set, 12, ynycEncryptData.length);

		BleLogger.tag("StackL2").debug("constructL2BLEAddService: " + HexUtil.toHex(set));

		return set;
	}

	public static byte[] buildSendUuid(String payload, String mac) {
		byte[] header = buildHeader(129);

		// [头部] + [0x02] + [0x00 0x20] + [32 字节 UUID] + [0x07] + [0x00 0x10] + [16 字节 key]

		//		整体
		byte[] set = new byte[56];
		BleLogger.tag("StackL2").debug("header: " + HexUtil.toHex(header));

		//		把第一步的头部
		System.arraycopy(header, 0, set, 0, 2);

		// payload.getBytes() uses the platform default charset and must give at least 32 bytes.
		// Only the first 32 go to offsets 5-36, and fewer make arraycopy throw.
		set[2] = 0x02;
		//      偏移3   32长度  2 个字节
		byte[] setLen32 = BleByteUtils.shortToBytes(32);
		System.arraycopy(setLen32, 0, set, 3, 2);
		System.arraycopy(payload.getBytes(), 0, set, 5, 32); // UUID，32字节

		set[37] = 0x07;

		//      偏移38 长度  2 个字节
		byte[] setLen = BleByteUtils.shortToBytes(16);
		// The 0x07 field at offsets 37-55 takes the first 16 bytes of mac's encoding under the
		// same rule, for 2 + 35 + 19 = 56 bytes in total.
		System.arraycopy(setLen, 0, set, 38, 2);
		//      偏移40， 16 字节
		System.arraycopy(mac.getBytes(), 0, set, 40, 16); // 字符串：长度为16字节

		BleLogger.tag("StackL2").debug("constructL2SendUuid: " + HexUtil.toHex(set));
		return set;
	}

	/**
	 * 解析蓝牙协议栈指令数据，生成新的指令对象
	 *
	 * @param comObj 收到的指令对象
	 * @return 解析后的指令对象
	 */
	public static BleCommand parseComObject(BleCommand comObj) {
		BleLogger.tag("StackL2").debug("StackL2 parseCmd");

		// Null or under-two-byte extraData returns null; otherwise a new command is built from the
		// header's command id.
		byte[] data = comObj.extraData;
		if (data != null && data.length >= 2) {

			final int cmdId = (data[0] & 0xFF);

			BleLogger.tag("StackL2").debug("cmdid:" + cmdId);

			int setKey;
			int setLen;
			// 跳过两字节的头部
			int offset = 2;
			HashMap<Integer, byte[]> map = new HashMap<>();

			try {
				// Walks the fields like parseParams but from offset 2, so the header is not read
				// as a key.
				while (data.length - offset > 0) {
					setKey = (data[offset] & 0xff);
					offset++;
					setLen = BleByteUtils.bytesToShort(data[offset], data[offset + 1]);
					offset += 2;
					byte[] setVal = new byte[setLen];
					System.arraycopy(data, offset, setVal, 0, setLen);
					offset += setLen;
					BleLogger.tag("StackL2").debug("parseCmd: key=" + setKey + " len=" + setLen + " value=" + HexUtil.toHex(setVal));
					map.put(setKey, setVal);
				}
			} catch (Exception e) {
				Log.w("StackL2", "parse params error: " + e);
			}

			// The map is passed on even if parsing stopped early, and seqId and payload are
			// carried over from the received object.
			BleCommand comm = BleCommand.parseCommand(cmdId, map, comObj.seqId);
			comm.payload = comObj.payload;
			BleLogger.tag("StackL2").debug("comObj.type:" + comm.msgType);
			return comm;
		} else {
			return null;
		}
	}

	//  解析门锁密码ID在锁内的列表
	public static List<Integer> parsePwdIdList(byte[] value) {
		BleLogger.tag("StackL2").debug("StackL2 parsePwdIdList");

		if (value == null || value.length < 2) {
			return null;
		}

		int setKey;
		int setLen;
		int setListLen;
		int setListId;
		byte setFlag;
		byte[] setListValue;
		List<Integer> setListIdList = new ArrayList<>();

		int offset = 0;

		setKey = value[offset] & 0xff;// 0x45
		BleLogger.tag("StackL2").debug("setKey:" + setKey);
		offset += 1;

		// Reads the same 0x45 layout as parseNfcIdList. Only that first key is accepted, ids are
		// read two bytes at a time from the list start to the end of value, and an odd trailing
		// byte throws.
		if (setKey == 0x45) {
			setLen = BleByteUtils.bytesToShort(value[offset], value[offset + 1]);
			BleLogger.tag("StackL2").debug("setLen:" + setLen);
			offset += 2;
			setFlag = value[offset];
			offset += 1;
			setListLen = BleByteUtils.bytesToShort(value[offset], value[offset + 1]);
			offset += 2;

			setListValue = new byte[setListLen];
			System.arraycopy(value, offset, setListValue, 0, setListLen);
			BleLogger.tag("StackL2").debug("listValue:" + BleByteUtils.bytesToSpacedHex(setListValue));

			// id 从列表值的起始位置开始读取
			while (value.length - offset > 0) {
				setListId = BleByteUtils.bytesToShort(value[offset], value[offset + 1]);
				BleLogger.tag("StackL2").debug("pwdId:" + setListId);
				offset += 2;
				setListIdList.add(setListId);
			}
		}
		return setListIdList;
	}

	/**
	 * Runs AesCipher.encrypt on pwd with uuid followed by the decimal timestamp to get a
	 * keystream. It then XORs that over the data in 32-byte blocks and parses the result with
	 * BleStack.parseOriginalData. Any exception, including a keystream shorter than 32 bytes,
	 * returns null.
	 */
	public static HashMap<Integer, byte[]> decryptDataByTime(byte[] data, String uuid, long timestamp, String pwd) {

		BleLogger.tag("StackL2").debug("StackL2 decryptData");

		if (data == null || data.length < 2) {
			return null;
		}

		// Rounds up to whole 32-byte blocks: 33 bytes give (33-1)/32+1 = 2 blocks and a 64-byte
		// buffer, while 32 bytes give 1.
		int blockNbr = (data.length - 1) / 32 + 1;
		byte[] DATA_32 = new byte[blockNbr * 32];
		for (int i = 0; i < DATA_32.length; i++) {
			DATA_32[i] = 0;
		}
		System.arraycopy(data, 0, DATA_32, 0, data.length);

		HashMap<Integer, byte[]> params = new HashMap<>();
		byte[] r = new byte[]{};
		byte[] hash = null;
		String key = uuid + timestamp;
		try {
			hash = AesCipher.encrypt(pwd, key.getBytes());
			BleLogger.tag("StackL2").debug("data:" + HexUtil.toHex(data));
			int offset = 0;
			// 每个 32 字节块与密钥流异或
			for (int i = 0; i < (blockNbr); i++) {
				BleLogger.tag("StackL2").debug("i:" + i);
				BleLogger.tag("StackL2").debug("offset:" + offset);
				for (int j = 0; j < 32; j++) {
					// Every block is XORed with the same first 32 bytes of the AES output.
					DATA_32[offset + j] ^= hash[j];
				}

				if (hash != null) {
					offset = offset + 32;
				}
			}
			BleLogger.tag("StackL2").debug("ret byte:" + BleByteUtils.bytesToSpacedHex(r));
			// Cut back to the input length so that the zero padding of the last block is not
			// parsed.
			r = new byte[data.length];
			System.arraycopy(DATA_32, 0, r, 0, data.length);
			// A null result from parseOriginalData makes putAll throw, and the catch turns that
			// into null.
			HashMap<Integer, byte[]> params_tmp = BleStack.parseOriginalData(r);
			params.putAll(params_tmp);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return params;
	}

	/**
	 * Same scheme as decryptDataByTime, with 16-byte blocks and a keystream from
	 * AesCipher.encrypt(key, session bytes). 17 bytes give (17-1)/16+1 = 2 blocks. An AES output
	 * under 16 bytes, or any other failure, returns null.
	 */
	public static HashMap<Integer, byte[]> decryptDataByKey(byte[] data, String key, String session) {

		BleLogger.tag("StackL2").debug("StackL2 decryptData");

		if (data == null || data.length < 2) {
			return null;
		}

		int blockNbr = (data.length - 1) / 16 + 1;
		byte[] DATA_16 = new byte[blockNbr * 16];
		for (int i = 0; i < DATA_16.length; i++) {
			DATA_16[i] = 0;
		}
		System.arraycopy(data, 0, DATA_16, 0, data.length);

		HashMap<Integer, byte[]> params = new HashMap<>();
		byte[] r = new byte[]{};
		byte[] hash = null;
		try {
			hash = AesCipher.encrypt(key, session.getBytes());
			BleLogger.tag("StackL2").debug("data:" + HexUtil.toHex(data));
			int offset = 0;
			// 每个 16 字节块与密钥流异或
			for (int i = 0; i < (blockNbr); i++) {
				BleLogger.tag("StackL2").debug("i=" + i + " offset=" + offset);
				for (int j = 0; j < 16; j++) {
					DATA_16[offset + j] ^= hash[j];
				}

				if (hash != null) {
					offset = offset + 16;
				}
			}
			BleLogger.tag("StackL2").debug("ret byte:" + BleByteUtils.bytesToSpacedHex(r));
			r = new byte[data.length];
			System.arraycopy(DATA_16, 0, r, 0, data.length);
			HashMap<Integer, byte[]> params_tmp = BleStack.parseOriginalData(r);
			params.putAll(params_tmp);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return params;
	}

	/**
	 * 解析中控的NB卡信息
	 *
	 * @param value NB 信息数据
	 * @param rssi  信号强度数据
	 */
	public static NBInfo parseNbInfo(byte[] value, byte[] rssi) {
		// Always returns a bean. value is read at fixed offsets: type byte at 0, IMEI at 1-15,
		// IMSI at 16-30 and CID at 31-50, 51 bytes in all. A field whose bytes are not all present
		// is left unset, and one that is all zero becomes an empty string.
		NBInfo nbInfo = new NBInfo();
		if (value != null) {
			BleLogger.tag("StackL2").debug("parseNBInfo value: " + HexUtil.toHex(value));
			int offset = 0;
			if (value.length >= 1) {
				nbInfo.nbType = value[offset] & 0xFF;
			}
			offset = 1;
			if (value.length >= (offset + 15)) {
				boolean emptyFlag = true;
				for (int i = offset; i < (offset + 15); i++) {
					if (value[i] != 0) {
						emptyFlag = false;
						break;
					}
				}
				if (emptyFlag) {
					nbInfo.nbIMEI = "";
				} else {
					// Non-zero fields are decoded with the platform default charset, and any
					// trailing zero bytes stay in the string.
					nbInfo.nbIMEI = new String(value, offset, 15);
				}
			}
			offset += 15;
			if (value.length >= (offset + 15)) {
				boolean emptyFlag = true;
				for (int i = offset; i < (offset + 15); i++) {
					if (value[i] != 0) {
						emptyFlag = false;
						break;
					}
				}
				if (emptyFlag) {
					nbInfo.nbIMSI = "";
				} else {
					nbInfo.nbIMSI = new String(value, offset, 15);
				}
			}
			offset += 15;
			if (value.length >= (offset + 20)) {
				boolean emptyFlag = true;
				for (int i = offset; i < (offset + 20); i++) {
					if (value[i] != 0) {
						emptyFlag = false;
						break;
					}
				}
				if (emptyFlag) {
					nbInfo.nbCID = "";
				} else {
					nbInfo.nbCID = new String(value, offset, 20);
				}
			}
		}

		if (rssi != null && rssi.length > 0) {
			BleLogger.tag("StackL2").debug("parseNBInfo rssiData: " + HexUtil.toHex(rssi));
			// Signal strength is the first rssi byte read as unsigned, 0-255; null or empty rssi
			// leaves it unset.
			nbInfo.nbRSSI = (rssi[0] & 0xFF);
		}

		return nbInfo;
	}
}
