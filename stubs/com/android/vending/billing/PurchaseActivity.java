// Stand-in for the Google Play Store's purchase screen (part of the billing service stand-in, see
// PlayBillingStandIn): it answers at once, RESULT_CANCELED with USER_CANCELED while the store is
// unpaid, RESULT_OK with the signed purchase when a test has set it paid.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PurchaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = PlayBillingStandIn.purchase(getIntent());
        setResult(result.getIntExtra("RESPONSE_CODE", 1) == 0 ? RESULT_OK : RESULT_CANCELED, result);
        finish();
    }
}
