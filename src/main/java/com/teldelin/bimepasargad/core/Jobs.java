/*
 * Keeps a lazily built map from display labels to numeric values and serves both the sorted label
 * list and the value for a chosen label. Each label is the given name, a colon and a space, then
 * the integer part of the value, so get must be passed the full label exactly as getJobs returns
 * it.
 */
package com.teldelin.bimepasargad.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Jobs {
    /**
     * Null until the first synchronized get or getJobs call runs init.
     */
    private static Map<String, Double> jobsMap = null;

    /**
     * Initialize map
     *
     * @throws Exception Exception
     */
    @SuppressWarnings("ConstantConditions")
    private static void init() throws Exception {
        jobsMap = new HashMap<>();
        myPut("-", 0.0);
        myPut("\u063a\u0648\u0627\u0635\u06cc", 120.0);
        myPut("\u062e\u0644\u0628\u0627\u0646", 120.0);
        myPut("\u0645\u0647\u0645\u0627\u0646\u062f\u0627\u0631\u0647\u0648\u0627\u067e\u06cc\u0645\u0627", 120.0);
        myPut("\u0622\u062a\u0634 \u0646\u0634\u0627\u0646", 120.0);
        myPut("\u062a\u06a9\u0646\u0633\u064a\u0646(\u062d\u0641\u0627\u0631\u060c\u0645\u0639\u062f\u0646\u060c\u0628\u0631\u0642 \u0641\u0634\u0627\u0631\u0642\u0648\u064a\u060c\u0633\u0627\u062e\u062a \u062a\u0648\u0646\u0644)", 120.0);
        myPut("\u067e\u0627\u06a9\u0633\u0627\u0632\u06cc \u0634\u06cc\u0634\u0647 \u0647\u0627 \u0648 \u0646\u0645\u0627-\u0646\u0635\u0627\u0628 \u0634\u06cc\u0634\u0647 \u0647\u0627\u06cc \u0646\u0645\u0627", 60.0);
        myPut("\u0645\u062c\u0631\u06cc \u0646\u0645\u0627- \u0646\u0635\u0627\u0628 \u0646\u0645\u0627\u06cc \u0633\u0627\u062e\u062a\u0645\u0627\u0646-\u06a9\u0627\u0631\u06af\u0631\u0627\u0646 \u0646\u0645\u0627\u06a9\u0627\u0631", 60.0);
        myPut("\u0633\u06cc\u0645\u0627\u0646 \u06a9\u0627\u0631\u0646\u0645\u0627- \u0622\u062c\u0631\u06a9\u0627\u0631\u0646\u0645\u0627- \u0633\u0646\u06af \u06a9\u0627\u0631\u0646\u0645\u0627-\u062c\u0648\u0634\u06a9\u0627\u0631\u06cc \u062f\u0631 \u0627\u0631\u062a\u0641\u0627\u0639", 60.0);
    }

    /**
     * put value into map, keyed by job and value
     *
     * @param j job
     * @param m value
     */
    private static void myPut(String j, Double m) {
        // intValue drops the fraction, so 120.0 is keyed with the suffix 120, and "-" with 0.0
        // becomes "-: 0"; a repeated label replaces the earlier value.
        jobsMap.put(j + ": " + m.intValue(), m);
    }

    /**
     * get value from map by job
     *
     * @param j job key
     * @return value for the job, or 0 if unknown
     */
    public static synchronized double get(String j) {
        try {
            if (jobsMap == null)
                init();
            // A null or unknown label, such as a bare name without the colon and value suffix, is
            // not found and returns 0.0.
            Double result = jobsMap.get(j);
            if (result == null)
                result = 0.0;
            return result;
        } catch (Exception e) {
            return 0.0;
        }
    }

    public static synchronized List<String> getJobs() {
        try {
            if (jobsMap == null)
                init();
            // A fresh list on each call, in String natural order, so callers can modify it without
            // touching the map.
            List<String> list = new LinkedList<>(jobsMap.keySet());
            Collections.sort(list);
            return list;
        } catch (Exception ignored) {
        }
        return new LinkedList<>();
    }
}
