/*
 * Holds the result of splitting a curve profile at a date: the actual part, the remaining part,
 * and any remaining lag the split leaves. The lag can only be set through the three-argument
 * constructor; the empty constructor leaves it 0 and both parts null.
 */
package com.pelsavia.applyactuals.calc;

public class SplitProfile {

    private String actualProfile;
    private String remainProfile;
    private double remainLag;

    public SplitProfile() {

    }

    public SplitProfile(String actualProfile, String remainProfile, double remainLag) {
        this.actualProfile = actualProfile;
        this.remainProfile = remainProfile;
        this.remainLag = remainLag;
    }

    public String getActualProfile() {
        return actualProfile;
    }

    public void setActualProfile(String actualProfile) {
        this.actualProfile = actualProfile;
    }

    public String getRemainProfile() {
        return remainProfile;
    }

    public void setRemainProfile(String remainProfile) {
        this.remainProfile = remainProfile;
    }

    public double getRemainLag() {
        return remainLag;
    }
}
