/*
 * The pager's mode is fixed once in onCreate from the intent extras: either all sites or the
 * single url page. The adapter makes each page as a WebView only when the pager asks for it, and
 * removes the page when the pager drops it.
 */
package talvavik.savemoney.coupons.vouchers;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * One page per site, opened at "position"; outside the site indexes, one page with "url".
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        int position = getIntent().getIntExtra("position", -1);
        // The check covers both ends, so -1 and any index at or past K.cSites.length (for example
        // 5 with five sites) both fall back to the single url page.
        final boolean site = position >= 0 && position < K.cSites.length;
        // May be null when the extra is missing; it is only read in single-page mode.
        final String url = getIntent().getStringExtra("url");

        WebViewPager pager = (WebViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return site ? K.cSites.length : 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its WebView, so a page matches its view by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                WebView webView = new WebView(WebViewActivity.this);
                // Setting a WebViewClient keeps tapped links loading inside this WebView instead
                // of handing them to a browser.
                webView.setWebViewClient(new WebViewClient());
                // In site mode the pager's page index is also the K.cSites index.
                webView.loadUrl(site ? K.cSites[page] : url);
                container.addView(webView);
                return webView;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }
        });
        if (site) {
            // This runs after setAdapter so the index exists; single-page mode already starts at
            // page 0.
            pager.setCurrentItem(position);
        }
    }
}
