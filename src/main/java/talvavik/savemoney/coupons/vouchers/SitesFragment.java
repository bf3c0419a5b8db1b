/*
 * Shows the K site catalogue as a three-column grid of cards, each with a site's icon and name.
 * Tapping a card opens WebViewActivity with the card's position as its only extra. The inner
 * adapter reads the K arrays directly and holds no data of its own.
 */
package talvavik.savemoney.coupons.vouchers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class SitesFragment extends Fragment {

    RecyclerView.Adapter mAdapter;
    GridLayoutManager mLayoutManager;
    RecyclerView rvSites;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sites, container, false);

        rvSites = v.findViewById(R.id.rvSites);
        // Three columns: with eleven sites, that gives three full rows and a last row of two
        // cards.
        mLayoutManager = new GridLayoutManager(getActivity(), 3);
        mAdapter = new MyAdapter();

        rvSites.setLayoutManager(mLayoutManager);
        // No code here adds or removes items after creation, so the grid's size does not depend on
        // content changes.
        rvSites.setHasFixedSize(true);
        rvSites.setAdapter(mAdapter);

        return v;
    }

    public static SitesFragment newInstance() {
        return new SitesFragment();
    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder>{

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivCoupon;
            TextView tvCoupon;
            CardView card;

            public ViewHolder(View v) {
                super(v);
                ivCoupon = v.findViewById(R.id.ivCoupon);
                tvCoupon = v.findViewById(R.id.tvCoupon);
                card = v.findViewById(R.id.card);
            }
        }

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_sites, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder vh, final int position) {
            // Position indexes icons and names directly, so it must stay below every array's
            // length, not just that of cSites.
            vh.ivCoupon.setImageResource(K.icons[position]);
            vh.tvCoupon.setText(K.names[position]);
            // Each bind sets a fresh listener over the recycled card's old one, so a click uses
            // the position captured for this bind.
            vh.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.putExtra("position", position);
                    startActivity(i);
                }
            });

        }

        @Override
        public int getItemCount() {
            // The count comes from cSites alone, so a shorter icons or names array would throw
            // during binding.
            return K.cSites.length;
        }

    }
}
