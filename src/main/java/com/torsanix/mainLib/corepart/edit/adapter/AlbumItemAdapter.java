/*
 * Binds album photo paths to RecyclerView rows and keeps a trailing null entry as an extra slot
 * while fewer than seven photos are held. Each bind builds a fresh ItemAlbumViewModel for its row
 * and passes it the one shared click listener. refreshData, addData and deleteData each keep the
 * trailing-slot rule.
 */
package com.torsanix.mainLib.corepart.edit.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.corepart.edit.viewmodel.ItemAlbumViewModel;
import com.torsanix.mainLib.databinding.ItemAlbumListBinding;

import java.util.ArrayList;
import java.util.List;

public class AlbumItemAdapter extends BaseRecyclerViewAdapter<String, BaseRecyclerViewViewHolder<ItemAlbumListBinding>> {
    private ItemAlbumViewModel.OnItemClickedListener listener;

    public AlbumItemAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickedListener(ItemAlbumViewModel.OnItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ItemAlbumListBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ItemAlbumListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_album_list, parent, false);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ItemAlbumListBinding> holder, int position) {
        ItemAlbumListBinding binding = holder.getLayoutBinding();
        // The item may be the null slot; the row's view model receives it as it is, together with
        // its position.
        ItemAlbumViewModel viewModel = new ItemAlbumViewModel(getData().get(position), position);
        viewModel.setOnItemClickedListener(listener);
        binding.setViewModel(viewModel);
        // Applies the binding now so a recycled row does not briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    public void refreshData(List<String> data) {
        // Copies the input so the caller's list never receives the null slot.
        List<String> dataTmp = new ArrayList<>(data);
        // a trailing null item is the "add photo" slot, shown while fewer than 7 photos exist
        if (dataTmp.size() < 7)
            dataTmp.add(null);
        super.refreshData(dataTmp);
    }

    public void addData(String data) {
        // Inserts just before the last row, normally the slot. When the count equals the list
        // size, 6 photos plus the slot (count 7) put the new path at index 6, the list grows to 8,
        // and index 7, the slot, is then removed, leaving 7 photos.
        int position = getItemCount();
        if (position > 0)
            getData().add(position - 1, data);
        if (position >= 7)
            getData().remove(position);
        notifyDataSetChanged();
    }

    public void deleteData(int position) {
        getData().remove(position);
        // Re-adds the slot once six entries remain and the sixth is not null, for example after
        // deleting one of seven photos; if the slot is still there, nothing is added.
        if (getData().size() == 6 && getData().get(5) != null) {
            getData().add(null);
        }
        notifyDataSetChanged();
    }
}
