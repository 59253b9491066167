package com.obteto.interactivity.analysis.analyzer.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What MixAnalysis finds from the GPS and sensor cuts together: the mean stride and the stride of each minute.
 */
public class MixEntity {
    public float stride; //平均步幅
    /** One map per minute: "time" (s), "stride". */
    public List<Map<String, Long>> strideList = new ArrayList<>();
}
