/*
 * Lists addresses, one row each. Each row shows the address text plus four tappable texts that
 * report set-default, edit, delete and select to an AddressActionListener, passing the address id,
 * the position or the address itself. Row colour depends on two pieces of state: selectedPosition
 * marks one row green, and highlightDefault makes the default address green until
 * setSelectedPosition is first called. The list passed to the constructor is read directly, and a
 * null list counts as empty.
 */
package telnezo.yycarofdriver.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.DefaultAddressInfo;
import telnezo.yycarofdriver.R;

public class SearchFmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * -1 matches no position, so no row starts out selected.
     */
    private int selectedPosition = -1;
    /**
     * Only setSelectedPosition changes this, and only to false; no shown code turns the default
     * highlight back on.
     */
    private boolean highlightDefault = true;
    private Context context;
    private List<DefaultAddressInfo> addresses;

    public interface AddressActionListener {
        void onDelete(int id);

        void onSetDefault(int id, int position);

        void onSelect(int id, int position,DefaultAddressInfo address);

        void onEdit(DefaultAddressInfo address);
    }

    private AddressActionListener listener;

    public SearchFmAdapter(List<DefaultAddressInfo> addresses, Context context, AddressActionListener listener) {
        this.addresses = addresses;
        this.context = context;
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        highlightDefault = false;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectionHolder(View.inflate(context, R.layout.d1, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CollectionHolder collectionHolder = (CollectionHolder) holder;
        final DefaultAddressInfo address = addresses.get(position);
        // The colour is reset on every bind because holders are reused, and the default check
        // below can only turn a row green, never black. Example: before any selection, a default
        // address at position 2 is green; after one, only the selected position is green.
        if (selectedPosition == position) {
            collectionHolder.textViews.get(0).setTextColor(Color.GREEN);
        } else {
            collectionHolder.textViews.get(0).setTextColor(Color.BLACK);
        }

        // until a row is picked, the default address is highlighted
        if (highlightDefault &&"1".equals(address.getIsDefault())) {
            collectionHolder.textViews.get(0).setTextColor(Color.GREEN);
        }
        collectionHolder.textViews.get(0).setText(address.getAddress());
        collectionHolder.textViews.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The position passed is the one this row had when it was last bound.
                listener.onSetDefault(address.getId(), position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        collectionHolder.textViews.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                listener.onEdit(address);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        collectionHolder.textViews.get(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onDelete(address.getId());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        collectionHolder.textViews.get(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onSelect(address.getId(), position,address);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return addresses != null ? addresses.size() : 0;
    }

    class CollectionHolder extends RecyclerView.ViewHolder {
        /**
         * The order of the ids fixes the list indexes used in onBindViewHolder: 0 address, 1 set
         * default, 2 edit, 3 delete, 4 select.
         */
        @BindViews({R.id.o6, R.id.o7, R.id.o8, R.id.o9, R.id.o_})
        List<TextView> textViews;

        public CollectionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
