/*
 * Stand-in for the UnionPay payment plugin's screen (billing; not served by any registry): shows
 * nothing and finishes at once with the result Intent extra pay_result = "cancel" (unpaid), or
 * "success" when test code has set UPPayAssistEx.testAnswerPaid. Must be declared in the manifest.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", UPPayAssistEx.testAnswerPaid ? "success" : "cancel");
        setResult(RESULT_OK, data);
        finish();
    }
}
