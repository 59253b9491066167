/*
 * Lets a view opt out of AutoMeasureParams.getRealLayoutParams scaling its layout params.
 */
package smart.p0000.utils;

public interface IAutoFit {

	boolean getEnabledAutoFit();
	
	void setEnabledAutoFit(boolean enabledAutoFit);
}
