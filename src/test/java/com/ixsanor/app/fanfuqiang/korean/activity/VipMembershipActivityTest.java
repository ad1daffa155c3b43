package com.ixsanor.app.fanfuqiang.korean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.ixsanor.app.fanfuqiang.korean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util2.SecurePrefs;

@RunWith(RobolectricTestRunner.class)
public class VipMembershipActivityTest {

    @Test
    public void purchaseStaysUnpaidUnlessTheStoreReportsOne() {
        VipMembershipActivity vip = Robolectric.buildActivity(VipMembershipActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$4.99", ((TextView) vip.findViewById(R.id.price_tv)).getText().toString());
        SecurePrefs prefs = SecurePrefs.getInstance(vip);

        vip.findViewById(R.id.purchase_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.isMember());
        assertEquals(vip.getString(R.string.cancel_pay), ShadowToast.getTextOfLatestToast());

        BillingClient.reportPurchaseForTest(false);
        vip.findViewById(R.id.purchase_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.isMember());
    }
}
