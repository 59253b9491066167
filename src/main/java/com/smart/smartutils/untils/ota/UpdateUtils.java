/*
 * Runs a firmware update of a BLE device through BleService: a step-by-step command handshake,
 * then streaming a firmware binary in 16-byte blocks. Progress is driven by broadcasts that the
 * registered receiver handles (check value accepted, length requested, offset requested, block
 * acknowledged, success, restart), moving updateType from NONE through STEP_1..STEP_4 and UPDATE
 * to SUCCEE or FAIL. The caller starts with updateBeginStep1; step 2 follows when the device
 * accepts the check value, and begainOTA sends step 3 only from STEP_2. A retry timer, a fail
 * timer and a 50-second Handler message guard each phase, and results go to an optional
 * Update2CallBack.
 */
package com.smart.smartutils.untils.ota;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.ble.BleUtils;
import com.smart.smartutils.db.StaticSouce;
import com.smart.smartutils.untils.L;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class UpdateUtils {
	private String binPath;
	private Context selfContext;
	private BleService bleService;
	private Update2Receiver receiver;
	/**
	 * Last command or data packet written; the fail timer resends it, always on UUID2.
	 */
	private byte[] reSendBytes;
	/**
	 * False after the fail timer is armed; set true once that timer has resent reSendBytes, so a
	 * second expiry with no new request fails the update.
	 */
	private boolean reSendData;
	private Timer failTimer;
	private Timer codeTimer;
	/**
	 * Retries of the current handshake command; the code timer resends while it is at most 3, so
	 * each step gets up to four resends.
	 */
	private int codeSendCount;
	private BleUtils bleUtils;//暂时未用
	private final int FAIL_TIME=30000;
	private final int CODE_TIME=5000;
	private boolean otaLocal;

	private UpdateUtils() {}

	/**
	 * Reads the binary's size, registers the receiver and schedules the 50-second timeout, so the
	 * handshake must reach block streaming within that time or onFail runs.
	 */
	public UpdateUtils(Context mContext,BleService mBleService,String binPath,boolean local) {
		selfContext=mContext;
		bleService=mBleService;
		this.binPath=binPath;
		otaLocal=local;
		reisterReceiver();
		init();
		updateType=UpdateType.NONE;
		codeSendCount=0;

		handler.sendEmptyMessageDelayed(TIME_OUT_WHAT, TIME_OUT_FILE_TIME);
	}

	private void reisterReceiver(){
		final IntentFilter filter=new IntentFilter();
		filter.addAction("BLE_OTA_ASK_BIN_LENGHT_ACTION");
		filter.addAction("BLE_OTA_ASK_BIN_FLAG_ACTION");
		filter.addAction("BLE_OTA_ASK_UPDATE_SUCCEE");
		filter.addAction("BLE_OTA_RESTART_BLE_SUCCEE");
		filter.addAction("BLE_OTA_SEND_NEXT_OFFSET_ACTION");
		filter.addAction("BLE_OTA_CHECK_FILE_ACTION");
		filter.addAction("AUTHORIZATION_SUCCESS");
		receiver=new Update2Receiver();
		// On Android 13 and later the receiver is registered as not exported, so broadcasts from
		// other apps do not reach it.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
			selfContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		}else {
			selfContext.registerReceiver(receiver, filter);
		}
	}

	public void unReisterReceiver(){
		selfContext.unregisterReceiver(receiver);
	}

	/**
	 * Stops both timers and the pending timeout but leaves the receiver registered;
	 * unReisterReceiver has to be called separately.
	 */
	public void cancelOTA(){
		cancelFailTimerTask();
		cancelCodeTimerTask();
		handler.removeMessages(TIME_OUT_WHAT);
	}

	/**
	 * Has an effect only in STEP_2, that is after step 2 was sent and before step 3.
	 */
	public void begainOTA(){
		updateBeginStep3();
	}

	private long binLen;
	/**
	 * Time of the first block request (offset 0), used for the 15-second slow-transfer check.
	 */
	private long fisrtSendTime;
	/**
	 * When true, the next acknowledgement resends the same block instead of advancing by 16.
	 */
	private boolean noSendNext;
	private void init(){
		File file=new File(binPath);
		if(file!=null){
			binLen=file.length();
		}
		L.i("UpdateUtils binPath "+binPath+" binLen "+binLen);
	}

	/**
	 * Returns the whole content of a check file, or null when none is found or reading fails. In
	 * local mode it tries checkFile.chk under the external storage "what" folder, then under
	 * UpdateStatis.FILEMAIN; otherwise it takes the first entry, in listing order, in the binary's
	 * directory whose path ends in "chk".
	 */
	private byte[] getCheckFileBytes(){
		byte[] checkFileByte = null;
		if(otaLocal){
			Log.w("ARZE188","run-----------------> otaLocal");
			try {
				StringBuilder checkFilePathBulder=new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath());
				checkFilePathBulder.append(File.separator)
						.append("what")
						.append(File.separator)
						.append("checkFile.chk");
				String checkFilePath=checkFilePathBulder.toString();
				File checkFile=new File(checkFilePath);
				if(!checkFile.exists()){
					L.i("checkFile",UpdateStatis.FILEMAIN+"/checkFile.chk");

					StringBuilder checkFilePathBulder1=new StringBuilder(UpdateStatis.FILEMAIN+"/checkFile.chk");
					String checkFilePath1=checkFilePathBulder1.toString();
					File checkFile1=new File(checkFilePath1);
					if(!checkFile1.exists()){
						checkFileByte=null;
					}else {
						InputStream in = new FileInputStream(checkFile1);
						BufferedInputStream bis = new BufferedInputStream(in);
						checkFileByte=new byte[(int)checkFile1.length()];
						bis.read(checkFileByte);
						bis.close();
						in.close();
					}
				}else {
					L.i("checkFile",checkFilePathBulder.toString());
					InputStream in = new FileInputStream(checkFile);
					BufferedInputStream bis = new BufferedInputStream(in);
					checkFileByte=new byte[(int)checkFile.length()];
					bis.read(checkFileByte);
					bis.close();
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else {
			try{
				File binFile=new File(binPath);
				if (binFile!=null){
					File fileAllChk[] = binFile.getParentFile().listFiles();
					String chkFile = "";
					for (File thisFile : fileAllChk) {
						if (thisFile.getAbsolutePath().endsWith("chk")) {
							chkFile = thisFile.getAbsolutePath();
							break;
						}
					}
					if(TextUtils.isEmpty(chkFile)){
						return null;
					}
					StringBuilder checkFilePathBulder=new StringBuilder(chkFile);
					String checkFilePath=checkFilePathBulder.toString();
					File checkFile=new File(checkFilePath);
					if(!checkFile.exists()){
						return null;
					}else {
						InputStream in = new FileInputStream(checkFile);
						BufferedInputStream bis = new BufferedInputStream(in);
						checkFileByte=new byte[(int)checkFile.length()];
						bis.read(checkFileByte);
						bis.close();
						in.close();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return checkFileByte;
	}

	/**
	 * Only runs from NONE. It puts the first two bytes of the check file at indexes 4 and 5 of the
	 * command, or leaves them 0 when no file is found. It sets the checksum, writes the command
	 * and starts the 5-second retry timer; the device's BLE_OTA_CHECK_FILE_ACTION then leads to
	 * step 2.
	 */
	public void updateBeginStep1(){
		if(updateType!=UpdateType.NONE) return ;
		updateType=UpdateType.STEP_1;
		L.i("UpdateUtils updateBeginStep1--------------->APP告诉MCU文件校验值");
		Intent intentSend=new Intent(StaticSouce.NOTIFICATION_SEND);
		intentSend.putExtra(StaticSouce.NOTIFICATION_SEND, "UpdateUtils--------->APP告诉MCU文件校验值");
		selfContext.sendBroadcast(intentSend);
		byte[] beginBytes=new byte[]{(byte)0x24,(byte)0x04,(byte)0x02,11,(byte)0x00,(byte)0x00,(byte)0x0F};
		byte[] checkFileByte=getCheckFileBytes();
		System.out.println("checkFileByte "+Arrays.toString(checkFileByte));
		if(checkFileByte!=null){
			beginBytes[4]=checkFileByte[0];
			beginBytes[5]=checkFileByte[1];
		}

		if(otaLocal&&checkFileByte!=null){
			beginBytes[4]=checkFileByte[0];
			beginBytes[5]=checkFileByte[1];
		}
		beginBytes[beginBytes.length-1]=getBytesFlag(beginBytes);
		bleService.toWriteByteByWhileOfBottLoader2(reSendBytes=beginBytes,BleService.UuidType.UUID2);
        newCodeTimerTask(CODE_TIME);
	}

	public void updateBeginStep2(){
		if(updateType!=UpdateType.STEP_1) return ;
		Log.w("onConnectionStateChange","run----------> 修改间隔");
		updateType=UpdateType.STEP_2;
		L.i("UpdateUtils updateBeginStep2------->断开改快链接间隔");
		Intent intentSend=new Intent(StaticSouce.NOTIFICATION_SEND);
		intentSend.putExtra(StaticSouce.NOTIFICATION_SEND, "UpdateUtils------->断开改快链接间隔");
		selfContext.sendBroadcast(intentSend);

		// The last byte 9 equals what getBytesFlag computes for this array (7 + 2).
		byte[] beginBytes=new byte[]{36,3,2,7,2,(byte)(4+2+3)};
		bleService.toWriteByteByWhileOfBottLoader2(reSendBytes=beginBytes,BleService.UuidType.UUID2);
        newCodeTimerTask(CODE_TIME);
	}
	private void updateBeginStep3(){
		if(updateType!=UpdateType.STEP_2) return ;
		updateType=UpdateType.STEP_3;
		L.i("UpdateUtils updateBeginStep3-------->app告诉mcu预备升级了");
		Intent intentSend=new Intent(StaticSouce.NOTIFICATION_SEND);
		intentSend.putExtra(StaticSouce.NOTIFICATION_SEND, "UpdateUtils-------->app告诉mcu预备升级了");
		selfContext.sendBroadcast(intentSend);
		// The last byte 8 is the getBytesFlag sum of 7 + 1.
		byte[] beginBytes=new byte[]{36,3,2,7,1,(byte)(4+2+2)};
		bleService.toWriteByteByWhileOfBottLoader2(reSendBytes=beginBytes,BleService.UuidType.UUID2);
        newCodeTimerTask(CODE_TIME);
	}
	/**
	 * Runs whatever the current state is, on the device's length request. The binary length is
	 * sent as four little-endian bytes; for binLen 70000 (0x011170) bytes 5..8 are 0x70, 0x11,
	 * 0x01, 0x00. No retry timer is armed here; the fail timer armed by the receiver covers it.
	 */
	private void updateBeginStep4(long binLen){
		if(updateType!=UpdateType.STEP_3){}
		L.i("UpdateUtils updateBeginStep4 ------------->发送OTA文件大小（bin文件大小）:"+binLen);
		Intent intentSend=new Intent(StaticSouce.NOTIFICATION_SEND);
		intentSend.putExtra(StaticSouce.NOTIFICATION_SEND, "UpdateUtil------------->发送OTA文件大小（bin文件大小）:"+binLen);
		selfContext.sendBroadcast(intentSend);
		updateType=UpdateType.STEP_4;

		byte[] sendLenBytes=new byte[]{36,7,2,23,3,(byte)binLen,(byte)(binLen>>8),(byte)(binLen>>16),(byte)(binLen>>24),0};
		sendLenBytes[sendLenBytes.length-1]=getBytesFlag(sendLenBytes);
		bleService.toWriteByteByWhileOfBottLoader2(reSendBytes=sendLenBytes,BleService.UuidType.UUID2);
	}
	/**
	 * Offset of the block last sent; -99 until the device asks for offset 0, and acknowledgements
	 * are ignored while it is negative.
	 */
	private long sendOffset=-99;
	/** Sends the 16-byte block at the offset, prefixed with its package index and followed by a checksum. **/
	private synchronized void sendBinOffset(long offset){
		// Packet layout is 20 bytes: block index low and high byte, 16 data bytes, then the
		// checksum low and high byte. A short final block is zero-padded to 16.
		if(updateType==UpdateType.UPDATE){
			byte[] sendOffsetBytes=readBinByOffset(binPath, offset,16);
			if(sendOffsetBytes==null) return ;
			byte[] writeData = null;
			if(sendOffsetBytes.length!=16){
				writeData =new byte[16];
				System.arraycopy(sendOffsetBytes, 0, writeData, 0, sendOffsetBytes.length);
				for (int i = sendOffsetBytes.length; i < writeData.length; i++) {
					if(i>=sendOffsetBytes.length){
						writeData[i] = 0x00;
					}else {
						writeData[i]=sendOffsetBytes[i];
					}
				}
				sendOffsetBytes=writeData;
			}
			byte[] sendDataBytes=new byte[20];
			// Offset 32 gives index 2; only the low 16 bits of the index fit in the packet.
			int packageIndex = (int)(offset/16);
			sendDataBytes[0] = (byte)(packageIndex);
			sendDataBytes[1] = (byte)(packageIndex>>8);
			int i=0;
			for (i = 0; i < sendOffsetBytes.length; i++) {
				sendDataBytes[i+2] = sendOffsetBytes[i];
			}
			//进行校验
			int checkSum = 0;
			for (i = 0; i < sendDataBytes.length-2; i++) {
				checkSum += sendDataBytes[i];
			}
			sendDataBytes[sendDataBytes.length-2] = (byte)(checkSum);
			sendDataBytes[sendDataBytes.length-1] = (byte)(checkSum>>8);
			bleService.toWriteByteByWhileOfBottLoader2(reSendBytes=sendDataBytes,BleService.UuidType.UUID4);
			if(updateCallBack!=null){
				updateCallBack.onUpdateStep(offset);
			}
		}
	}
	/**
	 * Adds bytes from index 3 up to, but not including, the last one and keeps the low 8 bits. For
	 * step 1 with check bytes 0x12 and 0x34 it gives 11 + 0x12 + 0x34 = 0x51. Arrays shorter than
	 * 4 give 0.
	 */
	private byte getBytesFlag(byte[] bytes){
		byte b=0;
		if(bytes==null||bytes.length<4) return 0;
		for (int i = 3,offsetBin=bytes.length-1; i < offsetBin; i++) {
			b+=bytes[i];
			b=(byte)(b&(0xff));
		}
		return b;
	}
	/**
	 * Returns null for a null path or an offset outside 0..binLen-1. Near the end it shortens the
	 * read: binLen 100, offset 96, length 16 gives offsetBin 12 and a 4-byte array.
	 */
	private byte[] readBinByOffset(String filePath,long offset,int length){
		InputStream ins;
		try {
			byte[] bytes;
			if(filePath==null||offset<0||offset>=binLen){
				bytes=null;
			}else{
				ins=new BufferedInputStream(new FileInputStream(new File(filePath)));
				int offsetBin=(int)(length+offset-binLen);
				bytes=new byte[offsetBin<0?length:(length-offsetBin)];
				ins.skip(offset);
				ins.read(bytes);
				ins.close();
			}
			return bytes;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;}
	/**
	 * Only sets FAIL and notifies; the timers and receiver are left to cancelOTA and
	 * unReisterReceiver.
	 */
	private void onFail(){
		updateType=UpdateType.FAIL;
		if(updateCallBack!=null){
			L.i("UpdateUtils OnUpdateFail");
			updateCallBack.OnUpdateFail();
		}
	}
	private class Update2Receiver extends BroadcastReceiver{
		@Override
		public synchronized void onReceive(Context context, android.content.Intent intent) {
			String action=intent.getAction();
			if("BLE_OTA_ASK_BIN_LENGHT_ACTION".equals(action)){
				// Each length request or offset request restarts the 30-second fail timer and
				// clears its resend flag.
				newFailTimerTask(FAIL_TIME);
				updateBeginStep4(binLen);
				if(updateCallBack!=null){
					updateCallBack.onUpdateBegin();
				}
			}else if("BLE_OTA_ASK_BIN_FLAG_ACTION".equals(action)){//回传相应数据的索引
				// While a slow-transfer timeout is pending, offset requests are dropped until the
				// device reports a BLE restart.
				if(isTimeOut) return ;
				newFailTimerTask(FAIL_TIME);
				long offset=intent.getLongExtra("BLE_OTA_ASK_BIN_FLAG_INDEX_ACTION", 0);
				L.i("UpdateUtils offset 数据偏移量 "+offset);
				Intent intentSend=new Intent(StaticSouce.NOTIFICATION_SEND);
				intentSend.putExtra(StaticSouce.NOTIFICATION_SEND, "UpdateUtils offset 数据偏移量 "+offset);
				selfContext.sendBroadcast(intentSend);
				if(offset<0){
					return;
				}else if(offset==0){
					cancelCodeTimerTask();
					fisrtSendTime=System.currentTimeMillis();
					timeOutCount=10;
					updateType=UpdateType.UPDATE;
					sendBinOffset(sendOffset=offset);
				}else if(offset>=binLen*2){
					noSendNext=false;
				}else if(offset>0&&offset<binLen){
					sendOffset=offset;
					noSendNext=true;
					sendBinOffset(sendOffset);
				}
			}else if("BLE_OTA_ASK_UPDATE_SUCCEE".equals(action)){
				updateType=UpdateType.SUCCEE;
				Intent intentSend=new Intent(StaticSouce.NOTIFICATION_SEND);
				intentSend.putExtra(StaticSouce.NOTIFICATION_SEND,"OTA升级成功-----");
				selfContext.sendBroadcast(intentSend);
				cancelFailTimerTask();
				handler.removeMessages(TIME_OUT_WHAT);
				if(updateCallBack!=null){
					updateCallBack.onUpdateSuccee();
				}
			}else if("BLE_OTA_RESTART_BLE_SUCCEE".equals(action)){
				System.out.println("重启成功----------------------");
				Intent intentSend=new Intent(StaticSouce.NOTIFICATION_SEND);
				intentSend.putExtra(StaticSouce.NOTIFICATION_SEND,"重启成功----------------------");
				selfContext.sendBroadcast(intentSend);
				isTimeOut=false;
				cancelCodeTimerTask();
				// Resets the retry count 3 seconds after the restart; nothing else is done in
				// STEP_2.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						codeSendCount=0;
						if(updateType==UpdateType.STEP_2){
						}
					}
				}, 3000);
			}else if("BLE_OTA_SEND_NEXT_OFFSET_ACTION".equals(action)){
				if(sendOffset<0) return ;
				if(isTimeOut) return ;
				L.i("UpdateUtils OTA发送成功");
				boolean mNextData=intent.getBooleanExtra("BLE_OTA_SEND_NEXT_OFFSET_DATA", true);
				// From offset 500 on, timeOutCount counts acknowledgements down from 10; the one
				// received at 0 checks whether 15 seconds have passed since offset 0. In a run
				// with no repeats that is the acknowledgement for offset 672. The count then goes
				// negative, so this check runs once per start from offset 0.
				if(sendOffset>=500){
					if(timeOutCount==0){
						long timeOutTime=System.currentTimeMillis();
						if((timeOutTime-fisrtSendTime)>=15000){
							// A slow transfer restarts the 50-second timeout, drops back to STEP_1
							// and resends step 2 to change the connection interval, blocking
							// offset traffic until a restart broadcast.
							isTimeOut=true;
							handler.removeMessages(TIME_OUT_WHAT);
							handler.sendEmptyMessageDelayed(TIME_OUT_WHAT, TIME_OUT_FILE_TIME);
							cancelCodeTimerTask();
							cancelFailTimerTask();
							System.out.println("修改连接间隔失败\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026");
							Intent intentSend=new Intent(StaticSouce.NOTIFICATION_SEND);
							intentSend.putExtra(StaticSouce.NOTIFICATION_SEND,"修改连接间隔失败\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026");
							selfContext.sendBroadcast(intentSend);
							codeSendCount=0;
							updateType=UpdateType.STEP_1;
							updateBeginStep2();
						}
						timeOutCount--;
					}else if(timeOutCount>0){
						timeOutCount--;
					}
				}
				System.out.println("noSendNext  "+noSendNext+" sendOffset "+sendOffset);
				// Reports progress every 64 blocks, since offsets advance by 16.
				if(sendOffset % 1024==0){
					Intent intentSend=new Intent(StaticSouce.NOTIFICATION_SEND);
					intentSend.putExtra(StaticSouce.NOTIFICATION_SEND,"OTA发送成功 noSendNext  "+noSendNext+" sendOffset "+sendOffset);
					selfContext.sendBroadcast(intentSend);
				}
				// mNextData defaults to true, so a missing extra advances to the next block.
				if(!noSendNext&&mNextData){
					sendBinOffset(sendOffset+=16);
				} else{
					sendBinOffset(sendOffset);
					noSendNext=false;
				}
			}else if("BLE_OTA_CHECK_FILE_ACTION".equals(action)){
				codeSendCount=0;
				// The device has accepted the check value; step 2 is sent only if step 1 is still
				// current, so repeated broadcasts do not resend it.
				if(updateType==UpdateType.STEP_1){
					updateBeginStep2();
				}
			}
		}
	}
	/**
	 * The first expiry resends reSendBytes and re-arms itself, and the second calls onFail. Only a
	 * new request from the device resets this cycle; acknowledgements alone do not.
	 */
	private synchronized void newFailTimerTask(final int failTime){
		cancelFailTimerTask();
		failTimer=new Timer();
		reSendData=false;
		failTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if(reSendData){
					 onFail();
				} else{
					newFailTimerTask(FAIL_TIME);
					reSendData=true;
					bleService.toWriteByteByWhileOfBottLoader2(reSendBytes,BleService.UuidType.UUID2);
				}
			}
		}, failTime);
	}
	private void cancelFailTimerTask(){
		if(failTimer!=null){
			failTimer.cancel();
			failTimer=null;
		}
	}
	/**
	 * Each expiry while in STEP_1 or STEP_3 rolls the state back and calls the same step again,
	 * which re-arms this timer. In STEP_2 it only counts, and any other state stops the timer.
	 */
	private synchronized void newCodeTimerTask(final int failTime){
		cancelCodeTimerTask();
		codeTimer=new Timer();
		codeTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if(updateType==UpdateType.STEP_1){
					if(codeSendCount<=3){
						codeSendCount++;
						updateType=UpdateType.NONE;
						updateBeginStep1();
					}
				}else if(updateType==UpdateType.STEP_2){
					if(codeSendCount<=3){
						codeSendCount++;
					}
				}else if(updateType==UpdateType.STEP_3){
					if(codeSendCount<=3){
						codeSendCount++;
						updateType=UpdateType.STEP_2;
						updateBeginStep3();
					}
				}else {
					cancelCodeTimerTask();
				}

			}
		}, failTime);
	}
	private void cancelCodeTimerTask(){
		if(codeTimer!=null){
			codeTimer.cancel();
			codeTimer=null;
		}
	}
	/**
	 * Acknowledgements at or past offset 500 still to count down before the elapsed-time check.
	 */
	private int timeOutCount=10;
	private boolean isTimeOut=false;
	private final int TIME_OUT_WHAT=123;
	private final int TIME_OUT_FILE_TIME=50000;
	/**
	 * Built with the looper of the thread that constructs the object. The message fails the update
	 * unless blocks are being streamed; the success broadcast removes it.
	 */
	private Handler handler=new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case TIME_OUT_WHAT:
				if(UpdateUtils.this.updateType!=UpdateType.UPDATE){
					cancelFailTimerTask();
					onFail();//时间到了，取消升级
				}
				break;

			}
			return true;
		}
	});
	public long getBinLen() {
		return binLen;
	}
	/**
	 * Optional; null means progress and outcome are not reported.
	 */
	private Update2CallBack updateCallBack;
	public void setUpdateCallBack(Update2CallBack updateCallBack) {
		this.updateCallBack = updateCallBack;
	}
	public interface Update2CallBack{
		void onUpdateBegin();
		/**
		 * Receives the byte offset of each block just written.
		 */
		void onUpdateStep(long offset);
		void onUpdateSuccee();
		void OnUpdateFail();
	}
	private UpdateType updateType;
	public UpdateType getUpdateType() {
		return updateType;
	}
	public enum UpdateType{
		NONE,STEP_1,STEP_2,STEP_3,STEP_4,UPDATE,SUCCEE,FAIL
    }
}
