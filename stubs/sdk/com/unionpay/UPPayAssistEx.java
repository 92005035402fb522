/*
 * Stand-in for the UnionPay payment plugin (billing; not served by any registry). There is no
 * payment service here: startPay starts UPPayStandInActivity for result (request code 10), which
 * finishes at once with the extra pay_result = "cancel" (unpaid). Only test code may set
 * testAnswerPaid to get "success".
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    /** Test-only switch: true makes the plugin answer pay_result "success". */
    public static volatile boolean testAnswerPaid = false;

    static final int REQUEST_CODE = 10;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent(context, UPPayStandInActivity.class);
        intent.putExtra("paydata", orderInfo);
        intent.putExtra("mode", mode);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return 0;
    }
}
