/*
 * Abstract contract for time-zone lists: subclasses parse a stream, write to a path and hold
 * TimezoneBean entries through the list accessors.
 */
package smart.p0000.utils;

import java.io.InputStream;
import java.util.List;

import smart.p0000.bean.TimezoneBean;

/**
 * 读写时区XML文件的抽象类，时间集合为TimezoneBean
 */
public abstract class XMLParseFactory {

    private static final String TAG = "XMLParseFactory";


    public abstract void readXML(InputStream stream);

    public abstract void writeXML(String path);

    public abstract void setTimeList(List<TimezoneBean> list);

    public abstract List<TimezoneBean> getTimeList();
}
