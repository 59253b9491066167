/*
 * Reports whether the device's primary ABI is 64-bit ARM, x86_64 or any MIPS variant; true means
 * unsupported, false means supported.
 */
package com.bratadex.marsdaemon;

import android.os.Build;

public class SupportUtil {

    //true :not support  ; false :support !!!
    public static boolean isNotSuppprt() {

       return  Build.CPU_ABI .startsWith( "arm64-v8a")  //完全不支持64位CPU
                || Build.CPU_ABI .startsWith("x86_64")
                || Build.CPU_ABI .startsWith("mips64")
                || Build.CPU_ABI .startsWith("mips") ;
    }
}
