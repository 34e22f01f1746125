/*
 * Shows a list of withdrawal records in a RecyclerView, one inflated row per record, and passes
 * the record of a tapped row to the listener given by the caller. The list handed to the
 * constructor is kept, not copied, and replaceItems edits that same list, so the caller and the
 * adapter share it. onCreateViewHolder inflates a row, ContentViewHolder binds its views through
 * ButterKnife, and onBindViewHolder fills them for a position.
 */
package telnezo.yycarofdriver.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowInfo;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.WithdrawStatus;
import telnezo.yycarofdriver.Utils.DateUtils;

public class DeatilsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ApplyNowInfo> items;
    private Context context;
    private OnApplyNowClickListener listener;
    public interface OnApplyNowClickListener{
        void onApplyNowClick(ApplyNowInfo info);
    }
   public DeatilsAdapter(List<ApplyNowInfo> items, Context context, OnApplyNowClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener= listener;
    }

    /**
     * Empties the shared list and adds every element of list, then redraws all rows instead of
     * animating single changes.
     */
    public void replaceItems ( List<ApplyNowInfo> list) {
        if(items!=null&&items.size()>0) items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false lets the row's layout attributes apply while leaving
        // attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.applynow_item, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ApplyNowInfo info = items.get (position);
        ContentViewHolder contentViewHolder= (ContentViewHolder) holder;
        contentViewHolder.account.setText(info.getExtractAccount());
        // Without a forecast time the hint is cleared, so a recycled holder shows no earlier row's text.
        if(info.getForecastTime()!=null)
            contentViewHolder.hint.setText(("预计"+ DateUtils.formatDate(Long.valueOf (info.getForecastTime()))+"到账"));
        else
            contentViewHolder.hint.setText("");
        contentViewHolder.money.setText(String.valueOf(info.getExtractMoney()));
        contentViewHolder.status.setText(WithdrawStatus.getStatusText(info.getStatus()));
        // A new listener is set on every bind, so a recycled holder reports the record now at its
        // position, captured in the final info.
        contentViewHolder.layout.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                listener.onApplyNowClick(info);
                NBSEventTraceEngine.onClickEventExit();
            }
        } );


    }

    @Override
    public int getItemCount() {

        // A null list shows as zero rows.
        return items!=null?items.size():0;
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter; the fields are filled by the
     * generated binding class.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.applynow_account)
        TextView account;
        @BindView(R.id.applynow_hint)
        TextView hint;
        @BindView(R.id.applynow_money)
        TextView money;
        @BindView(R.id.applynow_status)
        TextView status;
        @BindView(R.id.applynow_layout)
        RelativeLayout layout;
        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
