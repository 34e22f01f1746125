/*
 * Shows the income log as one row per record, with plate number, amount and creation time.
 * updateLogs clears the held list and copies the new records into it, so the list given to the
 * constructor is the one that changes and gets drawn. The row count follows that list's size, with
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

import java.util.ArrayList;
import java.util.List;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.IncomeInfo;
import telnezo.yycarofdriver.R;
import telnezo.yycarofdriver.Utils.DateUtils;

public class MoneyLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The constructor overwrites this initial list with the caller's list.
     */
    private List<IncomeInfo> logs = new ArrayList<>();


    public MoneyLogAdapter(Context context, List<IncomeInfo> logs) {
        this.context = context;
        this.logs = logs;
    }

    public void updateLogs(List<IncomeInfo> list) {
        if (logs != null && logs.size() > 0) {
            logs.clear();
        }
        // Every record of list is appended after the clear, so the held list ends up with exactly
        // the new records in their order.
        logs.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.bw, parent, false);
        return new ContentViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        IncomeInfo info = logs.get(position);
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

        contentViewHolder.plateNo.setText(info.getPlateNo());
        // Concatenating with an empty string turns the amount into its text form.
        contentViewHolder.money.setText(info.getMoney()+"");
        // createTime must be a digit string that Long.valueOf accepts; otherwise the bind throws
        // NumberFormatException.
        contentViewHolder.time.setText(DateUtils.formatDate(Long.valueOf(info.getCreateTime())));
    }

    @Override
    public int getItemCount() {
        return logs != null ? logs.size() : 0;
    }


    /**
     * The field order differs from the layout ids; this does not matter, because each field is
     * bound by its own id.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jn)
        TextView plateNo;
        @BindView(R.id.jp)
        TextView money;
        @BindView(R.id.jo)
        TextView time;

        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
