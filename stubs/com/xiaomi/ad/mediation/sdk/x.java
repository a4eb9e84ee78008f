// Stand-in for the mediation SDK's DSP weight parser (obfuscated name x): parses nothing here.
package com.xiaomi.ad.mediation.sdk;

import com.xiaomi.ad.mediation.internal.DspWeight;

import java.util.List;

public class x {
    public static void a(List<DspWeight> out, String dspWeight) {
    }
}
