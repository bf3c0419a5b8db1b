/*
 * Starts the app by adding SitesFragment to R.id.container. Its menu opens the blog as a single
 * page: the request carries position -1, which WebViewActivity treats as "not a site", so it loads
 * the "url" extra instead of showing the site pager.
 */
package talvavik.savemoney.coupons.vouchers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The start: holds SitesFragment; the action bar opens K.blog.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Only add the fragment on a fresh start: after recreation the fragment manager restores
        // the fragment itself, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, SitesFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.blog) {
            Intent i = new Intent(this, WebViewActivity.class);
            i.putExtra("position", -1);
            i.putExtra("url", K.blog);
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
