/*
 * Formats a time as hours and minutes. It uses 12-hour form with a morning or afternoon marker
 * unless the stored time setting is 1, in which case getHMString's output is used as is. The
 * marker is a Chinese prefix when LanguageUtil reports Chinese and an English am or pm suffix
 * otherwise. The two-argument form also puts a month-and-day line above the time when the date
 * differs from a reference date.
 */
package smart.p0000.utils;

import com.smart.smartutils.db.UserDefaults;
import com.smart.smartutils.untils.LanguageUtil;
import com.smart.smartutils.untils.SimpleDateUtils;

import java.util.Date;

public class DateShowUtil {

    public static String getStringFromDate(Date date){
        StringBuffer buffer = new StringBuffer();
        if(1!= UserDefaults.getUserDefault().getTimeSetting()){
            // Works on a copy of the caller's Date; hours 13 to 23 become 1 to 11, noon stays 12.
            if(date.getHours()>11){
                date = new Date(date.getTime());
                if(date.getHours()>12){
                    date.setHours(date.getHours()-12);
                }
                if(LanguageUtil.isChinese()){
                    buffer.append("下午 ").append(SimpleDateUtils.getHMString(date));
                }else{
                    buffer.append(SimpleDateUtils.getHMString(date)).append(" pm");
                }
            }else {
                // Hours 0 to 11 are passed through unchanged as morning times.
                if(LanguageUtil.isChinese()){
                    buffer.append("上午 ").append(SimpleDateUtils.getHMString(date));
                }else{
                    buffer.append(SimpleDateUtils.getHMString(date)).append(" am");
                }

            }
        }else{
            buffer.append(SimpleDateUtils.getHMString(date));
        }
        return buffer.toString();
    }
    
    
    
    public static String getStringFromDate(Date date,Date currentDate){
        StringBuffer buffer = new StringBuffer();
        if(1!= UserDefaults.getUserDefault().getTimeSetting()){
            // Unlike the one-argument form, this changes the caller's Date in place, and the
            // comparison below sees the shifted hour.
            if(date.getHours()>11){
                if(date.getHours()>12){
                    date.setHours(date.getHours()-12);
                }
                if(LanguageUtil.isChinese()){
                    buffer.append("下午 ").append(SimpleDateUtils.getHMString(date));
                }else{
                    buffer.append(SimpleDateUtils.getHMString(date)).append(" pm");
                }
            }else {
                if(LanguageUtil.isChinese()){
                    buffer.append("上午 ").append(SimpleDateUtils.getHMString(date));
                }else{
                    buffer.append(SimpleDateUtils.getHMString(date)).append(" am");
                }

            }
        }else{
            buffer.append(SimpleDateUtils.getHMString(date));
        }
        // compareDate runs on the already adjusted date; a non-zero result puts getMDString's text
        // and a newline before the time.
        if(SimpleDateUtils.compareDate(date,currentDate)!=0){

            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(SimpleDateUtils.getMDString(date)).append("\n")
                    .append(buffer);
            buffer = stringBuffer;
        }
        return buffer.toString();
    }
    
}
