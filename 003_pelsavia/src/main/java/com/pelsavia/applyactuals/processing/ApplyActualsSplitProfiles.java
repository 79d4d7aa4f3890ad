package com.pelsavia.applyactuals.processing;

/**
 * Result of splitting one profile into its actual and remaining parts, plus the remaining lag.
 */
public class ApplyActualsSplitProfiles
{
    private String m_actualProfile;
    private String m_remainProfile;
    /**
     * The manual-curve processor subtracts a positive lag from the remaining duration hours; zero
     * or less leaves the duration alone.
     */
    private double m_remainLag;

    /**
     * Leaves both profiles null and the lag at zero.
     */
    public ApplyActualsSplitProfiles()
    {
    }

    public ApplyActualsSplitProfiles(String actualProfile, String remainProfile,
            double remainLag)
    {
        this.m_actualProfile = actualProfile;
        this.m_remainProfile = remainProfile;
        this.m_remainLag = remainLag;
    }

    /**
     * getActualProfile
     * 
     *  @return actual profile
     */
    public String getActualProfile()
    {
        return m_actualProfile;
    }

    public void setActualProfile(String actualProfile)
    {
        this.m_actualProfile = actualProfile;
    }

    /**
     * get remain profile
     * 
     * @return remaining profile
     */
    public String getRemainProfile()
    {
        return m_remainProfile;
    }

    public void setRemainProfile(String remainProfile)
    {
        this.m_remainProfile = remainProfile;
    }

    /**
     * get remain lag
     * 
     * @return remaining lag as a double
     */
    public double getRemainLag()
    {
        return m_remainLag;
    }

    /**
     * set remaining lag
     * 
     * @param remainLag remaining lag as a double
     */
    public void setRemainLag(double remainLag)
    {
        this.m_remainLag = remainLag;
    }
}
