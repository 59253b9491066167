/*
 * Draws an adjustable analog clock and lets the user set a time by dragging a hand or pressing the
 * left and right keys. initTimeSet must run after layout has given the view a size. It builds the
 * inner MyTime, which holds the hand angles and the hour, minute and second they stand for, and it
 * scales the dial bitmap to the view. toChangeTimeSetType picks which hand a drag moves and loads
 * the hand bitmaps; until it runs, the hour and minute hands are not drawn. Each touch or key
 * press writes one angle into MyTime, calcTime turns the angles back into a time and reports it to
 * the callback, and postInvalidate repaints.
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

import smart.p0000.R;

/**
 * Every constructor registers the view as its own touch listener, so touches on the view itself
 * reach onTouch.
 */
@SuppressLint("ClickableViewAccessibility")
public class TimeSetView2 extends View implements View.OnTouchListener {
	// 背景
	private Bitmap bgBitmap;
	// 指针
	private Bitmap hourBitmap;
	/**
	 * Each hand bitmap is scaled to the whole view and drawn over it, rotated about the centre, so
	 * the unrotated image stands for zero.
	 */
	private Bitmap minBitmap;
	private Bitmap secBitmap;

	// 是否初始化完成,绘制指针前进行判断
	private boolean bInitComplete = false;
	// 时间设置类型
	private TimeSetType timeSetType = TimeSetType.SEC;

	/**
	 * Each handled touch sets this to 1; toChangeTimeSetType shows the img_touch second hand only
	 * while it is -1.
	 */
	private int progress;

	/**
	 * Cancelled on every touch action; a java.util.Timer cannot schedule tasks after cancel.
	 */
	private Timer mTimer;
	/**
	 * When false, onTouch ignores events but still returns true, so they are consumed anyway.
	 */
	private boolean isCanTouch = true;
	/**
	 * 三指针模式（时、分、秒）
	 */
	public static final int MODE_THREE = 1;
	/**
	 * 两指针模式（时、分）
	 */
	public static final int MODE_TWO = 2;
	/**
	 * Only MODE_THREE draws the second hand; any other value, MODE_TWO included, leaves it out.
	 */
	private int mode = MODE_THREE;
	/**
	 * Null until initTimeSet, and onTouch and onKeyDown dereference it, so they depend on that
	 * call having run.
	 */
	public MyTime mCurTime;
	private TimeSetViewCallBack clockViewCallBack;
	// 时间设置类型
	public enum TimeSetType {
		HOUR, MIN, SEC
	};

	public interface TimeSetViewCallBack {
		/**
		 * Receives the time that MyTime.calcTime derived from the angles, plus MyTime.timep as p.
		 */
		void onChangeClock(int hour, int min, int sec, int p);
	}

