/*
 * Plain stand-in for the ad and analytics SDK (com.viterbi.basecore, not served; not rebuilt):
 * the names of the home tabs that are reported.
 */
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "page_tab1";
    public static final String PAGE_TAB2 = "page_tab2";
    public static final String PAGE_TAB3 = "page_tab3";
}
