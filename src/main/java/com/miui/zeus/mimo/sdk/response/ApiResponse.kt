/*
 * Gson maps the JSON keys code and msg into this numeric result code and message.
 */
package com.miui.zeus.mimo.sdk.response

import com.google.gson.annotations.SerializedName

data class ApiResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String
)
