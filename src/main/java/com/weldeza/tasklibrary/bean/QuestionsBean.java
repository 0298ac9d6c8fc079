/*
 * Plain data holder for a list of questions, nested three deep: QuestionsBean holds
 * QuestionsListBean items, and each item has an id, a title string and a list of
 * QuestionsAnswerListBean choices, each pairing an ident with answer text.
 */
package com.weldeza.tasklibrary.bean;

import java.util.List;

public class QuestionsBean {

    /**
     * Null until set; getQuestionsList returns this same reference.
     */
    private List<QuestionsListBean> questionsList;

    public List<QuestionsListBean> getQuestionsList() {
        return questionsList;
    }

    public void setQuestionsList(List<QuestionsListBean> questionsList) {
        this.questionsList = questionsList;
    }

    public static class QuestionsListBean {
        /**
         * questionsId : 2
         * title : 通过长时间的步行锻炼可以增加心脏泵血的效率。（）【A.正确，B.不正确】
         * questionsAnswerList : [{"ident":1,"answer":"一天"},{"ident":3,"answer":"一星期"},{"ident":5,"answer":"三天"},{"ident":7,"answer":"两天"}]
         */

        private int questionsId;
        private String title;
        /**
         * The choice list belongs to its question; it is returned as stored and may be null.
         */
        private List<QuestionsAnswerListBean> questionsAnswerList;

        public int getQuestionsId() {
            return questionsId;
        }

        public void setQuestionsId(int questionsId) {
            this.questionsId = questionsId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<QuestionsAnswerListBean> getQuestionsAnswerList() {
            return questionsAnswerList;
        }

        public void setQuestionsAnswerList(List<QuestionsAnswerListBean> questionsAnswerList) {
            this.questionsAnswerList = questionsAnswerList;
        }

        /**
         * Static nested at both levels, so it can be created without outer instances.
         */
        public static class QuestionsAnswerListBean {
            /**
             * ident : 1
             * answer : 一天
             */

            private String ident;
            private String answer;

            /**
             * ident is a String even though the sample values are numbers, so compare identifiers
             * with equals, not ==.
             */
            public String getIdent() {
                return ident;
            }

            public void setIdent(String ident) {
                this.ident = ident;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }
        }
    }
}
