/*
 * Callback contract with four hooks: start, complete, success and failure.
 */
package smart.p0000.module.day;

public interface SmartUpdateInterface {
    public void onStart();
    public void onComplete();
    public void onSucc();
    public void  onfail();
}
