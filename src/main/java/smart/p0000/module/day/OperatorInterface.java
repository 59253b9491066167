/*
 * Supplies the root view a page object adds to the day pager.
 */
package smart.p0000.module.day;

import android.view.View;

public interface OperatorInterface {
  View getDecorView();
}
