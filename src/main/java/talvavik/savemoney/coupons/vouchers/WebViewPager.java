/*
 * A ViewPager subclass adding no behaviour, only the constructor XML inflation uses.
 */
package talvavik.savemoney.coupons.vouchers;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class WebViewPager extends ViewPager {
    public WebViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
