// Stand-in for Vungle's AdConfig (Vungle, an ad service, is not rebuilt here).
package com.vungle.publisher;

public class AdConfig {
    private boolean incentivized;

    public void setIncentivized(boolean incentivized) {
        this.incentivized = incentivized;
    }

    boolean isIncentivized() {
        return incentivized;
    }
}
