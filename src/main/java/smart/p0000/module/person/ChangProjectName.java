/*
 * Holds a fixed lookup table from short code strings to display text, filled once in the
 * constructor and read through getName. Two kinds of key share one map. Two-character keys map to
 * a single letter or digit. Longer project codes, made of a letter prefix and digits or letters,
 * map to a display name. Many codes share the same name.
 */
package smart.p0000.module.person;

import java.util.HashMap;

public class ChangProjectName {

    // Maps hex codes to characters and project numbers to display names
    private HashMap<String, String> map = new HashMap<>();

    /**
     * HashMap matches keys exactly and case-sensitively, so "P300A" and "P300a" are different
     * keys. A later put with an existing key would replace the earlier value.
     */
    public ChangProjectName() {
        map.put("50", "P");
        map.put("30", "0");
        map.put("31", "1");
        map.put("32", "2");
        map.put("33", "3");
        map.put("34", "4");
        map.put("35", "5");
        map.put("36", "6");
        map.put("37", "7");
        map.put("38", "8");
        map.put("39", "9");
        map.put("41", "A");
        map.put("42", "B");
        map.put("43", "C");
        map.put("44", "D");
        map.put("45", "E");
        map.put("46", "F");
        map.put("47", "G");
        map.put("48", "H");
        map.put("P0037", "Northwind");
        map.put("P0061", "Bluepeak");
        map.put("P0062", "Riverton");
        map.put("P0063", "Sunhill");
        map.put("P0056", "Greenfield Trading");
        map.put("P0064", "DEMOCORE");
        map.put("P0065", "Lakeview");
        map.put("P0066", "Harborline");
        map.put("AP0067", "Stonebridge");
        map.put("AP0068", "Maplewood Time");
        map.put("AP0069", "Silverbay");
        map.put("AP0070", "Redcliff");


        map.put("P1004", "Oakridge");
        map.put("P1003", "Sunhill");
        map.put("P1005", "Northwind");
        map.put("P1006", "Lakeview");

        map.put("P2001", "DEMOCORE");
        map.put("P2006", "DEMOCORE");
        map.put("P2007", "Brightstone");
        map.put("P2008", "Brightstone");

        map.put("P3000", "DEMOCORE");
        map.put("P3005", "Riverton");
        map.put("P3006", "Harborline");
        map.put("P3007", "Northwind");
        map.put("P3008", "Stonebridge");
        map.put("P3009", "Silverbay");
        map.put("P300A", "Redcliff（青花瓷）");
        map.put("P300B", "Pinecrest表业");
        map.put("P300C", "Brightstone");

        map.put("P4004", "DEMOCORE");
        map.put("P4001", "DEMOCORE");
        map.put("P4000", "DEMOCORE");
        map.put("P4005", "Lakeview");
        map.put("P4006", "Lakeview");
        map.put("P4007", "Westgate");
        map.put("P4008", "Lakeview_8001");
        map.put("P4009", "Elmwood表厂");
        map.put("P400A", "Pinecrest表业");

        map.put("P5001", "公版");
        map.put("P5005", "Riverton");
        map.put("P5006", "Greenfield Trading");
        map.put("P5007", "Southport");
        map.put("P5008", "Fairmont");
        map.put("P5009", "Cedarvale");


        map.put("P6001", "DEMOCORE");
        map.put("P6005", "Riverton");
        map.put("P6006", "Northwind");
        map.put("P6007", "Harborline");
        map.put("P6008", "Hillcrest定制APP");
        map.put("P6009", "Ashford");
        map.put("P600A", "Maplewood Time");
        map.put("P600B", "Silverbay");

        map.put("P7001", "智能表芯（Pinecrest设计）");
        map.put("P7002", "智能表芯（Lakeview设计）");

        map.put("F1001", "智能表芯（Pinecrest设计）");

        map.put("F1002", "智能表芯（Lakeview设计）");
        map.put("F1003", "智能表芯（Lakeview设计）");
    }

    /**
     * Returns the mapped text, or null when num is not a key. Example: getName("P3005") returns
     * the same name as getName("P0062"), while getName("P9999") returns null.
     */
    public String getName(String num) {
        return map.get(num);
    }
}
