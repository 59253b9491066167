/*
 * Lets the user set a connected watch's hands by dragging a clock dial, then sends the chosen
 * hour, minute and second to it over BLE. Once the BLE service connects, a repeating timer keeps
 * calling toStopWatchTime and closes the screen after 20 rounds. A second timer, alive between
 * onResume and onStop, reads the world time every 500 ms and passes it to the main-thread handler.
 * TimeSetView2 reports dial changes through onChangeClock, which fills the three text fields.
 * Confirming the dialog broadcasts the dial time to the inner SendWatchReceiver, which writes
 * watch and world time to the service, stops both timers and calls toOutStopWatchTime.
 */
package smart.p0000.module.play.timing;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smart.smartutils.ble.BleService;
import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.Devices;
import com.smart.smartutils.untils.L;
import com.smart.smartutils.untils.SimpleDateUtils;
import com.smart.smartutils.version.VersionCompatV1;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import smart.p0000.R;
import smart.p0000.module.main.BaseBleServiceActivity;
import smart.p0000.module.navigaiton.SecondActivity;
import smart.p0000.view.SmartToolbar;
import smart.p0000.view.TimeSetView2;

public class TimeTwoSetActivity extends BaseBleServiceActivity implements
		TimeSetView2.TimeSetViewCallBack, View.OnClickListener {
	/**
	 * Action and extra keys for the broadcast that carries the confirmed dial time; this activity
	 * both sends it on confirm and receives it in SendWatchReceiver.
	 */
	public static final String SEND_WATCH_TIME_ACTION = "TIME_SET_SEND_WATCH_TIME_ACTION";
	public static final String SEND_WATCH_TIME_HOUR = "SEND_WATCH_TIME_HOUR";
	public static final String SEND_WATCH_TIME_MIN = "SEND_WATCH_TIME_MIN";
	public static final String SEND_WATCH_TIME_SEC = "SEND_WATCH_TIME_SEC";
	public static final String TimeSetActivity2Date = "TimeSetActivity2Date";

	/** toolbar*/
	private RelativeLayout rl_back;
	private SmartToolbar mSmartToolbar;
	private Dialog timeSetDialog;

	protected BleService bleService;

	private TimeSetView2 timeSetView2;

	private LinearLayout ll_set_time;

	private Calendar calendar = Calendar.getInstance();

	private TextView hourText;
	private TextView minText;
	private TextView secText;

	private TextView hourTitleText;
	private TextView minTitleText;
	private TextView secTitleText;
	private Handler handler;
	private Timer worldTimer;
	private Timer sendTimer;
	private int sendTimerCount;// 发送时间的次数，达到 20 次后结束页面
	/**
	 * Last time taken from that broadcast, narrowed to byte; the SEND_WATCH_TIME handler message
	 * sends these three fields.
	 */
	private byte hour;
	private byte min;
	private byte sec;

	private String[] timeZoneList;
	/**
	 * Time-zone index and summer-time flag, read from UserDefaults in onCreate.
	 */
	private int timeZone;
	private boolean isSummer;
	private SendWatchReceiver sendReceiver;
	/**
	 * Set when the user confirms; onDestroy then skips its own toOutStopWatchTime and leaves that
	 * call to the receiver.
	 */
	private boolean isSendWatchTime;
	private TextView smart_school_title_diglog;
	/**
	 * Last p value from onChangeClock; a value of 2 puts the seconds field back to normal size.
	 */
	private int sav;
	private RotateAnimation roanimation;

	/**
	 * Message codes for handler: 111 only logs a world time, while 112 and 113 send world or watch
	 * time through bleService.
	 */
	private final int WORLD_TIME = 111;
	private final int SEND_WORLD_TIME = 112;
	private final int SEND_WATCH_TIME = 113;
	/**
	 * Guards the pre-draw listener so the dial is set up only on the first draw pass.
	 */
	private boolean isViewLoad;
	public static boolean istrueSend = true;
	public boolean isFirst = false;


	private View iv_time_save;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_time_set2);

		mSmartToolbar = (SmartToolbar) findViewById(R.id.toolbar);
		mSmartToolbar.setTittle(getString(R.string.time_set_2_title));

		ll_set_time = (LinearLayout) findViewById(R.id.ll_set_time);

		timeSetView2 = (TimeSetView2) findViewById(R.id.time_set_timeset_view);
		timeSetView2.setOnClickListener(this);
		timeSetView2.setTimeSetViewCallBack(this);
		smart_school_title_diglog = (TextView) findViewById(R.id.smart_school_title_diglog);
		timeZoneList = getResources().getStringArray(R.array.time_zongs);
		timeZone = UserDefaults.getUserDefault().getTimeZone();
		isSummer = UserDefaults.getUserDefault().isSummer();

		sendReceiver = new SendWatchReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(SEND_WATCH_TIME_ACTION);
		registerReceiver(sendReceiver, filter);

		/** 初始化世界时间 */
		final Date worldTime = getWorldTime();
		// The dial is set up on the first pre-draw pass, after it has been measured. The text
		// fields are looked up further down, but the listener runs after onCreate returns, so they
		// are set by then. Exceptions from initTimeSet are swallowed, and the fields still read
		// mCurTime.
		timeSetView2.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						if (!isViewLoad) {
							isViewLoad = true;
							try {
								isViewLoad = true;
								if (Devices.isC006()) {
									timeSetView2.initTimeSet(worldTime,
											R.drawable.img_clock_c006_avr);
								} else {
									timeSetView2.initTimeSet(worldTime);
								}
							} catch (Exception e) {
							}
							hourText.setText(String
									.valueOf(timeSetView2.mCurTime.timeHour));
							minText.setText(String
									.valueOf(timeSetView2.mCurTime.timeMinute));
							// On C006 the seconds field starts fixed at 00 instead of the dial's
							// second.
							if (Devices.isC006()) {
								secText.setText("00");
							} else {
								secText.setText(String
										.valueOf(timeSetView2.mCurTime.timeSec));
							}

							changeType(TimeSetView2.TimeSetType.HOUR);
						}

						return true;
					}
				});

		hourText = (TextView) findViewById(R.id.time_set_2_hour);
		hourText.setOnClickListener(this);
		minText = (TextView) findViewById(R.id.time_set_2_min);
		minText.setOnClickListener(this);
		secText = (TextView) findViewById(R.id.time_set_2_sec);
		secText.setOnClickListener(this);

		hourTitleText = (TextView) findViewById(R.id.time_set_2_hour_title);
		hourTitleText.setOnClickListener(this);
		minTitleText = (TextView) findViewById(R.id.time_set_2_min_title);
		minTitleText.setOnClickListener(this);
		secTitleText = (TextView) findViewById(R.id.time_set_2_sec_title);
		secTitleText.setOnClickListener(this);
		iv_time_save = findViewById(R.id.iv_time_save);
		iv_time_save.setOnClickListener(this);

		// C002, C003 and C006 use dial mode 2 and hide tv_dian1, and of those only C006 keeps the
		// seconds field. Every other device uses mode 1.
		if (Devices.isC002() || Devices.isC003() || Devices.isC006()) {
			timeSetView2.setMode(2);
			if (!Devices.isC006()) {
				secText.setVisibility(View.GONE);
			}
			
			findViewById(R.id.tv_dian1).setVisibility(View.GONE);
		} else {
			timeSetView2.setMode(1);
		}

		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		rl_back.setOnClickListener(this);
		timeSetDialog = new Dialog(this, smart.p0000.R.style.Theme_dialog);
		timeSetDialog.setContentView(R.layout.dialog_notifly);
		timeSetDialog.findViewById(R.id.dialog_notifly_cancel)
				.setOnClickListener(this);
		timeSetDialog.findViewById(R.id.dialog_notifly_confrim1)
				.setOnClickListener(this);

		((TextView) timeSetDialog.findViewById(R.id.dialog_notifly_text))
				.setText(R.string.time_set_syc_3);
		// Makes the confirm dialog's window slightly transparent.
		Window window = timeSetDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = 0.9f; // 0.0-1.0
		window.setAttributes(lp);

		View ll_bg = findViewById(R.id.ll_bg);
		// Any touch on the background sets the dial progress to 1 and the seconds field to normal
		// size, and consumes the event.
		ll_bg.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v,
								   MotionEvent event) {
				timeSetView2.setProgress(1);
				secText.setTextSize(39);
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					timeSetView2.setProgress(1);
					secText.setTextSize(39);
					break;
				case MotionEvent.ACTION_MOVE:
					timeSetView2.setProgress(1);
					secText.setTextSize(39);
					break;
				case MotionEvent.ACTION_UP:
					timeSetView2.setProgress(1);
					secText.setTextSize(39);
					break;
				}
				return true;
			}
		});
		
		// Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5f on both axes the view turns
		// about its own center, from 0 to 180 degrees.
		roanimation = new RotateAnimation(0,180, 1, 0.5f, 1, 0.5f);
		//动画时长
		roanimation.setDuration(1000 * 3);
		//反向重复
		roanimation.setRepeatMode(Animation.REVERSE);
		//重复次数
		roanimation.setRepeatCount(10000);
		//结束后不停留在旋转角度
		roanimation.setFillAfter(false);

		// The handler is built on the main thread, so messages posted from timer threads are
		// handled there. SEND_WORLD_TIME and SEND_WATCH_TIME read bleService at the moment the
		// message is handled.
		handler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {

				switch (msg.what) {
				case WORLD_TIME:
					Date worldDate = (Date) msg.obj;
					L.i("TimeSetActivity2",
							"" + SimpleDateUtils.getDateTimeMDHMS(worldDate));
					break;
				case SEND_WORLD_TIME:
					bleService.toUpdateWorldTime(getWorldTime());
					break;
				case SEND_WATCH_TIME:
					bleService.toUpdateWatchTime(hour, min, sec);
					break;
				}

				return true;
			}
		});//end handler

		// Starts the dial at progress -1; later taps and touches set it to 1.
		timeSetView2.setProgress(-1);
	}

	


	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Unregisters the receiver added in onCreate and stops the send timer, so no more send
		// ticks are scheduled.
		unregisterReceiver(sendReceiver);
		cancelSendTimer();

		// If no time was confirmed, toOutStopWatchTime is sent from here instead; it is the same
		// call the receiver makes after a confirm.
		if (bleService != null && !isSendWatchTime) {
			bleService.toOutStopWatchTime();
		}
		
		System.gc();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The world timer runs only while the screen is visible, and onResume starts it again.
		cancelWorldTimer();
	}

	@Override
	protected void onResume() {
		super.onResume();

		newWorldTimer();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back);
	}

	@Override
	public void serviceConnected(BleService bleService) {
		this.bleService = bleService;

		newSendTimer();
	}

	@Override
	public void serviceDisconnected() {
		bleService = null;
	}

	@Override
	public void onChangeClock(int hour, int min, int sec, int p) {
		sav = p;
		if(sav == 2){
			secText.setTextSize(39);
		}
		if (String.valueOf(hour).equals("0")) {
			hourText.setText("0"+String.valueOf(hour));
		}else{
		hourText.setText(String.valueOf(hour));
		}
		
		if (String.valueOf(min).equals("0")) {
			minText.setText("0"+String.valueOf(min));
		}else{
	    minText.setText(String.valueOf(min));
		}
		if (String.valueOf(sec).equals("0")) {
			secText.setText("0"+String.valueOf(sec));
		}else{
		secText.setText(String.valueOf(sec));}
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.rl_back:
			timeSetView2.setProgress(1);
			secText.setTextSize(39);
			finish();
			break;
		case R.id.time_set_2_hour_title:
			changeType(TimeSetView2.TimeSetType.HOUR);
			break;
		case R.id.time_set_2_min_title:
			changeType(TimeSetView2.TimeSetType.MIN);
			break;
		case R.id.time_set_2_sec_title:
			changeType(TimeSetView2.TimeSetType.SEC);
			break;
		// On C006, tapping hour or minute lets the dial take touches and shows the normal clock
		// image. Tapping seconds turns touch off and shows the selection image with a tap hint.
		case R.id.time_set_2_hour:
			changeType(TimeSetView2.TimeSetType.HOUR);
			timeSetView2.setProgress(1);
			secText.setTextSize(39);
			if (Devices.isC006()) {
				timeSetView2.setCanTouch(true);
				timeSetView2.setBgBitmap(R.drawable.img_c006_clock);
				smart_school_title_diglog.setText(getString(R.string.time_set_2_subtitle));
			}
			break;
		case R.id.time_set_2_min:
			changeType(TimeSetView2.TimeSetType.MIN);
			timeSetView2.setProgress(1);
			secText.setTextSize(39);
			if (Devices.isC006()) {
				timeSetView2.setCanTouch(true);
				timeSetView2.setBgBitmap(R.drawable.img_c006_clock);
				smart_school_title_diglog.setText(getString(R.string.time_set_2_subtitle));
			}
			break;
		case R.id.time_set_2_sec:
			changeType(TimeSetView2.TimeSetType.SEC);
			timeSetView2.setProgress(1);
			secText.setTextSize(39);
			if (Devices.isC006()) {
				timeSetView2.setCanTouch(false);
				timeSetView2.setBgBitmap(R.drawable.img_clock_c006_sel);
				smart_school_title_diglog.setText(getString(R.string.time_set_click_to_tw));
			}
			break;
		case R.id.time_set_timeset_view:
			changeType(TimeSetView2.TimeSetType.SEC);
			timeSetView2.setProgress(1);
			secText.setTextSize(39);
			break;
		case R.id.iv_time_save:
			timeSetDialog.show();
			timeSetView2.setProgress(1);
			secText.setTextSize(39);
			break;
		case R.id.dialog_notifly_cancel:
			timeSetDialog.dismiss();
			break;
		// On confirm, the dial time goes out as a broadcast so that SendWatchReceiver writes it to
		// the watch. isSendWatchTime is set first so that onDestroy skips its own
		// toOutStopWatchTime.
		case R.id.dialog_notifly_confrim1:
			timeSetDialog.dismiss();
			
				smart_school_title_diglog.setText(getString(R.string.time_set_2_subtitle2));
				isSendWatchTime = true;
				Intent intent = new Intent(SEND_WATCH_TIME_ACTION);
				intent.putExtra(SEND_WATCH_TIME_HOUR,timeSetView2.mCurTime.timeHour);
				intent.putExtra(SEND_WATCH_TIME_MIN,timeSetView2.mCurTime.timeMinute);
				intent.putExtra(SEND_WATCH_TIME_SEC,timeSetView2.mCurTime.timeSec);
				sendBroadcast(intent);
				cancelSendTimer();
				
				iv_time_save.setVisibility(View.GONE);
				ll_set_time.setVisibility(View.INVISIBLE);
			
			// RECREATE_MAINACTIVITY is always broadcast here. When isFirst is false it is
			// broadcast once more below; when isFirst is true, SecondActivity is opened instead.
			Intent intent31 = new Intent();
			intent31.setAction("RECREATE_MAINACTIVITY");
			sendBroadcast(intent31);
			if (isFirst) {
				Intent intent11 = new Intent(TimeTwoSetActivity.this, SecondActivity.class);
				startActivity(intent11);
			}else{
				Intent intent21 = new Intent();
				intent21.setAction("RECREATE_MAINACTIVITY");
				sendBroadcast(intent21);
			}
			finish();
			overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back);
			break;
		}
	}

	/**
	 * Replaces any running world timer. Ticks start at once and repeat every 500 ms on the Timer
	 * thread, each posting the date to handler as WORLD_TIME.
	 */
	private void newWorldTimer() {
		cancelWorldTimer();

		worldTimer = new Timer();
		worldTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				Date worldDate = getWorldTime();

				Message msg = Message.obtain();
				msg.obj = worldDate;
				msg.what = WORLD_TIME;
				handler.sendMessage(msg);
			}
		}, 0, 500);
	}

	private void cancelWorldTimer() {
		if (worldTimer != null) {
			worldTimer.cancel();
			worldTimer = null;
		}
	}

	/**
	 * Colors the chosen unit's value and title with the select color and the others with the
	 * default. Only the chosen value is enlarged, to 44 against 39, and the dial is told which
	 * hand to move.
	 */
	private void changeType(TimeSetView2.TimeSetType type) {

		int selectColor = getResources().getColor(R.color.play_ana_text_color);
		int defaultColor = getResources().getColor(R.color.play_text_color);

		hourText.setTextColor((type == TimeSetView2.TimeSetType.HOUR) ? selectColor : defaultColor);
		minText.setTextColor((type == TimeSetView2.TimeSetType.MIN) ? selectColor : defaultColor);
		secText.setTextColor((type == TimeSetView2.TimeSetType.SEC) ? selectColor : defaultColor);

		hourTitleText.setTextColor((type == TimeSetView2.TimeSetType.HOUR) ? selectColor : defaultColor);
		minTitleText.setTextColor((type == TimeSetView2.TimeSetType.MIN) ? selectColor : defaultColor);
		secTitleText.setTextColor((type == TimeSetView2.TimeSetType.SEC) ? selectColor : defaultColor);

		switch (type) {
		case HOUR:
			timeSetView2.toChangeTimeSetType(TimeSetView2.TimeSetType.HOUR);
			
			hourText.setTextSize(44);
			minText.setTextSize(39);
			secText.setTextSize(39);

			break;
		case MIN:
			timeSetView2.toChangeTimeSetType(TimeSetView2.TimeSetType.MIN);
			hourText.setTextSize(39);
			minText.setTextSize(44);
			secText.setTextSize(39);

			break;
		case SEC:
			timeSetView2.toChangeTimeSetType(TimeSetView2.TimeSetType.SEC);
			hourText.setTextSize(39);
			minText.setTextSize(39);
			secText.setTextSize(44);

			break;
		}
	}

	/**
	 * Ticks every 9500 ms on the Timer thread, starting at once. While bleService is set, each
	 * tick calls toStopWatchTime and adds one to the count. Ticks 1 to 20 send, and the 21st tick,
	 * about 190 s in, calls finish. If the service is gone, the timer cancels itself.
	 */
	private void newSendTimer() {
		cancelSendTimer();
		sendTimer = new Timer();
		sendTimer.schedule(new TimerTask() {
			public void run() {
				if (bleService != null) {
					if (sendTimerCount >= 20) {
						finish();
					} else {
						bleService.toStopWatchTime();
						sendTimerCount++;
						L.i("TimeSetActivity2 sendTimerCount "
								+ sendTimerCount);
					}
				} else {
					cancelSendTimer();
				}
			}
		}, 0, 9500);

	}

	/**
	 * World time is exactly what SimpleDateUtils.getDate returns; timeZone and isSummer are not
	 * applied here.
	 */
	private Date getWorldTime() {
		return SimpleDateUtils.getDate();
	}

	/**
	 * purge drops cancelled tasks from the timer's queue, and the null check makes repeat calls
	 * harmless.
	 */
	private void cancelSendTimer() {
		if (sendTimer != null) {
			sendTimer.cancel();
			sendTimer.purge();
			sendTimer = null;
		}
	}

	/**
	 * 设置校准时间后发出的广播，确保时间的正确性
	 */
	private class SendWatchReceiver extends BroadcastReceiver {
		/**
		 * Reads the three extras, each defaulting to 0, and narrows them to byte; values from 0 to
		 * 59 fit. With a service present, it writes watch time and world time through
		 * VersionCompatV1. It then always stops both timers and, again only with a service, calls
		 * toOutStopWatchTime.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			String ation = intent.getAction();

			if (SEND_WATCH_TIME_ACTION.equals(ation)) {
				hour = (byte) intent.getIntExtra(SEND_WATCH_TIME_HOUR, 0);
				min = (byte) intent.getIntExtra(SEND_WATCH_TIME_MIN, 0);
				sec = (byte) intent.getIntExtra(SEND_WATCH_TIME_SEC, 0);

				if (bleService != null) {
					VersionCompatV1.updateWatchTime(bleService, hour, min, sec);
					VersionCompatV1.updateWorldTime(bleService, getWorldTime(),
							hour, min, sec);
				}

				cancelWorldTimer();
				cancelSendTimer();
				
				if (bleService != null) {
					bleService.toOutStopWatchTime();
				}
			}
		}
	}
	
	/**
	 * Setter for isFirst, which decides on confirm whether SecondActivity is started.
	 */
	public void isFirst(boolean is){
		isFirst = is;
	}
}
