// Stand-in for the mediation SDK's DSP weight entry: a placement id and its weight.
package com.xiaomi.ad.mediation.internal;

public class DspWeight {
    private String placementId;
    private int weight;

    public String getPlacementId() {
        return placementId;
    }

    public int getWeight() {
        return weight;
    }
}
