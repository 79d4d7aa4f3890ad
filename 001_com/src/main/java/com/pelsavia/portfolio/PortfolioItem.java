/*
 * Holds a single portfolio name as a mutable string, read and replaced through its getter and
 * setter.
 */
package com.pelsavia.portfolio;

public class PortfolioItem {
    private String portfolioName;

    public String getPortfolioName() {
        return portfolioName;
    }

    public void setPortfolioName(String portfolioName) {
        this.portfolioName = portfolioName;
    }
}
