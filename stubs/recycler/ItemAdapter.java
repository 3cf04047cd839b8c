// Stand-in for the minified RecyclerView.Adapter base: hands on to androidx's RecyclerView.Adapter.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    public final Changes a = new Changes();

    public abstract ItemHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }

    public final class Changes {
        public final void a(int position) {
            notifyItemChanged(position);
        }
    }
}
