/*
 * Shows one row per frozen-income record, with its plate number, freeze amount and creation time.
 * Rows are bound straight from the list by position, and the row count follows the list size, with
 * a null list counting as zero.
 */
package telnezo.yycarofdriver.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.IncomeInfo;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.DateUtils;

/**
 * Lists frozen incomes; setItems replaces the list and redraws it.
 */
public class FreezeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<IncomeInfo> incomes;
    private Context context;

    public FreezeAdapter(Context context, List<IncomeInfo> incomes) {
        this.context = context;
        this.incomes = incomes;
    }

    public void setItems(List<IncomeInfo> incomes) {
        // Keeps the passed list object itself and leaves the previous list untouched; a null list
        // shows no rows.
        this.incomes = incomes;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bq, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IncomeInfo info = incomes.get(position);
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

        contentViewHolder.plateNo.setText(info.getPlateNo());
        // Concatenating with an empty string turns the amount into its text form.
        contentViewHolder.money.setText(info.getFreezeMoney()+"");
        // createTime must parse as a long, which DateUtils.formatDate then turns into the
        // displayed time.
        contentViewHolder.time.setText(DateUtils.formatDate(Long.valueOf(info.getCreateTime())));
    }

    @Override
    public int getItemCount() {
        return incomes != null ? incomes.size() : 0;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ip)
        TextView plateNo;
        @BindView(R.id.iq)
        TextView time;
        @BindView(R.id.ir)
        TextView money;

        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
