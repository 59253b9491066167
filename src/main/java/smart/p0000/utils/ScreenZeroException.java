/*
 * Unchecked exception that AutoMeasureParams throws when getFitWidth or getFitHeight receive 0;
 * its constructors forward to RuntimeException.
 */
package smart.p0000.utils;

public class ScreenZeroException extends RuntimeException {
	public ScreenZeroException() {
		super();
	}

	public ScreenZeroException(String detailMessage) {
		super(detailMessage);
	}

	public ScreenZeroException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
