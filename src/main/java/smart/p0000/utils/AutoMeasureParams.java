/*
 * Scales pixel sizes designed for a reference portrait screen (720 × 1280 unless another
 * Resolution is passed) to the device. Width is measured as the shorter screen side and height as
 * the longer, so orientation does not matter. getFitWidth and getFitHeight recompute their factor
 * on every call from the current mResolution. getWidthRadio, getHeightRadio and getRadio compute
 * theirs once and keep it in static fields, where 0 means not yet computed.
 */
package smart.p0000.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.math.BigDecimal;

public class AutoMeasureParams {

	/**
	 * Reference resolution shared by all callers; the Resolution overloads of getFitWidth and
	 * getFitHeight replace it for every later call.
	 */
	private static Resolution mResolution = Resolution.RES1280_720;
	private static float metrics_width = 0.0f;
	private static float metrics_height = 0.0f;
	private static float radio = 0.0f;
	private static float radioX = 0.0f;
	private static float radioY = 0.0f;
	private static DisplayMetrics getDisplayMetrics(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) context.getApplicationContext().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		return dm;
	}

	public static int getScreenWidth(Context context) {
		synchronized (AutoMeasureParams.class) {
			DisplayMetrics dm = getDisplayMetrics(context);
			return Math.min(dm.widthPixels, dm.heightPixels);
		}
	}

	public static int getScreenHeight(Context context) {
		synchronized (AutoMeasureParams.class) {
			DisplayMetrics dm = getDisplayMetrics(context);
			return Math.max(dm.heightPixels, dm.widthPixels);
		}
	}

	public static float getRadio(Context context) {
		if (radio == 0.0f) {
			// The smaller of the two ratios, so a size scaled by it fits in both directions.
			radio = Math.min(getHeightRadio(context),getWidthRadio(context));
		}
		return radio;
	}

	public static float getWidthRadio(Context context) {
		if (radioX == 0.0f) {
			radioX =getScreenWidth(context)/mResolution.getResWidth();
		}
		return radioX;
	}

	public static float getHeightRadio(Context context) {
		if (radioY == 0.0f) {
			radioY =getScreenHeight(context) / mResolution.getResHeight();
		}
		return radioY;
	}


	/**
	 * A null res keeps the current reference resolution.
	 */
	public static int getFitHeight(Context c, int height, Resolution res) {
		if(res!=null)mResolution = res;
		return getFitHeight(c, height);
	}

	public static int getFitWidth(Context c, int width, Resolution res) {
		if(res!=null)mResolution = res;
		return getFitWidth(c, width);
	}
	public static int getFitWidth(Context c, int width) {
		// Throws the unchecked ScreenZeroException on 0. Otherwise returns the value times screen
		// width over reference width, truncated: on a 1080-wide screen against 720, 100 becomes
		// 150.
		if (width == 0) {
			throw new ScreenZeroException(
					"Screen getWidth(context,width) width is zero ");
		}
		metrics_width = getScreenWidth(c)/mResolution.getResWidth();
			return (int) (width * metrics_width);
	}

	public static int getFitHeight(Context c, int height) {
		if (height == 0) {
			throw new ScreenZeroException(
					"Screen getHeight(context , height) height is zero");
		}
		metrics_height = getScreenHeight(c) / mResolution.getResHeight();
		
			return (int) (height * metrics_height);

	}


	
	public static float getDensity(Context context) {
		DisplayMetrics dm = getDisplayMetrics(context);
		return dm.density;
	}

	
	public static int dp2Px(Context c, int dpValue) {
		float density = getDensity(c);
		// Adding 0.5 before the int cast rounds non-negative results to the nearest whole number:
		// 10 dp at density 2.75 is 27.5, giving 28.
		return (int) (dpValue * density + 0.5);
	}

	/**
	 * Multiplies by the scaled density, which follows the user's font size setting.
	 */
	public static int sp2Px(Context context, int spValue) {
		float density = getDisplayMetrics(context).scaledDensity;
		return (int) (spValue * density + 0.5);
	}

	
	public static float getFitSize(Context mContext, float size){
		return getFitSize(mContext, size, true);
	}

	public static float getFitSize(Context context, float size,boolean isAutoFit){
		boolean enabledFit = isAutoFit;
		if(enabledFit){
			if(radio==0f){
				 radio = getRadio(context);
			}
			// When the height and width ratios differ by more than 0.15, the height ratio is used
			// instead. It is written into the shared radio field, so later getRadio calls return
			// it too.
			if(Math.abs(getHeightRadio(context)-getWidthRadio(context))>0.15){
				radio = getHeightRadio(context);
			}
			// Rounds half up to a whole pixel but returns it as a float: 13 × 1.5 = 19.5 gives
			// 20.0.
			size = new BigDecimal(radio*size).setScale(0,BigDecimal.ROUND_HALF_UP).intValue();
		}
		return size;
	}

	
	public static ViewGroup.LayoutParams getRealLayoutParams(View v, ViewGroup.LayoutParams layoutParams) {
		boolean mEnabledAutoFit = true;
		// Views implementing IAutoFit can opt out; all other views are scaled.
		if(v instanceof IAutoFit){
			mEnabledAutoFit = ((IAutoFit)v).getEnabledAutoFit();
		}
		if(mEnabledAutoFit){
			// Horizontal margins use the width factor and vertical margins the height factor; the
			// params object is changed in place and returned.
			if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
				((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = getFitWidth(v.getContext(), ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin);
				((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = getFitWidth(v.getContext(), ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin);
				((ViewGroup.MarginLayoutParams) layoutParams).topMargin = getFitHeight(v.getContext(), ((ViewGroup.MarginLayoutParams) layoutParams).topMargin);
				((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = getFitHeight(v.getContext(), ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin);
			}

			// WRAP_CONTENT and MATCH_PARENT are special negative constants, not sizes, so they are
			// left as they are.
			if (layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
				layoutParams.width = getFitWidth(v.getContext(), layoutParams.width);
			}
			if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
				layoutParams.height = getFitHeight(v.getContext(), layoutParams.height);
			}

		}
		return layoutParams;
	}

}
