// Stand-in for the crash reporter's log list adapter (library not served here): one row per log
// file, showing its name; a tap shows the file's text.
package crashui;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

public class LogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<File> items;

    public LogAdapter(List<File> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File file = this.items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(file.getName());
        row.setOnClickListener(v -> {
            String text;
            try {
                text = new String(Files.readAllBytes(file.toPath()));
            } catch (IOException e) {
                text = e.toString();
            }
            new AlertDialog.Builder(v.getContext()).setTitle(file.getName()).setMessage(text).show();
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
