/*
 * Draws an analog clock face from bitmaps whose hour, minute and second hands the user can drag to
 * set a time, reporting each change through TimeSetViewCallBack. initTimeSet loads the time and
 * background and starts a Timer whose 60 ms ticks go through doActionHandler to swing swingAngle
 * back and forth. toChangeTimeSetType must also be called to load the hour and minute bitmaps,
 * since drawHour and drawMinute skip a null bitmap. A touch maps its position to a degree for the
 * hand named by timeSetType, and MyTime turns the three degrees back into hour, minute and second.
 */
package smart.p0000.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import smart.p0000.R;

/***
 * 带滑动的时钟控件
 * 
 */
@SuppressLint("ClickableViewAccessibility")
public class TimeSetView3 extends View implements View.OnTouchListener {

	// 背景图
	private Bitmap bgBitmap;
	// 指针类型
	public enum TimeSetType {
		/**
		 * The hand that touches and calcTime act on; toChangeTimeSetType also gives it the
		 * selected bitmap.
		 */
		HOUR, MIN, SEC
	}
	// 初始化完成
	private boolean bInitComplete = false;
	// 指针
	private Bitmap hourBitmap;
	private Bitmap minBitmap;
	private Bitmap secBitmap;
	// 当前时钟显示的时间
	public MyTime mCurTime;
	// 当前选择的指针类型
	private TimeSetType timeSetType = TimeSetType.SEC;
	private Timer mTimer = new Timer();
	
	/**
	 * Set to 1 by any touch; a value of -1 makes the second hand use img_touch instead of the
	 * selected pointer while SEC is chosen.
	 */
	private int progress;
	/**
	 * Only MODE_THREE (1) makes onDraw draw the second hand; other values show the hour and minute
	 * hands only.
	 */
	private int mode = 1;
	public final static int MODE_THREE =1;	
	public final static int MODE_TWO =2;	
	public final static int MODE_C006 =3;	
	public final static int MODE_C007 =4;
	public final static int MODE_F003 =5;
	public final static int MODE_H001 =6;
	private TimeSetViewCallBack clockViewCallBack;
	
	/**
	 * 设置时间改变回调函数
	 */
	public interface TimeSetViewCallBack {
		/**
		 * Called at the end of each calcTime with the truncated whole hour, minute and second,
		 * plus MyTime.timep.
		 */
		public void onChangeClock(int hour, int minute, int second, int timep);
	}
	
	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public TimeSetView3(Context context) {
		super(context);
		this.setOnTouchListener(this);
	}
	
	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public TimeSetView3(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOnTouchListener(this);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public TimeSetView3(Context context, TimeSetViewCallBack callBack) {
		super(context);
		this.clockViewCallBack = callBack;
		this.setOnTouchListener(this);
	}
	
	public synchronized float getProgress() {
		return progress;
	}

	public void setMode(int mode){
		this.mode = mode;
	}
	
	/**
	 * Synchronized with getProgress; postInvalidate lets this be called from a thread other than
	 * the UI thread.
	 */
	public synchronized void setProgress(int progress) {
		this.progress = progress;
		postInvalidate();
	}

	/**
	 * 初始化时钟
	 * 
	 * @param date
	 *            时间
	 */
	public void initTimeSet(Date date) {

		// 当前时间的设置
		mCurTime = new MyTime();
		mCurTime.initBySystem(date);

		bgBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.img_timing_clock);
		// Scaled to the view's current size, so this must run after layout: createScaledBitmap
		// throws for a zero width or height.
		bgBitmap = Bitmap.createScaledBitmap(bgBitmap, getWidth(), getHeight(),
				true);

		// 初始化完成标记
		bInitComplete = true;
		
		// Starts the swing ticks that onTouch and onDetachedFromWindow cancel.
		setTimerTask();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if (bInitComplete) {
			// 将背景画出来
			drawClock(canvas);
			// 将指针画出来
			drawHour(canvas);
			drawMinute(canvas);
			// The second hand is drawn last so it sits over the other hands.
			if(1==mode){
				drawSec(canvas);
			}
		}
	}

	public void setTimeSetViewCallBack(TimeSetViewCallBack callBack) {
		this.clockViewCallBack = callBack;
	}

