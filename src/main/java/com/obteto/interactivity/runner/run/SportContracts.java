/*
 * String keys for sport values (time, speed, length, altitude) and an action name, shared as
 * constants.
 */
package com.obteto.interactivity.runner.run;

public class SportContracts {

    public static final String SPORT_TIME = "time";

    public static final String GPS_SPEED = "speed";

    public static final String GPS_LENGTH = "length";

    public static final String SPORT_ALTITUDE = "altitude";


    public static final String SPORT_ACTION = "write_this_code_in_sunday";
}
