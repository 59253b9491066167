package smart.p0000.utils;

/**
 *  软件逻辑工具类
 */
public class SystemSttingUtil {

}
