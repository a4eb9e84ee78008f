/*
 * Checks that AdInfoReader's reads of a reward ad and a template ad fail with a RuntimeException
 * whose message is the runtime class name of the object passed in.
 */
package com.miui.zeus.mimo.sdk.reflect

import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdImpl
import com.miui.zeus.mimo.sdk.ad.template.TemplateAdImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class AdInfoReaderTest {

    // The field names are hidden strings (empty here), so no field is found up the class chain.
    @Test
    fun hiddenFieldNameMakesTheReadThrowNamingTheAdClass() {
        val reward = assertThrows(RuntimeException::class.java) { AdInfoReader.readRewardAdInfo(RewardVideoAdImpl()) }
        assertEquals(RewardVideoAdImpl::class.java.name, reward.message)
        // The NoSuchFieldException is the cause of the thrown exception's cause, one wrapper
        // deeper than the thrown one.
        assertTrue(reward.cause?.cause is NoSuchFieldException)

        // An anonymous subclass shows that the message names the object's own class rather than
        // TemplateAdImpl.
        val subclass = object : TemplateAdImpl() {}
        val template = assertThrows(RuntimeException::class.java) { AdInfoReader.readTemplateAdString(subclass) }
        assertEquals(subclass.javaClass.name, template.message)
    }
}
