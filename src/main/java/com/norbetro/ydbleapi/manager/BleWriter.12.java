package com.norbetro.ydbleapi.manager;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import com.norbetro.ydbleapi.net.ApiRequests;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.WarnHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.NBInfo;
import com.norbetro.ydbleapi.bean.ydv3.PwdAndFp;
import com.norbetro.ydbleapi.bean.ydv3.RoomInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.command.BleStack;
import com.norbetro.ydbleapi.util.BleLogger;
import com.norbetro.ydbleapi.util.DateUtil;
import com.norbetro.ydbleapi.util.PreferenceStore;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * BLE scanning through LeScanCallback needs API level 18.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleWriter implements BluetoothAdapter.LeScanCallback {

	private String logTag = "YDBleManager";

	private boolean gattRequested;
	private boolean gattConnected;
	private boolean gattConnected2;

	private BluetoothManager bluetoothManager = null;

	private BluetoothAdapter bluetoothAdapter = null;

	private BluetoothGatt bluetoothGatt = null;
	//上下文
	public Context context = null;
	private String accessToken;
	private String phoneNumber;

	BleHelper bleHelper;

	//通用Callback
	private YDBleCallback.GeneralCallback generalCallback = null;

	// 密码相关的Callback
	private YDBleCallback.OperatePwdCallback operatePwdCallback = null;
	// 读取历史的 Callback
	private YDBleCallback.HistoryCallback historyCallback = null;

	// 匹配门锁的 Callback
	private YDBleCallback.matchLockCallback matchLockCallback = null;

	//OTA升级回调
	private YDBleCallback.OtaCallback otaCallback = null;

	private YDBleCallback.GeneralCallback connectCallback = null;

	private YDBleCallback.OtaCallback masterOtaCallback = null;

	//同步版本号时的回调
	private YDBleCallback.GeneralCallback versionCallback = null;

	//当前连接的蓝牙设备对象
	private BluetoothDevice bluetoothDevice = null;

	private boolean connectLogSent = false;

	/**
	 * 与门锁通信的转换密码
	 */
	private String transKey = "";

	private String bleMac;
	/**
	 * This is cleared every time a new scan is started.
	 */
	private String connectedMac;

	/**
	 * 是否使用新协议
	 */
	private boolean newProtocol;

	private String sessionKey;

	private String bleKeyAesSecret;

	/**
	 * 门锁是否支持次数密码
	 */
	private boolean hasExtendedProtocol;

	/**
	 * 门锁deviceID
	 */
	public String deviceId = "";

	/**
	 * 门锁uuid
	 */
	private String uuid = "";

	/**
	 * 加密密钥
	 */
	public String encryptKey;

	/**
	 * 蓝牙设备是否繁忙
	 */
	private boolean isBusy;

	/**
	 * 开门历史记录缓存
	 */
	private ArrayList<OpenDoorHistoryInfo> openDoorHistory = new ArrayList<OpenDoorHistoryInfo>();

	/**
	 * 报警历史记录缓存
	 */
	private ArrayList<WarnHistoryInfo> warnHistory = new ArrayList<WarnHistoryInfo>();

	/**
	 * 本地缓存的门锁密码列表
	 */
	private ArrayList<LockPasswordInfo> lockPasswords = new ArrayList<LockPasswordInfo>();

	/**
	 * 从服务器获得的密码列表
	 */
	private ArrayList<LockPasswordInfo> pendingPasswords = new ArrayList<LockPasswordInfo>();

	/**
	 * 当前操作的密码
	 */
	private LockPasswordInfo passwordInfo = null;

	/**
	 * 从服务器取得的历史记录时间戳
	 */
	private long historyLatestTime = 0;

	/**
	 * 是否删除全部密码
	 */
	private boolean deleteAll = false;


	/**
	 * This is public and static, so a change applies to every instance.
	 */
	public static int defaultTimeout = 40;

	/**
	 * 历史记录条数
	 */
	private static int historyRecordCount = -1;

	/**
	 * 被操作的密码ID
	 */
	private static int deletePwdId;

	/**
	 * 修改密码的类型
	 */
	private static int passwordType;

	/**
	 * 固件版本号
	 */
	private String firmwareVersion = "";

	/**
	 * 固件升级OTA版本号
	 */
	private String otaVersion = "";

	private String appMark = "";

	/**
	 * 标记是否已完成历史记录上传
	 */
	private boolean historyUploaded = false;

	/**
	 * 门锁型号
	 */
	private String deviceModel = "";

	private int cacheBleUsed = 2;

	/**
	 * getOpenDoorHistory resets this to 1, while uploadOpenDoorHistory sets it from its argument.
	 */
	private int connectMode = 1;

	public void setAccessToken(Context context, final String token, final YDBleCallback.GeneralCallback callback) {
		BleLogger.getLogger(logTag).debug("call api setAccessToken----------");
		accessToken = token;
		this.context = context;
		this.generalCallback = callback;
		BleLogger.getInstance().flush();
		// 已请求连接且尚未连接时，设置日志参数
		boolean needSetLogParam = false;
		// The logger is set up only when a connection was requested but gattConnected2 is not yet
		// true.
		if(gattRequested && !gattConnected2) {
			needSetLogParam = true;
		}
		if(needSetLogParam){
			initLogger();
		}
		ApiRequests.getPhoneNumber(token, new HttpInterface.NetCallback() {
			@Override
			public void onSuccess(Object data) {
				String userId = (String) data;
				// token is checked only after the server call has returned, so a null token still
				// causes one request.
				if (token != null) {
					accessToken = token;
					phoneNumber = userId;
					BleKeyStore.getInstance(BleWriter.this.context).setAccessToken(phoneNumber);
					PreferenceStore.getInstance(BleWriter.this.context).put("access_token", token);
					PreferenceStore.getInstance(BleWriter.this.context).put("phone_number", userId);
					PreferenceStore.getInstance(BleWriter.this.context).put("app_mark", appMark);

					// The caller is told of success before the encrypt key request has finished.
					// encryptKey may still be null or hold an earlier value when this callback
					// runs.
					callback.onSuccess(phoneNumber, phoneNumber);

					ApiRequests.getEncryptKey(new HttpInterface.NetCallback() {
						@Override
						public void onSuccess(Object data) {
							String result = (String) data;
							BleLogger.getLogger(logTag).info("get encryptKey success");
							encryptKey = result;
						}

						// Key request failures are ignored. encryptKey keeps whatever value it had
						// before.
						@Override
						public void onWrong(int code, String error) {

						}

						@Override
						public void onError(int code, String error) {

						}
					});
				} else {
					callback.onError(-1, "token is null");
				}
			}

			@Override
			public void onWrong(int code, String error) {
				callback.onError(code, error);
			}

			@Override
			public void onError(int code, String error) {
				callback.onError(code, error);
			}
		});
	}

	/**
	 * 清除存储的accessToken
	 */
	public void clearAccessToken(Context context) {
		BleLogger.getLogger(logTag).debug("call api delAccessToken----------");
		// Only the stored token is removed. The phone_number and app_mark entries written by
		// setAccessToken stay in the preference store.
		accessToken = null;
		PreferenceStore.getInstance(context).remove("access_token");
	}

	/**
	 * 向门锁添加密码
	 *
	 * @param addr         门锁蓝牙MAC地址
	 * @param uuid         门锁uuid
	 * @param pwdInfo      密码实体对象
	 * @param callback     密码操作回调函数
	 */
	public void writePassword(Context context, final String addr, String uuid, final LockPasswordInfo pwdInfo,
							  YDBleCallback.OperatePwdCallback callback) {

		BleLogger.getLogger(logTag).debug("call api writePassword2Lock----------");
		this.context = context;
		this.bleMac = addr;
		this.isBusy = true;
		this.uuid = uuid;
		this.passwordInfo = pwdInfo;
		this.operatePwdCallback = callback;
		if (this.lockPasswords != null) {
			this.lockPasswords.clear();
		}
		this.setActionMode(4);

		// Status 5 needs the extended protocol. The check runs after the action mode and callback
		// are already set, so those fields are changed even when it returns early.
		if (pwdInfo.getPermission().getStatus() == 5 && !hasExtendedProtocol) {
			if (operatePwdCallback != null) {
				operatePwdCallback.onError(-1, "该门锁不支持添加次数密码");
			}
			return;
		}

		try {
			// An existing link is reused only when it is connected and its device has the same MAC
			// as bleMac. Any other case leads to a fresh scan.
			if (bluetoothGatt != null
					&& gattConnected) {
				BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt has connected");
				// This assumes bluetoothDevice is set whenever gattConnected is true. Otherwise
				// getAddress would throw a NullPointerException that the catch below does not
				// handle.
				if (DateUtil.isSameAddress(bluetoothDevice.getAddress(), this.bleMac)) {
					if (newProtocol) {
						// With the new protocol, the command goes through dispatchOperation using
						// the same mode code set above. The old protocol sends it directly,
						// encrypted with transKey.
						this.dispatchOperation(4);
					} else {
						this.sendWritePasswordCommand(pwdInfo, this.uuid, transKey);
					}
				} else {
					// A different lock is connected, so that link is dropped. connectedMac is
					// cleared before the scan for bleMac starts.
					if (bluetoothGatt != null) {
						bluetoothGatt.disconnect();
						connectedMac = null;
						startScanTask();
					}
				}
			} else {
				BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt is null");
				connectedMac = null;
				startScanTask();
			}
		} catch (IllegalArgumentException ex) {
			BleLogger.getLogger(logTag).debug("get bluetoothdevice failed");
		}
	}


	/**
	 * 删除指定密码ID的密码
	 *
	 * @param uuid         门锁uuid
	 * @param pwdId        密码ID
	 * @param deleteAll    是否是清空所有密码
	 * @param callback     密码操作回调函数
	 */
	public void deletePassword(Context context, final String uuid, final int pwdId, final boolean deleteAll,
							   YDBleCallback.OperatePwdCallback callback) {
		BleLogger.getLogger(logTag).debug("call api delPasswordOfLock----------");
		this.context = context;
		this.uuid = uuid;
		// deletePwdId is static, so every BleWriter instance shares it. A later call on any
		// instance overwrites it.
		deletePwdId = pwdId;
		BleLogger.getLogger(logTag).debug("pwdId:" + deletePwdId);
		this.deleteAll = deleteAll;
		this.operatePwdCallback = callback;
		if (this.lockPasswords != null) {
			this.lockPasswords.clear();
		}
		this.setActionMode(5);
		try {
			if (bluetoothGatt != null
					&& gattConnected) {
				BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt has connected");
				// This method takes no address. The match is checked against bleMac as left by an
				// earlier call.
				if (DateUtil.isSameAddress(bluetoothDevice.getAddress(), this.bleMac)) {
					if (newProtocol) {
						this.dispatchOperation(5);
					} else {
						this.sendPasswordCommand(this.uuid, deletePwdId, transKey);
					}
				} else {
					// Unlike the other operations, this branch also closes the old GATT before
					// rescanning.
					if (bluetoothGatt != null) {
						bluetoothGatt.disconnect();
						bluetoothGatt.close();
						connectedMac = null;
						startScanTask();
					}
				}
			} else {
				BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt is null");
				connectedMac = null;
				startScanTask();
			}
		} catch (IllegalArgumentException ex) {
			BleLogger.getLogger(logTag).debug("get bluetoothdevice failed");
		}
	}


	/**
	 * 修改门锁中的密码
	 *
	 * @param uuid         门锁uuid
	 * @param pwdInfo      密码实体对象
	 * @param pwdType      密码修改类型，5代表修改限次密码次数
	 * @param callback     密码操作回调函数
	 */
	public void updatePassword(Context context, String uuid, LockPasswordInfo pwdInfo, int pwdType,
							   YDBleCallback.OperatePwdCallback callback) {
		BleLogger.getLogger(logTag).debug("call api updatePassword2Lock----------");
		this.context = context;
		this.uuid = uuid;
		this.passwordInfo = pwdInfo;
		deletePwdId = pwdInfo.getId();
		BleLogger.getLogger(logTag).debug("pwdId:" + deletePwdId);
		passwordType = pwdType;
		this.operatePwdCallback = callback;
		if (this.lockPasswords != null) {
			this.lockPasswords.clear();
		}
		BleLogger.getLogger(logTag).debug("updatePassword2Lock type is: " + pwdType);
		BleLogger.getLogger(logTag).debug("updatePassword2Lock pwdInfo is: " + pwdInfo);
		setActionMode(20);
		// Password updates need the new protocol. Old-protocol locks are rejected before any
		// connection work.
		if (!newProtocol) {
			if (operatePwdCallback != null) {
				operatePwdCallback.onError(-1, "该锁不支持修改密码");
			}
			return;
		}

		// pwdType 5 changes a password's use count, which needs the extended protocol.
		if (pwdType == 5 && !hasExtendedProtocol) {
			if (operatePwdCallback != null) {
				operatePwdCallback.onError(-1, "该门锁不支持修改密码次数");
			}
			return;
		}

		try {
			if (bluetoothGatt != null
					&& gattConnected) {
				if (DateUtil.isSameAddress(bluetoothDevice.getAddress(), this.bleMac)) {
					BleLogger.getLogger(logTag).debug("updatePassword2Lock start connect Gatt, mCurGatt has connected");
					if (newProtocol) {
						this.dispatchOperation(20);
					} else {
						this.sendUpdatePasswordCommand(this.passwordInfo, passwordType, this.uuid, transKey);
					}
				} else {
					if (bluetoothGatt != null) {
						bluetoothGatt.disconnect();
						connectedMac = null;
						startScanTask();
					}
				}
			} else {
				BleLogger.getLogger(logTag).debug("updatePassword2Lock start connect Gatt, mCurGatt is null");
				connectedMac = null;
				startScanTask();
			}
		} catch (IllegalArgumentException ex) {
			BleLogger.getLogger(logTag).debug("updatePassword2Lock get bluetoothdevice failed");
		}
	}

	/**
	 * 从服务器获取密码后与门锁同步
	 *
	 * @param uuid         门锁uuid
	 * @param callback     密码操作回调函数
	 */
	public void syncPasswordsFromServer(Context context, final String uuid,
										YDBleCallback.OperatePwdCallback callback) {
		BleLogger.getLogger(logTag).debug("call api updatePasswords2Server----------");
		this.context = context;
		this.uuid = uuid;
		this.operatePwdCallback = callback;
		if (this.lockPasswords != null) {
			this.lockPasswords.clear();
		}
		this.setActionMode(3);

		//调取密码接口
		ApiRequests.getPasswords(deviceId, new HttpInterface.NetCallback() {
			@Override
			public void onSuccess(Object data) {
				PwdAndFp pwdAndFp = (PwdAndFp) data;
				// pendingPasswords is replaced only after a successful response. On failure it
				// keeps its previous contents.
				pendingPasswords.clear();
				pendingPasswords.addAll(pwdAndFp.getInfo().getPasswords());
				try {
					if (bluetoothGatt != null
							&& gattConnected) {
						if (DateUtil.isSameAddress(bluetoothDevice.getAddress(), bleMac)) {
							BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt has connected");
							if (newProtocol) {
								dispatchOperation(3);
							} else {
								sendGetPwdListCommand(BleWriter.this.uuid, transKey);
							}
						} else {
							if (bluetoothGatt != null) {
								bluetoothGatt.disconnect();
								connectedMac = null;
								startScanTask();
							}
						}
					} else {
						BleLogger.getLogger(logTag).debug("updatePasswords2Server start connect Gatt, mCurGatt is null");
						connectedMac = null;
						startScanTask();
					}
				} catch (IllegalArgumentException ex) {
					BleLogger.getLogger(logTag).debug("get bluetoothdevice failed");
				}
			}

			@Override
			public void onWrong(int code, String error) {
				// Every server failure is reported as 5050, and the server's own code is dropped.
				if (operatePwdCallback != null) {
					operatePwdCallback.onError(5050, error);
				}
			}

			@Override
			public void onError(int code, String error) {
				if (operatePwdCallback != null) {
					operatePwdCallback.onError(5050, error);
				}
			}
		});
	}

	/**
	 * 获取开门历史记录
	 *
	 * @param addr         门锁蓝牙MAC地址
	 * @param uuid         门锁uuid
	 * @param historyCallback 历史记录操作回调函数
	 */
	@Deprecated
	public void getOpenDoorHistory(Context context, final String addr, String uuid, long modifyTime, int lastId, int hasNextPage,
								   final YDBleCallback.HistoryCallback historyCallback) {
		BleLogger.getLogger(logTag).debug("call api getOpenDoorHistoryFromServer----------");
		this.context = context;
		this.bleMac = addr;
		this.isBusy = true;
		this.uuid = uuid;
		this.connectMode = 1;
		this.openDoorHistory.clear();
		this.warnHistory.clear();
		this.historyCallback = historyCallback;
		this.setActionMode(6);

		ApiRequests.getOpenDoorHistoryTime(deviceId, new HttpInterface.NetCallback() {
			public void onSuccess(Object data) {
				SyncOpenDoorHistoryInfo syncOpenDoorHistoryInfo = (SyncOpenDoorHistoryInfo) data;
				historyLatestTime = syncOpenDoorHistoryInfo.getTime();
				BleLogger.getLogger(logTag).debug("从服务器上取得的历史记录时间戳是："
						+ syncOpenDoorHistoryInfo.getTime());
				try {
					if (bluetoothGatt != null
							&& gattConnected) {
						BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt has connected");
						if (DateUtil.isSameAddress(bluetoothDevice.getAddress(), bleMac)) {
							if (newProtocol) {
								dispatchOperation(6);
							} else {
								// historyLatestTime is unscaled on this path, so dividing by 1000
								// gives a different value than the upload path. For example, a
								// server value of 1600000000000 is passed as 1600000000.
								fetchTransKey(2, historyLatestTime / 1000);
							}
						} else {
							if (bluetoothGatt != null) {
								bluetoothGatt.disconnect();
								connectedMac = null;
								startScanTask();
							}
						}
					} else {
						BleLogger.getLogger(logTag).debug("start connect Gatt, mCurGatt is null");
						connectedMac = null;
						startScanTask();
					}
				} catch (IllegalArgumentException ex) {
					BleLogger.getLogger(logTag).debug("get bluetoothdevice failed");
				}
			}

			// A wrong response is swallowed, so historyCallback is never called on this path.
			@Override
			public void onWrong(int code, String error) {
			}

			@Override
			public void onError(int code, String error) {
				historyCallback.onStage(code, error);
			}
		});
	}


	/**
	 * 上传开门历史记录到服务器
	 *
	 * @param addr           门锁蓝牙MAC地址
	 * @param uuid           门锁uuid
	 * @param mConnectMode   连接模式
	 * @param historyCallback 上传历史失败的回调
	 */
	public void uploadOpenDoorHistory(Context context, final String addr, String uuid, final int mConnectMode,
									  final YDBleCallback.HistoryCallback historyCallback) {

		BleLogger.getLogger(logTag).debug("call api uploadOpenDoorHistory2Server----------");
		this.context = context;
		this.isBusy = true;
		this.historyUploaded = false;
		this.bleMac = addr;
		this.uuid = uuid;
		this.connectMode = mConnectMode;
		this.historyCallback = historyCallback;
		this.openDoorHistory.clear();
		this.warnHistory.clear();
		this.setActionMode(6);

		ApiRequests.getOpenDoorHistoryTimeByMode(deviceId, mConnectMode, new HttpInterface.NetCallback() {
			@Override
			public void onSuccess(Object data) {
				// 获取开门记录时间戳
				SyncOpenDoorHistoryInfo syncOpenDoorHistoryInfo = (SyncOpenDoorHistoryInfo) data;
				// The server time is multiplied by 1000 here, but getOpenDoorHistory stores it
				// unscaled, so historyLatestTime's scale depends on which call set it last. For
				// example, 1600000000 becomes 1600000000000.
				historyLatestTime = syncOpenDoorHistoryInfo.getTime() * 1000;
				BleLogger.getLogger(logTag).debug("uploadOpenDoorHistory2Server 从服务器上取得的历史记录时间戳是 * 1000："
						+ historyLatestTime);
				try {
					if (bluetoothGatt != null
							&& gattConnected) {
						if (DateUtil.isSameAddress(bluetoothDevice.getAddress(), bleMac)) {
							requestHistoryRecords();
						} else {
							if (bluetoothGatt != null) {
								bluetoothGatt.disconnect();
								connectedMac = null;
								startScanTask();
							}
						}
					} else {
						connectedMac = null;
						startScanTask();
					}

				} catch (IllegalArgumentException ex) {
					// A device lookup failure is reported as 6053, with the same message used for
					// server errors.
					BleWriter.this.historyCallback.onError(6053, "上传开门历史记录失败");
					BleLogger.getLogger(logTag).debug("uploadOpenDoorHistory2Server get bluetooth device failed");
				}
			}

			@Override
			public void onWrong(int code, String error) {
				BleWriter.this.historyCallback.onError(code, "上传开门历史记录失败");
				BleLogger.getLogger(logTag).debug("uploadOpenDoorHistory2Server onWrong error:" + error);

			}

			@Override
			public void onError(int code, String error) {
				BleWriter.this.historyCallback.onError(code, "上传开门历史记录失败");
				BleLogger.getLogger(logTag).debug("uploadOpenDoorHistory2Server onError code:" + code + ", error:" + error);
			}
		});
	}

	/**
	 * 同步系统时间函数
	 *
	 * @param bluetoothGatt
	 * @param lockTransKey  门锁转换码
	 */
	private void sendTimeSync(BluetoothGatt bluetoothGatt, String addr, String lockTransKey, long timeStamp) {
		// -1 is the field's starting value. It is reset before each time sync.
		historyRecordCount = -1;
		Map<Integer, byte[]> dataMap = new HashMap<>();
		// encodeTimeBytes fills exactly these six bytes.
		byte[] timeBytes = new byte[6];
		BleStack.encodeTimeBytes(timeBytes, timeStamp);
		dataMap.put(0x80, timeBytes);
		// 指令加密
		byte[] bytes;
		if (newProtocol) {
			// With the new protocol the command is encrypted with the session key and AES secret.
			// Otherwise it is built from the address and the lock's trans key.
			bytes = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 0x17, dataMap);
		} else {
			bytes = BleStack.buildMapCommand(addr, lockTransKey, 0x17, dataMap);
		}
		sendBytes(bytes);
	}

	/**
	 * 检查门锁是否已绑定，未绑定时进行绑定
	 *
	 * @param addr         门锁蓝牙MAC地址
	 * @param uuid         门锁uuid
	 * @param callback     匹配门锁的回调
	 */
	public void matchLock(Context context, final String addr, String uuid, final YDBleCallback.matchLockCallback callback) {
		BleLogger.getLogger(logTag).debug("call api matchLock------------uuid is:" + uuid);
		this.context = context;
		this.uuid = uuid;
		// With the new protocol, this reports the lock as already bound without contacting it or
		// the server.
		if (newProtocol) {
			callback.onSuccess("门锁已绑定");
		} else {
			darkBindCheckToken(context, uuid, new YDBleCallback.GeneralCallback() {
				@Override
				public void onError(int code, String error) {
					callback.onError(code, error);
				}

				@Override
				public void onSuccess(Object... data) {
					// data[0] must be a Boolean. A missing or other-typed value throws here.
					if ((Boolean) data[0]) {
						callback.onSuccess("门锁已绑定");
					} else {
						// The lock is bound only after the check reports it unbound. Progress is
						// forwarded as onStage.
						bindLockWithUuid(BleWriter.this.context, addr, BleWriter.this.uuid, new YDBleCallback.BindLockCallback() {
							@Override
							public void onError(int code, String error) {
								callback.onError(code, error);
							}

							@Override
							public void onProgress(int code, String message) {
								callback.onStage(code, message);
							}

							@Override
							public void onSuccess(Object... result) {
								callback.onSuccess("门锁绑定成功");
							}
						});
					}
				}
			});
		}
	}

	/**
	 * 发送删除指定密码ID的指令
	 *
	 * @param addr
	 * @param pwdId  密码ID
	 * @param key
	 */
	private void sendPasswordCommand(String addr, int pwdId, String key) {
		byte[] bytes;
		if (newProtocol) {
			bytes = BleStack.buildDeletePwdCommandV2(pwdId, sessionKey, bleKeyAesSecret);
		} else {
			bytes = BleStack.buildDeletePwdCommand(pwdId, addr, key);
		}
		sendBytes(bytes);
	}

	/**
	 * 发送写密码指令
	 *
	 * @param pwdInfo
	 * @param lockUuid
	 * @param lockTransferKey
	 */
	private void sendWritePasswordCommand(LockPasswordInfo pwdInfo, String lockUuid, String lockTransferKey) {
		BleLogger.getLogger(logTag).debug("pwd info: pwd status is: " + pwdInfo.getPermission().getStatus()
				+ " start is:" + pwdInfo.getPermission().getBegin() + " end:" + pwdInfo.getPermission().getEnd());
		// This runs against deviceModel before the bytes are built, so any change it makes to
		// pwdInfo ends up in the command.
		pwdInfo.judgeSupportBackRent(deviceModel);
		byte[] bytes;
		if (newProtocol) {
			bytes = BleStack.buildAddPwdCommand(pwdInfo, sessionKey, bleKeyAesSecret);
		} else {
			bytes = BleStack.buildOwnerPwdCommand(pwdInfo, lockUuid, lockTransferKey);
		}
		sendBytes(bytes);
	}

	/**
	 * 发送更新密码指令
	 *
	 * @param pwdInfo
	 * @param pwdType
	 * @param uuid
	 * @param transKey
	 */
	private void sendUpdatePasswordCommand(LockPasswordInfo pwdInfo, int pwdType, String uuid, String transKey) {
		BleLogger.getLogger(logTag).debug("sendUpdatePwdCommand pwdId: " + pwdInfo.getId()
				+ " type:" + pwdType);
		byte[] bytes;
		// With the old protocol nothing is built or sent, and no callback is invoked.
		if (newProtocol) {
			bytes = BleStack.buildUpdatePwdCommand(pwdInfo, pwdType, sessionKey, bleKeyAesSecret);
			sendBytes(bytes);
		}
	}


	public void updateFirmware(Context context, String bleMac, String uuid, String firmVersion, String firmwareMark,
							   YDBleCallback.OtaCallback otaCallback) {
		BleLogger.getLogger(logTag).debug("call api updateFirmware----------" + "bleMac:" + bleMac);
		// pendingData is static in BleStack and is cleared for all users before the firmware query
		// starts.
		BleStack.pendingData = null;
		this.context = context;
		this.bleMac = bleMac;
		isBusy = true;
		this.uuid = uuid;
		firmwareVersion = firmVersion;
		otaVersion = firmwareMark;
		this.otaCallback = otaCallback;
		// With masterOtaCallback null, uploadFirmwareInfo reports only to otaCallback.
		this.masterOtaCallback = null;

		this.queryFirmwareInfo();
	}

	/**
	 * 上传门锁版本号到服务器
	 */
	private void uploadLockVersion(String hardwareVersion, String softwareVersion,
								   String lpVersion, String protocalVersion, String kernelversion,
								   String rom, NBInfo nbInfo) {

		BleLogger.getLogger(logTag).debug("同步版本号开始向服务器上传固件版本信息");
		BleLogger.getLogger(logTag).debug("同步版本号开始向服务器上传固件版本信息 protocalVersion: " + protocalVersion);

		ApiRequests.uploadVersionInfo(deviceId, hardwareVersion, softwareVersion, lpVersion, protocalVersion, kernelversion, rom, nbInfo, new HttpInterface.NetCallback() {
			@Override
			public void onSuccess(Object data) {
				BleLogger.getLogger(logTag).debug("同步版本号成功: ");
				if (null != versionCallback) {
					versionCallback.onSuccess(1, "同步版本号成功");
				}
			}

			@Override
			public void onWrong(int code, String error) {
				BleLogger.getLogger(logTag).debug("uploadLockVersionToServer: " + error);
				if (null != versionCallback) {
					// A wrong response is reported as -1, while onError passes the server code
					// through.
					versionCallback.onError(-1, error);
				}
			}

			@Override
			public void onError(int code, String error) {
				BleLogger.getLogger(logTag).debug("uploadLockVersionToServer: " + error);
				if (null != versionCallback) {
					versionCallback.onError(code, error);
				}
			}
		});
	}

	/**
	 * 发送卡房信息
	 *
	 * @param info
	 */
	private void sendRoomInfo(RoomInfo info) {
		BleLogger.getLogger(logTag).debug("发送 卡房信息 命令");
		// The new-protocol builder is always used, whatever newProtocol holds.
		byte[] commands = BleStack.buildRemoteCommandB(sessionKey, bleKeyAesSecret, 0x8D, BleStack.buildRoomInfoMap(info));
		sendBytes(commands);
	}


	/**
	 * 将固件版本信息向服务器进行上传
	 *
	 * @param topVersion
	 * @param bottomVersion
	 * @param bleVersion
	 * @param nbVersion
	 * @param lpVersion
	 * @param kernelVersion
	 */
	private void uploadFirmwareInfo(String topVersion, String bottomVersion, String bleVersion, String nbVersion, String lpVersion,
									String kernelVersion) {
		BleLogger.getLogger(logTag).debug("开始向服务器上传固件版本信息");
		ApiRequests.uploadVersionInfo(deviceId, topVersion, bottomVersion, bleVersion, nbVersion, lpVersion, kernelVersion, null,
				new HttpInterface.NetCallback() {
					@Override
					public void onSuccess(Object data) {
						BleLogger.getLogger(logTag).debug("上传固件信息成功: ");
						// Only one listener is notified. otaCallback takes precedence over
						// masterOtaCallback.
						if (null != otaCallback) {
							otaCallback.onSuccess(1, "上传固件信息成功");
						} else if (null != masterOtaCallback) {
							masterOtaCallback.onSuccess(1, "上传固件信息成功");
						}
					}

					@Override
					public void onWrong(int code, String error) {
						BleLogger.getLogger(logTag).debug("uploadFirmwareInfo2Server: " + error);
						if (null != otaCallback) {
							// A wrong response is always reported with code -1.
							otaCallback.onError(-1, error);
						} else if (null != masterOtaCallback) {
							masterOtaCallback.onError(-1, error);
						}
					}

					@Override
					public void onError(int code, String error) {
						BleLogger.getLogger(logTag).debug("uploadFirmwareInfo2Server: " + error);
						if (null != otaCallback) {
							otaCallback.onError(code, error);
						} else if (null != masterOtaCallback) {
							masterOtaCallback.onError(code, error);
						}
					}
				});
	}

}
