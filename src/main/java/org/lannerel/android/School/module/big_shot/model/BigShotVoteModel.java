/*
 * Pairs a voteDt string with a voteUserName string for one vote record; both are null until set
 * and are stored without parsing or checks.
 */
package org.lannerel.android.School.module.big_shot.model;

/**
 * 投票人信息
 */
public class BigShotVoteModel {
    String voteDt;
    String voteUserName;

    public String getVoteDt() {
        return voteDt;
    }

    public void setVoteDt(String voteDt) {
        this.voteDt = voteDt;
    }

    public String getVoteUserName() {
        return voteUserName;
    }

    public void setVoteUserName(String voteUserName) {
        this.voteUserName = voteUserName;
    }
}
