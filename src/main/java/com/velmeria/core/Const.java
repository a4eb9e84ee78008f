/*
 * Process-wide constants. init, run first in every process, reads the company id from the
 * company string resource; an unknown id leaves Company.DEFAULT.
 */
package com.velmeria.core;

import android.content.Context;

public final class Const {

    public static Company CurCompany = Company.DEFAULT;

    private Const() {
    }

    public static void init(Context context) {
        CurCompany = Company.positionById(context.getString(R.string.company), Company.DEFAULT);
    }
}
