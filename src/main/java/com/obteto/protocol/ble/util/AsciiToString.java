/*
 * Turns a hex string into text, reading each pair of hex digits as one character code.
 */
package com.obteto.protocol.ble.util;

/**
 * Ascii码文本转换
 */
public class AsciiToString {

    public static String ascii16ToString(String asciiValue){
        StringBuilder sbu = new StringBuilder();
        StringBuilder codeSbu = new StringBuilder();
        // Steps two digits at a time, so with odd length the last lone digit is skipped and "414"
        // gives "A"; a pair that is not hex makes parseInt throw.
        for(int i=0;i<(asciiValue.length()-1);i+=2){
            String output = asciiValue.substring(i, (i + 2));
            int decimal = Integer.parseInt(output,16);
            sbu.append((char)decimal);
            codeSbu.append(decimal);
        }
        return  sbu.toString();
    }
}
