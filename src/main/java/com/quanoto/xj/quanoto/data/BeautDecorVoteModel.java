/*
 * Holds the reply to a vote: a message and, under data, the vote count as an int.
 */
package com.quanoto.xj.quanoto.data;

public class BeautDecorVoteModel {

    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int vote;

        public int getVote() {
            return vote;
        }
    }
}
