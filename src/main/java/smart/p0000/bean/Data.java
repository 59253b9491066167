/*
 * Keeps a single static float that all code shares through getA and setA.
 */
package smart.p0000.bean;

/*
 * 共享数据
 */
public class Data {

	private static float sharedValue;

	public static float getA() {
		return sharedValue;
	}

	public static void setA(Float a) {
		Data.sharedValue = a;
	}
}
