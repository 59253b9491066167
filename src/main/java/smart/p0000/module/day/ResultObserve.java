/*
 * Reports a sleep-data load as success with trees, row count and refresh flag, as failure, or as
 * interruption.
 */
package smart.p0000.module.day;

import java.util.List;

import smart.p0000.bean.SleepTreeBean;

public interface ResultObserve {
  public void onSuccessful(List<SleepTreeBean> sleepTrees, int rowCount, boolean isRefresh);
  
  public void onFail();
  
  public void onInterrupt();
}
