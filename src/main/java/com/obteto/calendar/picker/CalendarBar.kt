/*
 * A horizontal bar with previous and next arrows around an animated label that steps a selected
 * date by day, week or month and reports the dates in that range to a listener. mCalendar holds
 * the selection at midnight. The arrows call prev or next, which shift it and choose slide
 * animations, then reset redraws the label, enables or disables the next arrow by comparing the
 * range with today, and sends the dates. Tapping the label opens CalendarDialog; a picked date
 * passes through onSelection, which caps it at now and snaps it before assigning mCalendar, whose
 * setter zeroes the time and calls reset.
 */
package com.obteto.calendar.picker

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import com.obteto.calendar.R
import com.obteto.calendar.dialog.CalendarDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarBar(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val yearMonthDayFormatter =
        SimpleDateFormat(context.getString(R.string.calendar_day_formatter), Locale.getDefault())
    private val yearMonthFormatter =
        SimpleDateFormat(context.getString(R.string.calendar_month_formatter), Locale.getDefault())
    /**
     * Unlike the two resource-based formatters, the week label uses a fixed short pattern.
     */
    private val weekFormatter = SimpleDateFormat("yy/MM/dd", Locale.getDefault())
    /**
     * next pairs slide-out-top with slide-in-bottom, and prev uses the opposite pair.
     */
    private val slideInBottomAnim = AnimationUtils.loadAnimation(context,R.anim.slide_in_bottom)
    private val slideInTopAnim = AnimationUtils.loadAnimation(context,R.anim.slide_in_top)
    private val slideOutBottomAnim = AnimationUtils.loadAnimation(context,R.anim.slide_out_bottom)
    private val slideOutTopAnim = AnimationUtils.loadAnimation(context,R.anim.slide_out_top)
    private val prevIv: ImageView
    private val nextIv: ImageView
    private val selectionTv: TextSwitcher


    /**
     * Setting the current value returns early, so the listener is not notified twice. A new value
     * re-snaps the current mCalendar through onSelection.
     */
    @BarType
    var pickerType: Int = DAY
        set(@BarType value) {
            if (field == value) {
                return
            }
            field = value
            onSelection(mCalendar)
        }
    var pickerChangeListener: PickerChangeListener? = null
    /**
     * The setter copies the time into the existing instance instead of replacing it, so the Monday
     * first day of week set in init is kept. Every assignment runs reset and so notifies the
     * listener.
     */
    var mCalendar = Calendar.getInstance()
    set(value) {
        field.timeInMillis = getZeroTime(value)
        reset()
    }

    /**
     * Read each time the dialog opens and passed to its setMarginTop.
     */
    var calendarMarginTop = 0

    /**
     * reset writes into selectionTv and nextIv, so it runs only after all three views are looked
     * up.
     */
    init {
        mCalendar.timeInMillis = getZeroTime(mCalendar)
        mCalendar.firstDayOfWeek = Calendar.MONDAY
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_picker_bar, this, true)
        prevIv = findViewById(R.id.arrow_prev)!!
        nextIv = findViewById(R.id.arrow_next)!!
        selectionTv = findViewById(R.id.text_switcher)!!
        // prev and next change mCalendar's fields in place, which bypasses the setter, so reset
        // must be called explicitly here.
        prevIv.setOnClickListener {
            prev()
            reset()
        }
        nextIv.setOnClickListener {
            next()
            reset()
        }
        selectionTv.setOnClickListener {
            CalendarDialog(context)
                .apply {
                    setMarginTop(this@CalendarBar.calendarMarginTop)
                    setDate(mCalendar.time)
                    setCanceledOnTouchOutside(true)
                    setOnDateClickListener{
                        this@CalendarBar.onSelection(it.calendar)
                    }
                }
                .run { show() }
        }
        reset()
    }


    /**
     * Forcing Monday as the first day makes the week snap land on the Monday of a Monday to Sunday
     * week. A future date is capped at now, and the setter then drops the time of day. The passed
     * calendar is modified in place, and an unknown type leaves mCalendar unchanged.
     */
    internal fun onSelection(calendar: Calendar) {
        calendar.firstDayOfWeek = Calendar.MONDAY
        if (calendar.timeInMillis > Calendar.getInstance().timeInMillis) {
            calendar.timeInMillis = Calendar.getInstance().timeInMillis
        }
        when (pickerType) {
            DAY -> mCalendar = calendar
            WEEK -> mCalendar = getFirstDayForWeek(calendar)
            MONTH -> mCalendar = getFirstDayForMonth(calendar)
            else -> {
            }
        }
    }

    private fun getFirstDayForWeek(calendar: Calendar): Calendar {
        // With Monday as the first day, a Sunday the 14th becomes Monday the 8th.
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        return calendar
    }

    private fun getFirstDayForMonth(calendar: Calendar): Calendar {
        calendar[Calendar.DAY_OF_MONTH] = 1
        return calendar
    }

    /**
     * Returns the seven dates from Monday to Sunday of mCalendar's week; the leading null seed is
     * dropped by filterNotNull.
     */
    private fun getMondayForWeek(): Array<out Date> {
        val cal = mCalendar.clone() as Calendar
        val monday = getFirstDayForWeek(cal)
        val dates: MutableList<Date?> = mutableListOf(null)
        // DAY_OF_WEEK 2..8 covers Monday through the following Sunday
        for (i in 0..6) {
            monday.set(Calendar.DAY_OF_WEEK, i + 2)
            dates.add(monday.time)
        }
        return dates.filterNotNull().toTypedArray()
    }

    private fun next() {
        when (pickerType) {
            DAY -> {
                // The lenient Calendar rolls past the year's end, so day 365 plus one in a 365-day
                // year becomes January 1 of the next year.
                val d = mCalendar[Calendar.DAY_OF_YEAR]
                mCalendar[Calendar.DAY_OF_YEAR] = d + 1
            }
            WEEK -> {
                // Overflow carries into the next month: the 29th plus 7 in a 31-day month gives
                // the 5th of the next month.
                mCalendar[Calendar.DAY_OF_MONTH] = mCalendar[Calendar.DAY_OF_MONTH] + 7
                Log.d("CalendarBar","Date:" + mCalendar[Calendar.DAY_OF_MONTH])
            }
            MONTH -> {
                // Month 11 plus one becomes January of the following year.
                val month = mCalendar[Calendar.MONTH]
                mCalendar[Calendar.MONTH] = month + 1
            }
            else -> {
            }
        }
        // The animations are set before reset calls setText, so the new label slides in from the
        // bottom.
        selectionTv.outAnimation = slideOutTopAnim
        selectionTv.inAnimation = slideInBottomAnim
    }

    private fun prev() {
        when (pickerType) {
            DAY -> {
                val d = mCalendar[Calendar.DAY_OF_YEAR]
                mCalendar[Calendar.DAY_OF_YEAR] = d - 1
            }
            WEEK -> {
                mCalendar[Calendar.DAY_OF_MONTH] = mCalendar[Calendar.DAY_OF_MONTH] - 7
                Log.d("CalendarBar","Date:" + mCalendar[Calendar.DAY_OF_MONTH])
            }
            MONTH -> {
                val month = mCalendar[Calendar.MONTH]
                mCalendar[Calendar.MONTH] = month - 1
            }
            else -> {
            }
        }
        selectionTv.outAnimation = slideOutBottomAnim
        selectionTv.inAnimation = slideInTopAnim
    }

    /**
     * Each type first redraws the label and arrow, then sends one date for DAY, seven for WEEK, or
     * every day of the month for MONTH.
     */
    private fun reset() {
        when (pickerType) {
            DAY -> {
                resetForDay()
                pickerChangeListener?.onChange(arrayOf(mCalendar.time))
            }
            WEEK -> {
                resetForWeek()
                pickerChangeListener?.onChange(getMondayForWeek())
            }
            MONTH -> {
                resetForMonth()
                pickerChangeListener?.let {
                    val calendar = mCalendar.clone() as Calendar
                    val arrays = mutableListOf<Date?>(null)
                    // A 30-day month yields 30 dates, starting from the 1st, all at mCalendar's
                    // time of day.
                    for (i in 0 until daysOfMonth) {
                        calendar[Calendar.DAY_OF_MONTH] = i + 1
                        arrays.add(calendar.time)
                    }
                    it.onChange(arrays.filterNotNull().toTypedArray())
                }
            }
            else -> {
            }
        }
    }


    /**
     * Recomputed on every read from the month mCalendar is in at that moment.
     */
    private val daysOfMonth: Int
        private get() = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

    private fun resetForMonth() {
        selectionTv.setText(yearMonthFormatter.format(mCalendar.time))
        val calendar = mCalendar.clone() as Calendar
        // Next stays disabled until the month's last day, at midnight, is no later than today's
        // midnight, so it is enabled on the last day itself.
        calendar[Calendar.DAY_OF_MONTH] = daysOfMonth
        nextIv.setEnabled(calendar.timeInMillis <= getZeroTime(Calendar.getInstance()))
    }


    private fun resetForWeek() {
        // Both are clones, so building the label leaves mCalendar unchanged; with Monday first,
        // SUNDAY resolves to the end of the same week.
        val firstDayOfWeek = mCalendar.clone() as Calendar
        val lastDayOfWeek = mCalendar.clone() as Calendar
        firstDayOfWeek[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        lastDayOfWeek[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        selectionTv.setText(
            weekFormatter.format(firstDayOfWeek.time) + "-" + weekFormatter.format(
                lastDayOfWeek.time
            )
        )
        nextIv.setEnabled(lastDayOfWeek.timeInMillis <= getZeroTime(Calendar.getInstance()))
    }


    /**
     * Clears the time fields of the calendar passed in, not of a copy, and returns the resulting
     * millis.
     */
    private fun getZeroTime(calendar: Calendar): Long {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }


    private fun resetForDay() {
        // Day-of-year difference is meaningful only within one year. For example, today as day 100
        // and a selection on day 98 gives dv 2, the day-before-yesterday label. A selection from
        // last year shows the formatted date even when it was yesterday.
        val dv = Calendar.getInstance()[Calendar.DAY_OF_YEAR] - mCalendar[Calendar.DAY_OF_YEAR]
        val yv = Calendar.getInstance()[Calendar.YEAR] - mCalendar[Calendar.YEAR]
        if (yv == 0) {
            // Next is enabled only for days before today; today itself disables it.
            nextIv.setEnabled(dv > 0)
            when (dv) {
                0 -> selectionTv.setText(context.getString(R.string.calendar_today))
                1 -> selectionTv.setText(context.getString(R.string.calendar_yesterday))
                2 -> selectionTv.setText(context.getString(R.string.calendar_the_day_before_yesterday))
                else -> selectionTv.setText(yearMonthDayFormatter.format(mCalendar.time))
            }
        } else if (yv > 0) {
            nextIv.setEnabled(true)
            selectionTv.setText(yearMonthDayFormatter.format(mCalendar.time))
        } else {
            // A negative yv means a selection in a later year, so next is disabled.
            nextIv.setEnabled(false)
            selectionTv.setText(yearMonthDayFormatter.format(mCalendar.time))
        }
    }


    /**
     * Called from reset with the dates of the range currently shown.
     */
    interface PickerChangeListener {
        fun onChange(date: Array<out Date>)
    }

    /**
     * Marks Int values meant to be one of DAY, WEEK or MONTH; the annotation is kept at runtime.
     */
    @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
    annotation class BarType
    companion object {
        const val DAY = 0
        const val WEEK = 1
        const val MONTH = 2
    }
}
