package com.obteto.business.sport.runner.helper;

import java.util.List;

/**
 * The advice texts (sport_vN.json, or the server's analysis result): groups of advice, each advice with its number,
 * the type it belongs to and its text.
 */
public class AnalysisBean {
    /**
     * There are no setters; the fields are filled from JSON and stay null or 0 when the JSON lacks
     * them.
     */
    private int version;
    private List<AdviceChildVosBean> adviceChildVos;

    public int getVersion() {
        return version;
    }

    public List<AdviceChildVosBean> getAdviceChildVos() {
        return adviceChildVos;
    }

    public static class AdviceChildVosBean {
        private List<AdviceBosBean> adviceBos;

        public List<AdviceBosBean> getAdviceBos() {
            return adviceBos;
        }

        public static class AdviceBosBean {
            /**
             * The numbers are kept as strings, just as the JSON gives them.
             */
            private String adviceNumber;
            private String adviceTypeNumber;
            private String content;

            public String getAdviceNumber() {
                return adviceNumber;
            }

            public String getAdviceTypeNumber() {
                return adviceTypeNumber;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
