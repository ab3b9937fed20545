/*
 * Holds the local notification settings that Gson reads from the app config: one time of day, plus
 * two separate lists of title and content pairs, arTexts and enTexts. The outer class only wraps
 * LocalNotificationBean. Any key missing from the JSON leaves its field null, so a reader checks
 * the wrapper, the time and each list for null before use. The two text classes have the same
 * shape but are distinct types, so a list of one cannot be assigned to the other.
 */
package com.torsanix.mainLib.bean;

import java.util.List;

/**
 * 描述：本地推送配置（appconfig.json）
 * <p>
 * Parsed by Gson, so the field names are the JSON keys:
 * {"localNotification":{"time":"HH:mm","arTexts":[{"title","content"}],"enTexts":[{"title","content"}]}}
 */
public class PushBean {

    /**
     * Null when the JSON has no localNotification key.
     */
    private LocalNotificationBean localNotification;

    public LocalNotificationBean getLocalNotification() {
        return localNotification;
    }

    public void setLocalNotification(LocalNotificationBean localNotification) {
        this.localNotification = localNotification;
    }

    public static class LocalNotificationBean {
        /**
         * Time of day as "HH:mm".
         */
        private String time;
        /**
         * Either list may be null or empty if the JSON omits it; nothing in this class chooses
         * which list is shown.
         */
        private List<ArTextsBean> arTexts;
        private List<EnTextsBean> enTexts;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<ArTextsBean> getArTexts() {
            return arTexts;
        }

        public void setArTexts(List<ArTextsBean> arTexts) {
            this.arTexts = arTexts;
        }

        public List<EnTextsBean> getEnTexts() {
            return enTexts;
        }

        public void setEnTexts(List<EnTextsBean> enTexts) {
            this.enTexts = enTexts;
        }

        public static class ArTextsBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        public static class EnTextsBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
