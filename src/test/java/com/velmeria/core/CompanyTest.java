/*
 * Checks that Company.positionById maps a known id to its constant and maps an unknown or null id
 * to the fallback passed in.
 */
package com.velmeria.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CompanyTest {

    @Test
    public void positionByIdFindsAKnownIdElseGivesTheDefault() {
        assertEquals(Company.FEI_FAN, Company.positionById("feifan", Company.DEFAULT));
        assertEquals(Company.DEFAULT, Company.positionById("other", Company.DEFAULT));
        assertEquals(Company.CHANG_KU, Company.positionById(null, Company.CHANG_KU));
    }
}
