/*
 * Looks up an integer rating from a table keyed by height, in 2.5 steps from 142.5 to 210, and
 * then by weight. The table is built lazily on the first get call; get then snaps the height to a
 * table row and the weight to a key in that row before reading the value. Any failure, including a
 * height above the table, yields 0 rather than an exception.
 */
package com.teldelin.bimepasargad.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class HeightWeight {
    /**
     * The outer key is the height row; the inner map goes from weight to rating. Null until
     * prepareMap runs init.
     */
    private static Map<Float, Map<Integer, Integer>> map = null;


    /**
     * Static synchronized, so concurrent first callers block here and init runs only once.
     */
    private static synchronized void prepareMap() throws Exception {
        if (map == null)
            init();
    }

    @SuppressWarnings("ConstantConditions")
    private static void init() throws Exception {
        // Insertion order does not matter, because defineHeight and defineWeight sort the keys
        // before searching.
        map = new HashMap<>();
        put(142.5f, 65, 15);
        put(142.5f, 68, 20);
        put(142.5f, 71, 25);
        put(142.5f, 73, 35);
        put(142.5f, 76, 45);
        put(142.5f, 82, 70);
        put(142.5f, 87, 95);
        put(142.5f, 93, 125);
        put(142.5f, 98, 160);
        put(142.5f, 103, 200);
        put(145f, 67, 15);
        put(145f, 70, 20);
        put(145f, 73, 25);
        put(145f, 75, 35);
        put(145f, 78, 45);
        put(145f, 84, 75);
        put(145f, 89, 95);
        put(145f, 95, 130);
        put(145f, 100, 165);
        put(145f, 106, 205);
        put(147.5f, 68, 15);
        put(147.5f, 72, 20);
        put(147.5f, 74, 25);
        put(147.5f, 77, 35);
        put(147.5f, 80, 50);
        put(147.5f, 86, 75);
        put(147.5f, 92, 95);
        put(147.5f, 97, 130);
        put(147.5f, 103, 170);
        put(147.5f, 108, 205);
        put(150f, 70, 15);
        put(150f, 73, 20);
        put(150f, 76, 25);
        put(150f, 79, 35);
        put(150f, 82, 50);
        put(150f, 88, 75);
        put(150f, 93, 95);
        put(150f, 99, 130);
        put(150f, 105, 170);
        put(150f, 111, 210);
        put(152.5f, 72, 15);
        put(152.5f, 75, 20);
        put(152.5f, 78, 25);
        put(152.5f, 81, 35);
        put(152.5f, 84, 50);
        put(152.5f, 90, 75);
        put(152.5f, 96, 100);
        put(152.5f, 102, 135);
        put(152.5f, 108, 175);
        put(152.5f, 114, 215);
        put(155f, 73, 15);
        put(155f, 77, 20);
        put(155f, 80, 25);
        put(155f, 83, 35);
        put(155f, 86, 50);
        put(155f, 92, 75);
        put(155f, 98, 100);
        put(155f, 104, 135);
        put(155f, 110, 175);
        put(155f, 117, 220);
        put(157.5f, 75, 15);
        put(157.5f, 78, 20);
        put(157.5f, 81, 25);
        put(157.5f, 84, 35);
        put(157.5f, 88, 50);
        put(157.5f, 94, 75);
        put(157.5f, 100, 100);
        put(157.5f, 107, 135);
        put(157.5f, 112, 175);
        put(157.5f, 119, 220);
        put(160f, 77, 15);
        put(160f, 81, 20);
        put(160f, 84, 30);
        put(160f, 87, 40);
        put(160f, 90, 50);
        put(160f, 97, 75);
        put(160f, 103, 100);
        put(160f, 109, 135);
        put(160f, 116, 175);
        put(160f, 122, 225);
        put(162.5f, 79, 15);
        put(162.5f, 83, 20);
        put(162.5f, 86, 30);
        put(162.5f, 89, 40);
        put(162.5f, 93, 50);
        put(162.5f, 99, 80);
        put(162.5f, 106, 105);
        put(162.5f, 112, 140);
        put(162.5f, 119, 180);
        put(162.5f, 126, 230);
        put(165f, 82, 15);
        put(165f, 85, 20);
        put(165f, 88, 30);
        put(165f, 92, 40);
        put(165f, 95, 50);
        put(165f, 102, 80);
        put(165f, 109, 105);
        put(165f, 116, 140);
        put(165f, 122, 180);
        put(165f, 129, 235);
        put(167.5f, 84, 15);
        put(167.5f, 88, 20);
        put(167.5f, 91, 30);
        put(167.5f, 94, 40);
        put(167.5f, 98, 50);
        put(167.5f, 105, 80);
        put(167.5f, 112, 105);
        put(167.5f, 119, 140);
        put(167.5f, 126, 180);
        put(167.5f, 133, 235);
        put(170f, 86, 15);
        put(170f, 90, 20);
        put(170f, 93, 30);
        put(170f, 97, 40);
        put(170f, 100, 50);
        put(170f, 108, 80);
        put(170f, 115, 110);
        put(170f, 122, 140);
        put(170f, 129, 180);
        put(170f, 136, 240);
        put(172.5f, 88, 15);
        put(172.5f, 92, 20);
        put(172.5f, 96, 30);
        put(172.5f, 99, 40);
        put(172.5f, 103, 50);
        put(172.5f, 110, 80);
        put(172.5f, 117, 110);
        put(172.5f, 125, 140);
        put(172.5f, 132, 180);
        put(172.5f, 140, 240);
        put(175f, 90, 15);
        put(175f, 94, 20);
        put(175f, 98, 30);
        put(175f, 102, 40);
        put(175f, 105, 50);
        put(175f, 113, 75);
        put(175f, 121, 110);
        put(175f, 128, 140);
        put(175f, 136, 180);
        put(175f, 143, 240);
        put(177.5f, 93, 15);
        put(177.5f, 97, 20);
        put(177.5f, 100, 30);
        put(177.5f, 104, 40);
        put(177.5f, 108, 50);
        put(177.5f, 116, 75);
        put(177.5f, 123, 110);
        put(177.5f, 131, 140);
        put(177.5f, 139, 180);
        put(177.5f, 147, 240);
        put(180f, 95, 15);
        put(180f, 99, 20);
        put(180f, 103, 30);
        put(180f, 107, 40);
        put(180f, 111, 50);
        put(180f, 119, 75);
        put(180f, 127, 110);
        put(180f, 135, 140);
        put(180f, 143, 180);
        put(180f, 151, 240);
        put(182.5f, 98, 15);
        put(182.5f, 102, 20);
        put(182.5f, 106, 30);
        put(182.5f, 110, 40);
        put(182.5f, 114, 50);
        put(182.5f, 122, 75);
        put(182.5f, 131, 110);
        put(182.5f, 139, 140);
        put(182.5f, 147, 180);
        put(182.5f, 155, 240);
        put(185f, 100, 15);
        put(185f, 104, 20);
        put(185f, 108, 30);
        put(185f, 112, 40);
        put(185f, 117, 50);
        put(185f, 125, 75);
        put(185f, 133, 110);
        put(185f, 142, 140);
        put(185f, 150, 180);
        put(185f, 159, 240);
        put(187.5f, 103, 15);
        put(187.5f, 107, 20);
        put(187.5f, 112, 30);
        put(187.5f, 116, 40);
        put(187.5f, 120, 50);
        put(187.5f, 129, 75);
        put(187.5f, 137, 110);
        put(187.5f, 146, 140);
        put(187.5f, 154, 180);
        put(187.5f, 163, 240);
        put(190f, 106, 15);
        put(190f, 111, 20);
        put(190f, 115, 30);
        put(190f, 119, 40);
        put(190f, 124, 50);
        put(190f, 133, 75);
        put(190f, 142, 110);
        put(190f, 151, 140);
        put(190f, 159, 180);
        put(190f, 168, 240);
        put(192.5f, 109, 15);
        put(192.5f, 113, 20);
        put(192.5f, 118, 30);
        put(192.5f, 122, 40);
        put(192.5f, 127, 50);
        put(192.5f, 136, 75);
        put(192.5f, 145, 110);
        put(192.5f, 154, 140);
        put(192.5f, 163, 180);
        put(192.5f, 172, 250);
        put(195f, 112, 15);
        put(195f, 117, 20);
        put(195f, 122, 30);
        put(195f, 126, 40);
        put(195f, 131, 50);
        put(195f, 140, 75);
        put(195f, 150, 110);
        put(195f, 159, 140);
        put(195f, 168, 180);
        put(195f, 177, 250);
        put(197.5f, 115, 15);
        put(197.5f, 120, 20);
        put(197.5f, 125, 30);
        put(197.5f, 130, 40);
        put(197.5f, 135, 50);
        put(197.5f, 144, 75);
        put(197.5f, 154, 110);
        put(197.5f, 163, 140);
        put(197.5f, 173, 180);
        put(197.5f, 183, 250);
        put(200f, 118, 15);
        put(200f, 123, 20);
        put(200f, 128, 30);
        put(200f, 134, 40);
        put(200f, 139, 50);
        put(200f, 148, 75);
        put(200f, 158, 110);
        put(200f, 167, 140);
        put(200f, 178, 180);
        put(200f, 188, 250);
        put(202.5f, 121, 15);
        put(202.5f, 127, 20);
        put(202.5f, 131, 30);
        put(202.5f, 138, 40);
        put(202.5f, 143, 50);
        put(202.5f, 152, 75);
        put(202.5f, 162, 110);
        put(202.5f, 171, 140);
        put(202.5f, 183, 180);
        put(202.5f, 193, 250);
        put(205f, 124, 15);
        put(205f, 130, 20);
        put(205f, 134, 30);
        put(205f, 142, 40);
        put(205f, 147, 50);
        put(205f, 156, 75);
        put(205f, 166, 110);
        put(205f, 175, 140);
        put(205f, 188, 180);
        put(205f, 198, 250);
        put(207.5f, 127, 15);
        put(207.5f, 133, 20);
        put(207.5f, 137, 30);
        put(207.5f, 146, 40);
        put(207.5f, 151, 50);
        put(207.5f, 160, 75);
        put(207.5f, 170, 110);
        put(207.5f, 179, 140);
        put(207.5f, 193, 180);
        put(207.5f, 203, 250);
        put(210f, 130, 15);
        put(210f, 136, 20);
        put(210f, 140, 30);
        put(210f, 150, 40);
        put(210f, 155, 50);
        put(210f, 164, 75);
        put(210f, 174, 110);
        put(210f, 183, 140);
        put(210f, 198, 180);
        put(210f, 208, 250);
    }

    /**
     * Creates a row map on the first use of a height and adds or replaces the rating for that
     * weight; putting the same row map back into the outer map again leaves it unchanged.
     */
    private static synchronized void put(Float c, Integer w, Integer r) throws Exception {
        Map<Integer, Integer> theMap = map.get(c);
        if (theMap == null)
            theMap = new HashMap<>();
        theMap.put(w, r);
        map.put(c, theMap);
    }


    /**
     * Example: get(151f, 80) snaps 151 up to the 152.5 row, then 80 down to weight 78, and returns
     * 25. Null arguments and any lookup error are caught and mapped to 0.
     */
    @SuppressWarnings("ConstantConditions")
    public static Integer get(Float cm, Integer kg) {
        try {
            prepareMap();
            cm = defineHeight(cm);
            kg = defineWeight(cm, kg);
            // Null only when defineWeight returned 0 for a weight below the row, since 0 is not a
            // weight key; that case becomes a rating of 0.
            Integer result = map.get(cm).get(kg);
            if (result == null) result = 0;
            return result;
        } catch (UpRangeHeightException e) {
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private static Float defineHeight(Float cm) throws Exception {
        // Keys are copied and sorted on each call because HashMap iteration order is unspecified.
        List<Float> list = new LinkedList<>(map.keySet());
        Collections.sort(list);
        // Heights below the first row are treated as the first row, while heights above the last
        // row are rejected by throwing.
        if (cm < list.get(0))
            cm = list.get(0);
        else if (cm > list.get(list.size() - 1))
            throw new UpRangeHeightException();
        Float result = 0f;
        // Rounds up: an exact key is used as is, otherwise the first key above cm; 151 lies
        // between 150 and 152.5, so the 152.5 row is chosen. list.get(i + 1) stays in range
        // because cm is at most the last key and matches it by equals before the loop ends.
        for (int i = 0; i < list.size(); i++) {
            Float d = list.get(i);
            if (cm.equals(d)) {
                result = d;
                break;
            } else if (cm > d) {
                if (cm < list.get(i + 1)) {
                    result = list.get(i + 1);
                    break;
                }
            }
        }
        return result;
    }

    private static Integer defineWeight(Float cm, Integer kg) throws Exception {
        // cm is already a row key returned by defineHeight, so map.get(cm) finds a row.
        List<Integer> list = new LinkedList<>(map.get(cm).keySet());
        Collections.sort(list);
        // A weight below the lightest key returns 0, which get turns into a rating of 0; a weight
        // above the heaviest is clamped to the heaviest key.
        if (kg < list.get(0))
            return 0;
        else if (kg > list.get(list.size() - 1))
            kg = list.get(list.size() - 1);
        Integer result = 0;
        // Rounds down: an exact key is used, otherwise the key just below kg. In the 150 row, 80
        // lies between 79 and 82, giving 79 and rating 35; 120 is clamped to 111, giving 210.
        for (int i = 0; i < list.size(); i++) {
            Integer m = list.get(i);
            if (kg.equals(m)) {
                result = m;
                break;
            } else if (kg > m) {
                if (kg < list.get(i + 1)) {
                    result = m;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Prints get(220f, 120); 220 exceeds the 210 row, so the exception path prints 0.
     */
    public static void main(String m[]) {
        System.out.println(HeightWeight.get(220f, 120));
    }
}
