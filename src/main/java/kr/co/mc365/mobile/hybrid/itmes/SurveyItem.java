/*
 * Models a survey as a tree: the survey holds its text fields and a list of questions, and each
 * question holds a list of answer items. All fields are public and set directly by callers. Every
 * list starts empty, so items can be added without a null check.
 */
package kr.co.mc365.mobile.hybrid.itmes;

import java.util.ArrayList;
import java.util.List;

public class SurveyItem {
    /**
     * 설문조사 항목
     */

    public String surveyCode;
    public String lang;
    public String title;
    public String explanation;
    public String explanation2;
    public String span;

    /**
     * Starts as an empty list, not null.
     */
    public List<Q1Item> q1List = new ArrayList<>();

    public static class Q1Item {
        /**
         * 설문조사 질문1
         */

        public String qcode;
        public String qgcode;
        public String qType;
        public String title;
        /**
         * False unless set, so questions are optional by default.
         */
        public boolean isRequired;

        /**
         * Starts empty; each entry is one answer item under this question.
         */
        public List<Q2Item> q2List = new ArrayList<>();

        public static class Q2Item {
            /**
             * 설문조사 질문2
             */

            public String icode;
            public String title;
            public String attribute;
            public String text;
            /**
             * False unless set.
             */
            public boolean isTextInput;
        }
    }
}