	/**
	 * 切换指针
	 * 
	 * @param mTimeSetType
	 */
	public void toChangeTimeSetType(TimeSetType mTimeSetType) {
		// Each call decodes and rescales all three hand bitmaps to the view size, so it also needs
		// a laid-out view, and it ends with postInvalidate to redraw.
		this.timeSetType = mTimeSetType;
		//加载指针
		if (this.timeSetType == TimeSetType.HOUR) {
			this.hourBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.img_timing_pointer_hour_sel);
		} else {
			this.hourBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.img_timing_pointer_hour_avr);
		}
		//重设置指针矩阵
		this.hourBitmap = Bitmap.createScaledBitmap(hourBitmap, getWidth(),
				getHeight(), true);
		
		//加载指针
		if (this.timeSetType == TimeSetType.MIN) {
			this.minBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.img_timing_pointer_min_sel);
		} else {
			this.minBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.img_timing_pointer_min_avr);
		}
		//重设置指针矩阵
		this.minBitmap = Bitmap.createScaledBitmap(minBitmap, getWidth(),
				getHeight(), true);		
		//加载指针
		if(progress==-1){
			// With progress -1 and SEC chosen the hand shows img_touch; once a touch sets progress
			// to 1 the selected pointer is used instead.
			if (this.timeSetType == TimeSetType.SEC) {
				this.secBitmap = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.img_touch);
			} else {
				this.secBitmap = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.img_timing_pointer_sec_avr);
			}
		}else{
			if (this.timeSetType == TimeSetType.SEC) {
				this.secBitmap = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.img_timing_pointer_sec_sel);
			} else {
				this.secBitmap = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.img_timing_pointer_sec_avr);
			}
		}
		this.secBitmap = Bitmap.createScaledBitmap(this.secBitmap, getWidth(),
				getHeight(), true);
		
		this.postInvalidate();
		System.gc();
	}
	public void drawClock(Canvas canvas) {

		if (bgBitmap != null) {
			Paint mPaint = new Paint();
			mPaint.setAntiAlias(true);

			canvas.drawBitmap(bgBitmap, new Rect(0, 0, bgBitmap.getWidth(),
					bgBitmap.getHeight()), new Rect(0, 0, canvas.getWidth(),
					canvas.getHeight()), mPaint);
		}
	}


	/**
	 * 画时针
	 * 
	 * @param canvas
	 *            画布
	 */
	private void drawHour(Canvas canvas) {
		if (hourBitmap != null) {
			canvas.save();
			// Rotates about the view centre so the full-size hand bitmap, drawn over the whole
			// view, turns like a hand; save and restore keep the rotation from reaching later
			// draws.
			canvas.rotate(mCurTime.hourDegree, getWidth() / 2.0f,
					getHeight() / 2.0f);
			Paint mPaint = new Paint();
			mPaint.setAntiAlias(true);
			canvas.drawBitmap(hourBitmap, new Rect(0, 0, hourBitmap.getWidth(),
					hourBitmap.getHeight()), new Rect(0, 0, getWidth(),
					getHeight()), mPaint);
			canvas.restore();
		}
	}

	/**
	 * 画分钟
	 * 
	 * @param canvas
	 */
	public void drawMinute(Canvas canvas) {

		if (minBitmap != null) {
			canvas.save();
			// Same rotate, draw and restore pattern as drawHour, using minuteDegree.
			canvas.rotate(mCurTime.minuteDegree, getWidth() / 2.0f,
					getHeight() / 2.0f);
			Paint mPaint = new Paint();
			mPaint.setAntiAlias(true);
			canvas.drawBitmap(minBitmap, new Rect(0, 0, minBitmap.getWidth(),
					minBitmap.getHeight()),
					new RectF(0, 0, getWidth(), getHeight()), mPaint);
			canvas.restore();

		}
	}
	
	
	/**
	 * 画秒针
	 */
	private void drawSec(Canvas canvas) {
		// 重载canvas，一定要先Save ，画完之后在restore。如果不restore的话，画布将跟随图形旋转
		if (this.timeSetType == TimeSetType.SEC) {
			// Reloaded on every draw from timeSetType and progress, the same choice that
			// toChangeTimeSetType and onTouch make.
			this.secBitmap = BitmapFactory.decodeResource(this.getResources(),
					progress == -1 ? R.drawable.img_touch : R.drawable.img_timing_pointer_sec_sel);
		} else {
			this.secBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.img_timing_pointer_sec_avr);
		}
		// Decoding and scaling happen on every onDraw, including the redraw that follows each
		// swing tick.
		this.secBitmap = Bitmap.createScaledBitmap(this.secBitmap, getWidth(),
				getHeight(), true);
		if (secBitmap != null) {
			canvas.save();
			canvas.rotate(mCurTime.secDegree,
					getWidth() / 2.0f, getHeight() / 2.0f);
			Paint mPaint = new Paint();
			mPaint.setAntiAlias(true);
			canvas.drawBitmap(secBitmap, new Rect(0, 0, secBitmap.getWidth(),
					secBitmap.getHeight()), new RectF(0, 0, getWidth(),
					getHeight()), mPaint);
			canvas.restore();

		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The swing cancelled at detach restarts on a new Timer, as a cancelled one cannot
		// schedule again; a touch (progress 1) has stopped it for good.
		if (bInitComplete && progress != 1) {
			mTimer = new Timer();
			setTimerTask();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops further ticks; removeMessages drops ticks already queued so none are handled after
		// detach.
		mTimer.cancel();
		doActionHandler.removeMessages(1);
	}

	/** 定时器任务 **/
	private void setTimerTask() {
		// First tick after 100 ms, then one every 60 ms; run executes on the Timer's own thread,
		// so it only posts message 1 to the handler.
		mTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				Message message = new Message();
				message.what = 1;
				doActionHandler.sendMessage(message);
			}
		}, 100, 60);
	}
	
	/**
	 * Built with the no-argument Handler, so handleMessage runs on the looper of the thread that
	 * constructs the view.
	 */
	private Handler doActionHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) { // handle message
			super.handleMessage(msg);
			int msgId = msg.what;
			switch (msgId) {
			case 1:
				// swingAngle climbs by 1 per tick to 31, then falls by 1 to 0; at 0 one tick
				// clears isReversing without redrawing and the climb restarts. Trace: 30 gives 31,
				// then 31 > 30 turns on reversing and gives 30.
				if (swingAngle <= 30 && !isReversing) {
					swingAngle += 1;
					postInvalidate();
				} else if (swingAngle > 30 || (isReversing && swingAngle > 0)) {
					isReversing = true;
					swingAngle -= 1;
					postInvalidate();
				} else if (isReversing && swingAngle < 1) {
					swingAngle = 0;
					isReversing = false;
				}
				break;
			}
		}
	};
	
	/**
	 * Degrees used by drawSecTouch; changed only by doActionHandler.
	 */
	float swingAngle = 0;
	boolean isReversing = false;
	
	private void drawSecTouch(Canvas canvas) {
		if (secBitmap != null) {
			Paint mPaint = new Paint();
			mPaint.setAntiAlias(true);
			
			canvas.rotate(swingAngle, getWidth() / 2.0f, getHeight() / 2.0f);
			canvas.save();
			canvas.drawBitmap(secBitmap, new Rect(0, 0, secBitmap.getWidth(),
					secBitmap.getHeight()),
					new RectF(0, 0, getWidth(), getHeight()), mPaint);
			canvas.restore();
		}
	}

	/**
	 * 根据触摸位置计算当前指针的度数
	 */
	public void calcDegree(int x, int y, boolean flag) {
		// Moves the origin to the view centre and flips y so it grows upward, e.g. a touch at
		// (150, 50) in a 200×200 view becomes (50, 50).
		x = x - getWidth() / 2;
		y = -(y - getHeight() / 2);
		Point point = new Point(x,y);
		// The degree replaces only the hand chosen by timeSetType; calcTime then rebuilds all
		// three time fields from the three degrees.
		int degree = DegreeAdapter.GetRadianByPos(point);
		switch (this.timeSetType) {
		case HOUR:
			// 小时
			mCurTime.hourDegree = degree;
			break;
		case MIN:
			mCurTime.minuteDegree = degree;
			break;
		case SEC:
			
			mCurTime.secDegree = degree;
			break;
		}
		mCurTime.calcTime(flag);
	}

	public class MyTime {
		public int timeHour = 0;
		public int timeMinute = 0;
		public int timeSec = 0;
		/**
		 * Passed unchanged to onChangeClock; nothing in this class modifies it.
		 */
		public int timep = 2;
		// 指针的度数
		private int hourDegree = 0;
		private int minuteDegree = 0;
		private int secDegree = 0;

		private Calendar mCalendar;

		/**
		 * Degree of the hand last set, which deasil compares with secDegree.
		 */
		private int mPreDegree = 0;

		public void initBySystem(Date date) {
			mCalendar = Calendar.getInstance();

			mCalendar.setTime(date);

			// Calendar.HOUR is the 12-hour field, 0 to 11, so noon and midnight both give 0.
			timeHour = mCalendar.get(Calendar.HOUR);
			timeMinute = mCalendar.get(Calendar.MINUTE);
			timeSec = mCalendar.get(Calendar.SECOND);
			calcDegreeByTime();
		}

		public void calcDegreeByTime() {
			// 6 degrees per second or minute and 30 per hour, e.g. 3:15:40 gives hour 90, minute
			// 90 and second 240; the hour hand ignores the minutes.
			secDegree = timeSec * 6;
			minuteDegree = timeMinute * 6;
			mPreDegree = secDegree;
			// 12小时制
			hourDegree = timeHour % 12 * 30;
		}

		/**
		 * 根据度数求出时间
		 */
		public void calcTime(boolean bFlag) {
			//转换为秒数
			timeSec = ((int) (secDegree / 360.0 * 60));
			//转换为分钟
			timeMinute = ((int) (minuteDegree / 360.0 * 60));
			//转换为小时
			timeHour = ((int) (hourDegree / 360.0 * 12));

			// 获取移动方向
			switch (TimeSetView3.this.timeSetType) {
			case HOUR:
				// 小时
				this.mPreDegree = hourDegree;
				break;
			case MIN:
				// 分钟
				this.mPreDegree = minuteDegree;
				break;
			case SEC:
				// 秒钟
				this.mPreDegree = secDegree;
				break;
			}

			// The conversions above truncate, e.g. secDegree 245 gives 245/360*60 = 40.8, so
			// second 40, and hourDegree 100 gives hour 3. With bFlag (touch up) calcDegreeByTime
			// snaps the hands to those whole units, the second hand to 240, and resets mPreDegree
			// to secDegree.
			if (bFlag) {
				calcDegreeByTime();
			}

			// The callback gets the truncated values whether or not the hands were snapped.
			if (clockViewCallBack != null) {
				// 回调匹配代码
				clockViewCallBack.onChangeClock(timeHour, timeMinute, timeSec,timep);
			}
		}

		/**
		 * True when secDegree moved clockwise from mPreDegree along the shorter arc: from 350 to
		 * 10 the gap of 340 wraps past 0, so it returns true; from 10 to 350 it returns false.
		 */
		public boolean deasil() {
			boolean bDir = true;

			if (secDegree >= this.mPreDegree) {
				if ((this.secDegree - this.mPreDegree) >= 180) {
					bDir = false;
				}
			} else {
				if ((this.mPreDegree - this.secDegree) <= 180) {
					bDir = false;
				}
			}
			return bDir;
		}
	}

	/** 触摸事件处理 **/
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Each action applies the touch to the selected hand, cancels mTimer and shows the
		// selected or normal second pointer; only ACTION_UP snaps the hands to whole units.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			calcDegree((int) event.getX(), (int) event.getY(), false);
			mTimer.cancel();
			
			if (this.timeSetType == TimeSetType.SEC) {
				this.secBitmap = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.img_timing_pointer_sec_sel);
			} else {
				this.secBitmap = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.img_timing_pointer_sec_avr);
			}
			this.secBitmap = Bitmap.createScaledBitmap(this.secBitmap, getWidth(),
					getHeight(), true);
			
			
			// After this the img_touch state is gone, and onAttachedToWindow no longer restarts
			// the swing.
			progress=1;
			this.postInvalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			calcDegree((int) event.getX(), (int) event.getY(), false);
			mTimer.cancel();
			
			if (this.timeSetType == TimeSetType.SEC) {
				this.secBitmap = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.img_timing_pointer_sec_sel);
			} else {
				this.secBitmap = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.img_timing_pointer_sec_avr);
			}
			this.secBitmap = Bitmap.createScaledBitmap(this.secBitmap, getWidth(),
					getHeight(), true);
			
			progress = 1;
			this.postInvalidate();
			break;
		case MotionEvent.ACTION_UP:
			calcDegree((int) event.getX(), (int) event.getY(), true);
			mTimer.cancel();
			
			if (this.timeSetType == TimeSetType.SEC) {
				this.secBitmap = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.img_timing_pointer_sec_sel);
			} else {
				this.secBitmap = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.img_timing_pointer_sec_avr);
			}
			this.secBitmap = Bitmap.createScaledBitmap(this.secBitmap, getWidth(),
					getHeight(), true);
			
			progress = 1;
			this.postInvalidate();
			break;
		}
		// Returning true consumes ACTION_DOWN, which is what keeps MOVE and UP events arriving
		// here.
		return true;
	}
	
	
	// 功能键处理
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			switch (keyCode) {

			case KeyEvent.KEYCODE_DPAD_LEFT:
				// One minute per key press: adding 360 keeps the value non-negative before % 360,
				// e.g. 0 becomes 354. The hands are not snapped, and the key still goes on to
				// super.onKeyDown.
				mCurTime.minuteDegree =(mCurTime.minuteDegree-6+360)%360;
				mCurTime.calcTime(false);
				this.postInvalidate();
				break;
				
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				mCurTime.minuteDegree =(mCurTime.minuteDegree+6)%360;
				mCurTime.calcTime(false);
				this.postInvalidate();
				break;
			}

			return super.onKeyDown(keyCode, event);
		}
		
		public int getMode(){
			return mode;
		}
}
