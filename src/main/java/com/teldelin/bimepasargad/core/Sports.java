/*
 * Maps display titles to numeric rates, built lazily on first use from a fixed table. Each key is
 * the title plus its whole-number rate, so the strings returned by getSports are exactly the keys
 * that get expects back. Both public methods are synchronized on the class and share the one
 * static map, so whichever is called first builds it and later calls reuse it.
 */
package com.teldelin.bimepasargad.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Sports {
    /**
     * Stays null until the first get or getSports call builds it; that null check is what makes
     * the table load only once.
     */
    private static Map<String, Double> sportsMap = null;

    private static void init() throws Exception {
        sportsMap = new HashMap<>();
        myPut("-", 0d);
        myPut("اتومبيل راني", 170d);
        myPut("اسب سواری", 20d);
        myPut("اسنوکر-بیلیارد", 10d);
        myPut("اسکواش-بدمینتون", 15d);
        myPut("اسکی", 20d);
        myPut("اسکی روی یخ(پاتیناژ)", 25d);
        myPut("اسکیت", 25d);
        myPut("بدلکاری-پارکور", 500d);
        myPut("بدنسازي-باستاني", 10d);
        myPut("بسکتبال", 15d);
        myPut("بولینگ-پینتت بال", 20d);
        myPut("پرتاب نیزه-چکش-دیسک", 15d);
        myPut("پرش با چترنجات", 300d);
        myPut("تنیس روی میز", 15d);
        myPut("تیراندازی", 15d);
        myPut("جت اسکی-موج سواری-اسکی روی آب", 15d);
        myPut("چوگان", 30d);
        myPut("دارت و گلف", 10d);
        myPut("دوچرخه سواری", 15d);
        myPut("راگبی-هاکی-بیسبال", 20d);
        myPut("رزمی(تکواندو-کاراته-جودو-بوکس و...)", 50d);
        myPut("ژیمناستیک", 30d);
        myPut("سپکتاکرا", 50d);
        myPut("سقوط آزاد", 500d);
        myPut("سوارکاری", 20d);
        myPut("شمشیربازی", 30d);
        myPut("شنا-واترپلو-ماهیگیری", 10d);
        myPut("شکار", 15d);
        myPut("صخره نوردی-سنگ نوردی", 100d);
        myPut("غواصی", 200d);
        myPut("فوتبال-فوتسال-ورزش های دومیدانی", 20d);
        myPut("کارتینگ", 70d);
        myPut("کایاک-کاتوپولو-قایقرانی", 30d);
        myPut("کایت سواری", 300d);
        myPut("کبدی", 10d);
        myPut("کشتی", 30d);
        myPut("کوهنوردی", 20d);
        myPut("موتورسواری", 80d);
        myPut("نجات غریق", 40d);
        myPut("واترپلو", 10d);
        myPut("والیبال-هندبال", 10d);
        myPut("ورزش های سبک", 10d);
        myPut("وزنه برداری-پاورلیفتینگ", 30d);
        myPut("هدایت موتورسیکلت دنده ای", 80d);
        myPut("هدايت هواپيما بدون موتور-پاراگلايدر", 300d);
        myPut("هدایت ویا سرنشینی اتومبیل کورسی (مسابقه ای)", 170d);
        myPut("هدایت ویا سرنشینی هلیکوپتر", 200d);
        myPut("هدایت ویا سرنشینی هواپیمای آموزشی", 150d);
        myPut("هدایت کایت", 300d);
        myPut("تنیس", 15d);
        myPut("کریکت", 15d);
        myPut("باله-ايروبيک-يوگا-پيلاتس-فيتنس", 10d);
        myPut("دوچرخه سواري کوهستان", 50d);
    }

    // The key shown to the user carries the rate as a suffix, e.g. "title: 20".
    private static void myPut(String title, Double value) {
        // intValue truncates the rate, so 20.0 becomes the suffix 20; a second call that produced
        // the same key would replace the earlier rate.
        sportsMap.put(title + ": " + value.intValue(), value);
    }

    public static synchronized double get(String sportTitle) {
        try {
            if (sportsMap == null)
                init();
            // The lookup needs the full key with its suffix, as listed by getSports, not the bare
            // title.
            Double ret = sportsMap.get(sportTitle);
            // An unknown title, or a bare title without its rate suffix, finds no entry and yields
            // 0.
            if (ret == null) ret = 0d;
            return ret;
        } catch (Exception x) {
            return 0;
        }
    }

    public static synchronized List<String> getSports() {
        try {
            if (sportsMap == null)
                init();
            // Copies the keys so callers can reorder or change the list without touching the
            // shared map.
            List<String> ls = new LinkedList<String>(sportsMap.keySet());
            // Sorts by String natural order, which compares UTF-16 code units rather than using a
            // locale-aware collation.
            Collections.sort(ls);
            return ls;
        } catch (Exception x) {
            return new LinkedList<>();
        }
    }
}
