package smart.p0000.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Date;

/**
 * The week screen's date picker contract: a listener told the chosen start and end dates and the
 * date pressed.
 */
public class CalendarView extends View {

    /**
     * This view draws nothing of its own. It carries the OnItemClickListener contract.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnItemClickListener {
        void OnItemClick(Date selectedStartDate, Date selectedEndDate, Date downDate);
    }
}
