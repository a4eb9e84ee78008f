/* Opens a reflected field for reading even when it is not public. */
package com.miui.zeus.mimo.sdk.touch

import java.lang.reflect.Field

object FieldAccessor {
    fun makeAccessible(field: Field): Field {
        field.isAccessible = true
        return field
    }
}
