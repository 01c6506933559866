package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritador.game.six.R;

import java.util.List;

import model.Notice;

/**
 * The notice board's rows: title, date and text of each notice.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.Holder> {
    private final List<Notice> notices;

    public NoticeAdapter(List<Notice> notices) {
        this.notices = notices;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Notice notice = notices.get(position);
        holder.title.setText(notice.title);
        holder.date.setText(notice.date);
        holder.description.setText(notice.description);
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView date;
        final TextView description;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_notice_title);
            date = itemView.findViewById(R.id.txt_notice_date);
            description = itemView.findViewById(R.id.txt_notice_description);
        }
    }
}