	private Handler doActionHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			switch (id) {
			default:
				break;
			}
		}
	};

	public TimeSetView2(Context context) {
		super(context);
		mTimer = new Timer();
		setOnTouchListener(this);
	}
	public TimeSetView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTimer = new Timer();
		setOnTouchListener(this);
	}

	/**
	 * 添加了回调函数
	 */
	public TimeSetView2(Context context, TimeSetViewCallBack callBack) {
		super(context);
		mTimer = new Timer();
		this.clockViewCallBack = callBack;
		setOnTouchListener(this);
	}
	public synchronized float getProgress() {
		return progress;
	}
	/**
	 * 设置演示时钟模式，默认为三指针时钟
	 * 
	 * @param mode
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
	 */
	public synchronized void setProgress(int progress) {
		this.progress = progress;
		this.postInvalidate();
	}

	/**
	 * 初始化，须在View已有宽高后调用，否则无法按View尺寸缩放bitmap
	 */

	public void initTimeSet(Date nowDate) {
		// Before layout, getWidth and getHeight are 0, and Bitmap.createScaledBitmap throws
		// IllegalArgumentException for a zero size.
		mCurTime = new MyTime();
		mCurTime.initBySystem(nowDate);
		bgBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.img_timing_clock);
		bgBitmap = Bitmap.createScaledBitmap(bgBitmap, this.getWidth(),
				this.getHeight(), true);
		// Set only once mCurTime and the dial exist, so onDraw paints nothing before then.
		bInitComplete = true;
		setTimerTask();
	}

	/**
	 * Same as the other initTimeSet, but the dial image comes from the caller's resource id.
	 */
	public void initTimeSet(Date date, int resId) {
		mCurTime = new MyTime();
		mCurTime.initBySystem(date);
		bgBitmap = BitmapFactory.decodeResource(this.getResources(), resId);
		bgBitmap = Bitmap.createScaledBitmap(bgBitmap, this.getWidth(),
				this.getHeight(), true);
		bInitComplete = true;
		setTimerTask();
	}

	public void setBgBitmap(int resId) {
		// Not scaled here; drawClock stretches any size to the canvas through its destination
		// rectangle.
		bgBitmap = BitmapFactory.decodeResource(this.getResources(), resId);
		this.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Hands are painted after the dial in hour, minute, second order, so later hands lie on
		// top.
		if (bInitComplete) {
			// 画背景
			drawClock(canvas);
			// 画时针
			drawHour(canvas);
			// 画分针
			drawMinute(canvas);
			if (MODE_THREE == this.mode)
				// 画秒针
				drawSec(canvas);
		}
	}

	public void setTimeSetViewCallBack(TimeSetViewCallBack callBack) {
		this.clockViewCallBack = callBack;
	}

	/**
	 * 切换设置时间类型 ,小时,分钟和秒三选一
	 * 
	 * @param type
	 */
	public void toChangeTimeSetType(TimeSetType type) {
		// The selected hand gets its _sel image and the others their _avr image. Each is scaled to
		// the view size, so this also needs a laid-out view.
		timeSetType = type;
		if (timeSetType == TimeSetType.HOUR) {
			hourBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.img_first_pointer_hour_sel);
		} else {
			hourBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.img_timing_pointer_hour_avr);
		}

		hourBitmap = Bitmap.createScaledBitmap(hourBitmap, this.getWidth(),
				this.getHeight(), true);

		if (timeSetType == TimeSetType.MIN) {
			minBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.img_first_pointer_min_sel);
		} else {
			minBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.img_timing_pointer_min_avr);
		}

		minBitmap = Bitmap.createScaledBitmap(minBitmap, this.getWidth(),
				this.getHeight(), true);

		// A progress of -1 swaps the highlighted second hand for the img_touch image.
		if (this.progress == -1) {
			if (timeSetType == TimeSetType.SEC) {
				secBitmap = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.img_touch);
			} else {
				secBitmap = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.img_timing_pointer_sec_avr);
			}
		} else {
			if (timeSetType == TimeSetType.SEC) {
				secBitmap = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.img_first_pointer_sec_sel);
			} else {
				secBitmap = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.img_timing_pointer_sec_avr);
			}
		}
		secBitmap = Bitmap.createScaledBitmap(secBitmap, this.getWidth(),
				this.getHeight(), true);
		this.postInvalidate();
		System.gc();
	}

	/**
	 * 画底图
	 */
	public void drawClock(Canvas canvas) {
		if (bgBitmap != null) {
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			// The destination is the canvas size, not the view size, so the whole dial fills
			// whatever canvas onDraw receives.
			canvas.drawBitmap(bgBitmap, new Rect(0, 0, bgBitmap.getWidth(),
					bgBitmap.getHeight()), new Rect(0, 0, canvas.getWidth(),
					canvas.getHeight()), paint);
		}
	}

	/**
	 * 画时针，根据mCurTime.hourDegree旋转图片绘制
	 * 
	 */
	private void drawHour(Canvas canvas) {
		if (hourBitmap != null) {
			// save and restore keep this rotation from carrying over to the next hand drawn.
			canvas.save();
			canvas.rotate(mCurTime.hourDegree, this.getWidth() / 2.0f,
					this.getHeight() / 2.0f);
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			canvas.drawBitmap(hourBitmap, new Rect(0, 0, hourBitmap.getWidth(),
					hourBitmap.getHeight()), new Rect(0, 0, this.getWidth(),
					this.getHeight()), paint);

			canvas.restore();
		}
	}

	/**
	 * 画分针，根据mCurTime.minuteDegree旋转图片绘制
	 */
	public void drawMinute(Canvas canvas) {
		if (minBitmap != null) {
			canvas.save();
			canvas.rotate(mCurTime.minuteDegree, this.getWidth() / 2.0f,
					this.getHeight() / 2.0f);

			Paint paint = new Paint();
			paint.setAntiAlias(true);
			canvas.drawBitmap(minBitmap, new Rect(0, 0, minBitmap.getWidth(),
					minBitmap.getHeight()),
					new RectF(0, 0, this.getWidth(), this.getHeight()), paint);
			canvas.restore();
		}
	}

	/**
	 * 画秒针，根据mCurTime.secDegree旋转图片绘制
	 */
	private void drawSec(Canvas canvas) {
		// The second hand is decoded and scaled again on every draw, so whatever
		// toChangeTimeSetType stored in secBitmap is replaced here by the _sel or _avr image.
		if (timeSetType == TimeSetType.SEC) {
			secBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.img_first_pointer_sec_sel);
		} else {
			secBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.img_timing_pointer_sec_avr);
		}

		secBitmap = Bitmap.createScaledBitmap(secBitmap, this.getWidth(),
				this.getHeight(), true);

		if (secBitmap != null) {
			{
				canvas.save();
				canvas.rotate(mCurTime.secDegree, this.getWidth() / 2.0f,
						this.getHeight() / 2.0f);
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				canvas.drawBitmap(secBitmap, new Rect(0, 0,
						secBitmap.getWidth(), secBitmap.getHeight()),
						new RectF(0, 0, this.getWidth(), this.getHeight()),
						paint);
				canvas.restore();
			}
		}
	}

	float sa = 0.0f;

	/*
	 * 画触摸选中秒针
	 */
	private void drawSecTouch(Canvas canvas) {
		// Rotates by the sa field about the view centre before drawing the second-hand bitmap.
		if (secBitmap != null) {
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			canvas.rotate(sa, this.getWidth() / 2.0f,
					this.getHeight() / 2.0f);
			canvas.save();
			canvas.drawBitmap(secBitmap, new Rect(0, 0, secBitmap.getWidth(),
					secBitmap.getHeight()),
					new RectF(0, 0, this.getWidth(), this.getHeight()), paint);
			canvas.restore();
		}
	}

	boolean isFor = false;

	private void setTimerTask() {
	}

	/**
	 * 根据当前点与中心点的位置，计算角度
	 */
	public void calcDegree(int x, int y, boolean finalFlag) {
		// 计算相对中心点的坐标
		int ox = x - this.getWidth() / 2;
		// Screen y grows downward, so it is negated to give upward-positive coordinates. For a
		// 200x200 view, a touch at (150, 50) gives (50, 50).
		int oy = -(y - this.getHeight() / 2);
		Point p = new Point(ox, oy);
		// Only the hand chosen by timeSetType takes the new angle; the others keep theirs.
		int degree = DegreeAdapter.GetRadianByPos(p);
		switch (timeSetType) {
		case HOUR:
			mCurTime.hourDegree = degree;
			break;
		case MIN:
			mCurTime.minuteDegree = degree;
			break;
		case SEC:
			mCurTime.secDegree = degree;
			break;
		default:
			break;
		}
		// 计算时间
		mCurTime.calcTime(finalFlag);
	}

	/**
	 * 触摸改变时间
	 */
	public boolean onTouch(View v, MotionEvent event) {
		// DOWN and MOVE pass false, so the hands follow the finger freely; UP passes true, so
		// calcTime snaps every angle to whole time units.
		if (isCanTouch) {

			switch (event.getAction()) {
			// 开始触摸
			case MotionEvent.ACTION_DOWN:
				// 根据当前触摸点位置计算角度
				calcDegree((int) event.getX(), (int) event.getY(), false);
				mTimer.cancel();

				if (timeSetType == TimeSetType.SEC) {
					secBitmap = BitmapFactory.decodeResource(
							this.getResources(),
							R.drawable.img_first_pointer_sec_sel);
				} else {
					secBitmap = BitmapFactory.decodeResource(
							this.getResources(),
							R.drawable.img_timing_pointer_sec_avr);
				}
				secBitmap = Bitmap.createScaledBitmap(secBitmap,
						this.getWidth(), this.getHeight(), true);

				// Any touch leaves progress at 1, which keeps toChangeTimeSetType from choosing
				// the img_touch image afterwards.
				this.progress = 1;
				this.postInvalidate();
				break;
			// 结束触摸
			case MotionEvent.ACTION_UP:
				calcDegree((int) event.getX(), (int) event.getY(), true);
				mTimer.cancel();
				if (timeSetType == TimeSetType.SEC) {
					secBitmap = BitmapFactory.decodeResource(
							this.getResources(),
							R.drawable.img_first_pointer_sec_sel);
				} else {
					secBitmap = BitmapFactory.decodeResource(
							this.getResources(),
							R.drawable.img_timing_pointer_sec_avr);
				}
				secBitmap = Bitmap.createScaledBitmap(secBitmap,
						this.getWidth(), this.getHeight(), true);

				this.progress = 1;
				this.postInvalidate();
				break;
			// 触摸中
			case MotionEvent.ACTION_MOVE:
				// 根据当前触摸点位置计算角度
				calcDegree((int) event.getX(), (int) event.getY(), false);
				mTimer.cancel();

				if (timeSetType == TimeSetType.SEC) {
					secBitmap = BitmapFactory.decodeResource(
							this.getResources(),
							R.drawable.img_first_pointer_sec_sel);
				} else {
					secBitmap = BitmapFactory.decodeResource(
							this.getResources(),
							R.drawable.img_timing_pointer_sec_avr);
				}
				secBitmap = Bitmap.createScaledBitmap(secBitmap,
						this.getWidth(), this.getHeight(), true);

				this.progress = 1;
				this.postInvalidate();
				break;
			}
		}
		return true;
	}

	/**
	 * Inner, non-static class: calcTime reads the view's timeSetType and clockViewCallBack.
	 */
	public class MyTime {
		private Calendar mCalendar;

		public int timeHour = 0;
		public int timeMinute = 0;
		public int timeSec = 0;

		/**
		 * Passed unchanged as p to the callback; nothing shown here changes it from 2.
		 */
		public int timep = 2;

		/**
		 * 角度
		 */
		private int hourDegree = 0;
		private int minuteDegree = 0;
		private int secDegree = 0;
		/**
		 * Angle of the hand last set by calcTime, or the second angle after calcDegreeByTime;
		 * deasil compares against it.
		 */
		private int mPreDegree = 0;

		/**
		 * 根据给定时间初始化，并计算角度
		 * 
		 * @param date
		 */
		public void initBySystem(Date date) {
			mCalendar = Calendar.getInstance();
			mCalendar.setTime(date);

			// Calendar.HOUR is the 12-hour field, 0 to 11.
			timeHour = mCalendar.get(Calendar.HOUR);
			timeMinute = mCalendar.get(Calendar.MINUTE);
			timeSec = mCalendar.get(Calendar.SECOND);

			calcDegreeByTime();
		}

		/**
		 * 根据当前时间，计算角度
		 */
		public void calcDegreeByTime() {
			// For 3:40:15 this gives seconds 90, minutes 240 and hour 90. The hour hand ignores
			// minutes, so it sits exactly on the hour.
			secDegree = timeSec * 6;
			minuteDegree = timeMinute * 6;
			mPreDegree = secDegree;
			hourDegree = (timeHour % 12) * 30 + 0;
		}

		public void calcTime(boolean bFlag) {
			// 根据角度，计算时间
			timeSec = (int) ((secDegree / 360.0) * 60);
			timeMinute = (int) ((minuteDegree / 360.0) * 60);
			timeHour = (int) ((hourDegree / 360.0) * 12);
			// 记录当前设置项的角度
			switch (timeSetType) {
			case HOUR:
				mPreDegree = hourDegree;
				break;
			case MIN:
				mPreDegree = minuteDegree;
				break;
			case SEC:
				mPreDegree = secDegree;
				break;
			default:
				break;
			}
			// 结束触摸时，计算所有角度
			if (bFlag) {
				// Snaps the hands to the truncated time: a minute angle of 100 becomes 16 minutes,
				// which is 96 degrees, and an hour angle of 95 becomes 90.
				calcDegreeByTime();
			}
			// 回调函数
			if (clockViewCallBack != null) {
				// Fires on every drag step as well as on release, with bFlag not passed on.
				clockViewCallBack.onChangeClock(timeHour, timeMinute, timeSec,
						timep);
			}

		}

		/**
		 * 判断当前触摸角度的方向，是顺时针，还是逆时针
		 * 
		 * @return true 顺时针
		 */
		public boolean deasil() {
			// A gap of 180 or more is read as a wrap past zero. With mPreDegree 350 and secDegree
			// 10 the gap is 340, so it returns true (clockwise).
			if (secDegree >= mPreDegree) {
				if (secDegree - mPreDegree >= 180) {
					return false;
				} else {
					return true;
				}
			} else {
				if (mPreDegree - secDegree > 180) {
					return true;
				} else {
					return false;
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {

		case KeyEvent.KEYCODE_DPAD_LEFT:

			// Each key press moves the minute hand by 6 degrees, one minute. The angle wraps
			// around, so it stays in 0 to 359 and calcTime yields minutes 0 to 59.
			mCurTime.minuteDegree = (mCurTime.minuteDegree - 6 + 360) % 360;
			mCurTime.calcTime(false);
			this.postInvalidate();
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			// Wraps forward: 354 + 6 = 360, and % 360 gives 0.
			mCurTime.minuteDegree = (mCurTime.minuteDegree + 6) % 360;
			mCurTime.calcTime(false);

			this.postInvalidate();
			break;
		}
		// The key press still goes to the View default handling after the minute change.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 获取TimeSetView显示模式
	 * 
	 * @return
	 */
	public int getMode() {
		return mode;
	}

	public boolean isCanTouch() {
		return isCanTouch;
	}

	/**
	 * Only gates onTouch; the key handling in onKeyDown does not check it.
	 */
	public void setCanTouch(boolean isCanTouch) {
		this.isCanTouch = isCanTouch;
	}

}
